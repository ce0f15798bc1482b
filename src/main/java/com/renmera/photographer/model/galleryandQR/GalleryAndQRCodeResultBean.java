/*
 * Plain data holder for the four URL strings carried in the album-links response, read and written
 * only through its getters and setters.
 */
package com.renmera.photographer.model.galleryandQR;

public class GalleryAndQRCodeResultBean {
    /**
     * Each of these string fields stays null unless the response or a setter supplies a value; no
     * field is checked or derived from another.
     */
    private String ori2560ExistLogoUrl;
    private String ori2560NoExistLogoUrl;
    /**
     * Album link, with a separate field for the selected variant on the next line.
     */
    private String photoAlbumUrl;
    private String photoAlbumUrlSelected;

    public String getOri2560ExistLogoUrl() {
        return ori2560ExistLogoUrl;
    }

    public void setOri2560ExistLogoUrl(String ori2560ExistLogoUrl) {
        this.ori2560ExistLogoUrl = ori2560ExistLogoUrl;
    }

    public String getOri2560NoExistLogoUrl() {
        return ori2560NoExistLogoUrl;
    }

    public void setOri2560NoExistLogoUrl(String ori2560NoExistLogoUrl) {
        this.ori2560NoExistLogoUrl = ori2560NoExistLogoUrl;
    }

    public String getPhotoAlbumUrl() {
        return photoAlbumUrl;
    }

    public void setPhotoAlbumUrl(String photoAlbumUrl) {
        this.photoAlbumUrl = photoAlbumUrl;
    }

    public String getPhotoAlbumUrlSelected() {
        return photoAlbumUrlSelected;
    }

    public void setPhotoAlbumUrlSelected(String photoAlbumUrlSelected) {
        this.photoAlbumUrlSelected = photoAlbumUrlSelected;
    }
}
