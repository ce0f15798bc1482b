/*
 * Callbacks CustomPresenter uses to give the custom album page its album list, order detail and
 * switch-update results, alongside BaseView's error display.
 */
package com.renmera.photographer.biz.setting.homePager.customAlbum;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.album.AlbumModel;
import com.renmera.photographer.model.order.detail.OrderDataModel;

public interface CustomView extends BaseView {

    void getAlbumConnectList(AlbumModel albumModel);

    void getOrderDetailsSuccess(OrderDataModel orderDataModel);

    void updateChoiceSuccess();

    void updateNeedRequirementSuccess();
}
