/*
 * View contract for the date screen, adding no methods beyond BaseView.
 */
package com.renmera.photographer.biz.order.create.appointment;

import com.renmera.photographer.framework.foundation.BaseView;

interface EditDateView extends BaseView {
}
