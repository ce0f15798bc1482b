/*
 * View contract adding updateSuccess, which the presenter calls after a successful update.
 */
package com.renmera.photographer.biz.order.update;

import com.renmera.photographer.framework.foundation.BaseView;

public interface CommonUpdateView extends BaseView {
    void updateSuccess();
}
