/*
 * Lets the presenter tell the preview screen that the watermark upload succeeded.
 */
package com.renmera.photographer.biz.setting.watermark;

import com.renmera.photographer.framework.foundation.BaseView;

interface ReviewAndSaveView extends BaseView {
    void loadSucusess();
}
