/*
 * Lets the user enter a new price that must not fall below the "baseLine" intent extra, and hands
 * the accepted text back to the caller as the "alterPrice" result extra. initView fills the field
 * from "nowShowPrice" when that is positive, otherwise from baseLine, and lists the note lines
 * under it. The toolbar save action and the back key both run update, which validates the text and
 * finishes with RESULT_OK only when the text passes.
 */
package com.renmera.photographer.biz.order.pay.alter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.utils.MoneyCalculateUtil;
import com.renmera.photographer.utils.NumberUtil;
import com.renmera.photographer.utils.ScreenUtil;

import java.math.BigDecimal;

/**
 * Desc 修改报价
 */
public class AlterOfPriceActivity extends BaseActivity<AlterOfPriceView, AlterOfPricePresenter> implements AlterOfPriceView {

    @BindView(R.id.input_amount)
    EditText inputAmount;
    @BindView(R.id.line_layout)
    LinearLayout lineLayout;


    /**
     * Set from the intent in initView; update reads the extra again rather than this field.
     */
    private String baseLine;

    @Override
    public void showExceptionMessage(String exceptionMessage) {
        showMessage(exceptionMessage);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        VToolbar.setRightText(R.string.save);
        // The click runs update first and then reports the click to the Sensors Data tracker.
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                update();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Empty or unparseable text, such as "abc" or "1.2.3", shows the invalid-amount message and
     * keeps the screen open. A parsed amount for which NumberUtil.sub against the baseline returns
     * a negative value resets the field to the baseline text, with the cursor at its end. Only
     * after both checks does the keyboard close and the raw input text, not the parsed number, go
     * back as the result.
     */
    private void update() {
        if (!TextUtils.isEmpty(inputAmount.getText().toString())) {
            BigDecimal amount;
            try {
                amount = new BigDecimal(inputAmount.getText().toString());
            } catch (NumberFormatException e) {
                showMessage(getString(R.string.invalidate_amout));
                return;
            }
            double sub = NumberUtil.sub(amount, new BigDecimal(getIntent().getStringExtra("baseLine")));
            if (sub < 0) {
                String baseLine = getIntent().getStringExtra("baseLine");
                inputAmount.setText(baseLine);
                inputAmount.setSelection(inputAmount.getText().toString().length());
                showMessage("不能小于应付金额");
                return;
            }
        } else {
            showMessage(getString(R.string.invalidate_amout));
            return;
        }
        ScreenUtil.hideSoftKey(AlterOfPriceActivity.this, VToolbar);
        Intent intent = new Intent();
        intent.putExtra("alterPrice", inputAmount.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void initView() {
        mockData();

        baseLine = getIntent().getStringExtra("baseLine");
        String nowShowPrice = getIntent().getStringExtra("nowShowPrice");
        // A missing, zero or negative nowShowPrice falls back to the baseline, so "0" shows the
        // baseline price.
        if (!TextUtils.isEmpty(nowShowPrice) && new BigDecimal(nowShowPrice).signum() > 0) {
            inputAmount.setText(MoneyCalculateUtil.subZeroAndDot(nowShowPrice));
        } else {
            inputAmount.setText(MoneyCalculateUtil.subZeroAndDot(baseLine));
        }
        // Places the cursor after the prefilled text so typing appends to it.
        inputAmount.setSelection(inputAmount.getText().toString().length());
    }

    @SuppressLint("JavascriptInterface")
    private void mockData() {
        TextView introText = new TextView(this);
        introText.setTextColor(getResources().getColor(R.color.b6b6b6b));
        introText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        introText.setText(R.string.intro);
        lineLayout.addView(introText);

        // One params object, with a dim20 bottom margin, is reused for each of the three note
        // lines; the intro line above them uses default params.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dim20));

        String[] mockData = {"1. 报价金额不能低于系统给予的金额。",
                "2.你支付修改后的报价后，平台将会在结算日，将该笔订单多付的金额返还给你的账户。",
                "3.平台结算日每月10号，特殊假期将另行通知。"};
        for (String s : mockData) {
            TextView mTextView = new TextView(this);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTextView.setTextColor(getResources().getColor(R.color.dark_gray));
            mTextView.setText(s);
            lineLayout.addView(mTextView, layoutParams);
        }
    }

    @Override
    public AlterOfPricePresenter createPresenter() {
        return new AlterOfPricePresenter();
    }

    /**
     * Back press goes through the same check as save, so this path closes the screen only with a
     * valid amount set as the result.
     */
    @Override
    public void onBackPressed() {
        update();
    }

    @Override
    public AlterOfPriceView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_alter;
    }
}
