/*
 * Declares the Retrofit endpoints of the box's HTTP service. Each method is a POST to a path
 * relative to the client's base URL, and each returns a LiveData of ApiResponse that wraps the
 * decoded body. The repositories pass these to PureNetworkBoundResource. Methods marked
 * FormUrlEncoded send their Field and FieldMap arguments as a form body, while the others post
 * with no parameters. Retrofit can only build this interface if a call adapter is registered that
 * produces LiveData<ApiResponse<...>>.
 */
package com.renmera.vbox5app.repository;

import android.arch.lifecycle.LiveData;

import com.renmera.vbox5app.components.ApiResponse;
import com.renmera.vbox5app.repository.disk.DiskCapacity;
import com.renmera.vbox5app.repository.disk.OtherDisk;
import com.renmera.vbox5app.repository.disk.PhotoDisk;
import com.renmera.vbox5app.repository.gallery.GalleryBean;
import com.renmera.vbox5app.repository.shootSchedule.CreateShootBean;
import com.renmera.vbox5app.repository.shootSchedule.RecentShootBean;
import com.renmera.vbox5app.repository.shootSchedule.ShootListBean;
import com.renmera.vbox5app.repository.statusvo.VBoxStatusVo;
import com.renmera.vbox5app.repository.upload.UploadManageBean;
import com.renmera.vbox5app.repository.vboxinfo.VboxInfoWrapper;
import com.renmera.vbox5app.repository.vboxinfo.VboxUserInfo;
import com.renmera.vbox5app.repository.workbench.LatestUploadsBean;
import com.renmera.vbox5app.repository.workbench.StartShootingVo;
import com.renmera.vbox5app.ui.gallery_manage.EmptyResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each Field value is sent as text: exitWorkbench's int id 5 and startShooting's String id "5"
 * both go out as id=5. Retrofit leaves out a Field whose value is null, but it throws if a
 * FieldMap key or value is null, so callers of createShoot and getShootingList must fill every map
 * entry. The path strings must match the server's endpoint names exactly.
 */
public interface VBoxApi {

    // 设备信息
    @POST("getVboxInfo")
    LiveData<ApiResponse<VboxInfoWrapper>> getVboxInfo();

    // 用户信息
    @POST("getUserInfo")
    LiveData<ApiResponse<VboxUserInfo>> getUserInfo();

    //磁盘容量信息
    @POST("getDisk")
    LiveData<ApiResponse<DiskCapacity>> getVboxDiskCapacity();

    // 创建拍摄
    @FormUrlEncoded
    @POST("createShooting")
    LiveData<ApiResponse<CreateShootBean>> createShoot(@FieldMap Map<String, String> map);

    // 获取盒子状态
    @FormUrlEncoded
    @POST("getVboxStatus")
    LiveData<ApiResponse<VBoxStatusVo>> getVboxStatus(@Field("statusType") int statusType);

    // 最近上传列表
    @FormUrlEncoded
    @POST("getLatestUploads")
    LiveData<ApiResponse<LatestUploadsBean>> getLatestUploads(@Field("copyright") String copyRight);

    // 退出作业台
    @FormUrlEncoded
    @POST("exitWorkbench")
    LiveData<ApiResponse<EmptyResponse>> exitWorkbench(@Field("id") int id, @Field("copyright") String copyRight);

    // 进入作业台
    @FormUrlEncoded
    @POST("startShooting")
    LiveData<ApiResponse<StartShootingVo>> startShooting(@Field("id") String id, @Field("shootingStatus") int status
            , @Field("copyright") String copyRight, @Field("isCamera") int isCamera);

    // 获取相册管理
    @FormUrlEncoded
    @POST("getAlbumManagement")
    LiveData<ApiResponse<GalleryBean>> getAlbumManagement(@Field("id") String id
            , @Field("copyright") String copyRight, @Field("shootingStatus") String shootingStatus);

    // 首次上传
    @FormUrlEncoded
    @POST("firstUpload")
    LiveData<ApiResponse<EmptyResponse>> firstUpload(@Field("id") String id
            , @Field("copyright") String copyRight, @Field("photosList") String photosList);

    // 关闭拍摄
    @FormUrlEncoded
    @POST("closeShooting")
    LiveData<ApiResponse<EmptyResponse>> closeShoot(@Field("id") String id, @Field("copyright") String copyRight
            , @Field("isCamera") int isCamera);

    // 获取随影上传管理列表
    @POST("getUpload")
    LiveData<ApiResponse<UploadManageBean>> getUpload();

    //获取最近相册列表
    @FormUrlEncoded
    @POST("getRecentShootingDetail")
    LiveData<ApiResponse<RecentShootBean>> getRecentShoot(@Field("startDate") String startDate);

    //获取我的相册列表
    @FormUrlEncoded
    @POST("getShootingList")
    LiveData<ApiResponse<ShootListBean>> getShootingList(@FieldMap Map<String, String> map);


    //图片磁盘管理
    @FormUrlEncoded
    @POST("getPhotoDisk")
    LiveData<ApiResponse<PhotoDisk>> getPhotoDiskCapacity(@Field("pageNumber") int pageNumber, @Field("pageIndex") int pageIndex);
    //其他磁盘管理
    @FormUrlEncoded
    @POST("getOtherDisk")
    LiveData<ApiResponse<OtherDisk>> getOtherDiskCapacity(@Field("pageNumber") int pageNumber, @Field("pageIndex") int pageIndex);


}
