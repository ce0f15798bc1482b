/*
 * Callbacks through which TopTitlePresenter hands over loaded header text and confirms a save.
 */
package com.renmera.photographer.biz.album.copywriting;

import com.renmera.photographer.framework.foundation.BaseView;

interface TopTitleView extends BaseView {

    void updateAlbumTitle();

    void getAlbumTitle(String content);
}
