/*
 * Callbacks the cover presenter uses to hand the logo URL, cover info and upload success to the
 * screen; errors go through the inherited showExceptionMessage.
 */
package com.renmera.photographer.biz.setting.cover;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.conver.ConverBean;

public interface CoverView extends BaseView{

    /**
     * 获取Logo地址的回调
     *
     */
    void getLogoUrlSuccess(String picUrl);

    /**
     * 获取相册信息的回调
     * @param data
     */
    void getCoverSuccess(ConverBean data);

    /**
     * 完成最终封面上传的回调
     */
    void updateCoverSuccess();
}
