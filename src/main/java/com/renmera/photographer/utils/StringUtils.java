/*
 * Parses an int from a string, falling back to 0.
 */
package com.renmera.photographer.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 转为int，不是数字时返回0
     */
    public static int toInt(String value) {
        try {
            // trim lets " 42 " parse as 42; null, non-numeric text and out-of-range numbers all
            // reach the catch and give 0.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
