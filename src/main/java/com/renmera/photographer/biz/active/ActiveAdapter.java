/*
 * Binds each VboxInfo of the agenda list to a row view through BaseQuickAdapter; the row layout
 * and the initial list are supplied by the caller.
 */
package com.renmera.photographer.biz.active;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.relationship.VboxInfo;

import java.util.List;

public class ActiveAdapter extends BaseQuickAdapter<VboxInfo, BaseViewHolder> {

    public ActiveAdapter(@LayoutRes int layoutResId, @Nullable List<VboxInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VboxInfo item) {

        // Fills the two text views of the row being bound, and runs again each time a row is
        // recycled for another item.
        helper
                .setText(R.id.guest_time, item.getTimeOrPersonName())
                .setText(R.id.guest_title, item.getContentOrTitle());
    }
}
