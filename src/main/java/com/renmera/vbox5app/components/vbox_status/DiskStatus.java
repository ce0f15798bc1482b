package com.renmera.vbox5app.components.vbox_status;

/**
 * INDEX vbox内存是否正常 NORMAL int 0  异常   1  正常
 *
 */

public interface DiskStatus {
    /**
     * Position 3 in the shared INDEX sequence; 1 means normal, 0 abnormal.
     */
    int INDEX = 3;

    int NORMAL = 1;
    int UN_USUAL = 0;
}
