/*
 * Wraps the freeSet string list returned by queryCurrentMonthSchedule; the list stays null until
 * it is set.
 */
package com.renmera.photographer.model.schedule;

import java.util.List;

public class QueryScheduleBean {
    private List<String> freeSet;

    public List<String> getFreeSet() {
        return freeSet;
    }

    public void setFreeSet(List<String> freeSet) {
        this.freeSet = freeSet;
    }
}
