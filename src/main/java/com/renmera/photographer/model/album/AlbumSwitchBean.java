package com.renmera.photographer.model.album;

/**
 * @功能: 小手点下响应句柄
 */

public class AlbumSwitchBean {
}
