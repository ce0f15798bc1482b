/*
 * Sends an invitation-code request through a Retrofit proxy created on first use and kept in a
 * field. Each call forwards the parameter map and returns the Observable of the OrderBean
 * response.
 */
package com.renmera.photographer.model.order;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class InvitationCodeImp implements InvitationCodeInterface {
    private InvitationCodeInterface mInvitationCodeInterface;

    @Override
    public Observable<ResponseModel<OrderBean>> executeInvatitionCode(Map<String, String> params) {
        // The null check means the proxy is built once per instance, and later calls reuse it.
        if (mInvitationCodeInterface == null) {
            mInvitationCodeInterface = ServiceInterface.createRetrofitService(InvitationCodeInterface.class);
        }
        return mInvitationCodeInterface.executeInvatitionCode(params);
    }
}
