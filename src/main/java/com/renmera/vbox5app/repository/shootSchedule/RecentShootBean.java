/*
 * Holds the most recent shooting as one nested LatestShootingBean, with plain getters and setters
 * and no checks of its own.
 */
package com.renmera.vbox5app.repository.shootSchedule;

import java.io.Serializable;

public class RecentShootBean implements Serializable {


    /**
     * Null until setLatestShooting runs; getLatestShooting returns this same object, not a copy.
     */
    private LatestShootingBean latestShooting;

    public LatestShootingBean getLatestShooting() {
        return latestShooting;
    }

    public void setLatestShooting(LatestShootingBean latestShooting) {
        this.latestShooting = latestShooting;
    }

    /**
     * Implements Serializable too, since Java serialization of the outer bean fails with
     * NotSerializableException on a non-serializable field value.
     */
    public static class LatestShootingBean implements Serializable {

        private String id;
        /**
         * Kept as a raw int; nothing here defines or limits its values.
         */
        private int albumCategory;
        private String shootingName;
        private String shootingAddress;
        private String copyright;
        /**
         * Start and end dates stay as strings; nothing here parses them or checks their order.
         */
        private String shootingStartDate;
        private String shootingEndDate;
        /**
         * Raw int status code with no mapping defined in this class.
         */
        private int shootingStatus;
        private String cityName;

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

        public String getShootingAddress() {
            return shootingAddress;
        }

        public void setShootingAddress(String shootingAddress) {
            this.shootingAddress = shootingAddress;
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

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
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

        public int getShootingStatus() {
            return shootingStatus;
        }

        public void setShootingStatus(int shootingStatus) {
            this.shootingStatus = shootingStatus;
        }
    }
}
