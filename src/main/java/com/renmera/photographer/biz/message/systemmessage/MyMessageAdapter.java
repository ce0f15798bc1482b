/*
 * Binds each message row, showing its title, creation time and body text, with a dot that marks
 * the row as unread.
 */
package com.renmera.photographer.biz.message.systemmessage;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.message.message.MessageListBean;

import java.util.List;

public class MyMessageAdapter extends BaseQuickAdapter<MessageListBean.ListBean, BaseViewHolder> {


    public MyMessageAdapter(int layoutResId, @Nullable List<MessageListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCrDate())
                .setText(R.id.tv_content, item.getContentBody());

        View dot = helper.getView(R.id.view_dot);
        // A read value of 0 shows the dot; any other value, such as the 1 set after a read-status
        // reply, hides it without leaving space.
        dot.setVisibility(item.getRead() == 0 ? View.VISIBLE : View.GONE);

    }
}
