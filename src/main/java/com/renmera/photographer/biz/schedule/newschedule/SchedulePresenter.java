/*
 * Presenter for IScheduleView that adds nothing to BasePresenter's behavior.
 */
package com.renmera.photographer.biz.schedule.newschedule;

import com.renmera.photographer.framework.foundation.BasePresenter;

public class SchedulePresenter extends BasePresenter<IScheduleView> {
}
