/*
 * Fetches the Master list for a select type and hands it to the view. getDigitalMan puts
 * selectType into a request map and runs the query through ScheduleTransformer with the stored
 * context. It then passes the response data to digitalMan, or the error message to
 * showExceptionMessage.
 */
package com.renmera.photographer.biz.order.digitalman;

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

class DigitalmanPresenter extends BasePresenter<DigitalmanView> {

    private CameraOrDigitalMenImp cameraOrDigitalMenImp;
    private Context context;

    public DigitalmanPresenter(Context context) {
        this.context = context;
        cameraOrDigitalMenImp = new CameraOrDigitalMenImp();
    }

    public void getDigitalMan(String selectType) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("selectType", selectType);

        cameraOrDigitalMenImp.executeQuery(paramMap)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<List<Master>>>() {
                    @Override
                    public void accept(ResponseModel<List<Master>> listResponseModel) throws Exception {
                        // Only the response's data is forwarded; no other response field is
                        // checked here.
                        getView().digitalMan(listResponseModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
}
