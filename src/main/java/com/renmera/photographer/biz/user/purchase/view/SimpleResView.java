/*
 * Adds to PurchaseView a callback that receives a plain message string.
 */
package com.renmera.photographer.biz.user.purchase.view;

import com.renmera.photographer.biz.user.purchase.home.PurchaseView;

public interface SimpleResView extends PurchaseView {
    void success(String msg);
}
