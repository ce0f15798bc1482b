/*
 * Callbacks through which ConnectAlbumPresenter delivers a loaded album list or a finished delete
 * to the screen.
 */
package com.renmera.photographer.biz.album.connect;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.album.AlbumDeleteBean;
import com.renmera.photographer.model.album.AlbumModel;

public interface ConnectAlbumView extends BaseView {

    void getAlbumConnectList(AlbumModel bean);
    void deleteAlbum(AlbumDeleteBean bean);
}
