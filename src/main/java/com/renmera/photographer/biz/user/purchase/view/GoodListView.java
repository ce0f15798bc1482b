/*
 * Adds to PurchaseView one callback that receives a loaded GoodListModel body.
 */
package com.renmera.photographer.biz.user.purchase.view;

import com.renmera.photographer.biz.user.purchase.home.PurchaseView;
import com.renmera.photographer.model.purchase.GoodListModel;

public interface GoodListView extends PurchaseView{
    void getGoodsListSuccess(GoodListModel body);
}
