/*
 * View callbacks that the add or edit screen takes from its presenter.
 */
package com.renmera.photographer.biz.active.add;

import com.renmera.photographer.framework.foundation.BaseView;

public interface AddActiveView extends BaseView {
    void updateSuccess();

}
