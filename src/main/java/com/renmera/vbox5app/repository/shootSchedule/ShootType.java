/*
 * Shooting type codes as int constants: 1 for image, 2 for video.
 */
package com.renmera.vbox5app.repository.shootSchedule;

public interface ShootType {


    /**
     * 拍摄类型
     * 图片
     * 视频
     */
    int IMAGE = 1;
    int VIDEO = 2;
}
