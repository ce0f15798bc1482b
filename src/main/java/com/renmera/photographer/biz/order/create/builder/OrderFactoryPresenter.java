/*
 * Presenter for the order wizard; it only stores the context and creates a GetYearPackageMemberImp
 * when it is constructed.
 */
package com.renmera.photographer.biz.order.create.builder;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.model.relationship.GetYearPackageMember;
import com.renmera.photographer.model.relationship.GetYearPackageMemberImp;

class OrderFactoryPresenter extends BasePresenter<OrderFactoryView> {

    private GetYearPackageMember getYearPackageMemberImp;

    private Context context;

    public OrderFactoryPresenter(Context context) {
        this.context = context;
        getYearPackageMemberImp = new GetYearPackageMemberImp();
    }



}
