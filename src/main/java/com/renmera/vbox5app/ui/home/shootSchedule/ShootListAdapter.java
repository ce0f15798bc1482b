/*
 * Binds each shoot entry to a list row. It shows the task name, the shooting name and the time
 * range. The isDataFromVbox flag picks the row mode: with vbox data, the row shows the shooting
 * status, image counts, upload progress, action buttons and address. Without it, the status line
 * is reused to show the address in grey. Only rows bound after setDataFromVbox use the new mode,
 * because the setter does not refresh the list.
 */
package com.renmera.vbox5app.ui.home.shootSchedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.vbox5app.components.utils.MyDateUtil;
import com.renmera.vbox5app.repository.shootSchedule.ShootListBean;
import com.renmera.vbox5app.repository.upload.ShootingStatus;
import com.renmera.vbox5app.ui.workbench.WorkbenchFragment;

import java.util.List;

public class ShootListAdapter extends BaseQuickAdapter<ShootListBean.ShootingList, BaseViewHolder> {
    private Context context;
    /**
     * Starts false, so rows use the not-connected layout until setDataFromVbox(true) is called.
     */
    private boolean isDataFromVbox = false;//数据是否源自vbox

    /**
     * Holds the row being bound now; handleVboxNotConnect writes through it, so it must be set
     * before that call.
     */
    private BaseViewHolder helper;

    public ShootListAdapter( int layoutResId, @Nullable List<ShootListBean.ShootingList> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShootListBean.ShootingList item) {
        // Must come first in convert, because handleVboxNotConnect takes no holder argument and
        // relies on this field.
        this.helper=helper;

        helper.setText(R.id.tv_item_shoot_name, item.getTaskName());

        helper.setText(R.id.tv_item_upload_manage_title, item.getShootingName());

        helper.setText(R.id.tv_item_shoot_time, MyDateUtil.getTimeSegment(item.getShootingStartDate(), item.getShootingEndDate()));
        // Registered on every bind, so the adapter's item-child click listener gets taps on the
        // album, start and stop buttons.
        handleClick(helper);

        // In vbox mode this first hides the upload area; setShootNumber and setHandleShoot later
        // show it again unless the shoot has not started.
        helper.setVisibleOrGone(R.id.upload_constraint,!isDataFromVbox);

          if(isDataFromVbox) {

              setShootStatus(helper, item);

              setShootNumber(helper, item);

              setHandleShoot(helper,item);

              setAddress(helper,item);
          }else {
              handleVboxNotConnect(item);
          }
        // The handle-shoot layout shows only in the not-connected mode, the reverse of the
        // vbox-only details above.
        helper.setVisibleOrGone(R.id.layout_handle_shoot,!isDataFromVbox);
    }


    private void handleVboxNotConnect(ShootListBean.ShootingList item) {
        // Joins city and address with a space, but only when the city is present. For example,
        // city "X" and address "Y" give "X Y"; an empty city gives "Y"; if both are empty the text
        // is "".
        helper.setText(R.id.tv_item_upload_speed,(TextUtils.isEmpty(item.getCityName())?"":item.getCityName())+(TextUtils.isEmpty(item.getCityName())?"":" ")+(TextUtils.isEmpty(item.getShootingAddress())?"":item.getShootingAddress()));
        helper.setTextColor(R.id.tv_item_upload_speed,context.getResources().getColor(R.color.color_CCCCCC));
        helper.setImageResource(R.id.iv_upload,R.drawable.vbox_shoot_location);
        // Hides the separate address row, since the address already shows in the status line.
        helper.getView(R.id.parent_address).setVisibility(View.GONE);
    }

    private void handleClick(BaseViewHolder helper) {
        helper.addOnClickListener(R.id.tv_album_manage);
        helper.addOnClickListener(R.id.tv_start_shoot);
        helper.addOnClickListener(R.id.tv_stop_shoot);
    }

