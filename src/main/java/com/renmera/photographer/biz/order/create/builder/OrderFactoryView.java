/*
 * Contract the wizard activity exposes to its presenter, adding initFragment to the base view
 * methods.
 */
package com.renmera.photographer.biz.order.create.builder;

import com.renmera.photographer.framework.foundation.BaseView;

interface OrderFactoryView extends BaseView {
    void initFragment();
}
