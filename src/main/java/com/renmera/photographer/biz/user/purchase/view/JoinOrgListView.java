/*
 * Adds to PurchaseView a single callback that receives a JoinOrgListModel body from its caller.
 */
package com.renmera.photographer.biz.user.purchase.view;

import com.renmera.photographer.biz.user.purchase.home.PurchaseView;
import com.renmera.photographer.model.purchase.JoinOrgListModel;

public interface JoinOrgListView extends PurchaseView {

    void getJoinOrgList(JoinOrgListModel body);
}
