package com.renmera.photographer.biz.guide;

import com.renmera.photographer.framework.foundation.BaseView;

/**
 * Description: 引导页
 */

public interface GuideView extends BaseView {
}
