/*
 * A serviced city's code and display name, exposed through getters only.
 */
package com.renmera.photographer.model.city;

/**
 * 服务城市
 */
public class CityBean {
    private String cityCode;
    private String cityName;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
