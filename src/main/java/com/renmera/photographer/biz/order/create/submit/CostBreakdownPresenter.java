/*
 * Supplies observables for the cost breakdown screen: two purchase goods lists fetched through
 * SetMealInterface, and the year member list fetched with a businessVersion taken from the current
 * order. Each result goes through the transformer that ScheduleTransformer builds from the context
 * held since construction. Callers do the subscribing, so no request state is kept here.
 */
package com.renmera.photographer.biz.order.create.submit;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renmera.photographer.biz.order.create.builder.OrderFactoryActivity;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.purchase.PurchaseGoodsListModel;
import com.renmera.photographer.model.purchase.SetMealInterface;
import com.renmera.photographer.model.purchase.SetMealInterfaceImp;
import com.renmera.photographer.model.relationship.GetYearPackageMemberImp;
import com.renmera.photographer.model.relationship.YearMember;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CostBreakdownPresenter extends BasePresenter<CostBreakdownView> {
    private Context context;
    private SetMealInterface setMealInterfaceImp;
    private GetYearPackageMemberImp getYearPackageMemberImp;

    CostBreakdownPresenter(Context context) {
        this.context = context;
        setMealInterfaceImp = new SetMealInterfaceImp();
        getYearPackageMemberImp = new GetYearPackageMemberImp();
    }

    @SuppressLint("CheckResult")
    public Observable<ResponseModel<PurchaseGoodsListModel>> getAppPurchaseGoodsListForSecond() {
        // No filter parameters are sent; the map stays empty.
        HashMap<String, String> params = new HashMap<>();
        return setMealInterfaceImp.getAppPurchaseGoodsListForSecond(params).compose(ScheduleTransformer.ScheduleTransForm(context));
    }

    @SuppressLint("CheckResult")
    public Observable<ResponseModel<PurchaseGoodsListModel>> getPurchaseListForYear() {
        HashMap<String, String> params = new HashMap<>();
        return setMealInterfaceImp.getAppPurchaseGoodsListForYear(params).compose(ScheduleTransformer.ScheduleTransForm(context));
    }

    /**
     * 获取套餐类型
     */
    @SuppressWarnings("AlibabaSwitchStatement")
    private String getNewOrderType() {
        // Reads the order held statically by OrderFactoryActivity at call time; its type must be
        // non-null because switching on a null String throws NullPointerException.
        String newOrderType = OrderFactoryActivity.getAppOrder().getNewOrderType();
        switch (newOrderType) {
            case "TYPE_H_11":
                return "2";
            case "TYPE_H_12":
                return "3";
            // Any type other than TYPE_H_12 maps to "2", the same value as TYPE_H_11.
            default:
                return "2";
        }
    }

    /**
     * 获取年会员列表
     */
    public Observable<ResponseModel<List<YearMember>>> getPackageYearMember() {
        Map<String, String> map = new HashMap<>();
        // businessVersion is "3" only for TYPE_H_12 orders and "2" otherwise.
        map.put("businessVersion", getNewOrderType());
        return getYearPackageMemberImp.executeGetPackage(map).compose(ScheduleTransformer.ScheduleTransForm(context));
    }
}
