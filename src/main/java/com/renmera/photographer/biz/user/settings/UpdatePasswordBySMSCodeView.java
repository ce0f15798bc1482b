/*
 * Callbacks the presenter uses to report a finished password reset and a sent verification code.
 */
package com.renmera.photographer.biz.user.settings;

import com.renmera.photographer.framework.foundation.BaseView;

/**
 * 使用短信验证码重置密码
 */

public interface UpdatePasswordBySMSCodeView extends BaseView {
    void resetSuccess();

    void sendCodeSuccess();
}
