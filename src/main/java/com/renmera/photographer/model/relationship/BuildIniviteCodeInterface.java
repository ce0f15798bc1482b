/*
 * Declares three form-encoded POST endpoints for invitation codes, each sending the given map as
 * form fields.
 */
package com.renmera.photographer.model.relationship;

import com.renmera.photographer.biz.setting.invitationCode.CodeBean;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.setting.RemainModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BuildIniviteCodeInterface {
    /**
     * Generation returns one InvitationCode carrying the code and its create and expire times.
     */
    @FormUrlEncoded
    @POST("pgapp/order/generateInvitationCode")
    public Observable<ResponseModel<InvitationCode>> executeGenerateInivitaionCode(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("pgapp/order/getInvitationCodeList")
    public Observable<ResponseModel<List<CodeBean>>> getInvitationCodeList(@FieldMap Map<String, String> param);

    /**
     * The count call uses RemainModel from the setting package as its body type.
     */
    @FormUrlEncoded
    @POST("pgapp/order/getMayGenerateNum")
    public Observable<ResponseModel<RemainModel>> getMayGenerateNum(@FieldMap Map<String, String> param);
}
