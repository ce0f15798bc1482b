package com.renmera.photographer.biz.user.settings;

import com.renmera.photographer.framework.foundation.BaseView;

/**
 * Desc: 密码
 */
interface PasswordView extends BaseView {
}
