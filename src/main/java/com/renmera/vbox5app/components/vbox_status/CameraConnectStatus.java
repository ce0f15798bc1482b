package com.renmera.vbox5app.components.vbox_status;

/**
 * 卡机连接  INDEX 1     DISK_FULL 获取磁盘容量 DISK_FULL 0 int
 *                                          DISK_UN_FULL 1 int
 *           NORMAL 卡机是否异常 NORMAL 1 int
 *                             UN_USUAL 0 int
 *
 */

public interface CameraConnectStatus {
    /**
     * Position 1 in the INDEX sequence 0 to 4 that is shared with the other status interfaces, so
     * no two may share a value.
     */
    int INDEX = 1;
    //********磁盘容量********************
    int DISK_FULL = 0;
    int DISK_UN_FULL = 1;
    //********卡机是否异常********************
    int NORMAL = 1;
    int UN_USUAL = 0;

    //********相机电池电量********************
    int POWER_EXCEPTIN = 1;
    int POWER_NORMAL = 2;
    //********检测********************
    int DETECTION_NORMAL = 1;
    int DETECTION_PASS = 2;
}
