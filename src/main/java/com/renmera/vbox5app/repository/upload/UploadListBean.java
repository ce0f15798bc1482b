/*
 * Data holder for one upload-list entry: shooting identity and dates, photo counts and sizes,
 * upload speed and time left, and status and type codes. It has no logic, and every field is read
 * and written through a getter and setter pair. UploadManageBean keeps lists of these for its
 * large and orig groups.
 */
package com.renmera.vbox5app.repository.upload;

public class UploadListBean {

    private int uploadPhotosSize;
    private String shootingName;
    private String copyright;
    /**
     * Dates are kept as strings, with no parsing or format check here.
     */
    private String shootingStartDate;
    private int uploadSpeed;
    private String shootingEndDate;
    private int remainderShootingNum;
    private int remainingTime;
    private int shootingNum;
    private String id;
    private int photosTotalSize;
    /**
     * Any int is accepted here; the ShootingStatus constants 1 to 3 in this package are the codes
     * defined for it.
     */
    private int shootingStatus;
    /**
     * This field shares its name with the PhotoType interface. Where an expression is expected,
     * the bare name resolves to this field, so inside this class the interface's constants must be
     * written with the full package name.
     */
    private int PhotoType;
    private int albumCategory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAlbumCategory() {
        return albumCategory;
    }

    public void setAlbumCategory(int albumCategory) {
        this.albumCategory = albumCategory;
    }

    public int getShootingNum() {
        return shootingNum;
    }

    public void setShootingNum(int shootingNum) {
        this.shootingNum = shootingNum;
    }

    public int getPhotoType() {
        return PhotoType;
    }

    /**
     * The parameter is lower-case photoType, so the assignment reaches the field without this.
     */
    public void setPhotoType(int photoType) {
        PhotoType = photoType;
    }

    public int getUploadPhotosSize() {
        return uploadPhotosSize;
    }

    public void setUploadPhotosSize(int uploadPhotosSize) {
        this.uploadPhotosSize = uploadPhotosSize;
    }

    public String getShootingName() {
        return shootingName;
    }

    public void setShootingName(String shootingName) {
        this.shootingName = shootingName;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getShootingStartDate() {
        return shootingStartDate;
    }

    public void setShootingStartDate(String shootingStartDate) {
        this.shootingStartDate = shootingStartDate;
    }

    public int getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(int uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public int getPhotosTotalSize() {
        return photosTotalSize;
    }

    public void setPhotosTotalSize(int photosTotalSize) {
        this.photosTotalSize = photosTotalSize;
    }

    public int getShootingStatus() {
        return shootingStatus;
    }

    public void setShootingStatus(int shootingStatus) {
        this.shootingStatus = shootingStatus;
    }

    public String getShootingEndDate() {
        return shootingEndDate;
    }

    public void setShootingEndDate(String shootingEndDate) {
        this.shootingEndDate = shootingEndDate;
    }

    public int getRemainderShootingNum() {
        return remainderShootingNum;
    }

    public void setRemainderShootingNum(int remainderShootingNum) {
        this.remainderShootingNum = remainderShootingNum;
    }
}
