/*
 * Callback through which the presenter delivers the fetched Master list to the screen.
 */
package com.renmera.photographer.biz.order.digitalman;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.builder.Master;

import java.util.List;

interface DigitalmanView extends BaseView {
    void digitalMan(List<Master> data);
}
