/*
 * Change-password screen. The toolbar's done button runs onDoneClick, which checks the three
 * fields in order and stops at the first failure with a prompt. When all checks pass, it hands the
 * old and new passwords to the presenter. A successful update comes back through updateSuccess,
 * which shows a message and closes the screen; a failure comes back through showExceptionMessage.
 */
package com.renmera.photographer.biz.user.password;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.PlainEditText;
import com.renmera.photographer.utils.StringVerifyUtil;

/**
 * 修改密码
 */

public class ChangePasswordActivity extends BaseActivity<ChangePasswordView, ChangePasswordPresenter> implements ChangePasswordView {
    @BindView(R.id.editTextOldPassword)
    PlainEditText editTextOldPassword;
    @BindView(R.id.editTextNewPassword)
    PlainEditText editTextNewPassword;
    @BindView(R.id.editTextConfirmNewPassword)
    PlainEditText editTextConfirmNewPassword;

    @Override
    public void showExceptionMessage(String s) {
        showMessage(s);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The done action lives in the toolbar's right slot, not in the layout, so initToolbar
        // must call super first to set up VToolbar.
        VToolbar.setRightText(R.string.done);
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onDoneClick(v);
                // Tracking is recorded after the click is handled, whatever the validation result.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The order of checks sets which prompt the user sees: the old password must be present, then
     * the new one, then the confirmation, then a match, then the format rule.
     */
    final void onDoneClick(View v) {
        if (TextUtils.isEmpty(editTextOldPassword.getText().toString())) {
            showMessage(getString(R.string.pleaseinput_old_password));
            return;
        }
        if (TextUtils.isEmpty(editTextNewPassword.getText().toString())) {
            showMessage(getString(R.string.please_input_new_password));
            return;
        }
        // An empty confirmation field reuses the same "enter new password" prompt as an empty
        // new-password field.
        if (TextUtils.isEmpty(editTextConfirmNewPassword.getText().toString())) {
            showMessage(getString(R.string.please_input_new_password));
            return;
        }

        // The match check runs before the format check, so a mismatched pair reports the mismatch
        // even if both are badly formed.
        if (!TextUtils.equals(editTextConfirmNewPassword.getText().toString(), editTextNewPassword.getText().toString())) {
            showMessage(getString(R.string.two_passoword_not_equals));
            return;
        }
        if (!StringVerifyUtil.checkPassword(editTextNewPassword.getText().toString())) {
            showMessage(getString(R.string.please_input_correct_password));
            return;
        }
        getPresenter().updatePassword(editTextOldPassword.getText().toString(), editTextNewPassword.getText().toString());
    }

    @Override
    public void updateSuccess() {
        showMessage(getString(R.string.modify_password_success));
        // The screen closes only after a confirmed success; on error it stays open with the input
        // kept.
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(this);
    }

    @Override
    public ChangePasswordView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_change_password;
    }

}
