/*
 * Fetches income data and shapes it for the view. getOneYearIncome asks for up to 12 monthly
 * totals of the year fixed at construction, marks each as a total and sorts them newest first.
 * getMonthOfDetails asks for up to 1000 records of one month and stamps each with that month's
 * period, so the activity can later find and remove them. Both requests share one params map,
 * cleared before each use, and report results or error messages through getView().
 */
package com.renmera.photographer.biz.earning;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.account.IncomeServiceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 年收益统计
 */
class EarningPresenter extends BasePresenter<EarningView> {
    private Context mContext;
    /**
     * Reused by both requests; each call clears it first so keys from the other request don't leak
     * in.
     */
    private final Map<String, String> params;
    private final IncomeServiceImp incomeServiceImp;
    //获取年份
    private final int year;

    public EarningPresenter(Context context) {
        params = new HashMap<>();
        incomeServiceImp = new IncomeServiceImp();
        // The year is taken once, so every refresh asks for the same year for as long as this
        // presenter lives.
        year = Calendar.getInstance().get(Calendar.YEAR);
        this.mContext = context;
    }
    /**
     * 获取第一级数据
     */
    @SuppressLint("CheckResult")
    public void getOneYearIncome() {
        params.clear();
        params.put("pageSize", "12");
        params.put("pageIndex", "1");
        params.put("dateYear", String.valueOf(year));
        //从网络获取数据
        incomeServiceImp.getAllMonthIncome(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(responseModel -> {
                    getView().getAllMonthIncomeSuccess(getList(responseModel));
                }, throwable -> {
                    getView().showExceptionMessage(throwable.getMessage());
                });
    }
    /**
     * 处理一级数据
     *
     * @param data
     * @return
     */
    private List<IncomeBean> getList(ResponseModel<IncomeBeanBox> data) {
        List<IncomeBean> list = new ArrayList<>();
        // A null response or a null list gives an empty list, which the adapter shows as its empty
        // view.
        if (data == null || data.getData().getList() == null) {
            return list;
        }
        for (IncomeBean each : data.getData().getList()) {
            // Marking the beans as totals makes them type 0 rows in the adapter.
            each.setTotal(true);
            list.add(each);
        }
        Collections.sort(list, new Comparator<IncomeBean>() {
            @Override
            public int compare(IncomeBean o1, IncomeBean o2) {
                // Compares periods as text in descending order, so months come out in true
                // newest-first order only when all periods have the same width.
                return o2.getMonthPeriod().compareTo(o1.getMonthPeriod());
            }
        });
        return list;
    }
    /**
     * 获取详细月收入列表
     */
    @SuppressLint("CheckResult")
    public void getMonthOfDetails(String monthPeriod) {
        params.clear();
        params.put("pageSize", "1000");
        params.put("pageIndex", "1");
        params.put("dateMonth", monthPeriod);
        //从网络获取数据
        incomeServiceImp.getDetailsMonthIncome(params)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(responseModel -> {
                    // monthPeriod is captured by the lambda, so the stamped period is the
                    // requested one even if params has been cleared for another call.
                    getView().getMonthOfDetailsSuccess(getListDetails(monthPeriod, responseModel));
                }, throwable -> {
                    getView().showExceptionMessage(throwable.getMessage());
                });
    }
    /**
     * 处理详细月收入列表
     *
     * @param monthPeriod
     * @param data
     * @return
     */
    private List<IncomeBean> getListDetails(String monthPeriod, ResponseModel<IncomeBeanBox> data) {
        List<IncomeBean> list = new ArrayList<>();
        if (data == null || data.getData().getList() == null) {
            return list;
        }
        for (IncomeBean each : data.getData().getList()) {
            // The month's period is stamped on every record, and isTotal is left at false, so
            // these beans become type 1 rows that removeDataFormList can match to their parent.
            each.setMonthPeriod(monthPeriod);
            list.add(each);
        }
        return list;
    }
}
