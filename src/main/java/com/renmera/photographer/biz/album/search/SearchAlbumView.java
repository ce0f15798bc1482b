/*
 * Callbacks the album search presenter uses to hand order search results to its screen.
 */
package com.renmera.photographer.biz.album.search;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.album.AlbumOrderListBean;

import java.util.List;

public interface SearchAlbumView extends BaseView{
    void getAlbumOrderList(List<AlbumOrderListBean> list);
}
