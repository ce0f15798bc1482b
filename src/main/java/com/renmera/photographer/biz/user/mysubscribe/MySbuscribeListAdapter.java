/*
 * Fills one row of the subscription list for each MySubscribeBean.ListBean: contact, phone, city,
 * shooting scene, creation date and a coloured status label. Taps on the status and phone views
 * are registered, so the list's child-click listener receives them.
 */
package com.renmera.photographer.biz.user.mysubscribe;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.mysubscribe.MySubscribeBean;
import com.renmera.photographer.utils.DateUtil;

import java.util.List;

public class MySbuscribeListAdapter extends BaseQuickAdapter<MySubscribeBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public MySbuscribeListAdapter(int layoutResId, @Nullable List<MySubscribeBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubscribeBean.ListBean item) {
        // opResult 5, 6 and 7 map to awaiting follow-up (red), no intention (grey) and completed
        // (green). Any other value keeps this "all" label and sets no colour in this call.
        String status = "全部";
        TextView statusTv = helper.getView(R.id.tv_status);
        switch (item.getOpResult()) {
            case 5:
                status = "待跟进";
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_EA111C));
                break;
            case 6:
                status = "无意向";
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_CCCCCC));
                break;
            case 7:
                status = "已完成";
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_13DF6C));
                break;
        }

        // Views added with addOnClickListener report through the adapter's child-click callback,
        // not the row's item click. The creation time goes through DateUtil before display.
        helper.setText(R.id.tv_contact, item.getUserName()).setText(R.id.tv_phone, item.getPhone()).setText(R.id.tv_area, item.getCityName())
                .setText(R.id.tv_type, item.getShootingScene()).setText(R.id.tv_date, DateUtil.getDateWithMonth(item.getCreateTime()))
                .setText(R.id.tv_status, status).addOnClickListener(R.id.tv_status).addOnClickListener(R.id.tv_phone);
    }
}
