/*
 * Edits the host or photo-taken-by block of the order stored in preferences under "orderId": a
 * text intro, a logo image and a switch that shows or hides them. The intent's "type" extra picks
 * the mode, and that mode sets the toolbar title, the hint and the ActivityType sent to the
 * presenter. initView loads the saved block and switch state together, and getHostInfoSuccess
 * records them as the baseline that checkContentChanged compares against. A logo comes either from
 * the gallery as a local file path or from the material library as a material id. saveData chooses
 * the presenter upload call from which of these is set.
 */
package com.renmera.photographer.biz.active.host;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.active.ActivityType;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.biz.setting.NumberLimitEditText;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.framework.view.MaterialLibraryWithGalleryDialog;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.model.relationship.VboxInfo;
import com.renmera.photographer.utils.CameraUtil;
import com.renmera.photographer.utils.MyStringUtil;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.ScheduleTransformer;
import com.renmera.vbox5app.components.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;

public class HostActivity extends BaseActivity<HostView, HostPresenter> implements HostView {

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.editText)
    NumberLimitEditText editText;
    @BindView(R.id.switch01)
    CommonSettingView mSettingSwitch;//开关控件
    @BindView(R.id.textView26)
    TextView mTextView26;
    @BindView(R.id.viewDivider2)
    View mViewDivider2;
    @BindView(R.id.logo_text_size)
    View logoTextSize;
    @BindView(R.id.logo_text_type)
    View logoTextType;
    @BindView(R.id.viewDivider3)
    View mViewDivider3;//分割线
    @BindView(R.id.tv_count)
    TextView mTvCount;//计数器
    /**
     * Cap on the intro length, used both for the edit text limit and for the counter's
     * denominator.
     */
    private static final int MAX_LENGTH = 200;
    /**
     * A material id and a file path for the same image are alternatives: picking the logo clears
     * both before a new choice is made.
     */
    private String mMaterialLogo, mMaterialQrCode, mFileLogo, mFileQrCode, mOrderId;//图片素材id  上传图片地址
    /**
     * nowMaterlType records which image the pending picker result belongs to and is compared
     * against the material type constants.
     */
    private String mOldTitle, nowMaterlType;//Logo标题
    /**
     * True when the "type" extra equals "host" ignoring case; any other value selects take-by
     * mode.
     */
    private boolean mTypeHost;
    /**
     * Switch state as loaded from the server, kept so a later change of the switch counts as
     * unsaved content.
     */
    boolean mOldState;

    /**
     * Material type codes, sent to the picker dialog under "materialtype" and to
     * getUrlByMaterialId.
     */
    public static final String MATERIAL_LOGO = "2";
    public static final String MATERIAL_QR_CODE = "8";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The intent must carry a "type" extra, since equalsIgnoreCase is called on it directly.
        mTypeHost = getIntent().getStringExtra("type").equalsIgnoreCase("host");
        mOrderId = PreUtil.getString(this, "orderId", "");
        super.onCreate(savedInstanceState);
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.editText};
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_host;
    }

    @Override
    public void initView() {
        // Starts hidden; the loaded switch state shows the fields again in getHostInfoSuccess.
        setState(false);
        mSettingSwitch.setSwitchButtonChangeListener(new CommonSettingView.SwitchButtonChangeListener() {
            @Override
            public void onChanged(boolean sate) {
                setState(sate);
            }
        });

        editText.setLengthChangedListener(new NumberLimitEditText.LengthChangedListener() {
            @Override
            public void changed(int count) {
                // For example, 35 typed characters show "35/200".
                mTvCount.setText(count + "/" + MAX_LENGTH);
            }
        });
        editText.setTextCount(MAX_LENGTH);
        editText.setToastLog(getString(R.string.text_length_limit));
        if (mTypeHost) {
            requestData(ActivityType.HOST);
            editText.setHint(R.string.please_input_intro);
        } else {
            requestData(ActivityType.TAKE_BY);
            editText.setHint(R.string.please_input_take_by);
        }

    }

    public void requestData(String type) {
        // zip emits only after both the saved block and the order settings have arrived, pairing
        // them in a DataBean. An error from either request goes to the error consumer.
        Observable.zip(getPresenter().getHostInfo(mOrderId, type), getPresenter().getSwitchState(mOrderId), new BiFunction<List<VboxInfo>, OrderDataModel, DataBean>() {
            @Override
            public DataBean apply(List<VboxInfo> vboxInfos, OrderDataModel orderDataModel) throws Exception {
                return new DataBean(vboxInfos, orderDataModel);
            }
        }).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof DataBean) {

                    DataBean dataBean = (DataBean) o;
                    OrderDataModel mOrderDataModel = dataBean.mOrderDataModel;
                    List<VboxInfo> mVboxInfos = dataBean.mVboxInfos;
                    // An empty list (nothing saved yet) passes null, so only the switch state is
                    // applied.
                    getHostInfoSuccess(mVboxInfos.isEmpty() ? null : mVboxInfos.get(0), mOrderDataModel);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showExceptionMessage(throwable.getMessage());
            }
        });

    }

    @Override
    protected void initToolbar() {
        super.initToolbarWithDialog();
        if (mTypeHost) {
            VToolbar.setTitle(getString(R.string.host_info));
            mSettingSwitch.setmTvMsg(R.string.host_info);
        } else {
            VToolbar.setTitle(getString(R.string.photo_taken_by));
            mSettingSwitch.setmTvMsg(R.string.photo_taken_by);
        }
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The toolbar's right button saves; the click is then reported to the analytics
                // helper.
                saveData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected boolean checkContentChanged() {//判断图片、开关或文字是否有更改
        // Any picked gallery file counts as a change even if the text and switch are unchanged.
        // For example, loaded state on with the switch now off returns true.
        return !TextUtils.isEmpty(mFileQrCode) || !TextUtils.isEmpty(mFileLogo) || mOldState != mSettingSwitch.getSwitchSate() || (MyStringUtil.checkTextChanged(mOldTitle, editText.getText().toString()));
    }

    @Override
    public void saveData() {
        showMessage(getString(R.string.saving));

        // One image from the library plus the other from the gallery needs both calls
        // (uploadBoth). With no gallery file only the material ids are sent, and otherwise only
        // the file paths are sent.
        if (!TextUtils.isEmpty(mMaterialLogo) && (!TextUtils.isEmpty(mFileQrCode))
                || !TextUtils.isEmpty(mMaterialQrCode) && (!TextUtils.isEmpty(mFileLogo))) {
            uploadBoth();
        } else if (!(!TextUtils.isEmpty(mFileLogo) || !TextUtils.isEmpty(mFileQrCode))) {
            getPresenter().updateHostInfoWithVoid(mOrderId, editText.getText().toString(), mMaterialQrCode, mMaterialLogo, mTypeHost ? ActivityType.HOST : ActivityType.TAKE_BY, mSettingSwitch.getSwitchSate() ? "1" : "0");
        } else {
            getPresenter().updateFileWithVoid(mOrderId, editText.getText().toString(), mFileQrCode, mFileLogo, mTypeHost ? ActivityType.HOST : ActivityType.TAKE_BY, mSettingSwitch.getSwitchSate() ? "1" : "0");
        }
    }

    private void uploadBoth() {
        // concat subscribes to the material update only after the file upload completes, so
        // success is shown and the screen closed only when both finish. An error in the first
        // stops the second.
        Observable.concat(getPresenter().updateHostInfoWithFile(mOrderId, editText.getText().toString(), mFileQrCode, mFileLogo, mTypeHost ? ActivityType.HOST : ActivityType.TAKE_BY, mSettingSwitch.getSwitchSate() ? "1" : "0"),
                getPresenter().updateHostInfo(mOrderId, editText.getText().toString(), mMaterialQrCode, mMaterialLogo, mTypeHost ? ActivityType.HOST : ActivityType.TAKE_BY, mSettingSwitch.getSwitchSate() ? "1" : "0")).compose(ScheduleTransformer.<String>ScheduleTransForm())
                .subscribe(new Consumer() {
                    // Emitted values are ignored; only completion and errors matter here.
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showExceptionMessage(throwable.getMessage());

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        showMessage(getString(R.string.save_success));
                        finish();
                    }
                });
    }

    public void onBackPressed() {
        // Back goes through the base class dialog rather than closing at once.
        super.showBackDialog();
    }

    @OnClick(R.id.iv_logo)
    public void onViewClicked(View view) {
        // Opens the picker for the logo and clears both earlier logo choices, so only the coming
        // result is saved.
        if (view.getId() == R.id.iv_logo) {
            MaterialLibraryWithGalleryDialog fragment = new MaterialLibraryWithGalleryDialog();
            Bundle bundle = new Bundle();
            bundle.putString("materialtype", MATERIAL_LOGO);
            nowMaterlType = MATERIAL_LOGO;
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "hostLogo");
            mMaterialLogo = null;
            mFileLogo = null;
        }
    }

    @Override
    public HostPresenter createPresenter() {
        return new HostPresenter(this);
    }

    @Override
    public HostView createView() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the earlier state untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 10024) {//画廊
            try {
                // The picked URI is resolved to a local path, stored in the file field of the
                // image being chosen.
                if (nowMaterlType.equalsIgnoreCase(MATERIAL_LOGO)) {
                    // The preview updates only when logoSizeLegal accepts the file; a refused
                    // file is not kept.
                    mFileLogo = CameraUtil.getSelectPicPath(this, data.getData());
                    if (!TextUtils.isEmpty(mFileLogo)) {
                        if (getPresenter().logoSizeLegal(CameraUtil.getSelectPicPath(this, data.getData())))
                            PicassoImageLoader.getInstance().displayImage(this, CameraUtil.getSelectPicPath(this, data.getData()), mIvLogo);
                        else {
                            ToastUtil.show(this, R.string.log_mast_size);
                            mFileLogo = null;
                        }
                    }
                } else if (nowMaterlType.equalsIgnoreCase(MATERIAL_QR_CODE)) {
                    mFileQrCode = CameraUtil.getSelectPicPath(this, data.getData());
                }
            } catch (Exception e) {
                // A failure resolving the path discards any gallery file for both images.
                showExceptionMessage(getString(R.string.get_picture_failed));
                mFileLogo = null;
                mFileQrCode = null;
                e.printStackTrace();
            }
        }
        // The library returns a material id; the presenter resolves it to a URL for the preview.
        if (requestCode == MaterialLibraryWithGalleryDialog.REQUEST_CODE_COMMON_WEB) {//素材库
            String materialId = data.getStringExtra("materialId");
            // An empty id is ignored and keeps the current choice.
            if (TextUtils.isEmpty(materialId)) return;
            try {
                if (nowMaterlType.equals(MATERIAL_QR_CODE)) {
                    mMaterialQrCode = materialId;
                    getPresenter().getUrlByMaterialId(MATERIAL_QR_CODE, mMaterialQrCode);
                } else if (nowMaterlType.equals(MATERIAL_LOGO)) {
                    mMaterialLogo = materialId;
                    getPresenter().getUrlByMaterialId(MATERIAL_LOGO, mMaterialLogo);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mMaterialQrCode = null;
                mFileQrCode = null;
            }
        }
    }

    public void getHostInfoSuccess(VboxInfo vboxInfo, OrderDataModel dataModel) {
        if (vboxInfo != null) {
            // The loaded record's id is handed to the presenter.
            getPresenter().setId(vboxInfo.getId());
            if (!TextUtils.isEmpty(vboxInfo.getTitleUrl())) {
                PicassoImageLoader.getInstance().displayNetImage(this, vboxInfo.getTitleUrl(), mIvLogo);
            }
            // Kept as the text baseline for checkContentChanged.
            mOldTitle = vboxInfo.getContentOrTitle();
            editText.setText(mOldTitle);
            // Moves the cursor to the end of the loaded text.
            editText.setSelection(editText.getText().length());
        }
        // The switch is on when the order's masterParty (host mode) or shootingParty (take-by
        // mode) equals 1.
        if (dataModel != null) {
            if (mTypeHost) {
                mOldState = dataModel.getExtendSettings().getMasterParty() == 1;
            } else {
                mOldState = dataModel.getExtendSettings().getShootingParty() == 1;
            }
            mSettingSwitch.setSwitchState(mOldState ? 1 : 0);
            setState(mOldState);
        }
    }

    @Override
    public void getQRCodeUrlSuccess(String url) {

    }

    @Override
    public void uploadSuccess() {
        showMessage(getString(R.string.save_success));
        finish();
    }

    @Override
    public void getLogoUrlSuccess(String url) {
        // Shows the preview of a library logo once the presenter has resolved its URL.
        PicassoImageLoader.getInstance().displayNetImage(this, url, mIvLogo);
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    public void setState(boolean state) {
        // INVISIBLE keeps the hidden fields' space in the layout, so nothing shifts when the
        // switch is toggled.
        int type = state ? View.VISIBLE : View.INVISIBLE;
        mTextView26.setVisibility(type);
        mViewDivider2.setVisibility(type);
        mViewDivider3.setVisibility(type);
        mIvLogo.setVisibility(type);
        editText.setVisibility(type);
        mTvCount.setVisibility(type);
        logoTextSize.setVisibility(type);
        logoTextType.setVisibility(type);
    }

    @Override
    public void uploadSwitchSuccess() {

    }

    /**
     * Carries the two zipped results to the subscriber in requestData.
     */
    class DataBean {


        List<VboxInfo> mVboxInfos;
        OrderDataModel mOrderDataModel;

        public DataBean(List<VboxInfo> vboxInfos, OrderDataModel orderDataModel) {
            mVboxInfos = vboxInfos;
            mOrderDataModel = orderDataModel;
        }
    }
}
