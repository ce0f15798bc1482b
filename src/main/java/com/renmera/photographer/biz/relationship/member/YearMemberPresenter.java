/*
 * Fetches the year-package members for the order being created and hands the list to
 * YearMemberView. getPackageYearMember derives a businessVersion value from the current order's
 * new order type and sends it through GetYearPackageMemberImp. It composes the stream with
 * ScheduleTransformer and the stored context, then reports either the list or the error message to
 * the view. Bean holds the list inside the response data.
 */
package com.renmera.photographer.biz.relationship.member;

import android.content.Context;

import com.renmera.photographer.biz.order.create.builder.OrderFactoryActivity;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.relationship.GetYearPackageMemberImp;
import com.renmera.photographer.model.relationship.YearMember;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YearMemberPresenter extends BasePresenter<YearMemberView> {
    private Context context;
    private GetYearPackageMemberImp getYearPackageMemberImp;


    public YearMemberPresenter(Context context) {
        this.context = context;
        getYearPackageMemberImp = new GetYearPackageMemberImp();
    }

    /**
     * Maps the order type read from OrderFactoryActivity to a version code: TYPE_H_12 gives "3",
     * while TYPE_H_11 and any other type give "2".
     */
    private String getNewOrderType() {
        String newOrderType = OrderFactoryActivity.getAppOrder().getNewOrderType();
        switch (newOrderType) {
            case "TYPE_H_11":
                return "2";
            case "TYPE_H_12":
                return "3";
            default:
                return "2";
        }
    }

    public void getPackageYearMember() {
        Map<String, String> map = new HashMap<>();
        String newOrderType = getNewOrderType();
        map.put("businessVersion", newOrderType);
        getYearPackageMemberImp.executeGetMember(map).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<Bean>>() {
                    @Override
                    public void accept(ResponseModel<Bean> beanResponseModel) throws Exception {
                        // Only the list inside Bean is passed on; the rest of the response is
                        // ignored.
                        getView().getYearMemberListData(beanResponseModel.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable's message goes to the view, which shows it.
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Shape of the response data: a single member list.
     */
    public static class Bean {
        private List<YearMember> list;

        public List<YearMember> getList() {
            return list;
        }

        public void setList(List<YearMember> list) {
            this.list = list;
        }
    }
}
