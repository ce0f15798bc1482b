/*
 * Callbacks the presenter invokes on the relationship screen, one for each successful request;
 * errors arrive through the inherited showExceptionMessage.
 */
package com.renmera.photographer.biz.relationship;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.relationship.DigitalMan;
import com.renmera.photographer.model.relationship.JoinPhotographer;

import java.util.ArrayList;
import java.util.List;

interface RelationshipView extends BaseView {
    void findPhotographerAndDigitalByOrderIdSuccess(List<JoinPhotographer> data);
    /**
     * Takes an ArrayList so the activity can put it straight into a Bundle as a parcelable list.
     */
    void findDigitalByOrderIdSuccess(ArrayList<DigitalMan> data);

    void assignDigitalToPhotographerSuccess();
}
