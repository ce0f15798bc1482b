/*
 * Callbacks the login presenter makes into the login screen, beyond those inherited from BaseView.
 */
package com.renmera.photographer.biz.login;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.setting.PhotographerModel;

public interface LoginView extends BaseView {
    void loginSuccess();
    void getPgInfoByToken(PhotographerModel result);

}
