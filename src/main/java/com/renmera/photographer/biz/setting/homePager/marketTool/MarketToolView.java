/*
 * Callback the market tool presenter uses to report a successful update.
 */
package com.renmera.photographer.biz.setting.homePager.marketTool;

import com.renmera.photographer.framework.foundation.BaseView;

public interface MarketToolView extends BaseView {
    /**
     * 更新成功
     */
    void updateSuccess();

}
