/*
 * Lets the user reset their password with an SMS verification code sent to the mobile number saved
 * in preferences. Tapping textView4 asks the presenter to send a code. When sendCodeSuccess comes
 * back, the same view turns into a 59-second countdown and ignores taps until it ends. The
 * toolbar's right action checks the code and both password fields, then passes them to the
 * presenter's resetPassword. resetSuccess shows a message and closes the screen, and request
 * errors arrive through showExceptionMessage.
 */
package com.renmera.photographer.biz.user.settings;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.ClearEditText;
import com.renmera.photographer.framework.view.DifferSizeEditText;
import com.renmera.photographer.framework.view.PlainEditText;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.StringVerifyUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class UpdatePasswordBySMSCodeActivity extends BaseActivity<UpdatePasswordBySMSCodeView, UpdatePasswordBySMSCodePresenter> implements UpdatePasswordBySMSCodeView {

    /**
     * The phone number used for both the code request and the reset request.
     */
    private String phoneNo;
    @BindView(R.id.textViewIntro)
    TextView textViewIntro;
    @BindView(R.id.clearEditText)
    ClearEditText clearEditText;
    /**
     * Takes the verification code; clearEditText2 takes the new password and clearEditText3 its
     * confirmation.
     */
    @BindView(R.id.editText)
    DifferSizeEditText editText;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.clearEditText2)
    PlainEditText clearEditText2;
    @BindView(R.id.clearEditText3)
    PlainEditText clearEditText3;

    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);

    }

    @Override
    public void initView() {
        // Falls back to an empty string when no number is stored under this key, and that empty
        // value is then used as the phone number.
        phoneNo = PreUtil.getString(this, "_user_mobile", "");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        VToolbar.setRightText(R.string.done);
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Checks run in a fixed order and stop at the first failure: empty code, empty
                // password, password rejected by StringVerifyUtil.checkPassword, empty
                // confirmation, then mismatch. Each early return still calls trackViewOnClick, so
                // every tap is recorded whether or not a request goes out.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    showMessage(getString(R.string.please_input_ver_code));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (TextUtils.isEmpty(clearEditText2.getText().toString())) {
                    showMessage(getString(R.string.please_input_password));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (!StringVerifyUtil.checkPassword(clearEditText2.getText().toString())) {
                    showMessage(getString(R.string.password_rule));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (TextUtils.isEmpty(clearEditText3.getText().toString())) {
                    showMessage(getString(R.string.confirm_password));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (!TextUtils.equals(clearEditText2.getText().toString(), clearEditText3.getText().toString())) {
                    showMessage(getString(R.string.two_passoword_not_equals));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The raw new password is passed; the presenter does the encoding.
                getPresenter().resetPassword(phoneNo, editText.getText().toString(), clearEditText2.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void resetSuccess() {
        showMessage(getString(R.string.modify_password_success));
        finish();
    }

    @Override
    public void sendCodeSuccess() {
        // While a countdown runs, textView4 is unclickable, so a repeated success callback does
        // not start a second timer.
        if (textView4.isClickable()) {
            textView4.setClickable(false);
            showMessage(getString(R.string.send_ver_code_success));
            // interval emits 0, 1, 2 and so on, one per second, with the first value after one
            // second. take(59) stops after 59 values, so the label reads 59 down to 1 (59 - 0
            // through 59 - 58), and the old label stays until the first tick.
            Observable
                    .interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .take(59)
                    .subscribe(
                            aLong -> {
                                textView4.setText(String.format(getString(R.string.get_verification_code_countdown), 59 - aLong));
                            },
                            throwable -> showMessage(throwable.getMessage()),
                            () -> {
                                // On completion the label and clickability are restored, which
                                // allows a new code request.
                                textView4.setText(getString(R.string.get_verification_code));
                                textView4.setClickable(true);
                            },
                            disposable -> {
                                // Registers the timer through the presenter's addDisposable, the
                                // same place both network requests put theirs.
                                getPresenter().addDisposable(disposable);
                            }
                    );

        }
    }

    @Override
    public UpdatePasswordBySMSCodePresenter createPresenter() {
        // The activity is passed as the Context that the presenter hands to ScheduleTransformer.
        return new UpdatePasswordBySMSCodePresenter(this);
    }

    @Override
    public UpdatePasswordBySMSCodeView createView() {
        return this;
    }

    /**
     * Both views reach this method through the debounced listeners set in
     * UpdatePasswordBySMSCodeActivity_ViewBinding.
     */
    @OnClick({R.id.textViewIntro, R.id.textView4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textViewIntro:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.textView4:
                // The result comes back through sendCodeSuccess or showExceptionMessage.
                getPresenter().senVerCode(phoneNo);
                break;
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_password_by_sms_code;
    }
}
