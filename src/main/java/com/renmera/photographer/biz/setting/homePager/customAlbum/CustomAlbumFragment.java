/*
 * Settings page for one customized album, holding seven CommonSettingView items whose enabled
 * state depends on the stored order type. Clicks open the cover, assemble pager, banner, classify
 * or watermark screen, and two switches become update requests through CustomPresenter. initView
 * reads the order id, album id and order type from PreUtil preferences, and the first time the
 * page is visible the presenter loads the connected album list, whose enable flag sets the
 * assemble pager switch. An order-detail callback supplies the numeric album id, writes it back to
 * preferences and syncs the two switches, which then send that id on later toggles.
 */
package com.renmera.photographer.biz.setting.homePager.customAlbum;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.image.ImageClassifyActivity;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.biz.setting.banner.AlbumBannerActivity;
import com.renmera.photographer.biz.setting.cover.CoverActivity;
import com.renmera.photographer.biz.setting.homeActivity.SettingActivity;
import com.renmera.photographer.biz.setting.homePager.AssemblePagerActivity;
import com.renmera.photographer.biz.setting.homePager.OrderDetailListener;
import com.renmera.photographer.biz.setting.watermark.WatermarkActivity;
import com.renmera.photographer.framework.foundation.BaseLazyFragment;
import com.renmera.photographer.model.album.AlbumModel;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.PreUtil;

public class CustomAlbumFragment extends BaseLazyFragment<CustomView, CustomPresenter> implements CustomView, OrderDetailListener {


    /**
     * Set in initView by casting getActivity(), so the fragment must be hosted by a
     * SettingActivity or that cast throws ClassCastException.
     */
    private SettingActivity mActivity;
    private String mOrderId;

    /**
     * Links the request made in checkPermission to its answer in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_CODE = 501;
    /**
     * Album id as read from preferences in initView, kept as text.
     */
    private String albumId;
    /**
     * Numeric album id, 0 until an order-detail callback sets it; the cover intent and both switch
     * updates send this value, so toggles made before that callback send "0".
     */
    private int albumid;
    /**
     * Both storage permissions are requested together, while the check in checkPermission looks
     * only at write access.
     */
    private static String[] PERMISSIONS_STORAGE = {

            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.view_assemble_pager)
    CommonSettingView mViewAssemblePager;
    @BindView(R.id.view_classify_gallery)
    CommonSettingView mViewClassifyGallery;
    @BindView(R.id.view_album_cover)
    CommonSettingView mViewAlbumCover;
    @BindView(R.id.view_watermark)
    CommonSettingView mViewWatermark;
    @BindView(R.id.view_banner)
    CommonSettingView mViewBanner;
    @BindView(R.id.view_select)
    CommonSettingView mViewSelect;
    @BindView(R.id.view_appointment)
    CommonSettingView mViewAppointment;


    @Override
    public void updateChoiceSuccess() {

    }

    @Override
    public void updateNeedRequirementSuccess() {

    }


    @Override
    public CustomPresenter createPresenter() {
        return new CustomPresenter();
    }

    @Override
    public void showExceptionMessage(String message) {
        showTost(message);
    }

    /**
     * Five items react to clicks; select and appointment are driven by their switch listeners
     * instead.
     */
    @OnClick({R.id.view_album_cover, R.id.view_assemble_pager, R.id.view_banner, R.id.view_classify_gallery, R.id.view_watermark})
    public void onViewClicked(View view) {
        Intent intent = null;
        // Watermark leaves intent null and goes through the permission check, so the shared
        // startActivity below runs only for the assemble pager, banner and classify cases; the
        // cover case starts its own intent carrying albumid.
        switch (view.getId()) {
            case R.id.view_album_cover:
                Intent toCover = new Intent(mActivity, CoverActivity.class);
                toCover.putExtra("albumid",albumid);
                mActivity.startActivity(toCover);
                break;
            case R.id.view_assemble_pager:
                intent = new Intent(mActivity, AssemblePagerActivity.class);
                break;
            case R.id.view_banner:
                intent = new Intent(mActivity, AlbumBannerActivity.class);
                break;
            case R.id.view_classify_gallery:
                intent = new Intent(mActivity, ImageClassifyActivity.class);
                break;
            case R.id.view_watermark:
                checkPermission();
                break;
        }
        if (null != intent) {
            startActivity(intent);
        }
    }

    public void startWaterMarkeActivity() {
        startActivity(new Intent(getContext(), WatermarkActivity.class));
    }

