/*
 * Shows a bottom dialog that lists an order's amount lines with the total and lets the user close
 * it or submit the order. It reads everything from its arguments in onViewCreated: "listData"
 * holds the lines, "money" fills both total fields, and "listDataReality" is passed on to
 * RefundActivity when a row of view type 3 is clicked. The host activity is cast to
 * FillOrderActivity, so the dialog must be shown from that activity. bindView stores the
 * ButterKnife unbinder that onDestroyView releases.
 */
package com.renmera.photographer.biz.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.fill.AmountDetails;
import com.renmera.photographer.biz.order.fill.AmountDetailsAdapter;
import com.renmera.photographer.biz.order.fill.FillOrderActivity;
import com.renmera.photographer.biz.order.fill.RefundActivity;
import com.renmera.photographer.framework.view.BaseBottomDialog;

import java.util.ArrayList;

public class OrderParticularsFragment extends BaseBottomDialog {

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textViewTotalAmount)
    TextView textViewTotalAmount;
    @BindView(R.id.imageViewDrawer)
    ImageView imageViewDrawer;
    @BindView(R.id.tv_should_pay)
    TextView tvShouldPay;
    @BindView(R.id.tv_should_pay_value)
    TextView tvShouldPayValue;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    private AmountDetailsAdapter amountDetailsAdapter;
    private ArrayList<AmountDetails> amountDetails;
    private FillOrderActivity mFillOrderActivity;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order_details;
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must contain "listData", because a null list makes the loop in checkData
        // throw NullPointerException.
        amountDetails = getArguments().getParcelableArrayList("listData");
        textViewTotalAmount.setText(getArguments().getCharSequence("money"));
        tvShouldPayValue.setText(getArguments().getCharSequence("money"));
        // Only lines whose amount is not "0" reach the adapter.
        amountDetailsAdapter = new AmountDetailsAdapter(checkData(amountDetails));
        recyclerView.setAdapter(amountDetailsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        amountDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only child clicks in rows of view type 3 do anything; clicks in rows of any
                // other type fall through the switch.
                switch (adapter.getItemViewType(position)) {
                    case 3:// 退款
                        Intent intent = new Intent(getActivity(), RefundActivity.class);
                        // Passes the unfiltered "listDataReality" list to the refund screen, not
                        // the filtered list shown here.
                        intent.putExtra("listDataReality", getArguments().getParcelableArrayList("listDataReality"));
                        startActivity(intent);
                        break;
                }
            }
        });
        // Kept so the commit click can reach submitOrder; the cast throws ClassCastException if
        // the host is any other activity.
        mFillOrderActivity = (FillOrderActivity) getActivity();
    }

    // 过滤金额为 0 的明细
    private ArrayList<AmountDetails> checkData(ArrayList<AmountDetails> amountDetails) {
        ArrayList<AmountDetails> arrayList = new ArrayList<>();
        for (AmountDetails amountDetails1 : amountDetails) {
            // Compares the right-hand text with the exact string "0", so a value such as "0.00" is
            // kept, and a null text throws. For example, lines with amounts "10", "0" and "5"
            // leave two rows.
            if (!amountDetails1.getRightString().equals("0")) {
                arrayList.add(amountDetails1);
            }
        }
        return arrayList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in bindView.
        unbinder.unbind();
    }

    @Override
    public void getDialogSizeWithLocation() {
        Window win = getDialog().getWindow();
        //获取window的LayoutParams
        WindowManager.LayoutParams params = win.getAttributes();
        params.dimAmount = getDimAmount();// 背景灰度
        // Full width, content height and bottom gravity make the dialog sit along the bottom edge
        // over a background dimmed by 0.5.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
    }

    @Override
    public void bindView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick({R.id.imageViewDrawer, R.id.tv_should_pay_value, R.id.tv_commit_order, R.id.tv_should_pay})
    public void onViewClicked(View view) {
        // The drawer image and both should-pay fields only close the dialog.
        switch (view.getId()) {
            case R.id.imageViewDrawer:
            case R.id.tv_should_pay_value:
            case R.id.tv_should_pay:
                dismiss();
                break;
            case R.id.tv_commit_order:
                // Calls submitOrder only when a host activity was stored, and the dialog closes
                // either way.
                if (mFillOrderActivity != null) {
                    mFillOrderActivity.submitOrder();
                }
                dismiss();
                break;
        }
    }

}
