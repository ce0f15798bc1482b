/*
 * Declares the callbacks a page forwards its lifecycle to, one per Activity lifecycle step, typed
 * by the view and presenter pair it serves.
 */
package com.renmera.photographer.framework.foundation;

import android.os.Bundle;

/**
 * 页面生命周期代理
 */
public interface LifeCycleDelegate<V extends BaseView, P extends BasePresenter<V>> {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
