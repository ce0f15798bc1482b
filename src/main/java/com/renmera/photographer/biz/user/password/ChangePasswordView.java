/*
 * Callback from the presenter when a password change succeeds.
 */
package com.renmera.photographer.biz.user.password;

import com.renmera.photographer.framework.foundation.BaseView;

interface ChangePasswordView extends BaseView {
    /**
     * 修改密码成功
     */
    void updateSuccess();
}
