/*
 * Declares the form-encoded POST that returns the VBox list, wrapped in a ResponseModel and
 * delivered on an RxJava Observable.
 */
package com.renmera.photographer.model.myvboxlist;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 *  我的VBox列表以及VBox详情
 */

public interface MyVBoxListInterface {

    /**
     * Each map entry is sent as one form field.
     */
    @FormUrlEncoded
    @POST ("pgapp/newversion/getVboxList")
    Observable<ResponseModel <MyVBoxListBean>> getMyVBoxList (@FieldMap Map<String, String> params);
}
