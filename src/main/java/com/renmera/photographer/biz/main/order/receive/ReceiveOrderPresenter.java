/*
 * Presenter for the receive-order page, adding no behaviour beyond BasePresenter bound to
 * IReceiveOrderView.
 */
package com.renmera.photographer.biz.main.order.receive;

import com.renmera.photographer.framework.foundation.BasePresenter;

public class ReceiveOrderPresenter extends BasePresenter<IReceiveOrderView> {

}
