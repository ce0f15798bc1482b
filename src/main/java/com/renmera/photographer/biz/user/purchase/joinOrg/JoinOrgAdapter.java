/*
 * Fills one row of the joined-member list. It shows the photographer's name with phone, the avatar
 * from its URL or a default icon when the URL is empty, and a status text chosen by the member's
 * state code. State 1 shows either an expired label or the expiry date.
 */
package com.renmera.photographer.biz.user.purchase.joinOrg;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.model.purchase.JoinOrgListModel;
import com.renmera.photographer.utils.DateUtil;

import java.util.Date;
import java.util.List;

public class JoinOrgAdapter extends BaseQuickAdapter<JoinOrgListModel.Bean, BaseViewHolder> {
    public JoinOrgAdapter(int layoutResId, @Nullable List<JoinOrgListModel.Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinOrgListModel.Bean bean) {
        // Name and phone are combined through a formatted string resource rather than
        // concatenated.
        helper.setText(R.id.tv_name,
                mContext.getString(R.string.name_with_phone, bean.getPhotographerName(), bean.getPhotographerPhone()));
        ImageView imageView = helper.getView(R.id.iv_head);
        // An empty or null photo URL falls back to the bundled user icon.
        if (!TextUtils.isEmpty(bean.getPhotographerPhoto())) {
            PicassoImageLoader.getInstance().displayNetImage(mContext, bean.getPhotographerPhoto(), imageView);
        } else {
            PicassoImageLoader.getInstance().displayResourceImage(mContext, R.drawable.user_icon, imageView);
        }
        // Codes 0, 2 and 3 map to "applying", "rejected" and "removed". Any other code sets no
        // status text here.
        switch (bean.getState()) {
            case 0:
                helper.setText(R.id.tv_state, "申请中");
                break;
            case 1:
                // Parses expireTime and compares it with the current moment. If it is earlier, the
                // row shows the expired label; otherwise it shows the deadline string with only
                // the text before the first space of expireTime.
                if (DateUtil.getStringDate(bean.getExpireTime()).before(new Date()))
                    helper.setText(R.id.tv_state, mContext.getString(R.string.expired));
                else
                    helper.setText(R.id.tv_state, mContext.getString(R.string.deadline, bean.getExpireTime().split(" ")[0]));
                break;
            case 2:
                helper.setText(R.id.tv_state, "已拒绝");
                break;
            case 3:
                helper.setText(R.id.tv_state, "已移除");
                break;
        }
    }
}
