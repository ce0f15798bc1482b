package com.renmera.vbox5app.repository.disk;

public class FileListBean {

    private String shootingTheme;
    private String copyright;
    private String filePath;
    private String photoName;
    private int fileType;
    private int fileSize;
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getShootingTheme() {
        return shootingTheme;
    }

    public void setShootingTheme(String shootingTheme) {
        this.shootingTheme = shootingTheme;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * This is the only constructor, so every instance needs a path. The path can still be null,
     * since nothing checks it.
     */
    public FileListBean(String filePath) {
        this.filePath = filePath;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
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


    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
}
