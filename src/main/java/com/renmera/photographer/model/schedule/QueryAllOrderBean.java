/*
 * Holds one planned shooting order and splits its start and end timestamps into date and time
 * text. Ordering and equality both use shootingStart. compareTo sorts by its parsed instant, while
 * equals looks only at its date part, so two orders on the same day count as equal.
 */
package com.renmera.photographer.model.schedule;

import android.support.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class QueryAllOrderBean implements Comparable {
    /**
     * shootingTimeEnd : 2018-12-14 15:30:00
     * shootingStart : 2018-12-12 12:30:05
     * shootingAddress : 安医大一附院北门
     * orderId : 18
     * city : 合肥
     * shootingName : 拍摄场景
     */

    private String shootingTimeEnd;
    private String shootingStart;
    private String shootingAddress;
    private int orderId;
    private String city;
    private String shootingName;

    public String getShootingTimeEnd() {
        return shootingTimeEnd;
    }

    public void setShootingTimeEnd(String shootingTimeEnd) {
        this.shootingTimeEnd = shootingTimeEnd;
    }

    public String getShootingStart() {
        return shootingStart;
    }

    public void setShootingStart(String shootingStart) {
        this.shootingStart = shootingStart;
    }

    public String getShootingAddress() {
        return shootingAddress;
    }

    public void setShootingAddress(String shootingAddress) {
        this.shootingAddress = shootingAddress;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getShootingName() {
        return shootingName;
    }

    public void setShootingName(String shootingName) {
        this.shootingName = shootingName;
    }

    public String getStartDate() {

        // Takes the text before the first space, so 2018-12-12 12:30:05 gives 2018-12-12. A null
        // shootingStart throws NullPointerException.
        return getShootingStart().split(" ")[0];
    }

    public String getEndDate() {

        return getShootingTimeEnd().split(" ")[0];
    }

    public String getStartTime() {

        // Takes the text after the first space, so 2018-12-12 12:30:05 gives 12:30:05. A value
        // without a space makes index 1 throw ArrayIndexOutOfBoundsException.
        return getShootingStart().split(" ")[1];
    }

    public String getEndTime() {

        return getShootingTimeEnd().split(" ")[1];
    }

    @Override
    public String toString() {
        return "QueryAllOrderBean{" +
                "shootingStart='" + shootingStart + '\'' +
                ", shootingAddress='" + shootingAddress + '\'' +
                ", orderId=" + orderId +
                ", city='" + city + '\'' +
                ", shootingName='" + shootingName + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only the date part of shootingStart, so any two orders on 2018-12-12 are equal
        // whatever their times, address or id.
        QueryAllOrderBean bean = (QueryAllOrderBean) obj;
        return bean.getStartDate().equals(this.getStartDate());
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Sorts ascending by start instant. For starts 2018-12-12 12:30:05 and 2018-12-14
        // 15:30:00, the first returns -1.
        QueryAllOrderBean bean = (QueryAllOrderBean) o;

        return Long.compare(this.getDate(this.getShootingStart()).getTime(), this.getDate(bean.getShootingStart()).getTime());
    }


    public Date getDate(String strTime) {
        // A new formatter is built on every call. On a ParseException the method prints the stack
        // trace and returns null.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
