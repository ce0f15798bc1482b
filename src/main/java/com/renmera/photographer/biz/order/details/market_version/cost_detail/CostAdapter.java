/*
 * Renders an order's cost breakdown as a multi-type list, where each CommonItemModel's item type
 * picks a row layout and its title, middle and right texts fill that row. A SparseBooleanArray
 * keyed by position tracks which radio row is selected. The two setNewData overloads create that
 * array, and the radio case of convert reads it to draw the selected state. Clicks on row icons
 * and texts are registered as child clicks for the owner of the adapter to handle.
 */
package com.renmera.photographer.biz.order.details.market_version.cost_detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.details.market_version.CommonItemModel;

import java.util.List;

public class CostAdapter extends BaseMultiItemQuickAdapter<CommonItemModel, BaseViewHolder> {
    /**
     * Selected flag per list position, read by the radio rows (type 8); positions never put read
     * as false.
     */
    private SparseBooleanArray groupSelectStatusArray;
    /**
     * Position last applied by the two-argument setNewData. It starts at 0, so a first call with
     * index 0 is not rewritten a second time.
     */
    private int lastIndex ;
    /**
     * Used to look up the row background colour in convert.
     */
    private Context context;

    @Override
    public void setNewData(@Nullable List<CommonItemModel> data) {
        super.setNewData(data);
    //此处进行Map初始化操作
        if (data != null) {
            if (groupSelectStatusArray != null) return;
            groupSelectStatusArray = new SparseBooleanArray();
            for (int i = 0; i < data.size(); i++) {
                groupSelectStatusArray.put(i, false);
            }
        }

    }

    /**
     * When the array is missing, it is built with only selectServerIndex true. It is rebuilt
     * whenever the index differs from lastIndex and is not -1. Example: data of 4 rows and index 2
     * gives false, false, true, false and lastIndex 2. A later call with index 2 leaves it as it
     * is, and a call with -1 changes nothing.
     */
    public void setNewData(@Nullable List<CommonItemModel> data,int selectServerIndex) {
        super.setNewData(data);
        //此处进行Map初始化操作
        if (groupSelectStatusArray == null) {
            groupSelectStatusArray = new SparseBooleanArray();
            for (int i = 0; i < data.size(); i++)
            {
                groupSelectStatusArray.put(i, i == selectServerIndex?true:false);
            }
        }
        if (data != null && groupSelectStatusArray != null && selectServerIndex != -1 && (this.lastIndex!=selectServerIndex))
        {
            for (int i = 0; i < data.size(); i++)
            {
                groupSelectStatusArray.put(i, i == selectServerIndex?true:false);
            }
            this.lastIndex = selectServerIndex;
        }
    }

    public SparseBooleanArray getGroupSelectStatusArray() {
        return groupSelectStatusArray;
    }

