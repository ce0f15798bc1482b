/*
 * Renders the shoot personnel rows built by the fragment, choosing a layout for each row from its
 * item type number. The constructor binds six type numbers to layouts. convert first repaints the
 * backgrounds shared across layouts, then fills in text or the expand arrow for the types that
 * carry data.
 */
package com.renmera.photographer.biz.order.details.market_version.shoot_person;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.details.market_version.CommonItemModel;

import java.util.List;

/**
 * @ClassName: PersonAdapter
 * @Description: 拍摄人员适配器
 */
public class PersonAdapter extends BaseMultiItemQuickAdapter<CommonItemModel, BaseViewHolder> {
    /**
     * Used only to resolve the background colour in convert.
     */
    private Context mContext;

    public PersonAdapter(List<CommonItemModel> data, Context context) {
        super(data);
        mContext = context;
        // Each type number here must match a type the fragment assigns to its rows: 5 section
        // title, 1 sub-title, 6 content, 2 solid line, 4 broken line, 7 section-end divider.
        addItemType(5, R.layout.item_cost_primary_title_expand);
        addItemType(1, R.layout.item_cost_sub_title);
        addItemType(6, R.layout.item_cost_item_content);
        addItemType(2, R.layout.item_cost_item_solid_line_margin);
        addItemType(4, R.layout.item_cost_item_broken_line_white_bg);
        addItemType(7, R.layout.set_meal_divider);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonItemModel commonItemModel) {
        // getView returns null when the bound layout lacks that id, so each check repaints only
        // the views that this row's layout actually contains.
        if (helper.getView(R.id.parent) != null) {
            helper.getView(R.id.parent).setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFE));
        }
        if (helper.getView(R.id.item_type_content) != null) {
            helper.getView(R.id.item_type_content).setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFE));
        }
        if (helper.getView(R.id.item_type_sub_title) != null) {
            helper.getView(R.id.item_type_sub_title).setBackgroundColor(mContext.getResources().getColor(R.color.color_FFFFFE));
        }

        switch (commonItemModel.getItemType()) {
            //一级标题，可展开
            case 5:
                helper.setText(R.id.tv_item_person_primary_title, commonItemModel.getCurrentTitle());
                helper.setText(R.id.tv_item_person_primary_middle, commonItemModel.getCurrentMiddle());
                // The arrow reflects the expand flag, which the fragment flips each time the title
                // is tapped.
                if (commonItemModel.isExpand()) {
                    helper.setImageResource(R.id.iv_item_person_primary_right, R.drawable.jiantou_up);
                } else {
                    helper.setImageResource(R.id.iv_item_person_primary_right, R.drawable.jiantou_down);
                }
                break;
            //子标题，不可展开
            case 1:
                helper.getView(R.id.item_type_sub_title).setBackgroundResource(R.color.color_FFFFFE);
                helper.setText(R.id.tv_item_cost_sub_title, commonItemModel.getCurrentTitle());
                break;
            //明细内容行
            case 6:
                helper.getView(R.id.item_type_content).setBackgroundResource(R.color.color_FFFFFE);
                helper.setText(R.id.tv_item_content_title, commonItemModel.getCurrentTitle());
                helper.setText(R.id.tv_item_cost_content_right, commonItemModel.getCurrentRight());
                break;
            //实线
            case 2:
                break;
            //虚线
            case 4:
                break;
            //实线
            case 7:
                break;
            default:
                break;
        }
    }
}
