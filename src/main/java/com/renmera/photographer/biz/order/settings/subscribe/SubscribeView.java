/*
 * Callbacks SubscribePresenter invokes on the guide-entry screen: full save done, order detail
 * loaded, switch-only update done.
 */
package com.renmera.photographer.biz.order.settings.subscribe;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.detail.OrderDataModel;

interface SubscribeView extends BaseView {

    void updateSuccess();

    void getSubscribeInfo(OrderDataModel model);

    void updateSwitchSuccess();

}
