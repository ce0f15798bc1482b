/*
 * Callback contract through which the settings presenter hands update-check data back to its
 * screen.
 */
package com.renmera.photographer.biz.user.settings;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.setting.UpdateModel;

interface UserSettingsView extends BaseView {
    /**
     * 获取版本更新成功
     */
    void getCheckSuccess(UpdateModel model);
}
