/*
 * Multi-type RecyclerView adapter that draws the photographer-choice rows. Each row's item type
 * selects both its layout and the way it is bound. Counts per item id and the ids of selected
 * photographers come in from outside through setters that redraw every row. Counter changes go
 * back out through DataBeanCallBack.
 */
package com.renmera.photographer.biz.order.create.resource;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.image.loader.CircleTransform;
import com.renmera.photographer.framework.view.NumberCounter;
import com.renmera.photographer.model.order.Cameramen;
import com.renmera.photographer.utils.MoneyCalculateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择摄影师资源列表 adapter
 */

class ResourceAdapter extends BaseMultiItemQuickAdapter<Cameramen, BaseViewHolder> {

    /**
     * Count per item id, used to fill in the counters. It may be null, and an id with no entry
     * shows 0.
     */
    private Map<String, Integer> itemSelectedCountMap;
    private DataBeanCallBack onDataIntentCallBack;
    /**
     * Ids of photographers shown as selected; null means none is selected.
     */
    private ArrayList<String> photographerList;

    /**
     * Item type to layout: 0 group, 1 section header, 2 counter row, 4 year member, 5 broken line.
     * convert binds nothing for type 5 or for any other type.
     */
    ResourceAdapter(List<Cameramen> data) {
        super(data);
        addItemType(0, R.layout.recycle_view_item_group);
        addItemType(1, R.layout.recycle_view_item_group_header);
        addItemType(2, R.layout.recycle_view_item_number_adder_subtractor);
        addItemType(4, R.layout.item_year_member);
        addItemType(5, R.layout.item_cost_item_broken_line);
    }

    @Override
    protected void convert(BaseViewHolder holder, Cameramen item) {
        switch (item.getItemType()) {
            case 0:
                holder.setText(R.id.tv_group_name, item.getGroupName());
                break;
            case 1:
                holder.setText(R.id.tv_sub_group_name, item.getSubGroupHeadName());
                break;
            case 2:
                NumberCounter adder = holder.getView(R.id.adder);
                if (getItemSelectCount(item.getId()) != null) {
                    adder.setInputNumberText(getItemSelectCount(item.getId()));
                } else {
                    adder.setInputNumberText("0");
                }
                adder.setOperationResult((value, amount) -> {
                    Log.d("position", holder.getAdapterPosition() + "adapterPosition");
                    // -1 means the holder no longer maps to an adapter position. In that case the
                    // amount goes back to the counter through correctValue and reaches neither the
                    // item nor the callback.
                    if (holder.getAdapterPosition() == -1) {
                        adder.correctValue(amount);
                    } else {
                        // value is parsed as an int, so it must contain only digits. The item
                        // stores the new count, and the callback receives the item and the amount.
                        item.setitemSelectedCount(Integer.parseInt(value));
                        if (onDataIntentCallBack != null) {
                            onDataIntentCallBack.onIntentData(item, amount);
                        }
                    }
                });

                // The price is formatted by MoneyCalculateUtil.subZeroAndDot and placed in the
                // monetary_unit_params1 string.
                holder.setText(R.id.tv_level_name, item.getVpLevel())
                        .setText(R.id.tv_level_price,
                                mContext.getString(R.string.monetary_unit_params1,
                                MoneyCalculateUtil.subZeroAndDot(item.getBasicSettlePrice())));
                break;
            case 4:
                ImageView imageView = holder.getView(R.id.iv_icon);
                // A photo URL is center-cropped to a dim80 square and made round, with the default
                // icon shown while it loads. Without a URL the default icon is loaded at the same
                // size, without rounding.
                if (!TextUtils.isEmpty(item.getPhotographerPhoto())) {
                    Picasso.with(mContext)
                            .load(item.getPhotographerPhoto())
                            .centerCrop()
                            .resize(mContext.getResources().getDimensionPixelSize(R.dimen.dim80), mContext.getResources().getDimensionPixelSize(R.dimen.dim80))
                            .placeholder(R.drawable.user_icon)
                            .transform(new CircleTransform(mContext.getResources().getDimensionPixelSize(R.dimen.dim120), 0))
                            .into(imageView);
                } else {
                    Picasso.with(mContext)
                            .load(R.drawable.user_icon)
                            .resize(mContext.getResources().getDimensionPixelSize(R.dimen.dim80), mContext.getResources().getDimensionPixelSize(R.dimen.dim80))
                            .into(imageView);
                }
                holder.setText(R.id.tv_name, item.getPhotographerName())
                        .setText(R.id.tv_mobile, item.getPhotographerPhone());
                // The selection mark follows photographerList on every bind, not any state kept on
                // the item.
                if (getSelectSelfPhotographerItem(item.getPhotographerId())) {
                    holder.setSelected(R.id.iv_select, true);
                } else {
                    holder.setSelected(R.id.iv_select, false);
                }
                // Taps on the mark go to the adapter's item-child click listener, which the owner
                // handles.
                holder.addOnClickListener(R.id.iv_select);
                break;
            default:
                break;
        }
    }

    /**
     * Both setters keep the caller's collection and redraw every row.
     */
    public void setItemSelectedCountMap(Map<String, Integer> itemSelectedCountMap) {
        this.itemSelectedCountMap = itemSelectedCountMap;
        notifyDataSetChanged();
    }

    @Nullable
    private String getItemSelectCount(String itemId) {
        if (itemSelectedCountMap != null) {
            // Returns the count as text, for example 3 under id "a" gives "3". Returns null when
            // there is no map or no entry for the id.
            return itemSelectedCountMap.get(itemId) != null ? String.valueOf(itemSelectedCountMap.get(itemId)) : null;
        }
        return null;
    }

    public void setSelectSelfPhotographers(ArrayList<String> photographerList) {
        this.photographerList = photographerList;
        notifyDataSetChanged();
    }

    public boolean getSelectSelfPhotographerItem(String itemId) {
        if (photographerList == null) {
            return false;
        }
        for (String item : photographerList) {
            if (item.contentEquals(itemId)) {
                return true;
            }
        }
        return false;
    }

    public void setOnDataIntentCallBack(DataBeanCallBack onDataIntentCallBack) {
        this.onDataIntentCallBack = onDataIntentCallBack;
    }

    /**
     * Receives the row's item, after its count has been stored, together with the counter's
     * amount.
     */
    public interface DataBeanCallBack {
        void onIntentData(Cameramen data, int amount);
    }
}
