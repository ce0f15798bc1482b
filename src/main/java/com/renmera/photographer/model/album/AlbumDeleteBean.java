package com.renmera.photographer.model.album;

/**
 * @Description: 删除相册之后返回结果
 */

public class AlbumDeleteBean {
}
