/*
 * Contract for making, storing and reading the MVP presenter and view pair that BaseActivity uses.
 */
package com.renmera.photographer.framework.foundation;

public interface BaseFoundationFactory<V extends BaseView, P extends BasePresenter<V>> {
    P createPresenter();

    V createView();

    P getPresenter();

    V getView();

    void setPresenter(P presenter);

    void setView(V view);
}
