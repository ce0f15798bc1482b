/*
 * Turns the activity's requests into calls on BuildIniviteCodeImp, each keyed by orderId and
 * codeType, and hands the unwrapped response data back to InvitationCodeView. Each failure goes to
 * showExceptionMessage with the throwable's message. buildCode and getInvitationCodeList reuse the
 * params field, clearing it first, while getMayGenerateNum builds a local map. Only buildCode
 * passes the context to ScheduleTransformer.
 */
package com.renmera.photographer.biz.setting.invitationCode;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.relationship.BuildIniviteCodeImp;
import com.renmera.photographer.model.relationship.InvitationCode;
import com.renmera.photographer.model.setting.RemainModel;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class InvitationCodePresenter extends BasePresenter<InvitationCodeView> {
    /**
     * Shared request map; each user clears it before filling it, so no keys from an earlier
     * request remain.
     */
    Map<String, String> params;
    private Context context;
    private BuildIniviteCodeImp buildIniviteCodeImp;

    public InvitationCodePresenter(Context context) {
        this.context=context;
        buildIniviteCodeImp = new BuildIniviteCodeImp();
        params = new HashMap<>();
    }

    public void buildCode(String orderNo, String codeType) {
        // Clearing first means the map holds exactly orderId and codeType for this request.
        params.clear();

        params.put("orderId", orderNo);
        params.put("codeType", codeType);
        buildIniviteCodeImp.executeGenerateInivitaionCode(params)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<InvitationCode>>() {
                    @Override
                    public void accept(ResponseModel<InvitationCode> stringResponseModel) throws Exception {
                        // Only the invitation code string from the response data is passed on; the
                        // activity reacts by reloading the list and count.
                        getView().generateCodeSuccess(stringResponseModel.getData().getInvitationCode());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    public void getInvitationCodeList(String orderNo, String codeType) {
        params.clear();

        params.put("orderId", orderNo);
        params.put("codeType", codeType);
        buildIniviteCodeImp.getInvitationCodeList(params)
                .compose(ScheduleTransformer.ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<List<CodeBean>>>() {
                    @Override
                    public void accept(ResponseModel<List<CodeBean>> model) throws Exception {
                        // The list is handed over as returned, and the activity replaces all
                        // adapter data with it.
                        getView().getInvitationCodeList(model.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });

    }

    public void getMayGenerateNum(String orderNo, String codeType) {
        // A local map keeps this call apart from the params field, which the other two requests
        // clear and refill; the activity fires this right after getInvitationCodeList.
        Map<String, String> params = new HashMap<>();

        params.put("orderId", orderNo);
        params.put("codeType", codeType);
        buildIniviteCodeImp.getMayGenerateNum(params)
                .compose(ScheduleTransformer.ScheduleTransForm())
                .subscribe(new Consumer<ResponseModel<RemainModel>>() {
                    @Override
                    public void accept(ResponseModel<RemainModel> model) throws Exception {
                        // Only the remain count is passed on; the activity stores it and shows it
                        // in the note.
                        getView().getMayGenerateNum(model.getData().getRemain());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });

    }

}
