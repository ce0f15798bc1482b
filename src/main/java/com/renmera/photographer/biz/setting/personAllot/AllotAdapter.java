package com.renmera.photographer.biz.setting.personAllot;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.model.setting.PhotographerValidModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AllotAdapter extends BaseQuickAdapter<PhotographerValidModel, BaseViewHolder> {

    public AllotAdapter(int layoutResId, @Nullable List<PhotographerValidModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotographerValidModel item) {
        TextView mTvCode,mInputCode;
        mTvCode= helper.getView(R.id.tv_code);
        mInputCode= helper.getView(R.id.tv_input_code);

        // The head image is loaded only when a URL is present; an empty URL clears the ImageView.
        if(!TextUtils.isEmpty(item.getHead())){
            PicassoImageLoader.getInstance().displayNetImage(getmContext(),
                    item.getHead(),
                    (ImageView) helper.getView(R.id.iv_head));
        } else {
            // A load still running for the row this view showed before would fill it later.
            Picasso.with(getmContext()).cancelRequest((ImageView) helper.getView(R.id.iv_head));
            ((ImageView) helper.getView(R.id.iv_head)).setImageDrawable(null);
        }
        // Falls back to the digital name when the photographer name is empty.
        helper.setText(R.id.tv_nick_name,TextUtils.isEmpty(item.getPhotographerName())?item.getDigitalName():item.getPhotographerName());
        helper.setText(R.id.tv_input_code,item.getInvitationCode());
        // Code labels are made visible here. Rows that fail the test have them hidden.
        if(item.isSelf() && !TextUtils.isEmpty(item.getInvitationCode())){
            mTvCode.setVisibility(View.VISIBLE);
            mInputCode.setVisibility(View.VISIBLE);
        } else {
            mTvCode.setVisibility(View.GONE);
            mInputCode.setVisibility(View.GONE);
        }
    }
}
