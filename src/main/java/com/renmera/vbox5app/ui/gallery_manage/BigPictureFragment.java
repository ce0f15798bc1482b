/*
 * Shows one gallery photo full-screen as a bottom dialog. The photo bean is read from the fragment
 * arguments under ARGUMENT_KEY, and its image is loaded with Picasso. Its duration, name, upload
 * state, shoot time and size are written into the bound views. bindView drives this filling, the
 * window is stretched to match the parent with full dimming, and the close button dismisses the
 * dialog.
 */
package com.renmera.vbox5app.ui.gallery_manage;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.renmera.photographer.R;
import com.renmera.vbox5app.components.utils.StorageUnitTransformer;
import com.renmera.vbox5app.foundation.BaseBottomDialog;
import com.renmera.vbox5app.repository.gallery.GalleryBean;
import com.renmera.vbox5app.repository.upload.PhotoUploadStatus;

public class BigPictureFragment extends BaseBottomDialog {

    /**
     * Argument key under which callers must store a serializable GalleryBean.PhotoListBean, since
     * getIntentData casts whatever is stored there.
     */
    public static final String ARGUMENT_KEY = "image";

    @BindView(R.id.iv_big_picture)
    ImageView ivBigPicture;
    @BindView(R.id.tv_pic_duration)
    TextView tvPicDuration;
    @BindView(R.id.tv_pic_name)
    TextView tvPicName;
    @BindView(R.id.tv_upload_state)
    TextView tvUploadState;
    @BindView(R.id.tv_shoot_time)
    TextView tvShootTime;
    @BindView(R.id.tv_shoot_file_size)
    TextView tvShootFileSize;

    @Override
    public void bindView(View v) {

        // Filling touches every view through the ButterKnife fields, so those fields must already
        // be bound when this runs.
        getIntentData();
    }

    private void getIntentData() {
        GalleryBean.PhotoListBean photoBean = (GalleryBean.PhotoListBean) getArguments().getSerializable(ARGUMENT_KEY);
        // Without a bean the views keep their layout defaults and no image is requested.
        if (photoBean == null) {
            return;
        }
        Picasso.with(getActivity())
                .load(photoBean.getFileUrl())
                .resize(getResources().getDimensionPixelSize(R.dimen.dimen251), getResources().getDimensionPixelSize(R.dimen.dimen167))
                .centerCrop()
                .into(ivBigPicture);

        // A zero duration hides the label; otherwise a duration of 12 shows the label prefix
        // followed by 12s.
        tvPicDuration.setVisibility(photoBean.getDuration()==0? View.GONE:View.VISIBLE);

        tvPicDuration.setText("拍摄时长:"+String.valueOf(photoBean.getDuration())+"s");
        tvPicName.setText(photoBean.getPhotoName());
        // Statuses other than the two handled cases leave the upload text and colour as the layout
        // set them.
        switch (photoBean.getPhotoUploadStatus()) {
            case PhotoUploadStatus.NOT_UPLOAD:
                tvUploadState.setText(R.string.not_upload);
                tvUploadState.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                break;
            case PhotoUploadStatus.FINISH_UPLOAD:
                tvUploadState.setText(R.string.finish_upload);
                tvUploadState.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                break;
        }
        // A null or empty time falls back to the adapter's NO_TIME placeholder, the same text the
        // list matches for undated sections.
        tvShootTime.setText(TextUtils.isEmpty(photoBean.getPhotoTime()) ? GalleryListAdapter.NO_TIME : photoBean.getPhotoTime());
        tvShootFileSize.setText(getString(R.string.size_with_unit_m, String.valueOf(StorageUnitTransformer.kbToM(photoBean.getFileSize()))));

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_big_picture;
    }


    @Override
    public float getDimAmount() {
        // Full dim amount, applied to the window by getDialogSizeWithLocation.
        return 1.0f;
    }

    @Override
    public WindowManager.LayoutParams getDialogSizeWithLocation(Window window) {
        // Changes the window's own attributes object in place and returns it, filling the screen
        // in both directions.
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        return params;
    }

    @OnClick(R.id.iv_close_alert)
    public void onViewClicked() {
        dismiss();
    }
}
