/*
 * Holds one result of the shooting-task list query: a total count and a list of ShootingList
 * entries. Each entry is a plain record of one task's name, place, dates, status, coordinates and
 * photo counts. Getters and setters store and return values as given, with no validation or
 * copying. Unlike RecentShootBean, neither class implements Serializable.
 */
package com.renmera.vbox5app.repository.shootSchedule;

import java.util.List;

/**
 * 拍摄任务列表
 */
public class ShootListBean {

    /**
     * Stored apart from shootingList; nothing here ties it to the list's size.
     */
    private int total;
    /**
     * May be null if never set; getShootingList hands back this same list, so changes made through
     * it change the bean.
     */
    private List<ShootingList> shootingList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ShootingList> getShootingList() {
        return shootingList;
    }

    public void setShootingList(List<ShootingList> shootingList) {
        this.shootingList = shootingList;
    }

    /**
     * Each field has one getter and setter pair; the class holds no logic.
     */
    public static class ShootingList {
        private String id;
        private String shootingName;
        private String shootingAddress;
        private String copyright;
        /**
         * Int type code; nothing here restricts it to the ShootType constants IMAGE or VIDEO.
         */
        private int shootingType;
        private String shootingStartDate;
        private String shootingEndDate;
        /**
         * cityCode and cityName are stored separately, with no check that they match.
         */
        private String cityCode;
        private String cityName;
        private int shootingStatus;
        /**
         * Latitude and longitude are kept as strings, so callers must parse them before any
         * numeric use.
         */
        private String lat;
        private String lng;
        /**
         * largeNum and origNum sit beside largeUploadNum and origUploadNum as independent ints;
         * nothing here enforces a relation between them.
         */
        private int largeNum;
        private int origNum;
        private int largeUploadNum;
        private int origUploadNum;
        /**
         * taskName is separate from shootingName, and neither is derived from the other.
         */
        private String taskName;
        /**
         * Raw int, like the field of the same name in RecentShootBean's nested class.
         */
        private int albumCategory;

        public int getAlbumCategory() {
            return albumCategory;
        }

        public void setAlbumCategory(int albumCategory) {
            this.albumCategory = albumCategory;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getShootingEndDate() {
            return shootingEndDate;
        }

        public void setShootingEndDate(String shootingEndDate) {
            this.shootingEndDate = shootingEndDate;
        }

        public String getShootingName() {
            return shootingName;
        }

        public void setShootingName(String shootingName) {
            this.shootingName = shootingName;
        }

        public int getShootingStatus() {
            return shootingStatus;
        }

        public void setShootingStatus(int shootingStatus) {
            this.shootingStatus = shootingStatus;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getShootingAddress() {
            return shootingAddress;
        }

        public void setShootingAddress(String shootingAddress) {
            this.shootingAddress = shootingAddress;
        }

        public int getShootingType() {
            return shootingType;
        }

        public void setShootingType(int shootingType) {
            this.shootingType = shootingType;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public int getLargeNum() {
            return largeNum;
        }

        public void setLargeNum(int largeNum) {
            this.largeNum = largeNum;
        }

        public int getOrigNum() {
            return origNum;
        }

        public void setOrigNum(int origNum) {
            this.origNum = origNum;
        }

        public int getLargeUploadNum() {
            return largeUploadNum;
        }

        public void setLargeUploadNum(int largeUploadNum) {
            this.largeUploadNum = largeUploadNum;
        }

        public int getOrigUploadNum() {
            return origUploadNum;
        }

        public void setOrigUploadNum(int origUploadNum) {
            this.origUploadNum = origUploadNum;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }
    }
}
