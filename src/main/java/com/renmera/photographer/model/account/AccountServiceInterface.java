/*
 * Declares the account HTTP endpoints as Retrofit POST methods: four form-encoded calls whose map
 * entries become the request fields, and one multipart upload. Each returns an RxJava Observable
 * of ResponseModel, holding AccountBean for the form calls and a raw Gson JsonObject for the
 * upload.
 */
package com.renmera.photographer.model.account;

import com.google.gson.JsonObject;
import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface AccountServiceInterface {

    /**
     * Multipart: every map entry is sent as a named part alongside the single file part; the
     * parameter names do not affect what is sent.
     */
    @POST("pgapp/photographer/updatePhoto")
    @Multipart
    public Observable<ResponseModel<JsonObject>> updateHeadIcon(@PartMap Map<String, RequestBody> photographerId, @Part MultipartBody.Part dataStr);

    /***
     * 重置密码
     * @param resetPWStr
     * @return
     */
    @FormUrlEncoded
    @POST("pgapp/photographer/updateUserPwd")
    Observable<ResponseModel<AccountBean>> resetPassword(@FieldMap Map<String,String> resetPWStr);

    /***
     * 用户注册
     * @param resionBeanString
     * @return
     */
    @FormUrlEncoded
    @POST("pgapp/photographer/userRegister")
    Observable<ResponseModel<AccountBean>> registerAccount(@FieldMap Map<String,String> resionBeanString);

    /***
     * 摄影师认证
     * @param resionBeanString
     * @return
     */
    @FormUrlEncoded
    @POST("pgapp/photographer/registerPhotographer")
    Observable<ResponseModel<AccountBean>> regist(@FieldMap Map<String,String> resionBeanString);

    /***
     * 注册获取验证码
     * @param s
     * @return
     */
    @FormUrlEncoded
    @POST("pgapp/photographer/sendMsgCode")
    Observable<ResponseModel<AccountBean>> sendVerCode(@FieldMap Map<String,String> s);



}
