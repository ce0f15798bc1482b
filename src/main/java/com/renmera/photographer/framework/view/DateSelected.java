/*
 * Callback that hands a chosen date string and a needBalance value to its listener.
 */
package com.renmera.photographer.framework.view;

public interface DateSelected {
    void selectDate(String date, int needBalance);
}
