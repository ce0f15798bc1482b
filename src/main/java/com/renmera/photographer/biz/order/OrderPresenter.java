/*
 * A presenter for order screens, typed to OrderView, that adds nothing to BasePresenter.
 */
package com.renmera.photographer.biz.order;

import com.renmera.photographer.framework.foundation.BasePresenter;

public class OrderPresenter extends BasePresenter<OrderView> {

}
