/*
 * Declares a Retrofit multipart POST for cover data: each map entry becomes a named text part, and
 * each list element is sent as an already built file part.
 */
package com.renmera.photographer.biz.setting.cover;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface CoverInterface {

    //更新封面
    @Multipart
    @POST("pgapp/newversion/updateCoverInfo")
    Observable<ResponseBody> uploadCoverFiles(@PartMap Map<String, RequestBody> partMap, @Part List<MultipartBody.Part> partList);

}
