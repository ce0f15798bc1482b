package com.renmera.photographer.model.album;

/**
 * 分享图片上传的返回，页面不读取其中内容
 */
public class UploadShareImageBean {
}
