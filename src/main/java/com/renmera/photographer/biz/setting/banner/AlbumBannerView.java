/*
 * Callbacks the banner presenter uses to return a saved banner URL, an order's banner settings and
 * a material's picture URL.
 */
package com.renmera.photographer.biz.setting.banner;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.OrderExtendSettings;

interface AlbumBannerView extends BaseView {
    void updateBannerSuccess(String bannerUrl);

    void refreshOrderBanner(OrderExtendSettings extendSettings);

    void getBannerUrlSuccess(String picUrl);
}
