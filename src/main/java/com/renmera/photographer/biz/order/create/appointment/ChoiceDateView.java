/*
 * View contract for the date choice fragment that adds nothing to BaseView.
 */
package com.renmera.photographer.biz.order.create.appointment;

import com.renmera.photographer.framework.foundation.BaseView;

interface ChoiceDateView extends BaseView {
}
