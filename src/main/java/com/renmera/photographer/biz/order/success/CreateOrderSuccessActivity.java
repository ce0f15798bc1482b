/*
 * Screen shown after an order is created. It inflates activity_create_success, does no view setup
 * of its own, shows error text through showMessage, and serves as its own view for a presenter
 * that adds no behaviour.
 */
package com.renmera.photographer.biz.order.success;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;

public class CreateOrderSuccessActivity extends BaseActivity<CreateOrderSuccessView, CreateOrderSuccessPresenter> implements CreateOrderSuccessView {
    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_create_success;
    }

    @Override
    public void initView() {

    }

    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public CreateOrderSuccessPresenter createPresenter() {
        return new CreateOrderSuccessPresenter();
    }

    @Override
    public CreateOrderSuccessView createView() {
        return this;
    }
}
