/*
 * Receives the photographer profile data that UserPresenter.getUserInfo loads.
 */
package com.renmera.photographer.biz.user;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.setting.PhotographerModel;

public interface UserView extends BaseView {

    void getPgInfoByToken(PhotographerModel pgInfoModel);
}
