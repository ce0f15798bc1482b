/*
 * Presenter for the price-edit screen, adding nothing to BasePresenter.
 */
package com.renmera.photographer.biz.order.pay.alter;

import com.renmera.photographer.framework.foundation.BasePresenter;

class AlterOfPricePresenter extends BasePresenter<AlterOfPriceView> {

}
