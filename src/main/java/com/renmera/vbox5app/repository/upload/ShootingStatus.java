/*
 * Int codes for three shooting stages, numbered 1 to 3.
 */
package com.renmera.vbox5app.repository.upload;

public interface ShootingStatus {
    int NOT_START_SHOOTING = 1; // 待拍
    int SHOOTING = 2; // 正在拍
    int FINISH_SHOOTING = 3; // 已拍
}
