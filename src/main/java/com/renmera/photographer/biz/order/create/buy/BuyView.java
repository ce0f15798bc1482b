/*
 * Callback through which BuyPresenter delivers a fetched goods list to its screen.
 */
package com.renmera.photographer.biz.order.create.buy;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.purchase.GoodListModel;

public interface BuyView extends BaseView {
    void getGoodsListSuccess(GoodListModel data);
}
