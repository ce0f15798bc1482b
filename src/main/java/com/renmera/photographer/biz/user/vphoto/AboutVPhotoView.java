/*
 * Callback contract through which the about presenter returns update-check data to its screen.
 */
package com.renmera.photographer.biz.user.vphoto;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.setting.UpdateModel;

interface AboutVPhotoView extends BaseView {

    void getCheckSuccess(UpdateModel model);
}
