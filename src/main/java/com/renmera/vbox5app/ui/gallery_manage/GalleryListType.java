/*
 * Two separate int constant groups whose values overlap, such as 1.
 */
package com.renmera.vbox5app.ui.gallery_manage;

public interface GalleryListType {
    int SHOOT_ORIGN = 0;
    int SHOOT_PLATE = 1;
    int SHOOT_EDL = 2;

    int SHOOT_TYPE_IMAGE = 1;
    int SHOOT_TYPE_VEDIO = 2;

}
