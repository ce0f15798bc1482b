/*
 * Renders one invitation code per row. mType is fixed at construction and picks photographer or
 * digital labels. checkValid decides whether the row and its share button are active, and type,
 * set through setType, picks the coloured background for active rows. Inactive rows get a grey
 * background and a used or invalid label on the button.
 */
package com.renmera.photographer.biz.setting.invitationCode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.renmera.photographer.R;
import com.renmera.photographer.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;

class InvitationCodeAdapter extends BaseQuickAdapter<CodeBean, BaseViewHolder> {
    private String mType;

    public static final String STATE_INVALID = "已失效";
    private String type;

    public void setType(String type) {
        this.type = type;

    }

    public InvitationCodeAdapter(int layoutResId, String type) {
        super(layoutResId, new ArrayList<>());
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeBean bean) {
        helper.setText(R.id.tv_code, bean.getInvitationCode());
        helper.getView(R.id.tv_state).setAlpha(0.95f);
        View itemRoot = helper.getView(R.id.item_root);
        ImageView ivBg = helper.getView(R.id.iv_bg);
        Button btnShare = helper.getView(R.id.btn_share);

        // Type "1" selects photographer labels; any other value, including null, selects the
        // digital ones.
        if ("1".equals(mType)) {
            helper.setText(R.id.tv_type, R.string.tv_type_photo);
            helper.setText(R.id.tv_type_join, R.string.tv_type_join_photo);
            helper.setText(R.id.tv_state, R.string.invitation_for_photographer_engineers);
        } else {
            helper.setText(R.id.tv_type, R.string.tv_type_digital);
            helper.setText(R.id.tv_type_join, R.string.tv_type_join_digital);
            helper.setText(R.id.tv_state, R.string.invitation_for_digital_engineers);
        }

        if (checkValid(bean)) {
            itemRoot.setClickable(true);
            btnShare.setClickable(true);
            helper.setText(R.id.btn_share, "分享");
            // Registering the share button here routes its clicks to the activity's child-click
            // listener.
            helper.addOnClickListener(R.id.btn_share);
            if ("1".equals(type)) {
                ivBg.setBackgroundResource(R.drawable.photographer_bg);
            }
            if ("2".equals(type)) {
                ivBg.setBackgroundResource(R.drawable.digital_bg);
            }
        } else {
            btnShare.setClickable(false);
            itemRoot.setClickable(false);
            ivBg.setBackgroundResource(R.drawable.grey_bg);
            // Example: an expired code with used 0 shows STATE_INVALID, while any code with used 1
            // shows the used label.
            if (bean.getUsed() == 1) {
                helper.setText(R.id.btn_share, "已使用");
            } else {
                helper.setText(R.id.btn_share, STATE_INVALID);
            }
        }
    }

    /**
     * Valid means the expire time is strictly after now and used is 0. If parsing throws, the
     * first Date stays in place; it was created just before currentTime and so is never later,
     * which makes the code count as invalid.
     */
    private boolean checkValid(CodeBean bean) {
        Date envervalidateTime = new Date();
        Date currentTime = new Date();
        try {
             envervalidateTime = DateUtil.parseStrToDate(bean.getExpireTime(), "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.d("expireTime:" + bean.getExpireTime() + "-" + (envervalidateTime.getTime()  < currentTime.getTime()));
        return envervalidateTime.getTime() > currentTime.getTime() && (bean.getUsed() == 0);
    }
}
