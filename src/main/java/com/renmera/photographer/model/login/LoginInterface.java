/*
 * Declares the form-encoded login POST whose response wraps a LoginBean carrying the user's role
 * and token.
 */
package com.renmera.photographer.model.login;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 *  登录
 */

public interface LoginInterface {

    @FormUrlEncoded
    @POST ("pgapp/photographer/userLogin")
    Observable<ResponseModel <LoginBean>> executeLogin(@FieldMap Map<String, String> params);
}
