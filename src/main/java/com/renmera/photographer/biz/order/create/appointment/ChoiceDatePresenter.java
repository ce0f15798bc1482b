/*
 * Presenter type for the date choice fragment, with no members of its own.
 */
package com.renmera.photographer.biz.order.create.appointment;

import com.renmera.photographer.framework.foundation.BasePresenter;

class ChoiceDatePresenter extends BasePresenter<ChoiceDateView> {
}
