/*
 * Shows a bottom dialog with a vertical list of AboutBean rows drawn by AboutAdapter and a close
 * icon that dismisses it. The constructor stores the context and the list. initView then builds
 * the layout manager, creates the adapter over the lists field, and wires the close click, which
 * also reports the click to the Sensors Data tracking helper. initData does nothing.
 */
package com.renmera.photographer.biz.product.about;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class AboutDialog extends BaseBottomDialog {
    private Context mContext;
    /**
     * Source list for the adapter; initView hands this field to AboutAdapter, so whatever it
     * refers to at that moment is what the dialog shows.
     */
    private List<AboutBean> lists ;

    private AboutAdapter adapter;

    public AboutDialog(@NonNull Context context, List<AboutBean> aboutBeans) {
        super(context);
        this.mContext = context;
        this.lists = aboutBeans;
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lists = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_about;
    }

    @Override
    public void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_close = findViewById(R.id.iv_close);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Row layouts are item_about for content rows and item_about_header for section headers,
        // matching AboutAdapter's convert and convertHead.
        adapter = new AboutAdapter(R.layout.item_about, R.layout.item_about_header, lists);
        recyclerview.setAdapter(adapter);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                // Tracking runs after dismiss, so the click is still reported while the dialog is
                // closing.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {

    }
}
