package com.renmera.vbox5app.components.vbox_status;

/**
 * 版权状态 NORMAL int 1  正常   0  异常
 *
 */

public interface CopyrightStatus {
    int NORMAL = 1;
    int UN_USUAL = 0;

    /**
     * These are error codes, kept apart from the 0 and 1 state flags above.
     */
    int COPYRIGHT_SNSY_ERROR = 8006;
    int CAMERA_CONNECT_ERROR = 8007;
}
