/*
 * Empty view contract between PhMemberFragment and PhMemberPresenter.
 */
package com.renmera.photographer.biz.order.create.submit;

import com.renmera.photographer.framework.foundation.BaseView;

interface PhMemberView extends BaseView {

}
