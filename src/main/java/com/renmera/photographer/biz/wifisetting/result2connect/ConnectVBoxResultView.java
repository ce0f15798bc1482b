/*
 * View contract for the result screen; it declares nothing beyond BaseView.
 */
package com.renmera.photographer.biz.wifisetting.result2connect;

import com.renmera.photographer.framework.foundation.BaseView;

public interface ConnectVBoxResultView extends BaseView {
}
