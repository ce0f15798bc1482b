/*
 * Carries an integer state paired with a string payload; both are set in the constructor and may
 * be replaced later through the setters.
 */
package com.renmera.photographer.biz.schedule.idle;

public class OrderStateEvent {
    private int mState;
    private String mData;

    public OrderStateEvent(int state, String data) {
        this.mState = state;
        this.mData = data;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }
}
