/*
 * Callback through which the presenter delivers loaded order details to the shoot personnel
 * screen.
 */
package com.renmera.photographer.biz.order.details.market_version.shoot_person;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.SecondOrderDetails;

/**
 * @ClassName: PersonView
 */
interface PersonView extends BaseView {
    void getOrderSuccess(SecondOrderDetails model);
}
