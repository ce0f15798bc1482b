/*
 * Binds UserItem rows into the account menu list through BaseQuickAdapter and lets callers change
 * one row's right-hand text.
 */
package com.renmera.photographer.biz.user;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;

import java.util.List;

class UserItemAdapter extends BaseQuickAdapter<UserItem, BaseViewHolder> {

    public UserItemAdapter(int layoutResId, @Nullable List<UserItem> data) {
        super(layoutResId, data);
    }

    public void updateItem(int index, String rightContent) {

        Log.e("getItemCount();", getItemCount() + "");

        Log.e("getData();", getData().size() + "");


        Log.e("index;", index + "");

        // index counts data rows, not headers; a value outside the list throws, and the whole list
        // is redrawn after the change.
        getData().get(index).setRightContent(rightContent);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserItem item) {
        if (item.getDrawableResId() > 0) {
            helper.setImageResource(R.id.imageView, item.getDrawableResId());
        }
        helper.setText(R.id.textView, item.getItemName());
        if (!TextUtils.isEmpty(item.getVBoxStatus())) {
            helper.setText(R.id.tv_status, item.getVBoxStatus());
        } else {
            helper.setText(R.id.tv_status, "");
        }

        // Runs after the vBoxStatus step, so rightContent decides what tv_status finally shows,
        // and the text is blank when it is empty.
        String rightc = item.getRightContent();
        if (!TextUtils.isEmpty(rightc)) {
            helper.setText(R.id.tv_status, rightc);
        } else {
            helper.setText(R.id.tv_status, "");
        }


    }
}
