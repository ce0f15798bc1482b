/*
 * Lifecycle delegate that wires the presenter and view for an activity through a
 * ProxyFoundationFactory wrapping the activity's own factory. onCreate creates the presenter, then
 * the view, then attaches them; onDestroy detaches; the other callbacks do nothing.
 */
package com.renmera.photographer.framework.foundation;

import android.os.Bundle;

/**
 * 管理生命周期的工厂
 * */
public class LifeCycleDelegateImp<V extends BaseView, P extends BasePresenter<V>> implements LifeCycleDelegate<V,P> {
    private BaseFoundationFactory<V,P> baseFoundationFactory;
    private ProxyFoundationFactory<V,P> proxyFoundationFactory;

    public LifeCycleDelegateImp(BaseFoundationFactory<V,P> baseFoundationFactory) {
        this.baseFoundationFactory = baseFoundationFactory;
        // Checked after assignment: a null factory throws with a message before the proxy factory
        // is built.
        if (baseFoundationFactory == null) {
            throw new NullPointerException("baseFoundationFactory is null");
        }
        this.proxyFoundationFactory = new ProxyFoundationFactory<>(baseFoundationFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        doProxyFoundationFactory();
    }
    protected void doProxyFoundationFactory() {
        // The order matters: attachView reads both through getPresenter, which throws while the
        // presenter is still null.
        proxyFoundationFactory.createPresenter();
        proxyFoundationFactory.createView();
        proxyFoundationFactory.attachView();
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        proxyFoundationFactory.detachView();
    }
}
