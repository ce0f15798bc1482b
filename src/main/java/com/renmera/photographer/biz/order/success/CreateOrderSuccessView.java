/*
 * Marker view contract for the order-success screen, adding nothing to BaseView.
 */
package com.renmera.photographer.biz.order.success;

import com.renmera.photographer.framework.foundation.BaseView;

interface CreateOrderSuccessView extends BaseView{
}
