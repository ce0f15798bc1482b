/*
 * Presenter for the order page; it adds no behaviour beyond BasePresenter bound to IOrderView.
 */
package com.renmera.photographer.biz.main.order;

import com.renmera.photographer.framework.foundation.BasePresenter;

public class OrderPresenter extends BasePresenter<IOrderView> {
}
