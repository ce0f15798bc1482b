/*
 * Pairs one grid cell's date with its DateState; CustomCalendar builds each as NOMAL and may later
 * mark it FREE or ORDER, and the adapter reads both to draw the cell.
 */
package com.renmera.photographer.biz.schedule.idle.calendar;

import java.util.Date;

public class CustomCalendarDate {
    private Date mDate;
    private DateState mDateState;

    public CustomCalendarDate(Date date, DateState dateState) {
        this.mDate = date;
        this.mDateState = dateState;
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        this.mDate = date;
    }

    public DateState getDateState() {
        return mDateState;
    }

    public void setDateState(DateState dateState) {
        this.mDateState = dateState;
    }

    @Override
    public String toString() {
        return "CustomCalendarDate{" +
                "mDate=" + mDate +
                ", mDateState=" + mDateState +
                '}';
    }
}
