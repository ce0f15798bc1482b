/*
 * Presenter for PhInfoFragment that only keeps the context it is given.
 */
package com.renmera.photographer.biz.order.create.submit;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;

class PhInfoPresenter extends BasePresenter<PhInfoView> {
    private Context context;

    public PhInfoPresenter(Context context) {
        this.context = context;
    }
}
