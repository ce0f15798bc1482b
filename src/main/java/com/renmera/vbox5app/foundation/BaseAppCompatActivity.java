/*
 * Base activity for the vbox screens. In onCreate it injects itself from the application's
 * dispatching injector, which fills dispatchingAndroidInjector. Only then does it register the
 * pre-attach callback that reads that field. Both steps run before super.onCreate, so fragments
 * restored there are already covered. Fragments without a binding and activities the application
 * cannot inject are passed over rather than failing.
 */
package com.renmera.vbox5app.foundation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.foundation.BaseView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * vbox 页面基类。没有自己的 presenter，view 就是页面本身。
 * Dagger 里登记过的页面在创建前注入，页面里登记过的 fragment 在 attach 前注入，没登记的不注入。
 */
public abstract class BaseAppCompatActivity extends BaseActivity implements BaseView, HasSupportFragmentInjector {

    /**
     * Filled by activity injection in onCreate; stays null when the activity has no binding, which
     * the pre-attach callback checks before use.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * Registered recursively (second argument true), so fragments in child managers are injected
     * as well; maybeInject returns false for a fragment with no binding instead of throwing.
     */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentInjector = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
            if (dispatchingAndroidInjector != null) {
                dispatchingAndroidInjector.maybeInject(f);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // If the application does not implement HasActivityInjector, or returns a non-dispatching
        // injector, the activity is left uninjected and dispatchingAndroidInjector stays null.
        if (getApplication() instanceof HasActivityInjector) {
            AndroidInjector<Activity> injector = ((HasActivityInjector) getApplication()).activityInjector();
            if (injector instanceof DispatchingAndroidInjector) {
                ((DispatchingAndroidInjector<Activity>) injector).maybeInject(this);
            }
        }
        // 恢复的 fragment 在 super.onCreate 里 attach，要先注册
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentInjector, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Null when the activity was not injected, so callers of supportFragmentInjector receive
        // null in that case.
        return dispatchingAndroidInjector;
    }

    @Override
    public BasePresenter createPresenter() {
        // An empty BasePresenter, so subclasses get presenter plumbing without presenter logic.
        return new BasePresenter();
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public void initView() {
    }

    @Override
    public void showExceptionMessage(String e) {
        showMessage(e);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Sets the title only when VToolbar is non-null and a subclass returned a non-zero
        // resource id.
        if (VToolbar != null && getToolbarTitle() != 0) {
            VToolbar.setTitle(getToolbarTitle());
        }
    }

    /**
     * 标题栏文字，0 表示不设置
     */
    protected int getToolbarTitle() {
        return 0;
    }

    protected void showMsg(String msg) {
        showMessage(msg);
    }

    protected void initSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        // Only sets the spinner colour; the refresh listener is left to the caller.
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    }
}
