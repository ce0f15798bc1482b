package com.renmera.vbox5app.repository.workbench;

import android.os.Parcel;

import java.io.Serializable;

public class StartShootingVo {

    private ShootingBean shooting;

    public ShootingBean getShooting() {
        return shooting;
    }

    public void setShooting(ShootingBean shooting) {
        this.shooting = shooting;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class structure. Adding or
     * removing members changes the ID that a previously serialized copy must match.
     */
    public static class ShootingBean implements Serializable {

        private String id;
        private String shootingStartDate;
        private String shootingEndDate;
        private String shootingName;
        private String shootingAddress;
        private int shootingStatus;
        private int isCamera;
        public String cityName;
        String copyRight;
        private int albumCategory;
        private int shootType;

        public int getIsCamera() {
            return isCamera;
        }

        public void setIsCamera(int isCamera) {
            this.isCamera = isCamera;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShootingAddress(String shootingAddress) {
            this.shootingAddress = shootingAddress;
        }

        public String getShootingAddress() {
            return shootingAddress;
        }

        /**
         * 城市名称
         */
        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getShootType() {
            return shootType;
        }

        public void setShootType(int shootType) {
            this.shootType = shootType;
        }

        public int getAlbumCategory() {
            return albumCategory;
        }

        public void setAlbumCategory(int albumCategory) {
            this.albumCategory = albumCategory;
        }

        public ShootingBean(Parcel parcel) {
            shootingStartDate = parcel.readString();
            shootingEndDate = parcel.readString();
            shootingName = parcel.readString();
            shootingStatus = parcel.readInt();
            albumCategory = parcel.readInt();
            copyRight = parcel.readString();
        }


        public String getCopyRight() {
            return copyRight;
        }

        public void setCopyRight(String copyRight) {
            this.copyRight = copyRight;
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


    }
}
