/*
 * Wrapper over a BaseFoundationFactory, such as BaseToolBarActivity, that keeps the presenter and
 * view stored in the wrapped factory. The create methods reuse what is already stored and call the
 * wrapped create method only when the stored value is null, then write the result back. attachView
 * and detachView connect and disconnect the stored pair through the presenter.
 */
package com.renmera.photographer.framework.foundation;

/**
 * v、p的工厂
 * */
public class ProxyFoundationFactory<V extends BaseView, P extends BasePresenter<V>> implements BaseFoundationFactory<V,P> {

    /***工厂-p、v***/
    private BaseFoundationFactory<V,P> baseFoundationFactory;

    public ProxyFoundationFactory(BaseFoundationFactory<V,P> baseFoundationFactory){
        this.baseFoundationFactory = baseFoundationFactory;
    }

    @Override
    public P createPresenter() {
        P p = baseFoundationFactory.getPresenter();

        // If the wrapped factory already holds a presenter, it is kept and createPresenter is not
        // called.
        if (p == null) {
            p = baseFoundationFactory.createPresenter();
        }
        //p 为空时初始化,不为空保持原有状态
        baseFoundationFactory.setPresenter(p);
        // Returns through getPresenter, which throws NullPointerException if creation still
        // produced null.
        return getPresenter();
    }

    @Override
    public V createView() {
        V v = getView();
        if (v == null) {
            v = baseFoundationFactory.createView();
        }
        //v 为空时初始化,不为空保持原有状态
        setView(v);
        return getView();
    }


    @Override
    public void setPresenter(P presenter) {
        baseFoundationFactory.setPresenter(presenter);
    }

    @Override
    public P getPresenter() {
        // Throws instead of returning null, so attachView and detachView fail at once when no
        // presenter exists.
        if (baseFoundationFactory.getPresenter() == null) {
            throw new NullPointerException(" presenter can not be null");
        }
        return baseFoundationFactory.getPresenter();
    }
    @Override
    public void setView(V view) {
        baseFoundationFactory.setView(view);
    }

    @Override
    public V getView() {
        return baseFoundationFactory.getView();
    }

    /***绑定p、v***/
    public void attachView() {
        getPresenter().attachView(getView());
    }
    /***取消绑定***/
    public void detachView() {
        getPresenter().detachView();
    }
}
