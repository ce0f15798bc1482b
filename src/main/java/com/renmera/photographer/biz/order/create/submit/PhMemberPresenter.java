/*
 * Presenter for PhMemberFragment; it declares no members of its own.
 */
package com.renmera.photographer.biz.order.create.submit;

import com.renmera.photographer.framework.foundation.BasePresenter;

class PhMemberPresenter extends BasePresenter<PhMemberView> {
}
