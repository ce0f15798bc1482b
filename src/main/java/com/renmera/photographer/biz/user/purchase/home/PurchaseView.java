/*
 * Marker view type for the purchase screens; it adds nothing to BaseView.
 */
package com.renmera.photographer.biz.user.purchase.home;

import com.renmera.photographer.framework.foundation.BaseView;

public interface PurchaseView extends BaseView {
}
