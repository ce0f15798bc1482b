package com.renmera.vbox5app.components.vbox_status;

/**
 * 上传状态 INDEX 4     NOT_UPLOAD 未上传 0 int
 *                    UPLOADING 上传中 1 int
 *
 */

public interface UploadStatus {
    /**
     * Position 4, the last in the shared INDEX sequence 0 to 4.
     */
    int INDEX = 4;

    int NOT_UPLOAD = 0;
    int UPLOADING = 1;
}
