/*
 * Marker view contract for the receive-order page, adding nothing to BaseView.
 */
package com.renmera.photographer.biz.main.order.receive;

import com.renmera.photographer.framework.foundation.BaseView;

public interface IReceiveOrderView extends BaseView {

}
