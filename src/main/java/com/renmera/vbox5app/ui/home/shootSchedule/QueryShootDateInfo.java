/*
 * Plain mutable holder for a shoot date query. It keeps two time strings, two Date bounds and an
 * int sort value, and its getters and setters do no checks or copies.
 */
package com.renmera.vbox5app.ui.home.shootSchedule;

import java.util.Date;

/**
 * @describe  查询拍摄日期
 */

public class QueryShootDateInfo {

    private String shootStartTime;
    private String shootEndTime;
    /**
     * The setter keeps the caller's Date object and the getter returns that same object, so a
     * change to it after the call shows up here.
     */
    private Date startRequireData;
    private Date endRequireData;
    /**
     * Stays 0 until setSort is called; the Date fields stay null until they are set.
     */
    private int sort;

    public String getShootStartTime() {
        return shootStartTime;
    }

    public void setShootStartTime(String shootStartTime) {
        this.shootStartTime = shootStartTime;
    }

    public String getShootEndTime() {
        return shootEndTime;
    }

    public void setShootEndTime(String shootEndTime) {
        this.shootEndTime = shootEndTime;
    }

    public Date getStartRequireData() {
        return startRequireData;
    }

    public void setStartRequireData(Date startRequireData) {
        this.startRequireData = startRequireData;
    }

    public Date getEndRequireData() {
        return endRequireData;
    }

    public void setEndRequireData(Date endRequireData) {
        this.endRequireData = endRequireData;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
