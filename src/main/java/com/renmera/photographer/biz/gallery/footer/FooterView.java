/*
 * Callbacks the footer presenter calls on its screen: image save, switch save, loaded order
 * settings and a material picture URL.
 */
package com.renmera.photographer.biz.gallery.footer;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.OrderExtendSettings;

interface FooterView extends BaseView {

    void updateImageSuccess(String url);

    void updateSwitchSuccess();

    void getFooterSuccess(OrderExtendSettings extendSettings);

    void getLogoUrlSuccess(String picUrl);
}
