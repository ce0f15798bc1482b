/*
 * Binds YearMember rows with a round photo, a name and a phone number, and tracks which rows are
 * selected by photographer id. setNewData rebuilds the position-to-id map, and setSelectedListIds
 * marks rows whose ids appear in a caller's list. setSelectedPosition toggles one row, and
 * getSelectedPosition collects the picked ids. convert reads the map on every bind, so setNewData
 * must run before rows are drawn.
 */
package com.renmera.photographer.biz.relationship.member;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.image.loader.CircleTransform;
import com.renmera.photographer.model.relationship.YearMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection state lives in selectedIdByPosition. It maps an adapter position to a photographer id,
 * or to an empty string when that row is unselected.
 */
class YearMemberAdapter extends BaseQuickAdapter<YearMember, BaseViewHolder> {

    /**
     * Ids supplied by the caller. It is null until setSelectedListIds runs, and it is kept so that
     * a later setNewData can mark them again.
     */
    private ArrayList<String> selectedListIds;
    private Map<Integer, String> selectedIdByPosition;

    YearMemberAdapter(int layoutResId, @Nullable List<YearMember> yearMemberList) {
        super(layoutResId, yearMemberList);
    }

    @Override
    protected void convert(BaseViewHolder helper, YearMember item) {
        ImageView imageView = helper.getView(R.id.iv_icon);

        // With no photo URL, the bundled user icon is loaded at the same size, without the
        // placeholder or the circle transform.
        if (!TextUtils.isEmpty(item.getPhotographerPhoto())) {

            Picasso.with(mContext).load(item.getPhotographerPhoto())
                    .resize(mContext.getResources().getDimensionPixelSize(R.dimen.dim80),
                            mContext.getResources().getDimensionPixelSize(R.dimen.dim80))
                    .placeholder(R.drawable.user_icon)
                    .transform(new CircleTransform(mContext.getResources().getDimensionPixelSize(R.dimen.dim120), 0))
                    .into(imageView);
        } else {
            Picasso.with(mContext).load(R.drawable.user_icon)
                    .resize(mContext.getResources().getDimensionPixelSize(R.dimen.dim80),
                            mContext.getResources().getDimensionPixelSize(R.dimen.dim80))
                    .into(imageView);
        }

        helper.setText(R.id.tv_name, item.getPhotographerName())
                .setText(R.id.tv_mobile, item.getPhotographerPhone());
        // Ids passed in by the caller were copied into the map when the data or the ids were set.
        {
            // An empty string means unselected. The icon is marked selected only when the stored
            // id matches the row's id, ignoring case.
            String selectedId = selectedIdByPosition.get(helper.getLayoutPosition());

            helper.setSelected(R.id.iv_select, selectedId
                    .equalsIgnoreCase(item.getPhotographerId()));
        }
        // Registers the icon so taps reach the activity's child-click listener, which calls
        // setSelectedPosition.
        helper.addOnClickListener(R.id.iv_select);
    }

    /**
     * Uses plain list membership, so matching here is case-sensitive, unlike the equalsIgnoreCase
     * checks in convert and setSelectedPosition.
     */
    private boolean selectedListIdsContainsId(String photographerId) {
        if (selectedListIds == null) {
            return false;
        }
        return selectedListIds.contains(photographerId);
    }

    /**
     * Adds selections only; rows missing from the caller's list keep their current entry. For data
     * ids [a, b, c] and caller list [c], position 2 maps to c.
     */
    private void markSelectedListIds(List<YearMember> data) {
        for (int i = 0; i < data.size(); i++) {
            if (selectedListIdsContainsId(data.get(i).getPhotographerId())) {
                selectedIdByPosition.put(i, data.get(i).getPhotographerId());
            }
        }
    }

    @Override
    public void setNewData(@Nullable List<YearMember> data) {
        // Must run before any bind or toggle. It seeds one entry per row, drops all earlier
        // selections and marks the ids passed in by the caller.
        selectedIdByPosition = new HashMap<>(data.size());
        // Every position gets an entry, so a later lookup by position finds a value rather than
        // null.
        for (int i = 0; i < data.size(); i++) {
           selectedIdByPosition.put(i, "");
        }
        markSelectedListIds(data);
        super.setNewData(data);
    }

    /**
     * Returns ids, not positions, in the map's iteration order, as a fresh list on each call.
     */
    public ArrayList<String> getSelectedPosition() {
        ArrayList<String> selectedIds = new ArrayList<>();
        // nothing is selected before the list data has arrived
        if (selectedIdByPosition == null) {
            return selectedIds;
        }
        for (String s : selectedIdByPosition.values()) {
            if (!TextUtils.isEmpty(s)) {
                selectedIds.add(s);
            }
        }
        return selectedIds;
    }

    /**
     * Toggles one row: if row 3, with id p9, stores p9, the entry becomes empty; otherwise it
     * becomes p9. The position must lie within the current data.
     */
    public void setSelectedPosition(int position) {
         if (selectedIdByPosition.get(position).equalsIgnoreCase(mData.get(position).getPhotographerId())) {
                selectedIdByPosition.put(position, "");
         } else {
             selectedIdByPosition.put(position, mData.get(position).getPhotographerId());
         }
        // Rebinds all rows so each icon's state follows the map.
        notifyDataSetChanged();
    }

    /**
     * If the map already exists, the ids are applied at once; otherwise they wait for the next
     * setNewData.
     */
    public void setSelectedListIds(ArrayList<String> selfPhotographerList) {
        this.selectedListIds = selfPhotographerList;
        if (selectedIdByPosition != null) {
            markSelectedListIds(mData);
            notifyDataSetChanged();
        }
    }
}
