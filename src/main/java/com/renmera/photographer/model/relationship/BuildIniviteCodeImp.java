/*
 * Implements BuildIniviteCodeInterface by forwarding each of its three requests (generate a code,
 * list codes, fetch the generation count) to one service object created on first use.
 */
package com.renmera.photographer.model.relationship;

import com.renmera.photographer.biz.setting.invitationCode.CodeBean;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;
import com.renmera.photographer.model.setting.RemainModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class BuildIniviteCodeImp implements BuildIniviteCodeInterface {
    /**
     * Null until the first request; whichever method runs first creates it and the others reuse it
     * on this instance.
     */
    private BuildIniviteCodeInterface buildInviteCodeInterface;
    @Override
    public Observable<ResponseModel<InvitationCode>> executeGenerateInivitaionCode(Map<String, String> param) {
        // Repeated in every method because any of them can be called first.
        if (buildInviteCodeInterface==null){
            buildInviteCodeInterface= ServiceInterface.createRetrofitService(BuildIniviteCodeInterface.class);
        }
        return buildInviteCodeInterface.executeGenerateInivitaionCode(param);
    }

    @Override
    public Observable<ResponseModel<List<CodeBean>>> getInvitationCodeList(Map<String, String> param) {
        if (buildInviteCodeInterface==null){
            buildInviteCodeInterface= ServiceInterface.createRetrofitService(BuildIniviteCodeInterface.class);
        }
        // Returns the list of CodeBean wrapped in ResponseModel without changing it.
        return buildInviteCodeInterface.getInvitationCodeList(param);
    }

    @Override
    public Observable<ResponseModel<RemainModel>> getMayGenerateNum(Map<String, String> param) {
        if (buildInviteCodeInterface==null){
            buildInviteCodeInterface= ServiceInterface.createRetrofitService(BuildIniviteCodeInterface.class);
        }
        return buildInviteCodeInterface.getMayGenerateNum(param);
    }
}
