/*
 * Parses and formats date strings with a few fixed patterns, building a new SimpleDateFormat on
 * each call so that no formatter is shared between threads. All parsing goes through
 * parseStrToDate, which returns null on failure. Methods that pass a parsed date straight into
 * formatting or subtraction therefore need input that parses. Formatting and parsing use the
 * default time zone.
 */
package com.renmera.photographer.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期-工具类
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {
    // 完整日期格式
    private static final String PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";
    // 不带秒
    private static final String PATTERN_WITHOUT_SECONDS = "yyyy-MM-dd HH:mm";
    // 年月日
    private static final String PATTERN_DATE = "yyyy-MM-dd";
    // 时分
    private static final String PATTERN_TIME = "HH:mm";

    /**
     * 按格式解析，失败返回null
     */
    public static Date parseStrToDate(String date, String pattern) {
        try {
            // parse(String) reads from the start and ignores any trailing text, so the seconds
            // after the minutes are skipped under the minutes-only pattern.
            return new SimpleDateFormat(pattern).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转为日期
     */
    public static Date getStringDate(String date) {
        return parseStrToDate(date, PATTERN_FULL);
    }

    /**
     * 当前时间 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getStringDate() {
        // Formats the current instant in the default time zone.
        return new SimpleDateFormat(PATTERN_FULL).format(new Date());
    }

    /**
     * "yyyy-MM-dd HH:mm"（之后的秒可有可无）转为日期
     */
    public static Date getStandardDate(String date) {
        // Trailing seconds are ignored, for the reason given in parseStrToDate.
        return parseStrToDate(date, PATTERN_WITHOUT_SECONDS);
    }

    /**
     * 两个时间相差的毫秒数（end - start）
     */
    public static long dateDiffHour(String start, String end, String pattern) {
        // Both strings must match the same pattern. The result is in milliseconds: divide by
        // 3,600,000 for hours, so 5,400,000 ms is 1.5 hours.
        return parseStrToDate(end, pattern).getTime() - parseStrToDate(start, pattern).getTime();
    }

    /**
     * 两个日期相差的毫秒数（end - start）
     */
    public static long dateDiffSeconds(Date end, Date start) {
        // Takes end first, then start; a positive result means end is later.
        return end.getTime() - start.getTime();
    }

    public static boolean isSameDay(Date date1, Date date2) {
        // Compares calendar days in the default time zone, so 08:00 and 23:59 on the same day
        // count as equal.
        return getFormatDate(date1).equals(getFormatDate(date2));
    }

    /**
     * "yyyy-MM-dd"
     */
    public static String getFormatDate(Date date) {
        return new SimpleDateFormat(PATTERN_DATE).format(date);
    }

    /**
     * "yyyy-MM-dd"
     */
    public static String getDate(Date date) {
        return getFormatDate(date);
    }

    /**
     * "HH:mm"
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat(PATTERN_TIME).format(date);
    }

    /**
     * "HH:mm"
     */
    public static String getFormatDateHour(Date date) {
        return getTime(date);
    }

    /**
     * "yyyy-MM-dd HH:mm"
     */
    public static String getDateWithoutSecondsFormat(Date date) {
        return new SimpleDateFormat(PATTERN_WITHOUT_SECONDS).format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 去掉秒
     */
    public static String getDateWithOutSeconds(String date) {
        // Parsing with the minutes-only pattern drops the seconds, and formatting it back gives
        // the same text without them.
        return getDateWithoutSecondsFormat(getStandardDate(date));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转为 "MM-dd"
     */
    public static String getDateWithMonth(String date) {
        // Keeps only the month and day of the parsed date.
        return new SimpleDateFormat("MM-dd").format(getStandardDate(date));
    }

    /**
     * "yyyy年MM月dd日"
     */
    public static String getFormatDateNewStyle(Date date) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(date);
    }

    /**
     * 月份 "yyyy-MM"
     */
    public static String getDateMonth(Calendar calendar) {
        // Formats the Calendar's instant, so a Calendar in a different zone may show a different
        // month here.
        return new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
    }

    /**
     * 星期几，如"周一"
     */
    public static String getWeekOfDate(Date date) {
        // The order follows Calendar's numbering, with Sunday first.
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the array
        // index; a Monday gives 2, index 1, "周一".
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
