/*
 * Backs the purchase screens. Each public method builds a string parameter map and calls the
 * matching request on one shared SetMealInterfaceImp, with ScheduleTransformer built from the
 * stored Context. On success it casts the attached view to the interface that screen implements
 * and passes it the response data. Most failures go to the view's showExceptionMessage, but the
 * goods-by-type request only logs. Two values persist between calls: the purchase-history page,
 * which getPurchaseHistory resets and getPurchaseHistoryMore advances, and a total count filled in
 * by getPurchaseHistoryTotal.
 */
package com.renmera.photographer.biz.user.purchase.home;

import android.annotation.SuppressLint;
import android.content.Context;

import com.orhanobut.logger.Logger;
import com.renmera.photographer.biz.user.purchase.view.GoodListView;
import com.renmera.photographer.biz.user.purchase.view.JoinOrgListView;
import com.renmera.photographer.biz.user.purchase.view.PurchaseHistoryView;
import com.renmera.photographer.biz.user.purchase.view.PurchaseListView;
import com.renmera.photographer.biz.user.purchase.view.PurchaseOrgForYearDetailView;
import com.renmera.photographer.biz.user.purchase.view.SimpleResView;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.purchase.GoodListModel;
import com.renmera.photographer.model.purchase.PurchaseGoodsListModel;
import com.renmera.photographer.model.purchase.SetMealInterfaceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The view type is the marker PurchaseView, so every callback casts getView() to the narrower
 * interface the calling screen implements.
 */
public class PurchasePresenter extends BasePresenter<PurchaseView> {
    /**
     * Only used to build the scheduling transformer applied to every request.
     */
    private Context context;
    /**
     * A single request object is created per presenter and reused by every method.
     */
    private final SetMealInterfaceImp setMealInterfaceImp;
    /**
     * Number of the last history page requested. It starts at 1 to match the first page that
     * getPurchaseHistory always asks for.
     */
    private int pageIndex = 1;
    //历史总数
    private int totalPurchaseCount;

    public PurchasePresenter(Context context) {
        this.context = context;
        setMealInterfaceImp = new SetMealInterfaceImp();
    }

    /**
     * Returns 0 until a getPurchaseHistoryTotal call has succeeded, and after that the size of the
     * last list it received.
     */
    public int getTotalPurchaseCount() {
        return totalPurchaseCount;
    }

    /**
     * 根据类型获取商品列表
     *
     * @param goodsTypeNew
     */
    @SuppressLint("CheckResult")
    public void getGoodsListByType(int goodsTypeNew) {
        // The server expects every parameter as a string, so numeric arguments are converted with
        // String.valueOf.
        Map<String, String> params = new HashMap<>();
        params.put("goodsType", String.valueOf(goodsTypeNew));
        setMealInterfaceImp.getGoodsListByType(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<GoodListModel>>() {
                    @Override
                    public void accept(ResponseModel<GoodListModel> goodListModelResponseModel) throws Exception {
                        // The screen that calls this method must implement GoodListView, or the
                        // cast fails inside the success callback.
                        GoodListView goodListView = (GoodListView) getView();
                        // Sorts the returned list in place by ascending businessVersion before the
                        // view sees it, so versions 3, 1, 2 arrive as 1, 2, 3.
                        Collections.sort(goodListModelResponseModel.getData().getList(), (o1, o2) -> o1.getBusinessVersion() - o2.getBusinessVersion());
                        goodListView.getGoodsListSuccess(goodListModelResponseModel.getData());
                    }
                }, throwable -> Logger.d("getGoodsListByType" + throwable.getMessage()));
    }

