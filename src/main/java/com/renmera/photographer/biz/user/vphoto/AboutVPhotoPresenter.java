/*
 * Runs the update check for the about screen. It sends the current version and app type to the
 * update service and passes either the response data or the error message back to the attached
 * view. The service is created on the first call.
 */
package com.renmera.photographer.biz.user.vphoto;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.setting.UpdateInterfaceImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import java.util.HashMap;
import java.util.Map;

class AboutVPhotoPresenter extends BasePresenter<AboutVPhotoView> {

    /**
     * Set by notNull on first use and reused for later checks.
     */
    UpdateInterfaceImp updateInterfaceImp;
    Context context;

    public AboutVPhotoPresenter(Context context) {
        this.context = context;
    }

    public void checkUpdate(String version, String appType) {
        notNull();

        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("appType", appType);
        updateInterfaceImp
                .checkUpdate(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(model -> {
                    // The response's data, possibly null, goes straight to getCheckSuccess, which
                    // treats null as up to date.
                    getView().getCheckSuccess(model.getData());
                }, throwable -> {
                    getView().showExceptionMessage(throwable.getMessage());
                });
    }

    private void notNull() {
        if (updateInterfaceImp == null) {
            updateInterfaceImp = new UpdateInterfaceImp();
        }
    }
}
