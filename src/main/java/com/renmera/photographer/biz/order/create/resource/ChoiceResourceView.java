/*
 * Callbacks through which ChoiceResourcePresenter delivers member, price-package and basic-info
 * results; errors arrive through the inherited showExceptionMessage.
 */
package com.renmera.photographer.biz.order.create.resource;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.Cameramen;
import com.renmera.photographer.model.relationship.BasicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择摄影师
 */

interface ChoiceResourceView extends BaseView {
    void getCameramenSuccess(ArrayList<Cameramen> responseModel);

    void getPricePackageSuccess(List<Cameramen> resultList);

    void getBasicInfoSuccess(BasicInfo data);
}
