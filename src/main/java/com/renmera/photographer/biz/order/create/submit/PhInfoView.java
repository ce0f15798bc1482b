/*
 * Empty view contract between PhInfoFragment and PhInfoPresenter.
 */
package com.renmera.photographer.biz.order.create.submit;

import com.renmera.photographer.framework.foundation.BaseView;

interface PhInfoView extends BaseView {

}
