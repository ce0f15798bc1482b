/*
 * Callbacks through which the presenter delivers the package list and the available count to the
 * screen.
 */
package com.renmera.photographer.biz.order.cameraman;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.builder.Master;

import java.util.List;

interface OwnCameramanView extends BaseView {
    void cameraman(List<Master> datas);

    void useTimes(int times);
}
