/*
 * Cell states: free day, ordered day, or neither, each drawn differently by the adapter.
 */
package com.renmera.photographer.biz.schedule.idle.calendar;

public enum DateState {
    FREE,
    ORDER,
    NOMAL;
}
