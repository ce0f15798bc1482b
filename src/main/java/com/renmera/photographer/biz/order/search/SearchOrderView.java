/*
 * Callbacks SearchOrderPresenter uses to deliver to the screen fresh results, further pages, an
 * order's version together with the tapped row position, and stored search history.
 */
package com.renmera.photographer.biz.order.search;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.OrderModel;
import com.renmera.photographer.model.order.detail.OrderVersionModel;
import com.renmera.photographer.model.order.search.HistoryModel;

import java.util.List;

/**
 * 描述：搜索
 */
public interface SearchOrderView extends BaseView {
    void searchOrderSuccess(OrderModel data);

    void searchLoadMore(OrderModel data);

    void queryOrderVersionSuccess(OrderVersionModel orderVersionModel, int position);

    void getHistoryDone(List<HistoryModel> histories);
}
