package com.renmera.vbox5app.components.vbox_status;

/**
 * 网络和wifi连接   INDEX 2     NO_NET 无网络  NO_NET 0 int
 *                            MOBILE 移动网络  MOBILE 1 int
 *                            WIFI 无线网络     WIFI 2 int
 *
 *
 */

public interface NetStatus {
    /**
     * Position 2 in the shared INDEX sequence; network types run 0 to 2.
     */
    int INDEX = 2;

    int NO_NET = 0;
    int MOBILE = 1;
    int WIFI = 2;
}
