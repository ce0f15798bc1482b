/*
 * Renders AboutBean items in a sectioned list. Header rows get the header text plus an icon chosen
 * by header type, and content rows get only their text. Both row kinds write into a view with id
 * tv_content, so both layouts passed to the constructor must contain it.
 */
package com.renmera.photographer.biz.product.about;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;

import java.util.List;

public class AboutAdapter extends BaseSectionQuickAdapter<AboutBean, BaseViewHolder> {
    public AboutAdapter(int layoutResId, int sectionHeadResId, List<AboutBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, AboutBean item) {
        helper.setText(R.id.tv_content, item.header);
        ImageView iv_ic = helper.getView(R.id.iv_ic);
        iv_ic.setVisibility(View.VISIBLE);
        // Header types "1", "2" and "3" map to indexes 0, 1 and 2, which pick the three icon
        // drawables below. Any other type leaves i at -1, so the icon is made visible but its
        // image is not set here.
        int i = -1;
        switch (item.getHeaderType()){
            case "1":
                i = 0;
                break;
            case "2":
                i = 1;
                break;
            case "3":
                i = 2;
                break;
        }
        switch (i){
            case 0:
                iv_ic.setImageResource(R.drawable.yunxiangce);
                break;
            case 1:
                iv_ic.setImageResource(R.drawable.zhuanyebaozhang);
                break;
            case 2:
                iv_ic.setImageResource(R.drawable.jixiujicha);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AboutBean item) {
        helper.setText(R.id.tv_content, item.t);
    }
}
