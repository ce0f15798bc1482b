/*
 * Callbacks the presenter uses to hand results back to the WeChat share screen: saved share
 * settings, loaded order detail and a resolved material picture URL.
 */
package com.renmera.photographer.biz.wechat;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.album.UploadShareImageBean;
import com.renmera.photographer.model.order.detail.OrderDataModel;

interface WeChatShareView extends BaseView {

    void uploadWithMaterialIdSuccess(UploadShareImageBean bean);
    void uploadWithFileSuccess(UploadShareImageBean bean);
    void getOrderDetailsSuccess(OrderDataModel bean);
    void getLogoUrlSuccess(String picUrl);

}
