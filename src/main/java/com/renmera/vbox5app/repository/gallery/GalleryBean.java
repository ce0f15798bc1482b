package com.renmera.vbox5app.repository.gallery;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getAlbumManagement: the shoot's large pictures, originals and EDL clips.
 */
public class GalleryBean {

    private Bean large;
    private Bean orig;
    private Bean edl;

    public Bean getLarge() {
        return large;
    }

    public Bean getOrig() {
        return orig;
    }

    public Bean getEdl() {
        return edl;
    }

    /**
     * One category: how many files, how many of them uploaded, and the files.
     */
    public static class Bean {
        private int photoNum;
        private int photoUploadNum;
        private List<PhotoListBean> photoList;

        public int getPhotoNum() {
            return photoNum;
        }

        public int getPhotoUploadNum() {
            return photoUploadNum;
        }

        public List<PhotoListBean> getPhotoList() {
            return photoList;
        }
    }

    /**
     * fileType 1 image, 2 video; photoUploadStatus 1 not uploaded, 2 uploaded; duration in
     * seconds, fileSize in KB. fileUrl and selected are set on the phone.
     */
    public static class PhotoListBean implements Serializable {
        private String photoName;
        private String photoTime;
        private int fileType;
        private int photoUploadStatus;
        private int duration;
        private long fileSize;
        private String fileUrl;
        private boolean selected;

        public String getPhotoName() {
            return photoName;
        }

        public String getPhotoTime() {
            return photoTime;
        }

        public int getFileType() {
            return fileType;
        }

        public int getPhotoUploadStatus() {
            return photoUploadStatus;
        }

        public int getDuration() {
            return duration;
        }

        public long getFileSize() {
            return fileSize;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
