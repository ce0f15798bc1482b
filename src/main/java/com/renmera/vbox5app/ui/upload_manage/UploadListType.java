/*
 * Integer codes stored on each upload row to choose how the adapter draws it.
 */
package com.renmera.vbox5app.ui.upload_manage;

public interface UploadListType {
    int ORIGN_UPLAOD = 0;//原底拍摄上传
    int PLATE_UPLOAD = 1;//晒图上传
}
