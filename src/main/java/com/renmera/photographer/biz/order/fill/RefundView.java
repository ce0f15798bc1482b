/*
 * View contract for RefundActivity, adding nothing to BaseView.
 */
package com.renmera.photographer.biz.order.fill;

import com.renmera.photographer.framework.foundation.BaseView;

interface RefundView extends BaseView {
    
}
