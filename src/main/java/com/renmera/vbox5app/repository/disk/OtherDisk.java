package com.renmera.vbox5app.repository.disk;

import java.util.List;

/**
 * Response of getOtherDisk: one page of the other files, the file count and the space they use in
 * KB.
 */
public class OtherDisk {
    private int total;
    private long otherDisk;
    private List<FileListBean> fileList;

    public int getTotal() {
        return total;
    }

    public long getOtherDisk() {
        return otherDisk;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }
}
