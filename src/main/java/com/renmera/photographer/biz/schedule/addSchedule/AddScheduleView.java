/*
 * Contract the presenter uses to tell the screen that a free-day range was saved.
 */
package com.renmera.photographer.biz.schedule.addSchedule;

import com.renmera.photographer.framework.foundation.BaseView;

public interface AddScheduleView extends BaseView {
    //setting free day success
    void saveFreeDaySuccess();


}
