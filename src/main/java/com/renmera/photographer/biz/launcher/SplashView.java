/*
 * Package-private view contract for the launch screen, adding nothing to BaseView.
 */
package com.renmera.photographer.biz.launcher;

import com.renmera.photographer.framework.foundation.BaseView;

interface SplashView extends BaseView {
}
