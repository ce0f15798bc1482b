/*
 * Callbacks the presenter uses to report day-status changes and a month's free days.
 */
package com.renmera.photographer.biz.schedule.idle;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.schedule.QueryScheduleBean;

public interface IdleView extends BaseView{
    void setAvailDaySuccess();

    void setUnAvailDaySuccess();

    void getFreeDays(QueryScheduleBean data);
}
