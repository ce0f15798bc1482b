/*
 * Adds to PurchaseView a single callback that receives a PurchaseGoodsListModel body from its
 * caller.
 */
package com.renmera.photographer.biz.user.purchase.view;

import com.renmera.photographer.biz.user.purchase.home.PurchaseView;
import com.renmera.photographer.model.purchase.PurchaseGoodsListModel;

public interface PurchaseListView extends PurchaseView {
    void getPurchaseList(PurchaseGoodsListModel body);
}
