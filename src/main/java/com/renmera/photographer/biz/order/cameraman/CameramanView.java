/*
 * The callback the presenter uses to deliver the loaded photographer levels to the screen.
 */
package com.renmera.photographer.biz.order.cameraman;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.builder.Master;

import java.util.List;

interface CameramanView extends BaseView {

    void platformCameraman(List<Master> masterResponseModel);
}
