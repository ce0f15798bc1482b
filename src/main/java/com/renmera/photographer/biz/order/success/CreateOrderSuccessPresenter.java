/*
 * Presenter for the order-success screen, with nothing added to BasePresenter.
 */
package com.renmera.photographer.biz.order.success;

import com.renmera.photographer.framework.foundation.BasePresenter;

class CreateOrderSuccessPresenter extends BasePresenter<CreateOrderSuccessView> {
}
