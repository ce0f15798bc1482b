/*
 * Binds one UploadListBean to an upload row: name, time range, sizes in MB and shot counts. It
 * then sets an icon, a status text and one of two layouts, chosen from the row's photo type, its
 * shooting status and, for finished shootings, the Wi-Fi state. The stop-shooting button appears
 * only for original rows that are still shooting, and its taps go to the activity's child click
 * listener.
 */
package com.renmera.vbox5app.ui.upload_manage;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.vbox5app.components.utils.MyDateUtil;
import com.renmera.vbox5app.components.utils.NetTypeUtils;
import com.renmera.vbox5app.components.utils.StorageUnitTransformer;
import com.renmera.vbox5app.components.utils.TimeUtil;
import com.renmera.vbox5app.repository.upload.ShootingStatus;
import com.renmera.vbox5app.repository.upload.UploadListBean;

import java.util.List;

public class UploadMangeAdapter extends BaseQuickAdapter<UploadListBean,BaseViewHolder> {
    private Context context;
    public UploadMangeAdapter(int layoutResId,
                              @Nullable List<UploadListBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadListBean upload) {
        // A null row is skipped, leaving the recycled view's previous content.
        if(upload==null){
            return;
        }
        helper.setText(R.id.tv_item_upload_manage_title, upload.getShootingName());
        helper.setText(R.id.tv_item_shoot_time, MyDateUtil.getTimeSegment(upload.getShootingStartDate(), upload.getShootingEndDate()));
        // kbToM's result is cast to int, which drops the fraction, so a value of 2.9 shows as 2.
        helper.setText(R.id.tv_bottom_total_size_value, context.getString(R.string.size_with_unit_m,String.valueOf((int) StorageUnitTransformer.kbToM(upload.getPhotosTotalSize()))));
        helper.setText(R.id.tv_shoot_number_value,String.valueOf(upload.getShootingNum()));
        helper.setText(R.id.item_tv_remind_number, String.valueOf(upload.getRemainderShootingNum()));
        helper.setText(R.id.item_tv_upload_number, context.getString(R.string.size_with_unit_m,String.valueOf((int) StorageUnitTransformer.kbToM(upload.getUploadPhotosSize()))));
        // Same value as the total size field above, shown in a second place.
        helper.setText(R.id.item_tv_total_count, context.getString(R.string.size_with_unit_m,String.valueOf((int) StorageUnitTransformer.kbToM(upload.getPhotosTotalSize()))));
        ImageView ivUpload = (ImageView) helper.getView(R.id.iv_upload);
        TextView tvItemUpload=helper.getView(R.id.tv_item_upload_speed);
        ConstraintLayout shootingLayout=helper.getView(R.id.upload_constraint_shooting);
        ConstraintLayout shootingFinishLayout=helper.getView(R.id.upload_constraint_shoot_finish);
        // Plate uploads always show upload speed and remaining time, whatever their shooting
        // status.
        if(upload.getPhotoType()==UploadListType.PLATE_UPLOAD){
            ivUpload.setImageResource(R.drawable.vbox_shoot_upload);
            tvItemUpload.setTextColor(context.getResources().getColor(R.color.color_13DF6C));
            // Fills upload_speed_with_time with the speed as given and the remaining seconds
            // turned into text by TimeUtil.
            tvItemUpload.setText(context.getString(R.string.upload_speed_with_time,upload.getUploadSpeed(),TimeUtil.secToTimeWithChinese(upload.getRemainingTime())));
            // INVISIBLE hides the shooting layout but keeps its space in the row.
            shootingLayout.setVisibility(View.INVISIBLE);
            shootingFinishLayout.setVisibility(View.VISIBLE);
        }else{
            // Only SHOOTING and FINISH_SHOOTING are handled; any other status leaves the icon,
            // text and layouts as the reused view last had them.
            switch (upload.getShootingStatus()){
                case ShootingStatus.SHOOTING:
                    tvItemUpload.setText(R.string.stop_shoot_then_upload);
                    tvItemUpload.setTextColor(context.getResources().getColor(R.color.color_EA111C));
                    ivUpload.setImageResource(R.drawable.vbox_shooting);
                    shootingLayout.setVisibility(View.VISIBLE);
                    shootingFinishLayout.setVisibility(View.INVISIBLE);
                    break;
                case ShootingStatus.FINISH_SHOOTING:
                    // A finished shooting shows progress only on Wi-Fi; otherwise it shows the
                    // waiting text with the checking icon.
                    if(NetTypeUtils.hasWifiConnection(context)){
                        ivUpload.setImageResource(R.drawable.vbox_shoot_upload);
                        tvItemUpload.setTextColor(context.getResources().getColor(R.color.color_13DF6C));
                        tvItemUpload.setText(context.getString(R.string.upload_speed_with_time,upload.getUploadSpeed(),TimeUtil.secToTimeWithChinese(upload.getRemainingTime())));
                    }else{
                        tvItemUpload.setText(R.string.wait_wifi);
                        ivUpload.setImageResource(R.drawable.vbox_checking);
                        tvItemUpload.setTextColor(context.getResources().getColor(R.color.color_CCCCCC));
                    }
                    shootingLayout.setVisibility(View.INVISIBLE);
                    shootingFinishLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Set on every bind rather than inside the branches, so recycled rows always get the right
        // state: visible only for ORIGN_UPLAOD rows whose status is SHOOTING.
        helper.getView(R.id.item_tv_stop_shoot).setVisibility(upload.getShootingStatus()==ShootingStatus.SHOOTING&&upload.getPhotoType()==UploadListType.ORIGN_UPLAOD?View.VISIBLE:View.GONE);
        // Registers the button for the adapter's child click listener; without it the activity's
        // stop-shooting handler never fires.
        helper.addOnClickListener(R.id.item_tv_stop_shoot);
    }
}
