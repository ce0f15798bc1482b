/*
 * Presenter base that holds the attached view and exposes it only through a dynamic proxy. getView
 * returns the proxy, whose handler forwards each call to the real view while one is attached and
 * returns null after detachView. It also keeps a duplicate-free list of RxJava Disposables, each
 * also registered with SubscriberManager, and passes that list to SubscriberManager.unSubscribe on
 * detach.
 */
package com.renmera.photographer.framework.foundation;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class BasePresenter<V extends BaseView> {


    private V view;
    private V proxyView;//用于p层解析执行v层的方法
    private List<Disposable> disposableList;

    /**
     * Callers get the proxy, not the raw view. It is null before the first attachView, and after
     * detachView its calls return null without reaching the view.
     */
    public V getView() {
        return proxyView;
    }

    public boolean isNull() {
        return this.view == null;
    }

    public void attachView(V view) {
        this.view = view;
        //动态代理,实现解耦
        ClassLoader loader = view.getClass().getClassLoader();
        Class<?>[] interfaces = view.getClass().getInterfaces();
        // The proxy uses the view class's own interfaces unless it declares none or its first one
        // is not a BaseView subtype; in those cases the superclass's interfaces are used instead.
        // For example, an anonymous subclass of a view class declares no interfaces, so its
        // parent's interfaces are proxied.
        Class[] proxyInterfaces = checkInterfaceIsView(interfaces, view) ? view.getClass().getSuperclass().
                getInterfaces() : interfaces;
        proxyView = (V) Proxy.newProxyInstance(loader, proxyInterfaces, new MyInvocationHandler(this.view));
    }

    public boolean checkInterfaceIsView(Class<?>[] interfaces, V view) {
        if (interfaces.length == 0) {
            return true;
        }
        return !BaseView.class.isAssignableFrom(interfaces[0]);
    }

    public void detachView() {
        this.view = null;
        removeDisposable();
    }

    class MyInvocationHandler implements InvocationHandler {

        private V mView;

        public MyInvocationHandler(V v) {
            this.mView = v;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            //view 断开连接，不进行处理，避免空针
            if (BasePresenter.this.isNull()) {
                return null;
            }
            Object result = null;
            try {
                // Exceptions from the view method are printed and swallowed, and the caller gets
                // null. View interfaces may be package-private: their public methods are still
                // callable, as on Android.
                method.setAccessible(true);
                result = method.invoke(this.mView, args);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public void addDisposable(Disposable disposable) {
        // The list is created on the first add.
        if (disposableList == null) {
            disposableList = new ArrayList<>();
        }

        // Duplicates are ignored, so each Disposable enters the list, and SubscriberManager, at
        // most once.
        if (disposableList.contains(disposable)) {
            return;
        }
        disposableList.add(disposable);
        SubscriberManager.getManager().addSubscriber(disposable);

    }

    /**
     * 断开和BasePresenter中所有的联系
     **/
    public void removeDisposable() {
        SubscriberManager.getManager().unSubscribe(disposableList);
    }
}
