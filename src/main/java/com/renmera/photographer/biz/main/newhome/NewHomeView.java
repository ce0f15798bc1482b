/*
 * Callback contract for the new home screen's view, which receives the banner data once a load
 * succeeds.
 */
package com.renmera.photographer.biz.main.newhome;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.newhome.NewHomeBannerBean;

public interface NewHomeView extends BaseView {
    void getBannerListSuccess(NewHomeBannerBean newHomeBannerBean);
}
