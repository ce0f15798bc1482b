/*
 * Binds shooting-info rows by item type. Type 6 rows fill a title, middle and right text and get a
 * fixed background color from the activity's resources. Type 2 rows show a line layout with
 * nothing bound.
 */
package com.renmera.photographer.biz.order.details.market_version.shoot_info;

import android.app.Activity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.details.market_version.CommonItemModel;

import java.util.ArrayList;

/**
 * 拍摄信息适配器：6 标题+内容行，2 实线
 */
public class InfoAdapter extends BaseMultiItemQuickAdapter<CommonItemModel, BaseViewHolder> {
    private Activity mActivity;

    public InfoAdapter(ArrayList<CommonItemModel> data, Activity activity) {
        super(data);
        mActivity = activity;
        addItemType(6, R.layout.item_cost_item_content);
        addItemType(2, R.layout.item_cost_item_solid_line_margin);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonItemModel item) {
        // Switches on the model's type rather than the holder's; the two agree because the
        // multi-type adapter picks layouts from this same value.
        switch (item.getItemType()) {
            case 6:
                // Set on every bind so a recycled holder always gets this color.
                helper.getView(R.id.item_type_content).setBackgroundColor(mActivity.getResources().getColor(R.color.color_FFFFFE));
                helper.setText(R.id.tv_item_content_title, item.getCurrentTitle())
                        .setText(R.id.tv_item_cost_content_middle, item.getCurrentMiddle())
                        .setText(R.id.tv_item_cost_content_right, item.getCurrentRight());
                break;
            default:
                break;
        }
    }
}
