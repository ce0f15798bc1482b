/*
 * Shows a read-only list of amount rows passed in by the caller. initView pulls the AmountDetails
 * list from the Intent, wraps it in a RefundAdapter and attaches it to a vertically scrolling
 * RecyclerView.
 */
package com.renmera.photographer.biz.order.fill;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;

import java.util.ArrayList;

public class RefundActivity extends BaseActivity<RefundView, RefundPresenter> implements RefundView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    RefundAdapter amountDetailsAdapter;

    @Override
    public void showExceptionMessage(String s) {
        showMessage(s);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The starting screen must put a parcelable AmountDetails list under "listDataReality".
        // This same list object is what the adapter counts rows against.
        ArrayList<AmountDetails> mData = intent.getParcelableArrayListExtra("listDataReality");

        amountDetailsAdapter = new RefundAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(amountDetailsAdapter);
    }

    @Override
    public RefundPresenter createPresenter() {
        return new RefundPresenter();
    }

    @Override
    public RefundView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_order_refund;
    }


}
