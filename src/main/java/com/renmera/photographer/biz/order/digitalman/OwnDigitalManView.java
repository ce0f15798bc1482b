/*
 * Callbacks through which the presenter delivers the package list and the available use count to
 * the screen.
 */
package com.renmera.photographer.biz.order.digitalman;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.builder.Master;

import java.util.List;

interface OwnDigitalManView extends BaseView {

    void digitalMan(List<Master> masters);

    /**
     * 可用次数
     *
     * @param availableNum 可用次数
     */
    void useTimes(int availableNum);
}
