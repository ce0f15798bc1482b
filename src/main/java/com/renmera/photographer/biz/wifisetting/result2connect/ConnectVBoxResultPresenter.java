/*
 * Presenter for the result screen; it adds nothing to BasePresenter.
 */
package com.renmera.photographer.biz.wifisetting.result2connect;

import com.renmera.photographer.framework.foundation.BasePresenter;

public class ConnectVBoxResultPresenter extends BasePresenter<ConnectVBoxResultView> {
}
