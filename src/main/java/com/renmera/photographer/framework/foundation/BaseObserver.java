/*
 * Base RxJava observer that, when given a presenter, registers each subscription's Disposable with
 * it in onSubscribe, so the presenter hands it to SubscriberManager on detach. Subclasses supply
 * onNext and onError, and onComplete does nothing.
 */
package com.renmera.photographer.framework.foundation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private boolean isShowLoading;
    private BasePresenter basePresenter;

    public BaseObserver(boolean isShowLoading){
        this.isShowLoading = isShowLoading;
    }

    public BaseObserver(boolean isShowLoading,BasePresenter basePresenter){
        this.isShowLoading = isShowLoading;
        this.basePresenter = basePresenter;
    }

    public BaseObserver(BasePresenter basePresenter){
        this.basePresenter = basePresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // With the constructor that takes only the loading flag, the Disposable is not tracked by
        // this class.
        if(basePresenter != null){
            basePresenter.addDisposable(d);
        }
    }

    @Override
    public void onComplete() {

    }
}
