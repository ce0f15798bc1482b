/*
 * Hosts NetworkSettingFragment in the shared container layout, with the network setting string as
 * toolbar title.
 */
package com.renmera.vbox5app.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;

/**
 * 网络设置。NetworkSettingFragment 把配网结果 500（成功）或 600（中止）交回上一页
 */
public class NetworkSettingActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the manager restores the existing fragment, and
        // replacing it would discard that fragment's restored state. commitNow attaches it
        // synchronously, through the base class's pre-attach injection.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_content, new NetworkSettingFragment())
                    .commitNow();
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.common_activity;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.vbox_network_setting;
    }
}
