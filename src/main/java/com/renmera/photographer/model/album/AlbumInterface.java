/*
 * Declares five form-encoded POST endpoints under the vbox/web path for the album list, linked
 * orders, album state and the user's order list. Each sends its map as form fields and returns an
 * Observable of ResponseModel; AlbumDeleteBean, AlbumAddBean and AlbumSwitchBean have no fields,
 * so those results carry no data beyond ResponseModel itself.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 *@Description:相册界面接口
 */


public interface AlbumInterface {

    @FormUrlEncoded
    @POST("vbox/web/getMultiAlbumnOrderList")
    Observable<ResponseModel<AlbumModel>> executeGetAlbumList(@FieldMap Map<String,String> getAlbumListStr);

    @FormUrlEncoded
    @POST("vbox/web/deleteLinkedOrder")
    //删除相关订单
    Observable<ResponseModel<AlbumDeleteBean>> executeDeleteAlbum(@FieldMap Map<String,String> deleteAlbumStr);
    //关联订单按钮
    @FormUrlEncoded
    @POST("vbox/web/updateMultiAlbumState")
    Observable<ResponseModel<AlbumSwitchBean>> executeSwitchAlbum(@FieldMap Map<String,String> switchAlbumStr);
    //设置关联订单
    @FormUrlEncoded
    @POST("vbox/web/associateMultiAlbumToOrder")
    Observable<ResponseModel<AlbumAddBean>> executeAddAlbum(@FieldMap Map<String,String> addAlbumStr);
    //请求订单
    @FormUrlEncoded
    @POST("vbox/web/getUserOrderList")
    Observable<ResponseModel<List<AlbumOrderListBean>>> executeGetAlbumOrderList(@FieldMap Map<String,String> getAlbumOrderStr);


}
