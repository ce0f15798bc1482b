/*
 * Forwards both income queries to one IncomeService proxy from ServiceInterface, created by
 * whichever method runs first and kept for all later calls; maps pass through unchanged.
 */
package com.renmera.photographer.model.account;

import com.renmera.photographer.biz.earning.IncomeBeanBox;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class IncomeServiceImp implements IncomeService {

    private IncomeService incomeService;


    @Override
    public Observable<ResponseModel<IncomeBeanBox>> getAllMonthIncome(Map<String,String> getMonthIncomeStr) {
        // The null check makes creation lazy, so constructing the class does no work; both methods
        // share this field and repeat the same check.
        if (incomeService==null){
            incomeService= ServiceInterface.createRetrofitService(IncomeService.class);
        }
        return incomeService.getAllMonthIncome(getMonthIncomeStr);
    }

    @Override
    public Observable<ResponseModel<IncomeBeanBox>> getDetailsMonthIncome(Map<String,String> getDetailIncomeStr) {
        if (incomeService==null){
            incomeService= ServiceInterface.createRetrofitService(IncomeService.class);
        }
        return incomeService.getDetailsMonthIncome(getDetailIncomeStr);
    }
}
