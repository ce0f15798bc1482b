/*
 * Lets the user turn the top and bottom pictures of an order on or off, pick a new image for each,
 * and save both. The order id comes from preferences, and the presenter loads that order's extend
 * settings. getExtendSettingSuccess then sets both switches, shows the stored images and remembers
 * the first switch states for change detection. Tapping an image records which slot is being
 * edited (1 top, 2 bottom), clears that slot's earlier picks and opens the material and gallery
 * dialog. onActivityResult either resolves a material id to a URL through the presenter or accepts
 * a local JPEG path. Saving chains the top request and then the bottom request, and closes the
 * screen only after both complete.
 */
package com.renmera.photographer.biz.setting.topAndBottomPicture;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.framework.view.MaterialLibraryWithGalleryDialog;
import com.renmera.photographer.framework.view.SwitchButton;
import com.renmera.photographer.model.order.detail.OrderExtendSettings;
import com.renmera.photographer.utils.CameraUtil;
import com.renmera.photographer.utils.ImageUtil;
import com.renmera.photographer.utils.PreUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class TopAndBottomPictureActivity extends BaseActivity<TopAndBottomPictureView, TopAndBottomPicturePresenter> implements TopAndBottomPictureView {

    /**
     * A checked switch is sent to the server as "2" and an unchecked one as "0", both here and in
     * getOnOff.
     */
    @BindView(R.id.switch3) SwitchButton switchTop;
    @BindView(R.id.imageViewTop) RoundedImageView imageViewTop;
    @BindView(R.id.switch4) SwitchButton switchBottom;
    @BindView(R.id.imageViewBottom) RoundedImageView imageViewBottom;
    /**
     * Read from preferences in initView, with an empty string if nothing is stored.
     */
    private String mOrderId;
    /**
     * Material ids picked from the library dialog for each slot. Each is null until a pick is made
     * and is cleared again each time its image is tapped.
     */
    private String mSelectBottomMaterialId;
    private String mSelectUpMaterialId;
    private MaterialLibraryWithGalleryDialog materialLibraryWithGalleryDialog;
    private OrderExtendSettings mOrderExtendSettings;
    /**
     * Image URLs stored on the server, taken from the extend settings. setPhotoTop and
     * setPhotoDown redraw them only when isSelect is true.
     */
    private String mUpFileUrl;
    private String mBottomFileUrl;
    /**
     * Local gallery paths for each slot, or null if the file was rejected. A non-empty value
     * counts as a change and makes the presenter send a multipart file upload.
     */
    private String mSelectUpFileUrl;
    private String mSelectBottomFileUrl;
    /**
     * Switch states as first loaded from the server, compared against the live switches in
     * checkContentChanged.
     */
    private boolean mOldBottom;
    private boolean mOldTop;

    @Override
    public void showExceptionMessage(String message) {
        showMessage("上传失败: " + message);
    }

    @Override
    public void initView() {
        // The settings request runs asynchronously, so the switches and images are filled in
        // later, in getExtendSettingSuccess.
        mOrderId = PreUtil.getString(this, "orderId", "");
        getPresenter().getExtendSettings(mOrderId);

        setListeners();
    }

    private void setListeners() {
        switchTop.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // isSelect is true only when this slot has no fresh file or material pick.
                // Toggling the switch then redraws the server image, while a new pick stays on
                // screen.
                String onOff = isChecked ? "2" : "0";
                setPhotoTop(onOff, TextUtils.isEmpty(mSelectUpFileUrl) && TextUtils.isEmpty(mSelectUpMaterialId));
            }
        });
        switchBottom.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                String onOff = isChecked ? "2" : "0";
                setPhotoDown(onOff, TextUtils.isEmpty(mSelectBottomFileUrl) && TextUtils.isEmpty(mSelectBottomMaterialId));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the screen directly; it shows the base class's dialog instead.
        super.showBackDialog();
    }

    @Override
    protected void initToolbar() {
        super.initToolbarWithDialog();
        // The toolbar's right action saves, then reports the click to the analytics helper.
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
    protected boolean checkContentChanged() {
        // A change is a newly picked local file, or either switch differing from its loaded state.
        // A newly picked material id alone does not count.
        return !TextUtils.isEmpty(mSelectBottomFileUrl) || !TextUtils.isEmpty(mSelectUpFileUrl) ||
                switchBottom.isChecked() != mOldBottom || switchTop.isChecked() != mOldTop;
    }

    @Override
    protected void saveData() {
        showMessage(getString(R.string.saving));
        // Empty file paths make the presenter send the plain form request, which carries the
        // material id when one was picked.
        uploadTopAndBottom(mSelectBottomFileUrl, mSelectUpFileUrl, mSelectBottomMaterialId, mSelectUpMaterialId);
    }

    private void uploadTopAndBottom(String bottomFileUrl, String upFileUrl, String bottomMaterialId, String upMaterialId) {
        // concat subscribes to the top request (type "1") and starts the bottom one (type "2")
        // only after the top completes. An error stops the chain and shows the message. Success
        // and finish come only after both complete.
        Observable.concat(
                getPresenter().upLoadUpAndBottom(mOrderId, upFileUrl, getOnOff(1), String.valueOf(1), upMaterialId),
                getPresenter().upLoadUpAndBottom(mOrderId, bottomFileUrl, getOnOff(2), String.valueOf(2), bottomMaterialId))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showMessage("上传失败: " + throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        showMessage(getString(R.string.save_success));
                        finish();
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                });
    }

    @Override
    public void updateSuccess(String type) {
        // Called by the presenter's self-subscribing upload method: shows a centered success
        // message and closes the screen.
        showMessageInCenter(getString(R.string.upLoadTopAndBottomSuccess));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getBottomUrlSuccess(String bottomUrl) {
        // Only draws the resolved URL; mBottomFileUrl keeps the server value. Because
        // mSelectBottomMaterialId is set, later toggles of the bottom switch will not redraw over
        // this image.
        PicassoImageLoader.getInstance().displayNetImage(this, bottomUrl, imageViewBottom);
    }

    @Override
    public void getTopUrlSuccess(String topUrl) {
        PicassoImageLoader.getInstance().displayNetImage(this, topUrl, imageViewTop);

    }

    @Override
    public void getExtendSettingSuccess(OrderExtendSettings orderExtendSettings) {
        mOrderExtendSettings = orderExtendSettings;
        // Null settings leave the switches and images untouched, and both mOld flags stay false.
        if (mOrderExtendSettings == null) return;
        // Any non-zero value counts as on. For example, getPhotoUp() of 2 gives mOldTop true, a
        // checked switch and a visible image, while 0 gives false, unchecked and invisible.
        mOldTop = mOrderExtendSettings.getPhotoUp() != 0;
        mOldBottom = mOrderExtendSettings.getPhotoDown() != 0;
        switchTop.setChecked(mOrderExtendSettings.getPhotoUp() == 0 ? false : true);
        switchBottom.setChecked(mOrderExtendSettings.getPhotoDown() == 0 ? false : true);
        mUpFileUrl = mOrderExtendSettings.getPhotoUpUrl();
        mBottomFileUrl = mOrderExtendSettings.getPhotoDownUrl();
        // Passing true means the stored URLs are always drawn when the settings load.
        setPhotoTop(mOrderExtendSettings.getPhotoUp(), true);
        setPhotoDown(mOrderExtendSettings.getPhotoDown(), true);
    }

    @Override
    public void changeSwitchStateSuccess(String type) {
        // Refetches the settings so the switches and images match the server after a switch
        // change.
        getPresenter().getExtendSettings(mOrderId);
    }

    /**
     * 0 hides the image but keeps its layout space, and 2 shows it. Any other value leaves
     * visibility as it was. The server URL is drawn only if it is non-empty and isSelect is true.
     */
    private void setPhotoDown(int onOff, boolean isSelect) {
        switch (onOff) {
            case 0:
                imageViewBottom.setVisibility(View.INVISIBLE);
                break;
            case 2:
                imageViewBottom.setVisibility(View.VISIBLE);
                break;
        }
        if (!TextUtils.isEmpty(mBottomFileUrl) && isSelect) {//判空要加
            PicassoImageLoader.getInstance().displayNetImage(this, mBottomFileUrl, imageViewBottom);
        }
    }
    private void setPhotoDown(String onOff, boolean isSelect) {
        // Parses the "2" or "0" from the switch listener and delegates to the int version.
        setPhotoDown(Integer.valueOf(onOff), isSelect);
    }
    /**
     * Same rules as setPhotoDown, applied to the top image and mUpFileUrl.
     */
    private void setPhotoTop(int onOff, boolean isSelect) {
        switch (onOff) {
            case 0:
                imageViewTop.setVisibility(View.INVISIBLE);
                break;
            case 2:
                imageViewTop.setVisibility(View.VISIBLE);
                break;
        }
        if (!TextUtils.isEmpty(mUpFileUrl) && isSelect) {
            PicassoImageLoader.getInstance().displayNetImage(this, mUpFileUrl, imageViewTop);
        }
    }
    private void setPhotoTop(String onOff, boolean isSelect) {
        setPhotoTop(Integer.valueOf(onOff), isSelect);
    }


    /**
     * The slot the picker dialog was last opened for: 1 top, 2 bottom, or 0 before any tap.
     * onActivityResult reads it.
     */
    private int type;
    @Override
    public TopAndBottomPicturePresenter createPresenter() {
        return new TopAndBottomPicturePresenter(this);
    }

    @Override
    public TopAndBottomPictureView createView() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the slot's picks cleared, as the tap left them.
        if (resultCode != Activity.RESULT_OK) return;
        // A library result carries a materialId: it is stored, its URL is requested, and the
        // method returns. A null intent throws NullPointerException here, which is caught and
        // printed so the gallery branch below still runs.
        try {
            if (type == 1) {
                mSelectUpMaterialId = data.getStringExtra("materialId");
                if(mSelectUpMaterialId != null){
                    getPresenter().getUrlByMaterialId("1", mSelectUpMaterialId);
                    return;
                }
            }
            if (type == 2) {
                mSelectBottomMaterialId = data.getStringExtra("materialId");
                if (mSelectBottomMaterialId != null) {
                    getPresenter().getUrlByMaterialId("2", mSelectBottomMaterialId);
                    return;

                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Handles only the gallery request code 10024. The chosen URI becomes a file path, must
        // pass the JPEG check, and is then shown as a local image. A rejected file leaves the
        // field null, so saving sends no file.
        if (requestCode == 10024) {
            if (type == 1) {
                mSelectUpFileUrl = CameraUtil.getSelectPicPath(this, data.getData());
                mSelectUpFileUrl = handleSelectFile(mSelectUpFileUrl);
                if (mSelectUpFileUrl != null)
                    PicassoImageLoader.getInstance().displayImage(this, mSelectUpFileUrl, imageViewTop);
            }
            if (type == 2) {
                mSelectBottomFileUrl = CameraUtil.getSelectPicPath(this, data.getData());
                mSelectBottomFileUrl = handleSelectFile(mSelectBottomFileUrl);
                if (mSelectBottomFileUrl != null)
                    PicassoImageLoader.getInstance().displayImage(this, mSelectBottomFileUrl, imageViewBottom);
            }
        }
    }

    /**
     * Accepts the file only if its lowercased format contains "jpeg" or "jpg"; otherwise it shows
     * a hint and returns null. Any exception while reading also returns null, without a message.
     */
    private String handleSelectFile(String mSelectFile) {
        try {
            String mimeType = ImageUtil.readPicFormat(mSelectFile);
            if (!mimeType.toLowerCase().contains("jpeg") && !mimeType.toLowerCase().contains("jpg")) {
                showMessage(getString(R.string.please_select_jpg));
                return null;
            }
            return mSelectFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull
    private String getOnOff(int type) {
        // Type 1 reads the top switch and any other value reads the bottom one. For example,
        // getOnOff(2) with the bottom switch checked returns "2".
        if (type == 1) {
            return switchTop.isChecked() ? "2" : "0";
        }
        return switchBottom.isChecked() ? "2" : "0";
    }

    @OnClick({R.id.imageViewTop, R.id.imageViewBottom})
    public void onViewClicked(View view) {
        // Each tap sets type and clears that slot's earlier file and material picks, so a
        // cancelled dialog leaves nothing to upload. One dialog instance is created and reused for
        // both slots.
        switch (view.getId()) {
            case R.id.imageViewTop:
                type = 1;
                mSelectUpFileUrl = null;
                mSelectUpMaterialId = null;
                if (materialLibraryWithGalleryDialog == null) {
                    materialLibraryWithGalleryDialog = new MaterialLibraryWithGalleryDialog();
                }
                materialLibraryWithGalleryDialog.show(getSupportFragmentManager(), "TopAndBottom");
                break;
            case R.id.imageViewBottom:
                type = 2;
                mSelectBottomMaterialId = null;
                mSelectBottomFileUrl = null;
                if (materialLibraryWithGalleryDialog == null) {
                    materialLibraryWithGalleryDialog = new MaterialLibraryWithGalleryDialog();
                }
                materialLibraryWithGalleryDialog.show(getSupportFragmentManager(), "TopAndBottom");

                break;
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_top_and_bottom_pic;
    }
}
