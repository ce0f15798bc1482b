/*
 * Contract that presenter-managed views implement: initView and showExceptionMessage.
 */
package com.renmera.photographer.framework.foundation;

/**
 *
 * activity View基类
 * */
public interface BaseView {

    void initView();
    void showExceptionMessage(String e);
}
