package com.renmera.vbox5app.test;

import com.renmera.vbox5app.components.LiveDataCallAdapterFactory;

/**
 * ApiModeTest 用的 call adapter：与正式的一样，把接口适配成 LiveData&lt;ApiResponse&lt;T&gt;&gt;
 */
public class TestLiveDataCallFactory extends LiveDataCallAdapterFactory {
}
