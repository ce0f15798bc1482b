/*
 * Runs one screen for either registering a new account or resetting a password, chosen by the
 * boolean extra resetPassword. Taps on the main button and the send-code text are throttled
 * through RxBinding. They check the phone, code and password fields in a fixed order and then call
 * the presenter, which answers through the AccountServiceView callbacks below to show messages,
 * start the resend countdown or close the screen. Registration takes two valid taps: the first
 * reveals the city chooser, whose pick arrives in onActivityResult, and the second sends the
 * request with the chosen city code. Each Rx subscription's Disposable is handed to the presenter.
 */
package com.renmera.photographer.biz.accountService;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.city.CityListActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.ClearEditText;
import com.renmera.photographer.framework.view.PlainEditText;
import com.renmera.photographer.utils.CallUtils;
import com.renmera.photographer.utils.StringVerifyUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class AccountServiceActivity extends BaseActivity<AccountServiceView, AccountServicePresenter> implements AccountServiceView {

    @BindView(R.id.clearEditText)
    ClearEditText editTextNo;
    @BindView(R.id.editText)
    EditText verCodeEditText;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.clearEditText2)
    PlainEditText editTextPassword;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.to_agreement)
    View toAgreement;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.regist_choose_location)
    View chooseLocation;
    @BindView(R.id.regist_location)
    TextView registLocation;
    @BindView(R.id.button3)
    Button botton3;
    @BindView(R.id.waiting)
    View waiting;
    /**
     * Set by the first valid tap in registration mode; while false, a valid tap only reveals the
     * city chooser instead of registering.
     */
    private boolean toNext = false;
    /**
     * Filled from the city list result; a null city blocks the registration tap, and only the code
     * is sent to the presenter.
     */
    String choosCity = null;
    String choosCityCode = null;

    /**
     * Read in initView; true hides the agreement controls, skips the agreement check and routes
     * the main button to resetPassword.
     */
    private boolean isResetPassword;
    private Bundle bundleExtras;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Extras are required, so a missing bundle throws before super.onCreate runs. A bundle
        // without the resetPassword key still passes, and getBoolean then yields false, so the
        // screen falls back to registration.
        bundleExtras = getIntent().getExtras();
        if (bundleExtras==null){
            throw new RuntimeException("bundle extras is can not be null and key resetPassword must be contained");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public AccountServicePresenter createPresenter() {
        return new AccountServicePresenter();
    }

    @Override
    public AccountServiceView createView() {
        return this;
    }

    @OnClick({R.id.button3, R.id.regist_choose_location, R.id.button2, R.id.textView6, R.id.regist_location, R.id.textView4,
            R.id.regist_location_right,R.id.editText,R.id.clearEditText2,R.id.textView5,R.id.to_agreement,R.id.waiting})
    public void onViewClicked(View view) {
        // Only the back button, the two location views and the call text act here; the other bound
        // ids fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.button3:
                finish();

                break;
            case R.id.regist_location_right:
            case R.id.regist_location:
                // Opens the city list with request code 500, the value onActivityResult matches to
                // read the pick.
                Intent intent = new Intent(this,CityListActivity.class);
                intent.putExtra("locationCity","未知");
                startActivityForResult(intent,500);
                break;
            case R.id.textView6:
                CallUtils.call(this,null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data means the city list closed without a result, so any earlier pick stays.
        if (requestCode == 500){
            if (data==null){
                return;
            }

            // A result without cityName still overwrites both fields, so choosCity becomes null
            // and the next register tap asks for a city again.
            choosCity = data.getStringExtra("cityName");
            choosCityCode = data.getStringExtra("cityCode");

            if (choosCity==null){
                return;
            }
            registLocation.setText(choosCity);
        }
    }

    @Override
    public void initView() {
        isResetPassword = bundleExtras.getBoolean("resetPassword");

        // Reset mode hides the checkbox and agreement link, matching the agreement check below
        // that only applies when registering.
        if (isResetPassword){
            button2.setText(R.string.reset_password);
            checkBox.setVisibility(View.GONE);
            toAgreement.setVisibility(View.GONE);
        }else {
            button2.setText(R.string.next);
        }


        // throttleFirst passes a tap and drops further taps for 500 ms, so a double tap within
        // half a second sends one request.
        RxView
                .clicks(button2)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   // Checks stop at the first failure with one message, in this
                                   // order: phone empty, phone format, code empty, password empty,
                                   // password rule, then agreement when registering.
                                   if (TextUtils.isEmpty(editTextNo.getText().toString())) {
                                       showMessage(getString(R.string.please_input_phone_no));
                                       return;
                                   }
                                   if (!StringVerifyUtil.isMobile(editTextNo.getText().toString())) {
                                       showMessage(getString(R.string.please_input_correct_phone_no));

                                       return;
                                   }
                                   if (TextUtils.isEmpty(verCodeEditText.getText().toString())) {
                                       showMessage(getString(R.string.please_input_ver_code));

                                       return;
                                   }
                                   if (TextUtils.isEmpty(editTextPassword.getText().toString())) {
                                       showMessage(getString(R.string.please_input_password));

                                       return;
                                   }
                                   if (!StringVerifyUtil.checkPassword(editTextPassword.getText().toString())) {
                                       showMessage(getString(R.string.password_rule) );
                                       return;
                                   }

                                   if (!isResetPassword && !checkBox.isChecked()) {

                                       showMessage( "请先阅读并同意《VPhoto用户协议》" );

                                       return;

                                   }
                                   if(isResetPassword){

                                       getPresenter().resetPassword(editTextNo.getText().toString(), verCodeEditText.getText().toString(), editTextPassword.getText().toString());

                                   }else {
                                       // first click reveals the city chooser, the second one registers
                                       if (!toNext) {
                                           // The flag is never cleared, so every later valid tap
                                           // goes to the registration branch.
                                           toNext = true;
                                           chooseLocation.setVisibility(View.VISIBLE);
                                           button2.setText(R.string.registered);

                                       } else {
                                           // Without a city the tap only prompts and toNext stays
                                           // true, so the next tap tries again.
                                           if (choosCity==null){
                                               showMessage("请选择您的常驻城市");
                                               return;
                                           }
                                           getPresenter().regist(editTextNo.getText().toString(), verCodeEditText.getText().toString(), editTextPassword.getText().toString(),choosCityCode);

                                       }
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                               }
                           }, () -> {
                }
                , disposable -> {
                    // The subscription's Disposable is handed to the presenter through
                    // addDisposable.
                    getPresenter().addDisposable(disposable);
                }
        );
        // Send-code taps are throttled the same way and need only a non-empty phone number that
        // passes isMobile.
        RxView
                .clicks(textView4)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   if (TextUtils.isEmpty(editTextNo.getText().toString())) {
                                       showMessage(getString(R.string.please_input_phone_no));
                                       return;
                                   }
                                   if (!StringVerifyUtil.isMobile(editTextNo.getText().toString())) {

                                       showMessage(getString(R.string.please_input_correct_phone_no));

                                       return;
                                   }

                                   getPresenter().senVerCode(editTextNo.getText().toString());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                               }
                           }, () -> {
                }
                , disposable -> {
                    getPresenter().addDisposable(disposable);
                }
        );

    }

    @Override
    public void showExceptionMessage(String msg) {
        // Presenter errors are shown as plain messages; the screen stays open.
        showMessage(msg);


    }

    @Override
    public void resetSuccess() {
        // On reset success a message is shown and the screen closes.
        showMessage( "重置成功");
        finish();
    }

    @Override
    public void sendCodeSuccess() {

        // The clickable flag serves as the countdown lock: it is cleared while counting and
        // restored on completion, so a success arriving mid-countdown does not start a second
        // timer.
        if (textView4.isClickable()) {
            textView4.setClickable(false);
            // Ticks once a second on the main thread with values 0, 1, 2 and so on, and take(59)
            // stops after 59 ticks. The label therefore reads 59 at the first tick (59 - 0) and 1
            // at the last (59 - 58), about 59 seconds after the send.
            Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .take(59)
                    .subscribe(new Consumer<Long>() {
                                   @Override
                                   public void accept(Long first) throws Exception {
                                       textView4.setText(String.format(getString(R.string.get_verification_code_countdown), 59 - first));

                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    showMessage(throwable.getMessage());
                                }
                            }, new Action() {
                                @Override
                                public void run() throws Exception {
                                    // Completion restores the original label and makes the text
                                    // tappable for another send.
                                    textView4.setText(getString(R.string.get_verification_code));
                                    textView4.setClickable(true);
                                }
                            }
                            , new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // Handing the timer to the presenter lets it be disposed with
                                    // the presenter's other subscriptions.
                                    getPresenter().addDisposable(disposable);
                                }
                            }

                    );


        }




    }

    @Override
    public void registSuccess() {
        showMessage( "注册成功");
        // Registration success does not close the screen; it shows a message and reveals the
        // waiting view.
        waiting.setVisibility(View.VISIBLE);

    }
}
