/*
 * Adds three callbacks to PurchaseView: one taking a PurchaseHistoryModel body, one taking no
 * arguments, and one taking a further PurchaseHistoryModel body for more entries.
 */
package com.renmera.photographer.biz.user.purchase.view;

import com.renmera.photographer.biz.user.purchase.home.PurchaseView;
import com.renmera.photographer.model.purchase.PurchaseHistoryModel;

public interface PurchaseHistoryView extends PurchaseView {

    void getPurchaseHistory(PurchaseHistoryModel body);

    void getPurchaseHistoryCount();

    void getPurchaseHistoryMore(PurchaseHistoryModel body);

}
