/*
 * Int codes for whether a photo is uploaded, starting at 1.
 */
package com.renmera.vbox5app.repository.upload;

public interface PhotoUploadStatus {
    int NOT_UPLOAD = 1; // 未上传
    int FINISH_UPLOAD = 2; // 完成
}
