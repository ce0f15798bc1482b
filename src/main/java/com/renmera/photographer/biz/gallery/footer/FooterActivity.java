/*
 * Screen for editing an order's footer: a switch that enables it and one image, chosen either from
 * a material library dialog or as a local file. initView asks the presenter for the order detail,
 * and getFooterSuccess then fills in the switch and image and records the starting switch state.
 * Picked results arrive in onActivityResult, which either asks the presenter for the material's
 * URL or checks and previews the local file. The toolbar's right button calls saveData, which
 * sends the order id, the chosen path or material id and the switch state to the presenter, and a
 * successful save closes the screen.
 */
package com.renmera.photographer.biz.gallery.footer;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.http.Constants;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.framework.view.AddView;
import com.renmera.photographer.framework.view.MaterialLibraryWithGalleryDialog;
import com.renmera.photographer.framework.view.SwitchButton;
import com.renmera.photographer.model.order.detail.OrderExtendSettings;
import com.renmera.photographer.utils.CameraUtil;
import com.renmera.photographer.utils.ImageUtil;
import com.renmera.photographer.utils.PreUtil;

public class FooterActivity extends BaseActivity<FooterView, FooterPresenter> implements FooterView {
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.addView2)
    AddView addView2;
    @BindView(R.id.imageView14)
    ImageView imageView14;

    /**
     * Local path of a picked file that passed the format and width checks; it is cleared when the
     * image is tapped again or the file is rejected.
     */
    private String mSelectPicPath;
    private String mOrderId;
    /**
     * Switch state as loaded from the server, used as the baseline in checkContentChanged.
     */
    private boolean mOldState;
    /**
     * Material id from the last OK result; the presenter sends it only when no local path is set.
     */
    private String mMaterialId;

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    protected void initToolbar() {
        super.initToolbarWithDialog();
        // The order id is read from preferences under "orderId", with an empty string if none is
        // stored.
        mOrderId = PreUtil.getString(this, "orderId","");
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                saveData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void saveData() {
        showMessage(getString(R.string.saving));
        // A checked switch maps to the enable value "2" and an unchecked one to "0"; a non-empty
        // local path makes the presenter upload the file and ignore the material id.
        getPresenter().update(mOrderId, mSelectPicPath,mMaterialId, switchButton.isChecked() ? "2" : "0");
    }

    @Override
    protected boolean checkContentChanged() {
        // Counts as changed when the switch differs from the loaded state or a local file is
        // pending; a library choice alone does not count.
        return (switchButton.isChecked() != mOldState) || (!TextUtils.isEmpty(mSelectPicPath));
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always goes through the base class's back
        // dialog.
        super.showBackDialog();
    }

    @Override
    public void initView() {
        imageView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both choices are cleared before the dialog opens, so a cancelled or rejected
                // pick leaves nothing from the previous one pending.
                mSelectPicPath = null;
                mMaterialId = null;
                new MaterialLibraryWithGalleryDialog().show(getSupportFragmentManager(), "footer");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        getPresenter().getDetail(mOrderId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that is not OK is ignored; on OK the material id is taken from the extras,
        // and whether it is present picks the branch below.
        if (resultCode != RESULT_OK) {
            return;
        } else {
            mMaterialId = data.getStringExtra("materialId");
        }
        if (mMaterialId != null) {
            Logger.d(mMaterialId);
            // Library choice: only the id is kept here, and the presenter fetches its URL, which
            // getLogoUrlSuccess then shows.
            getPresenter().getUrlByMaterialId(mMaterialId);
        }else if (requestCode == 10024) {
            try {
                mSelectPicPath = CameraUtil.getSelectPicPath(this, data.getData());
                int[] wh=ImageUtil.readPicSize(mSelectPicPath);
                Log.e("getCoverSuccess",mSelectPicPath);
                String picFormat = ImageUtil.readPicFormat(mSelectPicPath);
                if (!picFormat.toLowerCase().contains("jpeg")&& !picFormat.toLowerCase().contains("jpg")) {
                    mSelectPicPath = null;
                    showMessage(getString(R.string.please_select_jpg));
                    return;
                }
                if(Math.abs(Constants.coverWidth_V-wh[0])>10){
                    showMessage(getString(R.string.pic_standard_width,Constants.coverWidth_V));
                    mSelectPicPath = null;
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                showExceptionMessage(getString(R.string.get_picture_failed));
                return;
            }
            if (mSelectPicPath != null) {
                PicassoImageLoader.getInstance().displayImage(this, mSelectPicPath, imageView14);
            }
        }
    }

    @Override
    public FooterPresenter createPresenter() {
        return new FooterPresenter(this);
    }

    @Override
    public void updateImageSuccess(String url) {
        showMessage(getString(R.string.save_success));
        // Every successful save closes the screen; the returned URL is not used here.
        finish();
    }

    @Override
    public void updateSwitchSuccess() {

    }

    @Override
    public void getFooterSuccess(OrderExtendSettings extendSettings) {
        // Any non-zero foot type counts as enabled, both for the switch and for the change
        // baseline.
        mOldState = extendSettings.getFootType() != 0;
        switchButton.setChecked(extendSettings.getFootType() != 0);
        if (!TextUtils.isEmpty(extendSettings.getFootUrl()))
            PicassoImageLoader.getInstance().displayNetImage(FooterActivity.this, extendSettings.getFootUrl(), imageView14);
        // The listener is attached after setChecked, so loading the saved state cannot trigger it;
        // visibility only follows user toggles.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    imageView14.setVisibility(View.VISIBLE);
                    addView2.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE hides the views but keeps their layout space.
                    imageView14.setVisibility(View.INVISIBLE);
                    addView2.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void getLogoUrlSuccess(String picUrl) {
        PicassoImageLoader.getInstance().displayNetImage(this,picUrl,imageView14);
    }

    @Override
    public FooterView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_footer;
    }
}
