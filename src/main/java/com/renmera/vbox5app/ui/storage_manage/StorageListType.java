/*
 * Tab positions for the two storage lists, also used as list types.
 */
package com.renmera.vbox5app.ui.storage_manage;

public interface StorageListType {
    int PHOTO_VIDEO = 0;
    int OTHER = 1;
}
