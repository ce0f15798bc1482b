/*
 * Declares two form-encoded POST endpoints for the balance query, a summary and a detail variant,
 * that both send the map entries as form fields and return ResponseModel of IncomeBeanBox.
 */
package com.renmera.photographer.model.account;

import com.renmera.photographer.biz.earning.IncomeBeanBox;
import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IncomeService {
    @FormUrlEncoded
    @POST("pgapp/photographer/queryPreBalanceOrBalance")
    Observable<ResponseModel<IncomeBeanBox>> getAllMonthIncome(@FieldMap Map<String,String> incomeStr);

    @FormUrlEncoded
    @POST("pgapp/photographer/queryPreBalanceOrBalanceDetail")
    Observable<ResponseModel<IncomeBeanBox>> getDetailsMonthIncome(@FieldMap Map<String,String> incomeStr);
}
