/*
 * Callbacks the presenter uses to hand the screen either the year's monthly totals or one month's
 * detail records.
 */
package com.renmera.photographer.biz.earning;

import com.renmera.photographer.framework.foundation.BaseView;

import java.util.List;

interface EarningView extends BaseView{
    /**
     * 获取年收入统计数据
     * @param data
     */
    void getAllMonthIncomeSuccess(List<IncomeBean> data);
    /**
     * 获取月收入详细数据
     * @param data
     */
    void getMonthOfDetailsSuccess(List<IncomeBean> data);
}
