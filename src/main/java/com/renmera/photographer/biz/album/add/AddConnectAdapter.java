/*
 * Fills each album-order row with its name, address, time, licence code and cover image, plus an
 * add icon that shows whether the order is selected. The add icon carries the bean as its tag and
 * is registered for child clicks, so the click handler can tell which order was tapped.
 */
package com.renmera.photographer.biz.album.add;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.model.album.AlbumOrderListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AddConnectAdapter extends BaseQuickAdapter<AlbumOrderListBean, BaseViewHolder> {
    public AddConnectAdapter(int layoutResId, @Nullable List<AlbumOrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumOrderListBean item) {
        // The tag lets a click handler read the bean straight from the tapped view.
        helper.setTag(R.id.iv_album_add,item);
        helper.addOnClickListener(R.id.iv_album_add);
        helper.setText(R.id.tv_album_order_title,item.getShootingName());
        helper.setText(R.id.tv_album_order_address,item.getShootingAddress());
        helper.setText(R.id.tv_album_order_time,item.getOrderTime());
        helper.setText(R.id.tv_album_order_version,item.getLicenseCode());
        ImageView imageView = helper.getView(R.id.iv_album_order_cover);
        // With an empty cover URL no load starts: a pending load for the recycled row is cancelled
        // and the image view is cleared.
        if(!TextUtils.isEmpty(item.getCoverUrl())){
            PicassoImageLoader.getInstance().displayNetImage(getmContext(),item.getCoverUrl(),imageView);
        }else{
            Picasso.with(getmContext()).cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
        // Rows are recycled, so both branches set the icon: a true state shows jiaru01 and a false
        // state shows add.
        if(item.getState()){
            helper.setImageResource(R.id.iv_album_add,R.drawable.jiaru01);
        }else{
            helper.setImageResource(R.id.iv_album_add,R.drawable.add);
        }

    }
}