    public void checkPermission() {

        Log.e("checkPermission","has permiss");
        // At LOLLIPOP (API 21) or lower no runtime request is made and the watermark screen opens
        // directly; above it, a missing write permission triggers a request and the screen is
        // opened from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT> Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            }else{
                Log.e("checkPermission","has permiss");
                startWaterMarkeActivity();
            }
        }else {
            Log.e("checkPermission","has permiss");
            startWaterMarkeActivity();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to the request made in checkPermission are handled here.
        if (requestCode == REQUEST_PERMISSION_CODE){
            startWaterMarkeActivity();
        }
    }


    @Override
    public void initView() {
        // Runs from onViewCreated, so the bound views exist before their enabled state and
        // listeners are set.
        mActivity = (SettingActivity) getActivity();

        mOrderId = PreUtil.getString(mActivity, "orderId", "");
        albumId =  PreUtil.getString(mActivity, "albumId", "");
        String orderType = PreUtil.getString(getActivity(), "orderType", "");
        // Only order types TYPE_H_12 and TYPE_H_11 enable the items; for example a stored
        // "TYPE_H_11" enables all seven, while a missing type, read as "", disables them.
        boolean isDSLayout = "TYPE_H_12".equals(orderType) || "TYPE_H_11".equals(orderType);
        setItemBg(isDSLayout);

        mViewSelect.setSwitchButtonChangeListener(new CommonSettingView.SwitchButtonChangeListener() {
            @Override
            public void onChanged(boolean isOpen) {
                // The switch position is sent as 1 for on and 0 for off, together with the numeric
                // album id as text.
                if (isOpen){
                    getPresenter().updateWechatActivityChoiceProcess(1,""+albumid);
                } else {
                    getPresenter().updateWechatActivityChoiceProcess(0,""+albumid);
                }
            }
        });

        mViewAppointment.setSwitchButtonChangeListener(new CommonSettingView.SwitchButtonChangeListener() {
            @Override
            public void onChanged(boolean isOpen) {
                if (isOpen){
                    getPresenter().updateWechatNeedRequirementProcess(1,""+albumid);
                } else {
                    getPresenter().updateWechatNeedRequirementProcess(0,""+albumid);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Uses the order id read in initView; the result comes back through getAlbumConnectList.
        getPresenter().getConnectAlbumList(mOrderId);

    }

    /**
     * Applies one enabled flag to every item, so no single item can be enabled on its own here.
     */
    private void setItemBg(boolean isDSLayout) {
         mViewAlbumCover.setViewEnable(isDSLayout);
         mViewAssemblePager.setViewEnable(isDSLayout);
         mViewBanner.setViewEnable(isDSLayout);
         mViewClassifyGallery.setViewEnable(isDSLayout);
         mViewSelect.setViewEnable(isDSLayout);
         mViewWatermark.setViewEnable(isDSLayout);
         mViewAppointment.setViewEnable(isDSLayout);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void getAlbumConnectList(AlbumModel albumModel) {
        // A failed or empty load leaves the assemble pager switch unchanged.
        if (albumModel == null) {
            return;
        }
        mViewAssemblePager.setSwitchState(albumModel.getEnable());
    }

    @Override
    public void getOrderDetailsSuccess(OrderDataModel orderDataModel) {
        if (null != orderDataModel && null != orderDataModel.getDetail()) {
            // The id is kept for later requests and also written to preferences as text, so 42
            // becomes "42" and the next initView reads it as albumId.
            albumid = orderDataModel.getDetail().getAlbumId();
            PreUtil.putString(getActivity(),"albumId",""+orderDataModel.getDetail().getAlbumId());
        }

        // Switches are synced only when extend settings are present; a detail without them keeps
        // the current switch positions.
        if (null != orderDataModel && null != orderDataModel.getExtendSettings())
        {
            mViewSelect.setSwitchState(orderDataModel.getExtendSettings().getActivityChoiceSwitch());
            mViewAppointment.setSwitchState(orderDataModel.getExtendSettings().getNeedRequirement());
        }
    }

    @Override
    public void getOrderDetailSuccess(OrderDataModel orderDataModel) {
        if (null != orderDataModel && null != orderDataModel.getDetail()) {
            albumid = orderDataModel.getDetail().getAlbumId();
            PreUtil.putString(getActivity(),"albumId",""+orderDataModel.getDetail().getAlbumId());
        }

        if (null != orderDataModel && null != orderDataModel.getExtendSettings())
        {
            mViewSelect.setSwitchState(orderDataModel.getExtendSettings().getActivityChoiceSwitch());
            mViewAppointment.setSwitchState(orderDataModel.getExtendSettings().getNeedRequirement());
        }
    }

    @Override
    public CustomView createView() {
        return this;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_setting_custom_album;
    }

}
