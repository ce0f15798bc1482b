/*
 * Binds each VBox entry to a row. It shows the device code, the status text set by the activity,
 * and shows or hides the right-hand area based on inWhite.
 */
package com.renmera.photographer.biz.user.myvbox;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.myvboxlist.MyVBoxListBean;

import java.util.List;

public class MyVBoxListAdapter extends BaseQuickAdapter<MyVBoxListBean.ListBean, BaseViewHolder> {
    public MyVBoxListAdapter(int layoutResId, @Nullable List<MyVBoxListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVBoxListBean.ListBean item) {
        helper.setText(R.id.tv_num, "编号  " + item.getVboxCode());
        String rightContent = item.getRightContent();
        // An empty rightContent clears tv_status, since view holders are reused for other rows.
        if(!TextUtils.isEmpty(rightContent)) {
            helper.setText(R.id.tv_status, rightContent);
        } else {
            helper.setText(R.id.tv_status, "");
        }
        View v = helper.getView(R.id.ll_right);
        // inWhite 0 hides the right-hand area; any other value shows it. Both branches set
        // visibility, because recycled holders keep the previous row's state.
        if (item.getInWhite() == 0) {
            v.setVisibility(View.GONE);
        }else {
            v.setVisibility(View.VISIBLE);
        }
    }
}
