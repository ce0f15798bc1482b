/*
 * Declares one form-encoded POST endpoint that sends the map entries as form fields and returns a
 * ResponseModel carrying a String.
 */
package com.renmera.photographer.model.account;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PasswordService {

    @FormUrlEncoded
    @POST("pgapp/photographer/modifyPassword")
    Observable<ResponseModel<String>> modifyPassword(@FieldMap Map<String,String> modifyPasswordStr);
}