    /**
     * 获取秒拍购买列表
     */
    @SuppressLint("CheckResult")
    public void getAppPurchaseGoodsListForSecond() {
        // An empty map sends the request with no parameters.
        HashMap<String, String> params = new HashMap<>();
        setMealInterfaceImp.getAppPurchaseGoodsListForSecond(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(responseModel -> {
                    PurchaseListView purchaseListView = (PurchaseListView) getView();
                    // The sort has to run before the list is handed over, because the view
                    // receives the same list object that was sorted.
                    sortBuyListByVersion(responseModel);
                    purchaseListView.getPurchaseList(responseModel.getData());
                }, e -> getView().showExceptionMessage(e.getMessage()));
    }

    /**
     * 获取包年购买列表
     */
    @SuppressLint("CheckResult")
    public void getPurchaseListForYear() {
        HashMap<String, String> params = new HashMap<>();
        setMealInterfaceImp.getAppPurchaseGoodsListForYear(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(responseModel -> {
                    PurchaseListView purchaseListView = (PurchaseListView) getView();
                    sortBuyListByVersion(responseModel);
                    purchaseListView.getPurchaseList(responseModel.getData());
                }, e -> getView().showExceptionMessage(e.getMessage()));

    }

    /**
     * 版本号排序
     */
    private void sortBuyListByVersion(ResponseModel<PurchaseGoodsListModel> responseModel) {
        // The comparator subtracts one version from the other, giving ascending order: for 5 and 2
        // it returns 3, so 2 is placed first.
        Collections.sort(responseModel.getData().getList(), (o1, o2) -> o1.getBusinessVersion() - o2.getBusinessVersion());
    }

    /**
     * 获取包年已加入列表
     */
    @SuppressLint("CheckResult")
    public void getJoinOrgList() {
        HashMap<String, String> params = new HashMap<>();
        setMealInterfaceImp.selfJoinList(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(responseModel -> {
                    // The attached screen must implement JoinOrgListView. JoinOrgListActivity
                    // does.
                    JoinOrgListView joinOrgListView = (JoinOrgListView) getView();
                    joinOrgListView.getJoinOrgList(responseModel.getData());
                }, e -> getView().showExceptionMessage(e.getMessage()));

    }

    /**
     * 获取包年详情
     */
    @SuppressLint("CheckResult")
    public void getPurchaseForYearDetail(int purchaseId) {
        Map<String, String> params = new HashMap<>();
        params.put("purchaseId", String.valueOf(purchaseId));
        setMealInterfaceImp.getPurchaseYearDetail(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(responseModel -> {
                    PurchaseOrgForYearDetailView purchaseOrgForYearDetailView = (PurchaseOrgForYearDetailView) getView();
                    purchaseOrgForYearDetailView.getPurchaseForYearDetail(responseModel.getData());
                }, e -> getView().showExceptionMessage(e.getMessage()));
    }

    /**
     * 获取购买记录
     */
    @SuppressLint("CheckResult")
    public void getPurchaseHistory() {
        Map<String, String> params = new HashMap<>();
        // Always fetches page 1 with five entries per page.
        params.put("pageSize", "5");
        params.put("pageIndex", "1");
        // Resetting the counter here means the next getPurchaseHistoryMore asks for page 2.
        pageIndex = 1;
        setMealInterfaceImp.getPurchaseHistory(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(responseModel -> {
                    PurchaseHistoryView purchaseHistoryView = (PurchaseHistoryView) getView();
                    purchaseHistoryView.getPurchaseHistory(responseModel.getData());
                }, e -> getView().showExceptionMessage(e.getMessage()));
    }

    /**
     * 获取购买记录总数
     */
    @SuppressLint("CheckResult")
    public void getPurchaseHistoryTotal() {
        HashMap<String, String> params = new HashMap<>();
        // Without paging parameters, the count is taken from whatever list the server returns for
        // this request.
        setMealInterfaceImp.getPurchaseHistory(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(responseModel -> {
                    PurchaseHistoryView purchaseHistoryView = (PurchaseHistoryView) getView();
                    // The field has to be set before the view is notified, because
                    // getPurchaseHistoryCount carries no value and the view reads the total
                    // through getTotalPurchaseCount.
                    totalPurchaseCount = responseModel.getData().getList().size();
                    purchaseHistoryView.getPurchaseHistoryCount();
                }, e -> getView().showExceptionMessage(e.getMessage()));

    }

    /**
     * 获取购买记录
     */
    @SuppressLint("CheckResult")
    public void getPurchaseHistoryMore() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "5");
        // The pre-increment advances the counter before it is sent: after getPurchaseHistory the
        // first call asks for page 2, the next for page 3, and so on.
        params.put("pageIndex", String.valueOf(++pageIndex));
        setMealInterfaceImp.getPurchaseHistory(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(responseModel -> {
                    PurchaseHistoryView purchaseHistoryView = (PurchaseHistoryView) getView();
                    purchaseHistoryView.getPurchaseHistoryMore(responseModel.getData());
                }, e -> getView().showExceptionMessage(e.getMessage()));

    }


    /**
     * 加入某个包年套餐
     *
     * @param invitationCode
     */
    @SuppressLint("CheckResult")
    public void joinOrg(String invitationCode) {
        Map<String, String> params = new HashMap<>();
        params.put("invitationCode", invitationCode);
        setMealInterfaceImp.joinYearPurchase(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(responseModel -> {
                    SimpleResView simpleResView = (SimpleResView) getView();
                    // The message is empty. JoinOrgActivity ignores it and shows its own text.
                    simpleResView.success("");
                }, e -> getView().showExceptionMessage(e.getMessage()));
    }

    /**
     * 管理人员（同意或不同意）加入拍摄组
     *
     * @param joinId
     * @param state
     */
    @SuppressLint("CheckResult")
    public void manageJoin(String joinId, int state) {
        Map<String, String> params = new HashMap<>();
        params.put("joinId", joinId);
        params.put("state", String.valueOf(state));
        setMealInterfaceImp.confirmJoin(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(responseModel -> {
                    SimpleResView simpleResView = (SimpleResView) getView();
                    // Passes the submitted state back so the view can tell which decision the
                    // server accepted.
                    simpleResView.success(String.valueOf(state));
                }, e -> getView().showExceptionMessage(e.getMessage()));

    }

}
