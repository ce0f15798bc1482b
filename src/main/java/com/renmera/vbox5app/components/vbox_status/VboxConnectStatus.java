package com.renmera.vbox5app.components.vbox_status;

/**
 * 断开连接状态 INDEX 0     CONNECT 没有断开连接 CONNECT 1 int
 *                        DIS_CONNECT 断开连接了DIS_CONNECT 2
 */

public interface VboxConnectStatus {
    /**
     * Position 0 in the INDEX sequence; a stored 0 matches neither state below.
     */
    int INDEX = 0;

    int CONNECT = 1;
    int DIS_CONNECT = 2;
}
