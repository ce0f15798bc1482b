/*
 * Formats and compares dates with SimpleDateFormat patterns and moves a Date to the first or last
 * millisecond of its day in the default time zone. It also turns strings in the full yyyy-MM-dd
 * HH:mm:ss pattern into month/day or hour:minute text, or checks two of them for the same day. A
 * new formatter is built on each call because SimpleDateFormat instances keep state while they
 * work.
 */
package com.renmera.photographer.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期-工具类
 */
@SuppressLint("SimpleDateFormat")
public class MyDateUtil {
	// 完整日期格式
	public static String DATE_PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";
	// 日期格式：只有月和天
	public static String DATE_PATTERN_MONTH_DAY = "MM/dd";
	// 时格式：只有时分
	public static String DATE_PATTERN_HOUR_MINUTE = "HH:mm";
	// 年月日
	public static String DATE_PATTERN_YEAR_MONTH_DAY = "yyyy-MM-dd";

	/**
	 * 中文月名称
	 */
	public static String chineseMonth(Date date){
		// MMMM gives the full month name in the device's default locale, so the wording follows
		// that locale.
		return new SimpleDateFormat("MMMM").format(date);
	}

	/**
	 * 月/日
	 */
	public static String chineseDayWithMonth(Date date){
		return new SimpleDateFormat("MM/dd").format(date);
	}

	/**
	 * 获取月第几天
	 */
	public static String dayOfMonth(Date date){
		return new SimpleDateFormat("dd").format(date);
	}

	/**
	 * 获取该天的最后一刻
	 * 
	 * @param date
	 * @return
	 */
	public static Date getEndTimeOfDate(Date date) {
		// 实例化一个Calendar类型的对象
		Calendar c = Calendar.getInstance();
		// The calendar date is kept and only the time of day changes, in the default time zone.
		c.setTime(date);
		// 设置当前对象的小时数为：23
		c.set(Calendar.HOUR_OF_DAY, 23);
		// 设置当前对象的分钟数为：59
		c.set(Calendar.MINUTE, 59);
		// 设置当前对象的秒数为：59
		c.set(Calendar.SECOND, 59);
		// 设置当前对象的毫秒数为：999
		c.set(Calendar.MILLISECOND, 999);
        // 返回该天的最后一刻时间
		return c.getTime();
	}

	/**
	 * 获取该天的第一时刻
	 * 
	 * @param date
	 * @return
	 */
	public static Date getStartTimeOfDate(Date date) {
		// 实例化一个Calendar类型的对象
		Calendar c = Calendar.getInstance();
		// Together with getEndTimeOfDate, this gives both ends of the same calendar day.
		c.setTime(date);
		// 设置当前对象的小时数为：0
		c.set(Calendar.HOUR_OF_DAY, 0);
		// 设置当前对象的分钟数为：0
		c.set(Calendar.MINUTE, 0);
		// 设置当前对象的秒数为：0
		c.set(Calendar.SECOND, 0);
		// 设置当前对象的毫秒数为：0
		c.set(Calendar.MILLISECOND, 0);
		// 返回该天的第一刻时间
		return c.getTime();
	}

	/**
	 * 把date类型改为String类型
	 * 
	 * @param date
	 * @return
	 */
	public static String getDateStr(Date date) {
		SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN_FULL);
		return format.format(date);
	}

	/**
	 * 把date类型按指定格式转化成String
	 * 
	 * @param date
	 * @return
	 */
	public static String getDateStr(Date date, SimpleDateFormat pattern) {
		// The caller's formatter is used as given, so its pattern and time zone decide the output.
		return pattern.format(date);
	}

	/**
	 * 处理时间为 天
	 * 
	 * @param day
	 * @return
	 */
	public static String getDay(String day) {
		SimpleDateFormat mSimpleDateFormatFull = new SimpleDateFormat(
				DATE_PATTERN_FULL);
		SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(
				DATE_PATTERN_MONTH_DAY);
		try {
			// Input must follow DATE_PATTERN_FULL; a parse failure is printed and gives an empty
			// string instead of an exception.
			return getDateStr(mSimpleDateFormatFull.parse(day), mSimpleDateFormat);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * 处理时间为 时分
	 * 
	 * @param day
	 * @return
	 */
	public static String getHour(String day) {
		SimpleDateFormat mSimpleDateFormatFull = new SimpleDateFormat(
				DATE_PATTERN_FULL);
		SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(
				DATE_PATTERN_HOUR_MINUTE);
		try {
			// Only hour and minute remain, so a string ending in 14:05:33 gives 14:05; a parse
			// failure gives an empty string.
			return getDateStr(mSimpleDateFormatFull.parse(day), mSimpleDateFormat);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 判断两个日期是否同天
	 * 
	 * @param one
	 * @param two，日期格式为DATE_PATTERN_FULL
	 * @return
	 */
	public static boolean isSameDay(String one, String two) {
		SimpleDateFormat fullFormat = new SimpleDateFormat(DATE_PATTERN_FULL);
		SimpleDateFormat dayFormat = new SimpleDateFormat(
				DATE_PATTERN_YEAR_MONTH_DAY);
		try {
			Date dateOne = fullFormat.parse(one);
			Date dateTwo = fullFormat.parse(two);
			// Comparing the yyyy-MM-dd text ignores the time, so 00:00:00 and 23:59:59 on one day
			// match; if either string fails to parse, the result is false.
			return dayFormat.format(dateOne).equals(dayFormat.format(dateTwo));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
