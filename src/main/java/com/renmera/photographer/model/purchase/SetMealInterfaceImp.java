/*
 * Implements SetMealInterface by delegating every call to one service object for that interface,
 * built through ServiceInterface by whichever method runs first. Later calls on the same instance
 * reuse it, while a separate instance builds its own. The methods differ only in which endpoint
 * they forward to and pass the parameter map and the returned Observable through unchanged.
 */
package com.renmera.photographer.model.purchase;

import com.renmera.photographer.biz.user.purchase.view.SimpleResView;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class SetMealInterfaceImp implements SetMealInterface {
    /**
     * Null until the first request; shared by all nine methods of this instance.
     */
    private SetMealInterface setMealInterface;


    @Override
    public Observable<ResponseModel<GoodListModel>> getGoodsListByType(Map<String, String> params) {
        // Each method repeats this check because any of them may be the first call; without it in
        // one method, that method would call through a null field when it runs first.
        if (setMealInterface==null){
            setMealInterface= ServiceInterface.createRetrofitService(SetMealInterface.class);
        }
        return setMealInterface.getGoodsListByType(params);
    }

    @Override
    public Observable<ResponseModel<PurchaseGoodsListModel>> getAppPurchaseGoodsListForYear(Map<String, String> params) {
        if (setMealInterface==null){
            setMealInterface= ServiceInterface.createRetrofitService(SetMealInterface.class);
        }
        return setMealInterface.getAppPurchaseGoodsListForYear(params);
    }

    @Override
    public Observable<ResponseModel<PurchaseGoodsListModel>> getAppPurchaseGoodsListForSecond(Map<String, String> params) {
        // Both package-list methods return PurchaseGoodsListModel; only the endpoint they forward
        // to differs.
        if (setMealInterface==null){
            setMealInterface= ServiceInterface.createRetrofitService(SetMealInterface.class);
        }
        return setMealInterface.getAppPurchaseGoodsListForSecond(params);
    }

    @Override
    public Observable<ResponseModel<JoinOrgListModel>> selfJoinList(Map<String, String> params) {
        if (setMealInterface==null){
            setMealInterface= ServiceInterface.createRetrofitService(SetMealInterface.class);
        }
        return setMealInterface.selfJoinList(params);
    }

    @Override
    public Observable<ResponseModel<GoodsDetailModel>> getGoodsDetail(Map<String, String> params) {
        if (setMealInterface==null){
            setMealInterface= ServiceInterface.createRetrofitService(SetMealInterface.class);
        }
        return setMealInterface.getGoodsDetail(params);
    }

    @Override
    public Observable<ResponseModel<JoinYearPurchaseModel>> joinYearPurchase(Map<String, String> params) {
        if (setMealInterface==null){
            setMealInterface= ServiceInterface.createRetrofitService(SetMealInterface.class);
        }
        return setMealInterface.joinYearPurchase(params);
    }

    @Override
    public Observable<ResponseModel<SimpleResView>> confirmJoin(Map<String, String> params) {
        if (setMealInterface==null){
            setMealInterface= ServiceInterface.createRetrofitService(SetMealInterface.class);
        }
        return setMealInterface.confirmJoin(params);
    }

    @Override
    public Observable<ResponseModel<PurchaseYearDetailModel>> getPurchaseYearDetail(Map<String, String> params) {
        if (setMealInterface==null){
            setMealInterface= ServiceInterface.createRetrofitService(SetMealInterface.class);
        }
        return setMealInterface.getPurchaseYearDetail(params);
    }

    @Override
    public Observable<ResponseModel<PurchaseHistoryModel>> getPurchaseHistory(Map<String, String> params) {
        if (setMealInterface==null){
            setMealInterface= ServiceInterface.createRetrofitService(SetMealInterface.class);
        }
        return setMealInterface.getPurchaseHistory(params);
    }
}
