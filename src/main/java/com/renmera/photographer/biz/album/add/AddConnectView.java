/*
 * Callbacks the presenter uses to deliver the loaded order list and the add-album result; errors
 * go through showExceptionMessage from BaseView.
 */
package com.renmera.photographer.biz.album.add;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.album.AlbumAddBean;
import com.renmera.photographer.model.album.AlbumOrderListBean;

import java.util.List;

public interface AddConnectView extends BaseView {
    void getAlbumOrderList(List<AlbumOrderListBean> orderListBeans);
    void addAlbum(AlbumAddBean albumAddBean);
}