    private void setAddress(BaseViewHolder helper,ShootListBean.ShootingList item){
        // Builds the address the same way as handleVboxNotConnect, but puts it in its own row and
        // makes that row visible.
        helper.setText(R.id.tv_item_address_speed,(TextUtils.isEmpty(item.getCityName())?"":item.getCityName())+(TextUtils.isEmpty(item.getCityName())?"":" ")+(TextUtils.isEmpty(item.getShootingAddress())?"":item.getShootingAddress()));
        helper.getView(R.id.parent_address).setVisibility(View.VISIBLE);
    }

    private void setHandleShoot(BaseViewHolder helper, ShootListBean.ShootingList item) {
        // Any status except not-started gets the "continue" label, which includes finished shoots;
        // the stop button shows only while shooting.
        helper.setText(R.id.tv_start_shoot,item.getShootingStatus()==ShootingStatus.NOT_START_SHOOTING?R.string.start_shoot:R.string.continue_shoot);
        helper.getView(R.id.tv_stop_shoot).setVisibility(item.getShootingStatus()==ShootingStatus.SHOOTING?View.VISIBLE:View.GONE);

        // 等于 1 未开始拍摄 只隐藏 上传状态的布局
        if (item.getShootingStatus() == ShootingStatus.NOT_START_SHOOTING) {
            helper.getView(R.id.upload_constraint).setVisibility(View.GONE);
        }

    }

    @SuppressLint("StringFormatInvalid")
    private void setShootNumber(BaseViewHolder helper, ShootListBean.ShootingList item) {
        helper.setText(R.id.tv_shoot_number, String.valueOf(item.getLargeNum()));
        // Both percentages are formatted with the same percent string from
        // WorkbenchFragment.getProgress(uploaded, total). This view gets the large counts and
        // tv_negative_number gets the orig counts.
        helper.setText(R.id.tv_orig_number, mContext.getString(R.string.percent,
                WorkbenchFragment.getProgress(item.getLargeUploadNum(),item.getLargeNum())));

        helper.setText(R.id.tv_negative_number, mContext.getString(R.string.percent,
                WorkbenchFragment.getProgress(item.getOrigUploadNum(),item.getOrigNum())));

        ((ConstraintLayout)helper.getView(R.id.upload_constraint)).setVisibility(item.getShootingStatus() == ShootingStatus.NOT_START_SHOOTING ? View.GONE : View.VISIBLE);
    }

    private void setShootStatus(BaseViewHolder helper,ShootListBean.ShootingList item){
        ImageView ivUpload=helper.getView(R.id.iv_upload);
        TextView tvUploadSpeed=helper.getView(R.id.tv_item_upload_speed);
        // A status outside these three cases leaves the icon, colour and text as they are.
        switch (item.getShootingStatus()) {
            case ShootingStatus.NOT_START_SHOOTING:
                ivUpload.setImageResource(R.drawable.vbox_not_start);
                tvUploadSpeed.setTextColor(context.getResources().getColor(R.color.color_CCCCCC));
                tvUploadSpeed.setText(mContext.getString(R.string.not_start));
                break;
            case ShootingStatus.SHOOTING:ivUpload.setImageResource(R.drawable.vbox_shooting);
                tvUploadSpeed.setTextColor(context.getResources().getColor(R.color.color_EA111C));
                tvUploadSpeed.setText(mContext.getString(R.string.shooting));
                break;
            case ShootingStatus.FINISH_SHOOTING:
                ivUpload.setImageResource(R.drawable.vbox_shoot_finish);
                tvUploadSpeed.setTextColor(context.getResources().getColor(R.color.color_13DF6C));
                tvUploadSpeed.setText(mContext.getString(R.string.shoot_finish));
                break;
        }
    }

    public boolean isDataFromVbox() {
        return isDataFromVbox;
    }

    public void setDataFromVbox(boolean dataFromVbox) {
        isDataFromVbox = dataFromVbox;
    }
}
