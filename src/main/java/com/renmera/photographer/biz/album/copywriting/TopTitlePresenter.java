/*
 * Fetches and saves an order's header text for TopTitleView. getCopy requests the order detail by
 * id and passes the headContent from its extend settings to getAlbumTitle. updateHeadTitle posts
 * the order id and the text, and calls updateAlbumTitle on success. Both requests run through
 * ScheduleTransformer with the context given at construction and send error messages to
 * showExceptionMessage.
 */
package com.renmera.photographer.biz.album.copywriting;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.album.UpdateHeadTextImp;
import com.renmera.photographer.model.order.detail.GetDetailImp;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

class TopTitlePresenter extends BasePresenter<TopTitleView> {
    private GetDetailImp detailImp;
    private Context context;
    private UpdateHeadTextImp updateHeadTextInterfaceImp;

    public TopTitlePresenter(Context context) {
        this.context = context;
        updateHeadTextInterfaceImp = new UpdateHeadTextImp();
        detailImp = new GetDetailImp();
    }

    public void getCopy(String oid) {
        HashMap<String, String> params = new HashMap<>();
        // The order id goes under the key id here, while updateHeadTitle uses orderId.
        params.put("id", oid);
        detailImp.getOderDetail(params).compose(ScheduleTransformer.<ResponseModel<OrderDataModel>>ScheduleTransForm(context)
        ).subscribe((response) -> {
            // A null response is skipped without calling the view.
            if (response != null) {
                getView().getAlbumTitle(response.getData().getExtendSettings().getHeadContent());
            }
        }, (error) -> getView().showExceptionMessage(error.getMessage()));
    }

    public void updateHeadTitle(@NonNull String orderId, @Nullable String headTitle) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // A null or empty title is sent as an empty string, so the key text is always present.
        map.put("text", TextUtils.isEmpty(headTitle) ? "" : headTitle);
        updateHeadTextInterfaceImp.updateBrandHeadText(map)
                .compose(ScheduleTransformer.<ResponseModel<String>>ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<String>>() {
                    @Override
                    public void accept(ResponseModel<String> stringResponseModel) throws Exception {
                        // The reply body is not read; any successful reply finishes the screen
                        // through updateAlbumTitle.
                        getView().updateAlbumTitle();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
}
