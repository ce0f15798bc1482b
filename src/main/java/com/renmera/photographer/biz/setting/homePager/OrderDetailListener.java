/*
 * Single-method callback that hands an OrderDataModel to its implementer.
 */
package com.renmera.photographer.biz.setting.homePager;

import com.renmera.photographer.model.order.detail.OrderDataModel;

public interface OrderDetailListener {
  public void getOrderDetailSuccess(OrderDataModel dataModel);
}
