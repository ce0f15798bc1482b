/*
 * Declares no members; all of its behavior comes from BasePresenter.
 */
package com.renmera.photographer.biz.order.create.appointment;

import com.renmera.photographer.framework.foundation.BasePresenter;

class EditDatePresenter extends BasePresenter<EditDateView> {
}
