/*
 * The three states a Resource can report to the UI.
 */
package com.renmera.vbox5app.components;

/**
 * 请求状态
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
