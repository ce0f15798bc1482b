/*
 * Loads the platform photographer levels for a selectType and passes either the list or the error
 * message to CameramanView. The activity picks the selectType from the order type and renders the
 * result in platformCameraman.
 */
package com.renmera.photographer.biz.order.cameraman;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.builder.CameraOrDigitalMenImp;
import com.renmera.photographer.model.order.builder.Master;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CameramanPresenter extends BasePresenter<CameramanView> {

    private CameraOrDigitalMenImp cameraOrDigitalMenImp;
    /**
     * Passed to ScheduleTransformer for every request.
     */
    private Context context;

    public CameramanPresenter(Context context) {
        this.context = context;
        cameraOrDigitalMenImp = new CameraOrDigitalMenImp();
    }

    public void getCameraman(String selectType) {
        // The request carries a single selectType parameter, such as "SELECT_BASIC_PL_PH" for
        // basic orders.
        Map<String, String> map = new HashMap<>();
        map.put("selectType", selectType);
        cameraOrDigitalMenImp.executeQuery(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<List<Master>>>() {
                    @Override
                    public void accept(ResponseModel<List<Master>> masterResponseModel) throws Exception {
                        // The response data is passed on as it arrives. platformCameraman then
                        // refills the list with it.
                        getView().platformCameraman(masterResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the throwable's message reaches the view, which the activity shows
                        // through showMessage.
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
}