    /**
     * Maps item types to layouts. Types 2 and 7 have no case in convert, so they only show their
     * layout as inflated.
     */
    public CostAdapter(List<CommonItemModel> data,Context context) {
        super(data);
        this.context = context;
        // 根据传进来的bean类型，添加布局类型
        addItemType(0, R.layout.item_cost_primary_title);
        addItemType(1, R.layout.item_cost_sub_title);
        addItemType(6, R.layout.item_cost_item_content);
        addItemType(2, R.layout.item_cost_item_solid_line);
        addItemType(4, R.layout.item_cost_item_broken_line_white_bg);
        addItemType(8, R.layout.item_cost_item_radio_group);
        addItemType(9, R.layout.item_alter_price);
        addItemType(7, R.layout.set_meal_divider);
        addItemType(10, R.layout.item_service_fee);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonItemModel item) {
        // Texts are blanked before the type's own values are set; for which types, see
        // resetTextView.
        resetTextView(helper,item);
        // getView yields null when the row's layout lacks that id, so each background is set only
        // for views that exist in this layout.
        if (helper.getView(R.id.parent)!=null)
        {
            helper.getView(R.id.parent).setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFE));
        }
        if (helper.getView(R.id.item_type_sub_title)!=null)
        {
            helper.getView(R.id.item_type_sub_title).setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFE));
        }
        if (helper.getView(R.id.item_type_content)!=null)
        {
            helper.getView(R.id.item_type_content).setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFE));
        }
        switch (item.getItemType()) {
            case 0:   //两端大节点Item数据分离展示
                helper.setText(R.id.tv_item_cost_primary_title, item.getCurrentTitle());
                helper.setText(R.id.tv_item_cost_primary_right, item.getCurrentRight());
                break;

            case 1:   //大节点子项Item数据展示
                helper.setText(R.id.tv_item_cost_sub_title, item.getCurrentTitle());
                helper.setText(R.id.tv_item_cost_sub_title_middle, item.getCurrentMiddle());
                helper.setText(R.id.tv_item_cost_sub_title_right, item.getCurrentRight());
                if (item.isManageFee()) {
                    helper.getView(R.id.iv_cost_sub_title).setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.iv_cost_sub_title);
                } else {
                    helper.getView(R.id.iv_cost_sub_title).setVisibility(View.GONE);
                }
                if (item.isSubNextIconShow) {
                    helper.getView(R.id.iv_cost_sub_right_next).setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.iv_cost_sub_right_next);
                } else {
                    helper.getView(R.id.iv_cost_sub_right_next).setVisibility(View.GONE);
                }
                // Full-day rows show the title with no drawable. Other rows add the half-day
                // drawable with a padding of 10.
                if (item.isFullDay()) {
                    helper.setTextWithDrawable(R.id.tv_item_cost_sub_title, item.getCurrentTitle(), null, null);
                } else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.order_price_half_day);
                    helper.setTextWithDrawableWithPadding(R.id.tv_item_cost_sub_title, item.getCurrentTitle(), null, drawable,10);
                }
                break;

            case 6:  //大节点子项内容展示
                helper.setText(R.id.tv_item_cost_content_middle, item.getCurrentMiddle());
                helper.setText(R.id.tv_item_cost_content_right, item.getCurrentRight());
                if (item.isFullDay()) {
                    helper.setTextWithDrawable(R.id.tv_item_content_title, item.getCurrentTitle(), null, null);
                } else {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.order_price_half_day);
                    helper.setTextWithDrawableWithPadding(R.id.tv_item_content_title, item.getCurrentTitle(), null, drawable,10);
                }
                break;

            case 4:  //大节点分离线及结算部分
                helper.getView(R.id.layout_broken_line);
                break;

            case 8:  //喜帖/相册RadioGroup数据展示
                helper.setText(R.id.tv_combo_name, item.getCurrentTitle())
                        .setText(R.id.tv_combo_value, item.getCurrentRight());
                ImageView iv_radio = helper.getView(R.id.iv_radio);
                // Selection is looked up by helper.getClickPosition() in the position-keyed array.
                // A missing array or missing key draws the radio unselected.
                if (groupSelectStatusArray != null && groupSelectStatusArray.get(helper.getClickPosition(),false)) {
                    iv_radio.setSelected(true);
                } else {
                    iv_radio.setSelected(false);
                }
                // INVISIBLE rather than GONE keeps the note icon's space, so row layout does not
                // shift.
                helper.getView(R.id.iv_album_fee_note).setVisibility(item.isNoteInfoShow() ? View.VISIBLE : View.INVISIBLE);
                // These four views report child clicks instead of handling them here.
                helper.addOnClickListener(R.id.iv_radio).addOnClickListener(R.id.iv_album_fee_xaingyou)
                        .addOnClickListener(R.id.iv_album_fee_note).addOnClickListener(R.id.tv_combo_name);
                // The radio is hidden whenever the next-arrow flag is set on the item.
                helper.setVisible(R.id.iv_radio,!item.isSubNextIconShow);
                break;

            case 9:
                // The amount text is both displayed and registered as a child click.
                helper.setText(R.id.tvAlterValueAmount, item.getCurrentRight()).addOnClickListener(R.id.tvAlterValueAmount);
                break;

            case 10:
                helper.setText(R.id.tvLeft, item.getCurrentTitle())
                        .setText(R.id.tvRight, item.getCurrentRight())
                        .setText(R.id.tvCenter, item.getCurrentMiddle());
                break;
            default:
                break;
        }

    }

    /**
     * des 复用不同类型时候清空文字
     */
    private void resetTextView(BaseViewHolder helper, CommonItemModel item) {
        switch (item.getItemType()) {
            case 0:   //两端大节点Item数据分离展示
                helper.setText(R.id.tv_item_cost_primary_title, "");
                helper.setText(R.id.tv_item_cost_primary_right, "");
                break;

            case 1:   //大节点子项Item数据展示
                helper.setText(R.id.tv_item_cost_sub_title, "");
                helper.setText(R.id.tv_item_cost_sub_title_middle, "");
                helper.setText(R.id.tv_item_cost_sub_title_right, "");
                break;

            case 6:  //大节点子项内容展示
                helper.setText(R.id.tv_item_content_title, "");
                helper.setText(R.id.tv_item_cost_content_middle, "");
                helper.setText(R.id.tv_item_cost_content_right, "");
                break;

            case 4:  //大节点分离线及结算部分
                break;

            case 8:  //喜帖/相册RadioGroup数据展示
                break;

            case 9:
                break;

            case 10:
                break;
            default:
                break;
        }
    }
}
