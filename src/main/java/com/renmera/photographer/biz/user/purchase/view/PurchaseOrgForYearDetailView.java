/*
 * Adds to PurchaseView a single callback that receives a PurchaseYearDetailModel body for the year
 * detail.
 */
package com.renmera.photographer.biz.user.purchase.view;

import com.renmera.photographer.biz.user.purchase.home.PurchaseView;
import com.renmera.photographer.model.purchase.PurchaseYearDetailModel;

public interface PurchaseOrgForYearDetailView extends PurchaseView {

    void getPurchaseForYearDetail(PurchaseYearDetailModel body);
}
