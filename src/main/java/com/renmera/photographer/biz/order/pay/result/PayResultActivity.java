/*
 * Shows the outcome of a recharge identified by a prepaidCode read through PreUtil. Each onStart
 * asks PayResultPresenter for the result, and the presenter calls back getPayResSuccess with the
 * data or showExceptionMessage with the error text. The result fills the amount, status text and
 * icon, while the order number comes from the "orderNum" intent extra.
 */
package com.renmera.photographer.biz.order.pay.result;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.main.main.MainActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.pay.PayResModel;
import com.renmera.photographer.utils.PreUtil;

/**
 * Desc 充值结果
 */
public class PayResultActivity extends BaseActivity<PayResultView, PayResultPresenter> implements PayResultView {

    @BindView(R.id.pay_result_icon)
    ImageView payResultIcon;
    @BindView(R.id.pay_result_text)
    TextView payResultText;
    @BindView(R.id.text_pay_no_value)
    TextView payNoValue;
    @BindView(R.id.pay_amount_value)
    TextView payAmountValue;

    @BindView(R.id.tv_back_to_host)
    TextView tvBack;
    @BindView(R.id.tv_check_order)
    TextView tvCheckOrder;


    String prepaidCode;

    @Override
    public PayResultPresenter createPresenter() {
        return new PayResultPresenter(this);
    }

    @Override
    public void showExceptionMessage(String exceptionMessage) {
        showMessage(exceptionMessage);
    }


    @Override
    public void initView() {
        try {
            // Any exception is only logged, leaving prepaidCode null so onStart skips the query.
            prepaidCode = PreUtil.getString(this, "prepaidCode", "");
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The query repeats every time the screen comes back to the foreground; an empty code logs
        // an error and leaves the views as laid out.
        if (TextUtils.isEmpty(prepaidCode)) {
            Logger.e(getClass().getName() + "prepaidCode is empty");
            return;
        }
        getPresenter().getGoodsPayRes(prepaidCode);
    }

    @Override
    public void getPayResSuccess(PayResModel data) {
        if (data == null) {
            return;
        }
        payNoValue.setText(getIntent().getStringExtra("orderNum"));

        // getMoney is turned into text with String.valueOf and placed into the rmb format string.
        payAmountValue.setText(getString(R.string.rmb, String.valueOf(data.getMoney())));
        payResultText.setText(getPayState(data.getPrepaidStatus()));
        // Statuses 1 and 2 both get the success icon and 3 the failure icon; any other value
        // leaves the icon unchanged.
        switch (data.getPrepaidStatus()) {
            case 1:
                payResultIcon.setBackgroundResource(R.drawable.vpt_order_pay_success);
                break;
            case 2:
                payResultIcon.setBackgroundResource(R.drawable.vpt_order_pay_success);
                break;
            case 3:
                payResultIcon.setBackgroundResource(R.drawable.vpt_order_pay_failed);
                break;
        }
    }

    /**
     * Builds the status-to-text table on first use; a status other than 1, 2 or 3 gets null from
     * the SparseArray.
     */
    public String getPayState(int prepaidStatus) {
        if (payTypeMap == null) {
            payTypeMap = new SparseArray<>();
            payTypeMap.put(1, "充值中");
            payTypeMap.put(2, "充值成功");
            payTypeMap.put(3, "充值失败");
        }
        return payTypeMap.get(prepaidStatus);
    }

    private SparseArray<String> payTypeMap;


    @OnClick({R.id.tv_back_to_host, R.id.tv_check_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_to_host:
                finish();
                break;
            // Opens MainActivity and closes this screen, while the back button only closes it.
            case R.id.tv_check_order:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    public PayResultView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_pay_result;
    }
}
