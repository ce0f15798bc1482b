/*
 * Shows each selected album as a row with its shooting name. The reduce icon is registered as a
 * child click so the dialog's listener can remove that entry by position.
 */
package com.renmera.photographer.biz.album.add;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.album.AlbumOrderListBean;

import java.util.List;

public class SelectedAlbumAdapter extends BaseQuickAdapter<AlbumOrderListBean, BaseViewHolder> {
    public SelectedAlbumAdapter(int layoutResId, @Nullable List<AlbumOrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumOrderListBean item) {
        helper.addOnClickListener(R.id.iv_album_dialog_reduce);
        helper.setText(R.id.tv_album_dialog_title,item.getShootingName());
    }
}
