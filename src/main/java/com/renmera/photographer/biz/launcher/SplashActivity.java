/*
 * Launch screen without the common toolbar that waits one second on the main thread, then opens
 * MainActivity or LoginActivity depending on the saved "_is_login" flag, and finishes itself. The
 * timer starts in onStart and is disposed in onStop, so leaving before the second ends cancels the
 * navigation, and returning starts a fresh one-second wait.
 */
package com.renmera.photographer.biz.launcher;

import android.content.Intent;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.login.LoginActivity;
import com.renmera.photographer.biz.main.main.MainActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.utils.PreUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity<SplashView, SplashPresenter> implements SplashView {
    private Disposable mTimerDisposable;
    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    protected boolean isCommonToolBar() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Turns off system-window fitting so the layout can draw under the status bar.
        mImmersionBar.fitsSystemWindows(false).init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mTimerDisposable = Observable.timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    // A missing flag reads as false, so a first run goes to LoginActivity.
                    if (PreUtil.getBoolean(this, "_is_login", false)) {
                        startActivity(new Intent(this, MainActivity.class));
                        // The next screen has no enter animation and the splash leaves with
                        // splash_set; finish() stops Back from returning here.
                        overridePendingTransition(0, R.anim.splash_set);
                        finish();

                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                        overridePendingTransition(0, R.anim.splash_set);
                        finish();
                    }
                });
    }

    @Override
    protected void onStop() {
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
            mTimerDisposable = null;
        }
        super.onStop();
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public SplashView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_splash;
    }
}
