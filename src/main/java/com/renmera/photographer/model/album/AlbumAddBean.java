package com.renmera.photographer.model.album;

/**
 * @Description: 点击添加按钮响应句柄
 */

public class AlbumAddBean {
}
