/*
 * Renders each JoinPhotographer as a row with the photographer's name and the digital man's name.
 * It also registers the row's imageView10 as a child click target for the activity's listener.
 */
package com.renmera.photographer.biz.relationship;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.relationship.JoinPhotographer;

import java.util.ArrayList;
import java.util.List;

class RelationshipAdapter extends BaseQuickAdapter<JoinPhotographer, BaseViewHolder> {

    public RelationshipAdapter(int layoutResId) {
        // Starts empty; rows arrive through setNewData.
        super(layoutResId, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinPhotographer item) {
        helper.setText(R.id.textViewPhotographerName, item.getPhotographerName())
                .setText(R.id.textViewDigitalMan, item.getDigitalName())
                .addOnClickListener(R.id.imageView10);
    }

    @Override
    protected void convertPayload(BaseViewHolder helper, JoinPhotographer item, List<Object> payloads) {
        // Partial rebind: only the digital man text changes, taken from the first payload's
        // toString.
        helper.setText(R.id.textViewDigitalMan, payloads.get(0).toString());
    }
}
