/*
 * Renders each MessageBean row: a scrolling unread count, an icon chosen by the row's type, the
 * title and content text, and an unread dot. The dot is hidden for types 1 and 2; type 3
 * (announcements) shows it only while the bean's read flag is 0. MessageActivity owns the data
 * list and calls notifyDataSetChanged after changing it.
 */
package com.renmera.photographer.biz.message.message;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.framework.image.loader.RoundTransform;
import com.renmera.photographer.framework.view.messagetextview.scrollnumber.MultiScrollNumber;
import com.renmera.photographer.model.message.message.MessageBean;

import java.util.List;

/**
 * 消息头部列表
 */

public class MessageAdapter extends BaseQuickAdapter<MessageBean,BaseViewHolder> {

    /**
     * Context used by PicassoImageLoader to load the icons.
     */
    private Context mContext;
    public MessageAdapter(int layoutResId, @Nullable List<MessageBean> data, Context context) {
        super(layoutResId, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // The count view is reconfigured on every bind because rows are recycled between items.
        MultiScrollNumber multiScrollNumber = (MultiScrollNumber) helper.getView(R.id.scrollnumber);
        multiScrollNumber.setTextColors(new int[]{R.color.white});
        multiScrollNumber.setTextSize(14);
        // Passes 0 and the item's message count; announcement rows always carry 0, while the
        // system-notice row carries the server unread count.
        multiScrollNumber.setNumber(0, item.getMessageNum());
        multiScrollNumber.setInterpolator(new DecelerateInterpolator());
        ImageView iv_icon = (ImageView) helper.getView(R.id.iv_icon);
        switch (item.getType()){
            case 1:
                helper.getView(R.id.view_dot).setVisibility(View.GONE);
                PicassoImageLoader.getInstance().displayRoundImageFromXml(mContext,
                        R.drawable.im_ic, iv_icon,
                        new RoundTransform(3));
                break;
            case 2:
                helper.getView(R.id.view_dot).setVisibility(View.GONE);
                PicassoImageLoader.getInstance().displayRoundImageFromXml(mContext,
                        R.drawable.notification_ic, iv_icon,
                        new RoundTransform(3));
                break;
            case 3:
                PicassoImageLoader.getInstance().displayRoundImageFromXml(mContext,
                        R.drawable.activity_ic, iv_icon,
                        new RoundTransform(3));
                // Example: a read flag of 0 shows the dot; 1, set after the row is opened, hides
                // it.
                helper.getView(R.id.view_dot).setVisibility(item.getRead()==0?View.VISIBLE:View.GONE);
                break;
        }
        // Text is set last, for every type, so recycled rows never keep another item's title or
        // content.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_content,item.getContent());
    }
}
