package com.renmera.photographer.biz.user.settings;

import com.renmera.photographer.framework.foundation.BasePresenter;

/**
 * Desc: 密码
 */
class PasswordPresenter extends BasePresenter<PasswordView> {


}
