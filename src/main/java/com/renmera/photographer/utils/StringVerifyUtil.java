/*
 * Validates phone numbers and passwords with regular expressions and masks the middle of a phone
 * number.
 */
package com.renmera.photographer.utils;

import android.text.TextUtils;

/**
 * 手机号、密码校验
 */
public class StringVerifyUtil {

    /**
     * 11位手机号，1开头，第二位3-9
     */
    public static boolean isMobile(String mobile) {
        // matches requires the whole string to fit, so 13812345678 passes while a 12-digit string
        // or +8613812345678 fails.
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 密码为6-16位字母或数字
     */
    public static boolean checkPassword(String password) {
        return !TextUtils.isEmpty(password) && password.matches("[A-Za-z0-9]{6,16}");
    }

    /**
     * 隐藏手机号中间四位，如138****5678
     */
    public static String replacePhoneMiddle(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }
        // Text without eleven consecutive digits comes back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
