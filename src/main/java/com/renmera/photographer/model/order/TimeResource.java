/*
 * Plain bean for a time slot with no parceling: start and end strings, three ints and two lists.
 * The lists differ in element type: selfPhotographerList holds plain strings, while
 * vpPhotographerList holds Cameramen objects.
 */
package com.renmera.photographer.model.order;

import java.util.List;

public class TimeResource {

    private String startTime;
    private String endTime;
    /**
     * On a new instance the three int fields are 0, so 0 cannot be told apart from a value never
     * set. The two lists stay null, not empty, until a setter assigns them.
     */
    private int joinShooting;
    private int vpDigitalNum;
    private int selfDigitalNum;
    private List<String> selfPhotographerList;
    private List<Cameramen> vpPhotographerList;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getJoinShooting() {
        return joinShooting;
    }

    public void setJoinShooting(int joinShooting) {
        this.joinShooting = joinShooting;
    }

    public int getVpDigitalNum() {
        return vpDigitalNum;
    }

    public void setVpDigitalNum(int vpDigitalNum) {
        this.vpDigitalNum = vpDigitalNum;
    }

    public int getSelfDigitalNum() {
        return selfDigitalNum;
    }

    public void setSelfDigitalNum(int selfDigitalNum) {
        this.selfDigitalNum = selfDigitalNum;
    }

    public List<String> getSelfPhotographerList() {
        return selfPhotographerList;
    }

    public void setSelfPhotographerList(List<String> selfPhotographerList) {
        this.selfPhotographerList = selfPhotographerList;
    }

    public List<Cameramen> getVpPhotographerList() {
        return vpPhotographerList;
    }

    public void setVpPhotographerList(List<Cameramen> vpPhotographerList) {
        this.vpPhotographerList = vpPhotographerList;
    }
}
