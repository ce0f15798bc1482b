/*
 * Loads the photographer's shooting schedule page by page, either from the remote service or from
 * a VBox, and loads the VBox list, reporting each result to a PlaningView. The four schedule
 * methods build the same kind of query map from an optional QueryShootDateInfo and a page index.
 * They pass it through ScheduleTransformer and differ only in the source, the page size key and
 * which view callback receives the data. Every schedule failure goes to loadFail. The two
 * repository objects are created in the constructor and kept for the presenter's life.
 */
package com.renmera.photographer.biz.schedule.plan;

import android.text.TextUtils;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.myvboxlist.MyVBoxListBean;
import com.renmera.photographer.model.myvboxlist.MyVBoxListImp;
import com.renmera.photographer.utils.ScheduleTransformer;
import com.renmera.vbox5app.repository.shootSchedule.ShootListBean;
import com.renmera.vbox5app.ui.home.shootSchedule.QueryShootDateInfo;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleBean;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingSecheduleImp;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class PlaningPresenter extends BasePresenter<PlaningView> {

    private ShootingSecheduleImp shootingSecheduleImp;
    private MyVBoxListImp myVBoxListImp;
    /**
     * Mutable static field; baseUrl below is computed from it once, when the class is initialized,
     * so assigning VBOX_IP later leaves baseUrl unchanged unless baseUrl is reassigned too.
     */
    public static String VBOX_IP = "127.0.0.1";
    public static String baseUrl = "http://" + VBOX_IP + ":9090/vboxapp/local/";
    /**
     * Page size sent with every schedule query, so each page asks for 5 entries. The remote calls
     * send it under the key pageSize and the VBox calls under pageNumber.
     */
    private static final int PAGE_NUMBER = 5;

    public PlaningPresenter(){
        shootingSecheduleImp = new ShootingSecheduleImp();
        myVBoxListImp = new MyVBoxListImp();
    }

    /**
     * Requests one page of remote schedules and hands its data to loadShootingListSuccess.
     * getMoreShootingList builds the identical map and differs only by calling
     * loadMoreShootingListSuccess, so the view decides whether to replace or append.
     */
    public void getShootingList(QueryShootDateInfo info, int pageIndex) {
        // Recreates the repository if the field was cleared, so the request below always has an
        // instance to call.
        if (shootingSecheduleImp == null) {
            shootingSecheduleImp = new ShootingSecheduleImp();
        }
        HashMap<String, String> map = new HashMap<>();
        // With info, fromDate is added even when the start time is null, since HashMap accepts
        // null values. toDate is added only when the end time is non-empty, so an open-ended range
        // omits that key.
        if (info != null) {
            map.put("fromDate", info.getShootStartTime());
            if (!TextUtils.isEmpty(info.getShootEndTime())) {
                map.put("toDate", info.getShootEndTime());
            }
            map.put("pageSize", String.valueOf(PAGE_NUMBER));
            map.put("sort", String.valueOf(info.getSort()));
        } else {
            map.put("pageSize", String.valueOf(PAGE_NUMBER));
            map.put("sort", String.valueOf(2));

        }
        // pageIndex is passed through unchanged; the presenter keeps no paging state, so the
        // caller must track which page it is on.
        map.put("pageIndex", String.valueOf(pageIndex));
        shootingSecheduleImp.getMySubscribeList(map).compose(ScheduleTransformer.<ShootingScheduleBean>ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<ShootingScheduleBean>>() {
                    @Override
                    public void accept(ResponseModel<ShootingScheduleBean> responseBody) throws Exception {
                        // getData() is passed on as is, so any null check is left to the view.
                        getView().loadShootingListSuccess(responseBody.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().loadFail();
                    }
                });
    }

    public void getMoreShootingList(QueryShootDateInfo info, int pageIndex) {
        if (shootingSecheduleImp == null) {
            shootingSecheduleImp = new ShootingSecheduleImp();
        }
        HashMap<String, String> map = new HashMap<>();
        if (info != null) {
            map.put("fromDate", info.getShootStartTime());
            if (!TextUtils.isEmpty(info.getShootEndTime())) {
                map.put("toDate", info.getShootEndTime());
            }
            map.put("pageSize", String.valueOf(PAGE_NUMBER));
            map.put("sort", String.valueOf(info.getSort()));
        } else {
            map.put("pageSize", String.valueOf(PAGE_NUMBER));
            map.put("sort", String.valueOf(2));

        }
        map.put("pageIndex", String.valueOf(pageIndex));
        shootingSecheduleImp.getMySubscribeList(map).compose(ScheduleTransformer.<ShootingScheduleBean>ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<ShootingScheduleBean>>() {
                    @Override
                    public void accept(ResponseModel<ShootingScheduleBean> responseBody) throws Exception {
                        getView().loadMoreShootingListSuccess(responseBody.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().loadFail();
                    }
                });
    }

    /**
     * VBox variant of the schedule query: the map is the same except the page size key is
     * pageNumber, and it is sent through getMySubscribeListFromVBox. currentTab is final so the
     * anonymous consumer can capture it and return it to the view unchanged with the data.
     */
    public void getShootingListFromVbox(QueryShootDateInfo info, int pageIndex, final int currentTab) {
        if (shootingSecheduleImp == null) {
            shootingSecheduleImp = new ShootingSecheduleImp();
        }
        HashMap<String, String> map = new HashMap<>();
        if (info != null) {
            map.put("fromDate", info.getShootStartTime());
            if (!TextUtils.isEmpty(info.getShootEndTime())) {
                map.put("toDate", info.getShootEndTime());
            }
            map.put("pageNumber", String.valueOf(PAGE_NUMBER));
            map.put("sort", String.valueOf(info.getSort()));
        } else {
            map.put("pageNumber", String.valueOf(PAGE_NUMBER));
            map.put("sort", String.valueOf(2));

        }
        map.put("pageIndex", String.valueOf(pageIndex));
        shootingSecheduleImp.getMySubscribeListFromVBox(map).compose(ScheduleTransformer.<ShootListBean>ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<ShootListBean>>() {
                    @Override
                    public void accept(ResponseModel<ShootListBean> responseBody) throws Exception {
                        getView().loadShootingListSuccessFromVBox(responseBody.getData(), currentTab);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().loadFail();
                    }
                });
    }

    /**
     * Next-page VBox request; identical to getShootingListFromVbox except that success goes to
     * loadMoreShootingListSuccessFromVBox.
     */
    public void getMoreShootingListFromVbox(QueryShootDateInfo info, int pageIndex, final int currentTab) {
        if (shootingSecheduleImp == null) {
            shootingSecheduleImp = new ShootingSecheduleImp();
        }
        HashMap<String, String> map = new HashMap<>();
        if (info != null) {
            map.put("fromDate", info.getShootStartTime());
            if (!TextUtils.isEmpty(info.getShootEndTime())) {
                map.put("toDate", info.getShootEndTime());
            }
            map.put("pageNumber", String.valueOf(PAGE_NUMBER));
            map.put("sort", String.valueOf(info.getSort()));
        } else {
            map.put("pageNumber", String.valueOf(PAGE_NUMBER));
            map.put("sort", String.valueOf(2));

        }
        map.put("pageIndex", String.valueOf(pageIndex));
        shootingSecheduleImp.getMySubscribeListFromVBox(map).compose(ScheduleTransformer.<ShootListBean>ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<ShootListBean>>() {
                    @Override
                    public void accept(ResponseModel<ShootListBean> responseBody) throws Exception {
                        getView().loadMoreShootingListSuccessFromVBox(responseBody.getData(), currentTab);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().loadFail();
                    }
                });
    }

    /**
     * 获取VBox列表
     */
    public void getMyVBoxList() {
        // Sent with an empty map, so the request carries no parameters. Failure goes to
        // getVBoxListFail rather than loadFail, which lets the view tell this error apart from
        // schedule errors.
        HashMap<String, String> map = new HashMap<>();
        myVBoxListImp.getMyVBoxList(map).compose(ScheduleTransformer.<MyVBoxListBean>ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<MyVBoxListBean>>() {
                    @Override
                    public void accept(ResponseModel<MyVBoxListBean> myVBoxListBeanResponseModel) throws Exception {
                        getView().getVBoxListSuccess(myVBoxListBeanResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().getVBoxListFail();
                    }
                });
    }

}
