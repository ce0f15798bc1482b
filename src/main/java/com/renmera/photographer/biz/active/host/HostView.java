/*
 * Callbacks through which HostPresenter reports fetched material URLs and finished uploads to the
 * screen.
 */
package com.renmera.photographer.biz.active.host;

import com.renmera.photographer.framework.foundation.BaseView;

interface HostView extends BaseView {

    void getQRCodeUrlSuccess(String url);

    void getLogoUrlSuccess(String url);

    void uploadSuccess();

    void uploadSwitchSuccess();
}
