/*
 * Callbacks the watermark presenter calls on success: save finished, order details loaded, logo
 * URL found.
 */
package com.renmera.photographer.biz.setting.watermark;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.OrderDataModel;

interface WatermarkView extends BaseView {
    void updateSuccess();

    void getDetailSuccess(OrderDataModel orderDataModel);

    void getLogoUrlSuccess(String url);
}
