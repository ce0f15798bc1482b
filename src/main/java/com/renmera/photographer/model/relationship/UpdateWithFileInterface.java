/*
 * Declares Retrofit calls for order activity info. One is a form-encoded on/off call, and the
 * three multipart overloads all POST to updateVboxActivityInfo, differing only in how the text
 * fields and files are packed. Text travels as RequestBody parts and files as MultipartBody.Part,
 * and every call returns an Observable of ResponseModel holding a string.
 */
package com.renmera.photographer.model.relationship;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface UpdateWithFileInterface {
    /**
     * Unlike the rest, this call is form-encoded, so params carry plain strings rather than
     * RequestBody parts.
     */
    @FormUrlEncoded
    @POST("pgapp/order/onOffProcess")
    Observable<ResponseModel<String>> onOffActivityInfo(@FieldMap Map<String, String> params);

    //上传带文件的信息
    @Multipart
    @POST("pgapp/order/updateVboxActivityInfo")
    Observable<ResponseModel<String>> executeUpdateParamsWithFilePart(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> file);

    @Multipart
    @POST("pgapp/order/updateVboxActivityInfo")
    Observable<ResponseModel<String>> executeUpdateParamsWithFilePart(@Part("body") RequestBody body, @Part MultipartBody.Part file);

    //上传带文件的信息
    @Multipart
    @POST("pgapp/order/updateVboxActivityInfo")
    Observable<ResponseModel<String>> executeUpdateParamsWithFilePart(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    RequestBody createRequestBodyFromString(String string);
}
