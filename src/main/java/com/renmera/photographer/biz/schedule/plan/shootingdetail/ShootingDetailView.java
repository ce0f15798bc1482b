/*
 * Callbacks that ShootingDetailPresenter invokes: the loaded schedule detail, a failed detail
 * load, and the order version that decides which order screen opens.
 */
package com.renmera.photographer.biz.schedule.plan.shootingdetail;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.OrderVersionModel;
import com.renmera.photographer.model.shootingdetail.ShootingDetailBean;

public interface ShootingDetailView extends BaseView {

    void loadSuccess(ShootingDetailBean data);
    void loadFail();
    void queryOrderVersionSuccess(OrderVersionModel data);
}
