/*
 * Lets the user join an existing order by typing a four-character invitation code. The CodeInput
 * reports each change, and the confirm button is enabled only when exactly NUMBER_COUNT characters
 * are present. A confirm click sends the stored code through JoinOrderPresenter. On success,
 * invitationCode opens OrderDetailsActivity for the returned id and closes this screen; failures
 * are shown centred.
 */
package com.renmera.photographer.biz.order.join;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.details.details_new.OrderDetailsActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.inputNumber.CodeInput;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 加入订单
 */
public class JoinOrderActivity extends BaseActivity<JoinOrderView, JoinOrderPresenter> implements JoinOrderView,
    ViewTreeObserver.OnGlobalLayoutListener {

  @BindView(R.id.input_number)
  CodeInput mInputNumber;
  @BindView(R.id.tv_confirm_join)
  TextView tvConfirmJoin;
  private String textCode;
  public static final int NUMBER_COUNT = 4;

  @Override
  public void showExceptionMessage(String s) {
    showMessageInCenter(s);
  }

  @Override
  public void initView() {
    mInputNumber.setInputFinishListener((count, textCode) -> {
      if (count == NUMBER_COUNT) {
        tvConfirmJoin.setEnabled(true);
      } else {
        tvConfirmJoin.setEnabled(false);
      }
      // The latest code is kept even when it is incomplete; the disabled button is what stops a
      // partial code from being sent.
      this.textCode = textCode;
    });
    mInputNumber.getViewTreeObserver().addOnGlobalLayoutListener(this);
    // swallow clicks on the input area
    findViewById(R.id.tv_input).setOnClickListener(view -> {

    });
  }

  @Override
  protected void initToolbar() {
    VToolbar.setTitle("加入订单");
    VToolbar.setNavigationOnClickListener(view -> {
      // Replacing the handler with a no-op first means further taps during the 200 ms wait cannot
      // schedule a second finish.
      VToolbar.setNavigationOnClickListener(v -> {
      });
      mInputNumber.hideKeyBoard();
      // The delay gives the keyboard time to hide before the activity closes.
      // overridePendingTransition(0, 0) then removes the exit animation.
      Observable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(time -> {
        finish();
        overridePendingTransition(0, 0);
      });

    });

  }

  @Override
  public JoinOrderPresenter createPresenter() {
    return new JoinOrderPresenter();
  }

  @Override
  public JoinOrderView createView() {
    return this;
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.activity_order_join;
  }

  @Override
  public void invitationCode(String orderId) {
    Intent intent = new Intent(this, OrderDetailsActivity.class);
    intent.putExtra("orderId", orderId);
    // Besides orderId, the extra fromCreate=true is passed. The finish() call afterwards removes
    // this screen from the back stack.
    intent.putExtra("fromCreate",true);
    startActivity(intent);
    finish();
  }

  @SuppressLint("CheckResult")
  @Override
  public void onGlobalLayout() {
    // Each layout pass before removal schedules its own timer. The listener is removed inside the
    // first timer that fires, and the null check covers a view that has been unbound by then.
    Observable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(time -> {
      if (mInputNumber != null) {
        mInputNumber.setFocusable(true);
        mInputNumber.setFocusableInTouchMode(true);
        mInputNumber.showKeyboard();
        mInputNumber.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });

  }

  @OnClick(R.id.tv_confirm_join)
  public void onViewClicked() {
    getPresenter().invitationCode(textCode);
  }
}
