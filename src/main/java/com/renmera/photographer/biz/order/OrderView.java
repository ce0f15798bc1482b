/*
 * A view contract for order screens that declares nothing beyond BaseView.
 */
package com.renmera.photographer.biz.order;

import com.renmera.photographer.framework.foundation.BaseView;

public interface OrderView extends BaseView {

}
