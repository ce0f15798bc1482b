/*
 * Callbacks from UserInfoPresenter: the loaded profile, and the photo string returned after an
 * avatar upload.
 */
package com.renmera.photographer.biz.user.info;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.setting.PhotographerModel;

interface UserInfoView extends BaseView {
    void getUserInfoSuccess(PhotographerModel photographerModel);
    void updateHeadIconSuccess(String url);
}
