/*
 * Turns the three relationship-screen actions into requests on RelationshipImp and reports the
 * results to RelationshipView. Each method builds a string body map, composes the stream with
 * ScheduleTransformer using the stored context, and subscribes. On success the response data, or
 * just the event, goes to the matching view callback; on error the throwable's message goes to
 * showExceptionMessage. The view drives the order: load the pairs, load the digital men for the
 * picker, assign, then load the pairs again.
 */
package com.renmera.photographer.biz.relationship;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.model.relationship.RelationshipImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import java.util.HashMap;
import java.util.Map;

class RelationshipPresenter extends BasePresenter<RelationshipView> {
    /**
     * Passed to ScheduleTransformer for every request.
     */
    private Context context;
    private RelationshipImp relationshipImp;

    public RelationshipPresenter(Context context) {
        this.context = context;
        relationshipImp = new RelationshipImp();
    }

    /**
     * The result feeds the activity's list adapter.
     */
    public void findPhotographerAndDigitalByOrderId(String orderId) {
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("orderId", orderId);
        relationshipImp.executeFindPhotographerAndDigital(bodyMap)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(resultBeanResponseModel -> {
                    getView().findPhotographerAndDigitalByOrderIdSuccess(resultBeanResponseModel.getData());
                }, throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }

    public void findDigitalByOrderId(String orderId) {
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("orderId", orderId);
        relationshipImp.executeFindDigital(bodyMap)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(resultModel -> {
                    getView().findDigitalByOrderIdSuccess(resultModel.getData());
                }, throwable -> {
                    getView().showExceptionMessage(throwable.getMessage());
                });
    }

    /**
     * HashMap accepts null values, so nulls from an untapped row are put into the body as they
     * are.
     */
    public void assignDigitalToPhotographer(String orderId, String digitalOrderId, String digitalPhotographerOrderId, String photographerId) {
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("orderId", orderId);
        bodyMap.put("digitalOrderId", digitalOrderId);
        bodyMap.put("digitalPhotographerOrderId", digitalPhotographerOrderId);
        bodyMap.put("photographerId", photographerId);
        relationshipImp.executeAssignDigitalToPhotographer(bodyMap).compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(resultModel -> {
                    // The response body is ignored; only the success event is reported.
                    getView().assignDigitalToPhotographerSuccess();
                }, throwable -> {
                    getView().showExceptionMessage(throwable.getMessage());
                });
    }
}
