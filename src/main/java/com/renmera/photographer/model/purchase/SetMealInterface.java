/*
 * Lists the purchase-flow endpoints, each a form-encoded POST whose parameter map becomes the
 * request fields and whose typed body arrives in a ResponseModel through an Observable. The calls
 * cover goods detail and lists, the two package lists that share PurchaseGoodsListModel,
 * organization joining, the final confirmation, year-package detail and purchase records.
 * SetMealInterfaceImp forwards each call to the service object built for this interface.
 */
package com.renmera.photographer.model.purchase;

import com.renmera.photographer.biz.user.purchase.view.SimpleResView;
import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//商品 购买 加入网络请求
public interface SetMealInterface {

    //购买 商品详情
    @FormUrlEncoded
    @POST("pgapp/newversion/getGoodsDetail")
    public Observable<ResponseModel<GoodsDetailModel>> getGoodsDetail( @FieldMap Map<String, String> params);

    //加入组织 组织列表请求
    @FormUrlEncoded
    @POST("pgapp/newversion/selfJoinList")
    public Observable<ResponseModel<JoinOrgListModel>> selfJoinList( @FieldMap Map<String, String> params);

    /**
     * Requests joining a year purchase; its body type, JoinYearPurchaseModel, declares no fields,
     * so nothing beyond the ResponseModel wrapper is read from the body.
     */
    @FormUrlEncoded
    @POST("pgapp/newversion/joinYearPurcharse")
    public Observable<ResponseModel<JoinYearPurchaseModel>> joinYearPurchase( @FieldMap Map<String, String> params);


    //商品 购买 商品列表请求
    @FormUrlEncoded
    @POST("pgapp/newversion/getGoodsListByType")
    public Observable<ResponseModel<GoodListModel>> getGoodsListByType( @FieldMap Map<String, String> params);


    //商品 套餐列表
    @FormUrlEncoded
    @POST("pgapp/newversion/getAppPurchaseGoodsListForSecond")
    public Observable<ResponseModel<PurchaseGoodsListModel>> getAppPurchaseGoodsListForSecond(@FieldMap Map<String, String> params);


    //商品 年组列表
    @FormUrlEncoded
    @POST("pgapp/newversion/getAppPurchaseGoodsListForYear")
    public Observable<ResponseModel<PurchaseGoodsListModel>> getAppPurchaseGoodsListForYear(@FieldMap Map<String, String> params);

    //最终购买请求
    @FormUrlEncoded
    @POST("pgapp/newversion/confirmJoin")
    public Observable<ResponseModel<SimpleResView>> confirmJoin(@FieldMap Map<String, String> params);

    //年组购买详情
    @FormUrlEncoded
    @POST("pgapp/newversion/getPurchaseYearDetail")
    public Observable<ResponseModel<PurchaseYearDetailModel>> getPurchaseYearDetail(@FieldMap Map<String, String> params);


    //购买记录
    @FormUrlEncoded
    @POST("pgapp/newversion/getPurchaseRecords")
    public Observable<ResponseModel<PurchaseHistoryModel>> getPurchaseHistory(@FieldMap Map<String, String> params);
}
