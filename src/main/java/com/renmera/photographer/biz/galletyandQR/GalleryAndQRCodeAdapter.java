/*
 * Draws each GalleryAndQRCodeBean as one row of the gallery list, choosing the label and which of
 * the row's views are visible from the bean's type. tv_url2 holds the label in types 0 to 4. Only
 * type 1 shows the URL text in tv_url3, and type 0 hides every view except the label. Taps on the
 * four child views go through BaseQuickAdapter to the activity's item-child listener, which picks
 * the action by view id and position.
 */
package com.renmera.photographer.biz.galletyandQR;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.galleryandQR.GalleryAndQRCodeBean;

import java.util.List;

/**
 * @Title: GalleryAndQRCodeAdapter
 * @Package com.renmera.photographer.biz.galletyandQR
 */

public class GalleryAndQRCodeAdapter extends BaseQuickAdapter<GalleryAndQRCodeBean, BaseViewHolder> {
    /**
     * Used only to look up the label strings in convert.
     */
    private Context context;

    public GalleryAndQRCodeAdapter(Context context, int layoutResId, @Nullable List<GalleryAndQRCodeBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GalleryAndQRCodeBean item) {
        // With no context or item the row keeps whatever it showed before.
        if (context == null || item == null) {
            return;
        }

        TextView tv_url1 = (TextView) helper.getView(R.id.tv_url1);
        TextView tv_url2 = (TextView) helper.getView(R.id.tv_url2);
        TextView tv_url3 = (TextView) helper.getView(R.id.tv_url3);
        TextView tv_copy = (TextView) helper.getView(R.id.tv_copy);

        // Types 3 and 4 show tv_url1 instead of the URL text. Type 2 shows only the label and the
        // copy button.
        switch (item.getType()) {
            case 0:
                tv_url2.setText(context.getResources().getString(R.string.get_gallery_qrcode));
                tv_url1.setVisibility(View.GONE);
                tv_url3.setVisibility(View.GONE);
                tv_copy.setVisibility(View.GONE);
                break;
            case 1:
                tv_url2.setText(context.getResources().getString(R.string.gallery_url));
                tv_url1.setVisibility(View.GONE);
                tv_url3.setVisibility(View.VISIBLE);
                tv_copy.setVisibility(View.VISIBLE);
                tv_url3.setText(item.getUrl());
                break;
            case 2:
                tv_url2.setText(context.getResources().getString(R.string.stretched_url));
                tv_url1.setVisibility(View.GONE);
                tv_url3.setVisibility(View.GONE);
                tv_copy.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_url2.setText(context.getResources().getString(R.string.water_mark_url));
                tv_url1.setVisibility(View.VISIBLE);
                tv_url3.setVisibility(View.GONE);
                tv_copy.setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_url2.setText(context.getResources().getString(R.string.no_water_mark_url));
                tv_url1.setVisibility(View.VISIBLE);
                tv_url3.setVisibility(View.GONE);
                tv_copy.setVisibility(View.VISIBLE);
                break;
        }

        // Registered on every bind, so each row reports clicks on these four views with its
        // current position.
        helper.addOnClickListener(R.id.tv_url1).addOnClickListener(R.id.tv_url2)
                .addOnClickListener(R.id.tv_url3).addOnClickListener(R.id.tv_copy);
    }
}
