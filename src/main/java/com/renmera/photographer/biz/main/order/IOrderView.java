/*
 * Marker view contract for the order tab page; it adds nothing beyond BaseView.
 */
package com.renmera.photographer.biz.main.order;

import com.renmera.photographer.framework.foundation.BaseView;

public interface IOrderView extends BaseView {

}
