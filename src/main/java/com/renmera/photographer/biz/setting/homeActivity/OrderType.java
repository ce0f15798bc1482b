/*
 * Holds the string codes for three order types as interface constants.
 */
package com.renmera.photographer.biz.setting.homeActivity;

public interface OrderType {
    String EXPERIENCE="TYPE_H_10";
    String BASIS="TYPE_H_11";
    String MARKET="TYPE_H_12";
}
