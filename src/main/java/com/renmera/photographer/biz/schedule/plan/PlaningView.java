/*
 * Callbacks that PlaningPresenter invokes with its results: first-page and next-page schedule data
 * from the remote service or a VBox, with the VBox ones echoing back the requested tab. It also
 * covers a shared schedule failure and both VBox list outcomes.
 */
package com.renmera.photographer.biz.schedule.plan;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.myvboxlist.MyVBoxListBean;
import com.renmera.vbox5app.repository.shootSchedule.ShootListBean;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleBean;

public interface PlaningView extends BaseView {

    void loadShootingListSuccess(ShootingScheduleBean data);

    void loadMoreShootingListSuccess(ShootingScheduleBean data);

    void loadShootingListSuccessFromVBox(ShootListBean data, int currentTab);

    void loadMoreShootingListSuccessFromVBox(ShootListBean data, int currentTab);

    void loadFail();

    void getVBoxListFail();

    void getVBoxListSuccess(MyVBoxListBean data);
}
