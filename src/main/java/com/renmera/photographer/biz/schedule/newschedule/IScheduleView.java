/*
 * View contract for the schedule screen that declares nothing beyond BaseView.
 */
package com.renmera.photographer.biz.schedule.newschedule;

import com.renmera.photographer.framework.foundation.BaseView;

public interface IScheduleView extends BaseView {


}
