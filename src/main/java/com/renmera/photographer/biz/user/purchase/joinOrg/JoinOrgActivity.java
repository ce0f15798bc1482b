/*
 * Lets the user type a four-digit invitation code and join through PurchasePresenter.joinOrg. The
 * CodeInput listener stores the code as digits change and enables the confirm text only when four
 * are entered. Both clickable views submit, but only a complete code is sent. After the first
 * layout pass the keyboard opens after a 200 ms delay. Leaving through the toolbar hides the
 * keyboard and finishes 300 ms later. A successful join shows a message and closes the screen.
 */
package com.renmera.photographer.biz.user.purchase.joinOrg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.launcher.NotifyDialog;
import com.renmera.photographer.biz.user.purchase.home.PurchasePresenter;
import com.renmera.photographer.biz.user.purchase.home.PurchaseView;
import com.renmera.photographer.biz.user.purchase.view.SimpleResView;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.inputNumber.CodeInput;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 输入4位邀请码加入机构
 **/
public class JoinOrgActivity extends BaseActivity<PurchaseView, PurchasePresenter> implements SimpleResView, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Governs both whether the confirm text is enabled and the length check in onViewClicked.
     */
    public static final int NUMBER_COUNT = 4;
    @BindView(R.id.input_number)
    CodeInput mInputNumber;
    @BindView(R.id.tv_confirm_join)
    TextView tvConfirmJoin;
    /**
     * Latest code reported by the input, stored even when incomplete. It stays null until the
     * listener first fires.
     */
    private String textCode;

    @Override
    public void showExceptionMessage(String errorMessage) {
        // Join failures are shown as a plain message.
        showMessage(errorMessage);
    }

    /**
     * Passes the text to the dialog as its "title" argument and uses the dialog's class name as
     * the fragment tag.
     */
    private void showNotifyDialog(String notify) {
        NotifyDialog notifyDialog = new NotifyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", notify);
        notifyDialog.setArguments(bundle);
        notifyDialog.show(getSupportFragmentManager(), notifyDialog.getClass().getSimpleName());
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_join_org;
    }

    @Override
    public void initView() {

        mInputNumber.setInputFinishListener((count, textCode) -> {
            // Enables the confirm text and gives it the primary colour only at exactly four
            // digits. Any other count disables it and greys it out.
            if (count == NUMBER_COUNT) {
                tvConfirmJoin.setEnabled(true);
                tvConfirmJoin.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tvConfirmJoin.setEnabled(false);
                tvConfirmJoin.setTextColor(getResources().getColor(R.color.b6b6b6b));
            }
            this.textCode = textCode;
        });

        // Registers this activity so onGlobalLayout runs once the input has been laid out.
        mInputNumber.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public PurchasePresenter createPresenter() {
        return new PurchasePresenter(this);
    }

    @Override
    public PurchaseView createView() {
        // The activity is its own view, which is what lets the presenter cast it to SimpleResView.
        return this;
    }

    @OnClick({R.id.tv_confirm_join, R.id.tv_input})
    public void onViewClicked() {
        // Guards both click targets, so a null or partial code such as "12" sends nothing.
        if (textCode == null || textCode.length() != NUMBER_COUNT) {
            return;
        }
        getPresenter().joinOrg(textCode);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onGlobalLayout() {
        // Unregisters right away so the keyboard logic runs only after the first layout, not on
        // every later one.
        mInputNumber.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Waits 200 ms on the main thread before focusing the input and opening the keyboard.
        Observable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The binding clears mInputNumber on unbind, so the field can be null if the
                    // screen is gone before the timer fires.
                    if (mInputNumber != null) {
                        mInputNumber.setFocusable(true);
                        mInputNumber.setFocusableInTouchMode(true);
                        mInputNumber.showKeyboard();
                    }
                });
    }

    @Override
    public void success(String msg) {
        // The server message is ignored and a fixed success string is shown instead.
        showMessage(getString(R.string.join_success));
        finish();
    }

    @Override
    protected void initToolbar() {  //在下级activity中修改返回键功能
        // The first tap swaps in an empty listener, so further taps during the delay do nothing.
        VToolbar.setNavigationOnClickListener(view -> {
            VToolbar.setNavigationOnClickListener(v -> {
            });
            // Hides the keyboard first and finishes after 300 ms.
            mInputNumber.hideKeyBoard();
            Observable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(it -> finish());
        });
    }
}
