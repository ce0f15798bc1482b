/*
 * Fills each item_album row from one linked album: four text fields, a cover image loaded from its
 * URL, and a delete icon. The delete icon is registered as a child click that ConnectAlbumActivity
 * handles.
 */
package com.renmera.photographer.biz.album.connect;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.model.album.ResultBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ConnectAlbumAdapter extends BaseQuickAdapter<ResultBean, BaseViewHolder> {

    public ConnectAlbumAdapter(int layoutResId, @Nullable List<ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultBean item) {
        helper.setText(R.id.tv_album_selected_title, item.getShootingName());
        helper.setText(R.id.tv_album_selected_address, item.getShootingAddress());
        helper.setText(R.id.tv_album_selected_time, item.getOrderTime());
        helper.setText(R.id.tv_album_selected_version, item.getLicenseCode());
        // Registering the icon lets the activity's OnItemChildClickListener receive the tap
        // together with the row position.
        helper.addOnClickListener(R.id.iv_album_selected_delete);
        // Rows are recycled, so both branches below must set the image. Without the else branch, a
        // row with no cover would keep another album's picture.
        ImageView coverUrl = helper.getView(R.id.iv_album_selected_cover);
        // With no cover URL the loader is not called: a pending load for the recycled row is
        // cancelled and the ImageView is cleared.
        if (!TextUtils.isEmpty(item.getCoverUrl())) {
            PicassoImageLoader.getInstance().displayNetImage(getmContext(), item.getCoverUrl(), coverUrl);
        } else {
            Picasso.with(getmContext()).cancelRequest(coverUrl);
            coverUrl.setImageDrawable(null);
        }
    }
}
