/*
 * LiveData that starts with the given value, posted to the main thread during construction.
 */
package com.renmera.vbox5app.components.convert;

import android.arch.lifecycle.LiveData;

import com.renmera.vbox5app.components.Resource;

public class MockLiveData<T extends Resource> extends LiveData<T> {
    public MockLiveData(T data) {
        postValue(data);
    }
}
