/*
 * Fills one member row of a yearly package: the name with phone, the avatar and a state label. It
 * shows the agree and refuse buttons only for pending applicants. Clicks on those buttons go to
 * the owner's item-child click listener, which tells them apart by view id.
 */
package com.renmera.photographer.biz.user.purchase.orgDetail;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.model.purchase.PurchaseYearDetailModel;

import java.util.List;

/**
 * 包年套餐的成员，申请中的成员带同意、拒绝按钮
 */
public class OrgYearDetailAdapter extends BaseQuickAdapter<PurchaseYearDetailModel.Bean, BaseViewHolder> {

    public OrgYearDetailAdapter(int layoutResId, @Nullable List<PurchaseYearDetailModel.Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseYearDetailModel.Bean bean) {
        // The name and phone are formatted into one localized string resource, so their order
        // follows that resource.
        helper.setText(R.id.tv_name,
                mContext.getString(R.string.name_with_phone, bean.getPhotographerName(), bean.getPhotographerPhone()));
        ImageView imageView = helper.getView(R.id.iv_head);
        // An empty or missing photo URL falls back to the bundled user icon, so a recycled row
        // never keeps an older avatar.
        if (!TextUtils.isEmpty(bean.getPhotographerPhoto())) {
            PicassoImageLoader.getInstance().displayNetImage(mContext, bean.getPhotographerPhoto(), imageView);
        } else {
            PicassoImageLoader.getInstance().displayResourceImage(mContext, R.drawable.user_icon, imageView);
        }
        // States outside 0 to 3 match no case, so the state text is not set here for them.
        switch (bean.getState()) {
            case 0:
                helper.setText(R.id.tv_state, "申请中");
                break;
            case 1:
                helper.setText(R.id.tv_state, "已加入");
                break;
            case 2:
                helper.setText(R.id.tv_state, "已拒绝");
                break;
            case 3:
                helper.setText(R.id.tv_state, "已移除");
                break;
        }
        // Visibility is set in both directions because row holders are reused; only state 0 shows
        // the buttons.
        int visibility = bean.getState() == 0 ? View.VISIBLE : View.GONE;
        helper.getView(R.id.tv_agree).setVisibility(visibility);
        helper.getView(R.id.tv_refuse).setVisibility(visibility);
        // Both children are registered on every bind, and the listener tells them apart by view
        // id.
        helper.addOnClickListener(R.id.tv_agree).addOnClickListener(R.id.tv_refuse);
    }
}
