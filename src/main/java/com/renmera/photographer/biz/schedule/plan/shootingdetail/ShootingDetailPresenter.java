/*
 * Fetches one schedule's detail and an order's version for a ShootingDetailView. Each call sends a
 * single-key map through its repository and ScheduleTransformer, then forwards the response data
 * or the failure to the view.
 */
package com.renmera.photographer.biz.schedule.plan.shootingdetail;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.QueryOrderImp;
import com.renmera.photographer.model.order.detail.OrderVersionModel;
import com.renmera.photographer.model.shootingdetail.ShootingDetailBean;
import com.renmera.photographer.model.shootingdetail.ShootingDetailImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class ShootingDetailPresenter extends BasePresenter<ShootingDetailView> {

    private ShootingDetailImp shootingDetailImp;
    private QueryOrderImp queryOrderImp;
    public ShootingDetailPresenter() {
        shootingDetailImp = new ShootingDetailImp();
        queryOrderImp = new QueryOrderImp();
    }
    /**
     * Success passes getData() on without a null check, which loadSuccess does itself. Any error
     * calls loadFail, which closes the screen in ShootingDetailActivity.
     */
    public void getShootingDetail(String scheduleId) {
        if (shootingDetailImp == null) {
            shootingDetailImp = new ShootingDetailImp();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        shootingDetailImp.getScheduleDetai(map).compose(ScheduleTransformer.<ShootingDetailBean>ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<ShootingDetailBean>>() {
                    @Override
                    public void accept(ResponseModel<ShootingDetailBean> responseBody) throws Exception {
                        getView().loadSuccess(responseBody.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().loadFail();
                    }
                });
    }

    /**
     * Unlike getShootingDetail, errors are not sent to a failure callback but to
     * showExceptionMessage with the exception's message, which is null for exceptions created
     * without one.
     */
    public void queryOrderVersion(String orderId){
        Map<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        queryOrderImp.executeOrderVersion(map).compose(ScheduleTransformer.<OrderVersionModel>ScheduleTransForm()).
                subscribe(r-> getView().queryOrderVersionSuccess(r.getData()), e-> getView().showExceptionMessage(e.getMessage()));
    }
}
