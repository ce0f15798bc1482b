/*
 * Declares the form-encoded POSTs that load the follow list and record an update to it, each
 * returning an RxJava Observable of the wrapped result.
 */
package com.renmera.photographer.model.mysubscribe;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 *  我的关注列表 相关
 */

public interface MySubscribeListInterface {

    @FormUrlEncoded
    @POST ("pgapp/newversion/getRequireList")
    Observable<ResponseModel <MySubscribeBean>> getMySubscribeList(@FieldMap Map<String, String> params);

    /**
     * Its result type UpdateMySubscribeBean has no fields, so only the ResponseModel wrapper holds
     * data.
     */
    @FormUrlEncoded
    @POST ("pgapp/newversion/updateRequireOpResult")
    Observable<ResponseModel<UpdateMySubscribeBean>> updateMySubscribe (@FieldMap Map<String, String> params);
}
