/*
 * Holds the latest-uploads result: two counts and a list of photo entries, each with a file name,
 * a photo name and a numeric file type. It is a plain mutable bean with no logic. photosData is
 * null until it is set. The getter returns the stored list reference itself, so a caller that
 * changes that list changes this bean's contents.
 */
package com.renmera.vbox5app.repository.workbench;

import java.util.List;

public class LatestUploadsBean {

    private int shootingNum;
    private int largeUploadNum;
    private List<PhotosDataBean> photosData;

    public void setShootingNum(int shootingNum) {
        this.shootingNum = shootingNum;
    }

    public void setLargeUploadNum(int largeUploadNum) {
        this.largeUploadNum = largeUploadNum;
    }

    public int getShootingNum() {
        return shootingNum;
    }

    public int getLargeUploadNum() {
        return largeUploadNum;
    }

    public List<PhotosDataBean> getPhotosData() {
        return photosData;
    }

    public void setPhotosData(List<PhotosDataBean> photosData) {
        this.photosData = photosData;
    }

    /**
     * Being static, entries can be created without an enclosing LatestUploadsBean. fileType is a
     * raw int whose meaning is not fixed in this class.
     */
    public static class PhotosDataBean {

        private String fileName;
        private String photoName;
        private int fileType;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getPhotoName() {
            return photoName;
        }

        public void setPhotoName(String photoName) {
            this.photoName = photoName;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }
    }
}
