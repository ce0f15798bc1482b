/*
 * Login screen that checks the phone and password typed on a throttled login button, hands them to
 * LoginPresenter, and reacts through the LoginView callbacks. A successful login goes in two
 * steps. First, loginSuccess stores the login flag and phone number and asks the presenter for the
 * photographer profile. Then getPgInfoByToken caches profile fields and closes the screen, opening
 * MainActivity first when it is not yet launched. The toolbar navigation button and the back key
 * share one double-press exit timed by exitTime, while the register, forgot-password and service
 * links open the account service screen or place a call.
 */
package com.renmera.photographer.biz.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.accountService.AccountServiceActivity;
import com.renmera.photographer.biz.main.main.MainActivity;
import com.renmera.photographer.framework.foundation.AppManager;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.ClearEditText;
import com.renmera.photographer.framework.view.PlainEditText;
import com.renmera.photographer.model.setting.PhotographerModel;
import com.renmera.photographer.utils.CallUtils;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.RxBus;
import com.renmera.photographer.utils.ScreenUtil;
import com.renmera.photographer.utils.StringVerifyUtil;
import com.renmera.vbox5app.components.utils.ToastUtil;
import com.renmera.vbox5app.components.utils.VboxUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {


    /**
     * The phone field's text is read twice: for validation in initView and again in loginSuccess,
     * where it is stored and used as the analytics id.
     */
    @BindView(R.id.clearEditText)
    ClearEditText editTextNo;
    @BindView(R.id.clearEditText2)
    PlainEditText editTextPassword;
    @BindView(R.id.guideline)
    Guideline guideline;
    @BindView(R.id.button)
    Button login;
    @BindView(R.id.textView)
    TextView textViewRegister;
    @BindView(R.id.textView2)
    TextView textViewForgotPassword;
    @BindView(R.id.textView3)
    TextView textViewService;
    private long exitTime;//退出时间，用来计算双击事件

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public LoginView createView()
    {
        return this;
    }

    @Override
    public LoginPresenter createPresenter()
    {

        // The activity is passed as the Context that the presenter hands to ScheduleTransformer
        // for both of its requests.
        return new LoginPresenter(this);
    }


    @Override
    public int getLayoutResourceId()
    {
        return R.layout.activity_login;
    }

    @Override
    public void loginSuccess()
    {
        // The phone number comes from the input field, not from the server response, and is both
        // saved and used as the analytics login id.
        final String strPhone = editTextNo.getText().toString();
        ScreenUtil.hideSoftKey(this, textViewService);
        boolean state = true;
        // Login state is posted on the "login" RxBus topic so subscribers react at once, and is
        // also kept under "_is_login" through PreUtil.
        RxBus.get().post("login", state);
        PreUtil.putBoolean(this, "_is_login", state);
        PreUtil.putString(this, "_user_mobile", strPhone);
        // Second step of login: the profile request finishes in getPgInfoByToken, which is what
        // closes this screen.
        getPresenter().getUserInfo();

        // The analytics login is skipped when the phone field is empty, so no empty id is
        // reported.
        if (!TextUtils.isEmpty(strPhone)){
            SensorsDataAPI.sharedInstance().login(strPhone);
        }
    }


    @Override
    public void getPgInfoByToken(PhotographerModel result)
    {
        // Expects a result with both pgInfo and vboxInfo present; the id, city code and city name
        // are cached under these keys and the device code is bound through VboxUtil.
        PreUtil.putString(this, "photographerId", result.getPgInfo().getPhotographerId());
        PreUtil.putString(this, "cityCode", result.getPgInfo().getCityCode());
        PreUtil.putString(this, "cityName", result.getPgInfo().getCityName());
        VboxUtil.setBindVboxCode(this, result.getVboxInfo().getVboxCode());

        //主页面已启动则直接关闭，否则跳转到主页面
        if (AppManager.getAppManager().isDidlauncherMainActivity()) {
            finish();
        } else {
            // Both branches finish this screen; only when MainActivity has not been launched is it
            // started first.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void showExceptionMessage(String msg)
    {
        showMessage(msg);
    }

    @Override
    protected void initToolbar()
    {
        // The toolbar's navigation button acts like the back key and goes through exitApp's
        // double-press check.
        VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                exitApp();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView()
    {
        // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
        // quick double tap sends only one login request.
        RxView.clicks(login)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception
                            {
                                // Checks run in order and stop at the first failure: empty phone,
                                // malformed phone, empty password, then the password rule; only
                                // input that passes all four reaches the presenter.
                                if (TextUtils.isEmpty(editTextNo.getText().toString())) {
                                    showMessage(getString(R.string.please_input_phone_no));
                                } else if (!StringVerifyUtil.isMobile(editTextNo.getText().toString())) {
                                    showMessage(getString(R.string.please_input_correct_phone_no));
                                } else if (TextUtils.isEmpty(editTextPassword.getText().toString())) {
                                    showMessage(getString(R.string.please_input_password));
                                } else if (!StringVerifyUtil.checkPassword(editTextPassword.getText().toString())) {
                                    showMessage(getString(R.string.password_rule));
                                } else {
                                    getPresenter().login(editTextNo.getText().toString(), editTextPassword.getText().toString());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception
                            {

                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception
                            {

                            }
                        }, new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception
                            {
                                // The click subscription is registered with the presenter through
                                // addDisposable, which holds it for disposal.
                                getPresenter().addDisposable(disposable);
                            }
                        }
                );
    }

    @Override
    public void onBackPressed()
    {
        // The back key does not close the screen directly; it uses the same double-press exit as
        // the toolbar.
        exitApp();
    }

    /**
     * 退出应用
     */
    private void exitApp() {
        // exitTime starts at 0, so the first press always shows the toast; a second press 1500 ms
        // later exits the app, while one 2500 ms later only shows the toast again and restarts the
        // window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.show(this, R.string.app_out);
            exitTime = System.currentTimeMillis();
        } else {
            AppManager.getAppManager().AppExit(this);
        }
    }

    @OnClick({R.id.clearEditText, R.id.clearEditText2, R.id.textView, R.id.textView2, R.id.textView3})
    public void onViewClicked(View view) {
        // The two edit-text cases do nothing; register and forgot-password open the same
        // AccountServiceActivity and differ only in the resetPassword extra.
        switch (view.getId()) {
            case R.id.clearEditText:
                break;
            case R.id.clearEditText2:
                break;
            case R.id.textView:
                Intent accountService = new Intent(this, AccountServiceActivity.class);
                Bundle register = new Bundle();
                register.putBoolean("resetPassword", false);
                accountService.putExtras(register);
                startActivity(accountService);
                break;
            case R.id.textView2:
                Intent resetPassword = new Intent(this, AccountServiceActivity.class);
                Bundle reset = new Bundle();
                reset.putBoolean("resetPassword", true);
                resetPassword.putExtras(reset);
                startActivity(resetPassword);
                break;
            case R.id.textView3:
                CallUtils.call(this, null);
                break;
            default:
                break;
        }
    }
}
