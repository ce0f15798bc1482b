/*
 * Holds one process-wide CompositeDisposable that collects subscriptions through addSubscriber and
 * later cancels chosen ones through unSubscribe. The single instance is created lazily by the
 * nested holder class, whose initialization the JVM runs once, thread-safely, on the first
 * getManager call.
 */
package com.renmera.photographer.framework.foundation;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 订阅管理，页面销毁时取消其订阅
 */
public class SubscriberManager {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private SubscriberManager() {
    }

    public static SubscriberManager getManager() {
        return SubscriberManagerHolder.INSTANCE;
    }

    private static class SubscriberManagerHolder {
        private static final SubscriberManager INSTANCE = new SubscriberManager();
    }

    public void addSubscriber(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * 取消列表中的订阅，列表可以为空
     */
    public void unSubscribe(List<Disposable> disposables) {
        if (disposables == null) {
            return;
        }
        for (Disposable disposable : disposables) {
            // CompositeDisposable.remove also disposes the item when it was in the container;
            // items never added are ignored.
            compositeDisposable.remove(disposable);
        }
    }
}
