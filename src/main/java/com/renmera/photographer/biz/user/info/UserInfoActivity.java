/*
 * Shows the photographer's profile as a list and lets the user replace the avatar. initView builds
 * the adapter over userInfoModels, adds a header holding the avatar and asks UserInfoPresenter for
 * the profile; getUserInfoSuccess then rebuilds the rows and loads the photo. Tapping the avatar
 * checks storage permission and opens the album, and onActivityResult uploads the picked image. A
 * successful upload reloads the profile and makes the screen finish with RESULT_OK.
 */
package com.renmera.photographer.biz.user.info;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.image.loader.CircleTransform;
import com.renmera.photographer.framework.permission.RxPermissions;
import com.renmera.photographer.framework.view.VToolbar;
import com.renmera.photographer.model.city.CityBean;
import com.renmera.photographer.model.setting.PhotographerModel;
import com.renmera.photographer.model.setting.UserInfoModel;
import com.renmera.photographer.utils.CameraUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseActivity<UserInfoView,UserInfoPresenter> implements UserInfoView{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.VToolbar)
    VToolbar vToolbar;
    /**
     * The same list instance is handed to UserInfoAdapter, so clearing or adding here changes the
     * adapter's data directly. Each change needs a notify call before it shows on screen.
     */
    private List<UserInfoModel> userInfoModels;

    private UserInfoAdapter userInfoAdapter;
    private ImageView headImgeView;
    private View headerView;
    /**
     * Set once an avatar upload succeeds. Both exit paths then report RESULT_OK to the caller;
     * otherwise no result is set.
     */
    private boolean isUpdataHeadSuccess;

    @Override
    public void updateHeadIconSuccess(String iconUrl) {
        getPresenter().getUserInfo();
        isUpdataHeadSuccess = true;
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    public void getUserInfoSuccess(PhotographerModel photographerModel) {
        userInfoModels.clear();
        PhotographerModel.PgInfoBean pgInfoBean = photographerModel.getPgInfo();
        if(pgInfoBean!=null){

            if (!TextUtils.isEmpty(pgInfoBean.getPhotographerName())){
                UserInfoModel userInfoModel = new UserInfoModel(1,getString(R.string.photographer_name),
                        pgInfoBean.getPhotographerName());
                userInfoModels.add(userInfoModel);
            }

            if (!TextUtils.isEmpty(photographerModel.getPhotographerLevelName())){
                UserInfoModel userInfoModel = new UserInfoModel(1,getString(R.string.photographer_level),
                        photographerModel.getPhotographerLevelName());
                userInfoModels.add(userInfoModel);
            }

            if (!TextUtils.isEmpty(pgInfoBean.getPhotographerSex())){
                // Sex code "1" maps to the man string; any other non-empty value shows the woman
                // string.
                UserInfoModel userInfoModel = new UserInfoModel(1,getString(R.string.sex),
                        getString("1".equals(pgInfoBean.getPhotographerSex()) ?R.string.man:R.string.woman ));
                userInfoModels.add(userInfoModel);
            }

            // Each city name is followed by "、", and the last separator is cut off, so cities A
            // and B give "A、B、" and then "A、B".
            if(photographerModel.getServiceCityList() != null && photographerModel.getServiceCityList().size() > 0){
                StringBuilder cityBuilder = new StringBuilder();
                for(CityBean bean : photographerModel.getServiceCityList()){
                    cityBuilder.append(bean.getCityName());
                    cityBuilder.append("、");
                }
                UserInfoModel userInfoModel = new UserInfoModel(1,getString(R.string.service_city),
                        cityBuilder.length()>0?cityBuilder.substring(0,cityBuilder.length()-1):cityBuilder.toString());
                userInfoModels.add(userInfoModel);
            }

            UserInfoModel itemUserInfo = new UserInfoModel(2);
            userInfoModels.add(itemUserInfo);
            if (!TextUtils.isEmpty(pgInfoBean.getPhotographerPhone())){
                UserInfoModel infoModel = new UserInfoModel(1,getString(R.string.bind_phone),
                        pgInfoBean.getPhotographerPhone());
                userInfoModels.add(infoModel);
            }

            if (photographerModel.getVboxInfo() !=null && !TextUtils.isEmpty(photographerModel.getVboxInfo().getVboxIp())){
                UserInfoModel infoModel = new UserInfoModel(1,getString(R.string.vbox_ip),
                        photographerModel.getVboxInfo().getVboxIp());
                userInfoModels.add(infoModel);
            }

            if (photographerModel.getVboxInfo() !=null && !TextUtils.isEmpty(photographerModel.getVboxInfo().getVboxCode())){
                UserInfoModel infoModel = new UserInfoModel(1,getString(R.string.vbox_code),
                        photographerModel.getVboxInfo().getVboxCode());
                userInfoModels.add(infoModel);
            }

            userInfoAdapter.notifyDataSetChanged();
        }

        // The avatar is scaled to a dim120 square, centre-cropped and drawn through
        // CircleTransform. MemoryPolicy.NO_CACHE makes Picasso skip its memory cache lookup, so
        // each load, including the reload after an upload, goes past the memory cache.
        if (pgInfoBean != null && !TextUtils.isEmpty(photographerModel.getPgInfo().getPhotographerPhoto())){
            Picasso.with(this)
                    .load(photographerModel.getPgInfo().getPhotographerPhoto())
                    .resize(getResources().getDimensionPixelSize(R.dimen.dim120), getResources().getDimensionPixelSize(R.dimen.dim120))
                    .centerCrop()
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.user_icon)
                    .transform(new CircleTransform(getResources().getDimensionPixelSize(R.dimen.dim120), 0))
                    .into(headImgeView);
        }
    }

    @Override
    public void initView() {
        userInfoModels = new ArrayList<>();
        userInfoAdapter = new UserInfoAdapter(userInfoModels);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Inflated with the RecyclerView as parent for its layout params but not attached. The
        // adapter then shows it as the header row above all items.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_user_icon, recyclerView, false);

        headImgeView = headerView.findViewById(R.id.imageViewHeadIcon);
        headImgeView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                UserInfoActivity.this.checkNeedPermission();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        userInfoAdapter.setHeaderView(headerView);

        recyclerView.setAdapter(userInfoAdapter);
        getPresenter().getUserInfo();
        vToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Mirrors onBackPressed, so the toolbar's back arrow reports the same result.
                if (isUpdataHeadSuccess) {
                    setResult(RESULT_OK);
                }
                UserInfoActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (isUpdataHeadSuccess) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Asks only for READ_EXTERNAL_STORAGE, and only when it is not already granted. The album
     * opens at once when the permission is granted, or else after the permission request emits its
     * result.
     */
    private void checkNeedPermission() {

        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (permissions.size() > 0) {

            RxPermissions rxPermissions = new RxPermissions(this);

            rxPermissions.request(permissions.toArray(new String[0]))
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            CameraUtil.getInstance().goAlbumViewActivity(UserInfoActivity.this);
                        }
                    });
        } else {
            CameraUtil.getInstance().goAlbumViewActivity(this);
        }
    }

    @Override
    public UserInfoView createView() {
        return this;
    }

    @Override
    public UserInfoPresenter createPresenter() {
        // The activity is passed as the Context the presenter gives ScheduleTransformer for
        // uploads.
        return new UserInfoPresenter(this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {

            case 10024:
                try {
                    // The result Uri is resolved to a file path and uploaded. Any exception here
                    // is logged and shown to the user, and nothing is uploaded.
                    String photoPath = CameraUtil.getSelectPicPath(this, intent.getData());
                    getPresenter().updateHeadIcon(photoPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    showExceptionMessage(getString(R.string.get_picture_failed));
                }
                break;
        }


    }
}
