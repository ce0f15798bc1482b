/*
 * Implements RelationshipInterface by forwarding each of its three calls to a service object built
 * through ServiceInterface.createRetrofitService. All three methods share that one field, so
 * whichever method runs first creates it and the others reuse it. Each method passes the params
 * map through unchanged and returns the delegate's Observable as is.
 */
package com.renmera.photographer.model.relationship;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RelationshipImp implements RelationshipInterface {
    /**
     * Null until the first call to any method. The null check repeated in each method is what
     * creates it, so every method must keep that check.
     */
    RelationshipInterface relationshipInterface;

    @Override
    public Observable<ResponseModel<List<JoinPhotographer>>> executeFindPhotographerAndDigital(Map<String, String> params) {
        if (relationshipInterface == null) {
            relationshipInterface = ServiceInterface.createRetrofitService(RelationshipInterface.class);
        }
        return relationshipInterface.executeFindPhotographerAndDigital(params);
    }

    @Override
    public Observable<ResponseModel<ArrayList<DigitalMan>>> executeFindDigital(Map<String, String> params) {
        if (relationshipInterface == null) {
            relationshipInterface = ServiceInterface.createRetrofitService(RelationshipInterface.class);
        }
        return relationshipInterface.executeFindDigital(params);
    }

    @Override
    public Observable<ResponseModel<String>> executeAssignDigitalToPhotographer(Map<String, String> params) {
        if (relationshipInterface == null) {
            relationshipInterface = ServiceInterface.createRetrofitService(RelationshipInterface.class);
        }
        return relationshipInterface.executeAssignDigitalToPhotographer(params);
    }
}
