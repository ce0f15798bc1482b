/*
 * Empty view contract binding CostBreakdownPresenter to a BaseView.
 */
package com.renmera.photographer.biz.order.create.submit;

import com.renmera.photographer.framework.foundation.BaseView;

interface CostBreakdownView extends BaseView {

}
