/*
 * Sends an add or update request for a timed entry and reports the result back to the view. update
 * builds the request fields, runs the call through ScheduleTransformer, and calls updateSuccess on
 * any emitted response or showExceptionMessage with the error's message on failure.
 */
package com.renmera.photographer.biz.active.add;

import android.content.Context;
import android.text.TextUtils;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.UpdateActiveImp;
import com.renmera.photographer.model.relationship.RemoveVisitorImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class AddActivePresenter extends BasePresenter<AddActiveView> {

    private Context context;

    private RemoveVisitorImp removeVisitorImp;
    private UpdateActiveImp updateActiveImp;

    Map<String, String> params;

    /**
     * The activity passes itself here as both the context and the view.
     */
    public AddActivePresenter(Context context) {
        this.context = context;
        removeVisitorImp = new RemoveVisitorImp();
        updateActiveImp = new UpdateActiveImp();
    }

    public void update(String orderId, String time, String title, String id) {
        // Local map; the params field of the same name is not used here.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("timeOrPersonName", time);
        params.put("contentOrTitle", title);
        // activityId is added only when editing, i.e. when the id is neither null nor empty.
        if (!TextUtils.isEmpty(id)) {
            params.put("activityId", id);
        }

        updateActiveImp.executeUpdate(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<String>>() {
                    @Override
                    public void accept(ResponseModel<String> responseModel) throws Exception {
                        // Any response counts as success; its content is not inspected.
                        getView().updateSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The message may be null if the error carries none.
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }


}
