/*
 * Binds each VboxInfo to a guest row: an avatar loaded from the title URL, a name and an
 * introduction text.
 */
package com.renmera.photographer.biz.active.visitor;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.model.relationship.VboxInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

class VisitorAdapter extends BaseQuickAdapter<VboxInfo, BaseViewHolder> {


    /**
     * Starts with an empty, mutable list.
     */
    public VisitorAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    public VisitorAdapter(int layoutResId, @Nullable List<VboxInfo> data) {
        super(layoutResId, data);

    }

    public VisitorAdapter(@Nullable List<VboxInfo> data) {
        super(data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VboxInfo item) {
        // Rows are recycled, so each bind either starts a load or resets the avatar.
        ImageView avatar = helper.getView(R.id.imageView8);
        // Rows without a title URL skip the image load: a pending load for the recycled row is
        // cancelled and the layout's default avatar is shown.
        if (!TextUtils.isEmpty(item.getTitleUrl())) {
            PicassoImageLoader.getInstance().displayNetImage(getmContext(), item.getTitleUrl(), avatar);
        } else {
            Picasso.with(getmContext()).cancelRequest(avatar);
            avatar.setImageResource(R.drawable.default_user_icon);
        }

        // timeOrPersonName fills the name view and contentOrTitle the introduction; both are set
        // on every bind, so recycled rows never keep old text.
        helper.setText(R.id.textViewVisitorName, item.getTimeOrPersonName())
                .setText(R.id.textViewVisitorIntro, item.getContentOrTitle());

    }
}
