/*
 * Presenter for RefundActivity with no behaviour beyond BasePresenter.
 */
package com.renmera.photographer.biz.order.fill;

import com.renmera.photographer.framework.foundation.BasePresenter;

class RefundPresenter extends BasePresenter<RefundView> {
}
