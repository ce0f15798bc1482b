/*
 * A type code and URL pair for one row of the album link list, both read and written through plain
 * accessors.
 */
package com.renmera.photographer.model.galleryandQR;

/**
 * 相册链接列表的一行: type 0 二维码, 1 相册链接, 2 直传模式链接, 3 带水印原图链接, 4 不带水印原图链接
 */
public class GalleryAndQRCodeBean {

    /**
     * A plain int; nothing here checks it against the codes listed above.
     */
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
