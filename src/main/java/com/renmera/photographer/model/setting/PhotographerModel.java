/*
 * A plain data holder for a photographer's profile, and the body type of the token lookup call in
 * PhotographerValidInterface.PhotographerInfo. It pairs a session token with a nested PgInfoBean
 * of personal and account fields, a level name, a list of service cities and a VboxInfo. Nothing
 * here checks or derives a value. Each getter returns whatever its setter last stored, or null (0
 * for the int fields) if it was never set.
 */
package com.renmera.photographer.model.setting;

import com.renmera.photographer.model.city.CityBean;
import com.renmera.photographer.model.relationship.VboxInfo;

import java.util.List;

/**
 * 摄影师信息
 * */
public class PhotographerModel {

    /**
     * Nested personal details. Stays null until set, so callers should check it before reading any
     * photographer field through it.
     */
    private PgInfoBean pgInfo;
    /**
     * Token string kept alongside the profile that was looked up with it.
     */
    private String     token;


    /**
     * 摄影师等级名称
     */
    private String photographerLevelName;

    /**
     * 服务城市
     */
    private List<CityBean> serviceCityList;


    private VboxInfo vboxInfo;

    public VboxInfo getVboxInfo() {
        return vboxInfo;
    }

    public void setVboxInfo(VboxInfo vboxInfo) {
        this.vboxInfo = vboxInfo;
    }

    public String getPhotographerLevelName() {
        return photographerLevelName;
    }

    public void setPhotographerLevelName(String photographerLevelName) {
        this.photographerLevelName = photographerLevelName;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller show up in this
     * model.
     */
    public List<CityBean> getServiceCityList() {
        return serviceCityList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and accepts null.
     */
    public void setServiceCityList(List<CityBean> serviceCityList) {
        this.serviceCityList = serviceCityList;
    }

    public PgInfoBean getPgInfo() {
        return pgInfo;
    }

    public void setPgInfo(PgInfoBean pgInfo) {
        this.pgInfo = pgInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Flat record of one photographer's account and profile fields. It is static, so it can be
     * created without an outer PhotographerModel.
     */
    public static class PgInfoBean {

        private String   photographerPhone; //手机号码
        private String   photographerSex; //性别
        private String   photographerName; //用户名称
        private String   photographerLevel;
        private String   photographerId;
        /**
         * Plain int that defaults to 0 when unset. No values or meanings are defined for it in
         * this class.
         */
        private int      photographerState;
        private String   photographerPhoto;
        /**
         * Kept as a String, so any arithmetic on the balance needs the caller to parse it first.
         */
        private String   monthBalance;
        private String   nickName;
        private String   coverPhoto;
        /**
         * Separate int id, held next to the String photographerId. The two fields are independent
         * and neither is derived from the other.
         */
        private int      id;
        /**
         * Typed as Object, so whatever value is stored is kept as is. Callers must check its
         * runtime type before casting.
         */
        private Object   isInit;
        /**
         * A single city name and code held on the photographer record, apart from the outer
         * serviceCityList.
         */
        private String   cityName;
        private String   cityCode;

        public String getPhotographerPhone() {
            return photographerPhone;
        }

        public void setPhotographerPhone(String photographerPhone) {
            this.photographerPhone = photographerPhone;
        }

        public String getPhotographerSex() {
            return photographerSex;
        }

        public void setPhotographerSex(String photographerSex) {
            this.photographerSex = photographerSex;
        }

        public  String getPhotographerName() {
            return photographerName;
        }

        public void setPhotographerName(String photographerName) {
            this.photographerName = photographerName;
        }

        public String getPhotographerLevel() {
            return photographerLevel;
        }

        public void setPhotographerLevel(String photographerLevel) {
            this.photographerLevel = photographerLevel;
        }

        public String getPhotographerId() {
            return photographerId;
        }

        public void setPhotographerId(String photographerId) {
            this.photographerId = photographerId;
        }

        public int getPhotographerState() {
            return photographerState;
        }

        public void setPhotographerState(int photographerState) {
            this.photographerState = photographerState;
        }

        public String getPhotographerPhoto() {
            return photographerPhoto;
        }

        public void setPhotographerPhoto(String photographerPhoto) {
            this.photographerPhoto = photographerPhoto;
        }

        public String getMonthBalance() {
            return monthBalance;
        }

        public void setMonthBalance(String monthBalance) {
            this.monthBalance = monthBalance;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCoverPhoto() {
            return coverPhoto;
        }

        public void setCoverPhoto(String coverPhoto) {
            this.coverPhoto = coverPhoto;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getIsInit() {
            return isInit;
        }

        public void setIsInit(Object isInit) {
            this.isInit = isInit;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }
    }
}
