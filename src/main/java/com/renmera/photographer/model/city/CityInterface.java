/*
 * Declares the Retrofit call that fetches the city list as an RxJava stream of CityBean entries.
 */
package com.renmera.photographer.model.city;

import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 城市列表和开通城市
 */

public interface CityInterface {

    /**
     * Each map entry is sent as one form field in the POST body.
     */
    @FormUrlEncoded
    @POST ("pgapp/order/getShowServiceCities")
    Observable<ResponseModel<List<CityBean>>> getCityList (@FieldMap Map<String, String> map);
}
