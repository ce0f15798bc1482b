package com.renmera.vbox5app.repository.disk;

import java.util.List;

/**
 * Response of getPhotoDisk: one page of photo and video files, the file count and the space they
 * use in KB.
 */
public class PhotoDisk {
    private int total;
    private long diskPhotoAndVideoSpaces;
    private List<FileListBean> fileList;

    public int getTotal() {
        return total;
    }

    public long getDiskPhotoAndVideoSpaces() {
        return diskPhotoAndVideoSpaces;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }
}
