/*
 * Runs the update check for the settings screen. checkUpdate sends the version and app type to the
 * update service and reports either the response data or the error message to the attached view.
 * The service object is created on first use.
 */
package com.renmera.photographer.biz.user.settings;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.setting.UpdateInterfaceImp;
import com.renmera.photographer.model.setting.UpdateModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

class UserSettingsPresenter extends BasePresenter<UserSettingsView> {

    /**
     * Created by notNull on the first checkUpdate call and reused afterwards.
     */
    private UpdateInterfaceImp updateInterfaceImp;
    private Context context;
    public UserSettingsPresenter(Context context) {
        this.context = context;
    }

    public void checkUpdate(String version, String appType) {
        notNull();
        // Request parameters are sent under the keys version and appType.
        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("appType", appType);
        // ScheduleTransformer applies this context's thread scheduling before subscribing; both
        // callbacks reach the screen through getView when the response arrives.
        updateInterfaceImp.checkUpdate(map).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<UpdateModel>>() {
                    @Override
                    public void accept(ResponseModel<UpdateModel> model) throws Exception {
                        // getData may be null; UserSettingsActivity treats null as no update.
                        getView().getCheckSuccess(model.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    private void notNull() {
        if (updateInterfaceImp == null) {
            updateInterfaceImp = new UpdateInterfaceImp();
        }
    }
}
