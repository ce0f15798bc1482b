/*
 * Shows each uploaded photo as a square thumbnail in the iv1 view of its row, using Picasso to
 * load the image from the item's photo name.
 */
package com.renmera.vbox5app.ui.workbench;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renmera.photographer.R;
import com.renmera.photographer.utils.PxTransformer;
import com.renmera.vbox5app.repository.workbench.LatestUploadsBean;

import java.util.List;

public class LatestUploadImageAdapter extends BaseQuickAdapter<LatestUploadsBean.PhotosDataBean, BaseViewHolder> {
    private Context mContext;
    public LatestUploadImageAdapter(Context context,int layoutResId, @Nullable List<LatestUploadsBean.PhotosDataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LatestUploadsBean.PhotosDataBean item) {
        ImageView imageview= helper.getView(R.id.iv1);

        // Each thumbnail is resized to a third of the screen width on both sides and
        // center-cropped to fill it. For example, a width of 1080 px gives 360 by 360 px, and the
        // int cast drops any fraction.
        float screenWidth = PxTransformer.getScreenWidth(mContext);
        Picasso.with(mContext)
                .load(item.getPhotoName())
                .resize((int)(screenWidth/3), (int)(screenWidth/3))
                .centerCrop()
                .into(imageview);
    }
}
