/*
 * Receives the plan order list from PlanPresenter, already sorted by compareTo.
 */
package com.renmera.photographer.biz.schedule.plan;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.schedule.QueryAllOrderBean;

import java.util.List;

public interface PlanView  extends BaseView {

    void getAllPlanOrder(List<QueryAllOrderBean> body);

}
