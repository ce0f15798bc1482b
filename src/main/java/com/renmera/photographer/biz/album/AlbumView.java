/*
 * Callbacks AlbumPresenter calls with the connected-album list and with the result of toggling
 * multi-album mode.
 */
package com.renmera.photographer.biz.album;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.album.AlbumModel;
import com.renmera.photographer.model.album.AlbumSwitchBean;

public interface AlbumView extends BaseView {
    void getAlbumConnectList(AlbumModel albumModel);
    void switchAlbum(AlbumSwitchBean albumSwitchBean);
}
