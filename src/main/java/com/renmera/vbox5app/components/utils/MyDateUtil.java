/*
 * Static date helpers built on SimpleDateFormat and Calendar, using the device's default time zone
 * and locale. Most string methods parse input with the full "yyyy-MM-dd HH:mm:ss" pattern and
 * reformat it. On a parse failure they print the error and return an empty string, false, or null.
 * Each call creates its own formatter, so no formatter instance is shared between threads.
 * getTimeSegment combines isSameDay with the reformatting methods to render a time range.
 */
package com.renmera.vbox5app.components.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

@SuppressLint("SimpleDateFormat")
public class MyDateUtil {
	/**
	 * The pattern fields are public and not final, and methods read them at call time, so
	 * reassigning one changes every later result.
	 */
	public static String DATE_PATTERN_YEAR_MONTH_DAY = "yyyy-MM-dd";
	public static String DATE_PATTERN_YEAR_MONTH_DAY_ = "yyyy.MM.dd";
	public static String DATE_PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";
	public static String DATE_PATTERN_FULL_ = "yyyy.MM.dd HH:mm:ss";
	public static String DATE_PATTERN_HOUR_MINUTE = "HH:mm";
	public static String DATE_PATTERN_YEAR_MONTH_DAY_HOUR_MINUTE = "yyyy-MM-dd HH:mm";
	public static String DATE_PATTERN_YEAR_MONTH_DAY_HOUR_MINUTE_ = "yyyy.MM.dd HH:mm";
	public static String DATE_PATTERN_MONTH_DAY = "MM/dd";

	public static String chineseMonth(Date date) {
    // "MMMM" gives the full month name in the default locale, so the wording follows the device
    // language.
    SimpleDateFormat sdf = new SimpleDateFormat("MMMM");
    return sdf.format(date);
  }

	public static String chineseDayWithMonth(Date date) {
    SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_MONTH_DAY);
    return sdf.format(date);
  }

	public static String dayOfMonth(Date date) {
    SimpleDateFormat sdf = new SimpleDateFormat("dd");
    return sdf.format(date);
  }

	/**
	 * Keeps the calendar day and moves to its last millisecond, 23:59:59.999, in the default time
	 * zone.
	 */
	public static Date getEndTimeOfDate(Date date) {
		Calendar calendar = Calendar.getInstance();

		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		calendar.set(Calendar.MILLISECOND, 999);

		return calendar.getTime();
	}

	public static Date getStartTimeOfDate(Date date) {
		Calendar calendar = Calendar.getInstance();

		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		return calendar.getTime();
	}

	/**
	 * Returns null when the text does not match the full pattern; getStartHourOfDate(String)
	 * relies on that null to return null itself.
	 */
	public static Date convertStr2Date(String dateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_FULL);
		Date date = null;
		try {
			date = sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public static String getStartHourOfDate(Date date) {
		if (date == null)
			return null;

		Calendar calendar = Calendar.getInstance();

		calendar.setTime(date);
		// Truncates to the hour, for example 14:35:20.123 becomes 14:00:00, then formats it with
		// the full pattern.
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		return getDateStr(calendar.getTime());
	}

	public static String getStartHourOfDate(String dateStr) {
		return getStartHourOfDate(convertStr2Date(dateStr));
	}

	public static String getDateStr(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_FULL);
		return sdf.format(date);
	}

	public static String getDateStr(Date date, SimpleDateFormat sdf) {
		return sdf.format(date);
	}

	public static String getDay(String dateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_FULL);
		try {
			Date date = sdf.parse(dateStr);
			// Reformats a full timestamp as "MM/dd"; unparseable input yields "".
			return getDateStr(date, new SimpleDateFormat(DATE_PATTERN_MONTH_DAY));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getYearMonthDay(String dateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_FULL);
		try {
			Date date = sdf.parse(dateStr);
			return getDateStr(date, new SimpleDateFormat(DATE_PATTERN_YEAR_MONTH_DAY_));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getYearMonthDayHourMinute(String dateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_FULL);
		try {
			Date date = sdf.parse(dateStr);
			return getDateStr(date, new SimpleDateFormat(DATE_PATTERN_YEAR_MONTH_DAY_HOUR_MINUTE_));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getHour(String dateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_FULL);
		try {
			Date date = sdf.parse(dateStr);
			return getDateStr(date, new SimpleDateFormat(DATE_PATTERN_HOUR_MINUTE));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * Both strings are parsed with the full pattern and compared on their "yyyy-MM-dd" form, so
	 * the time of day is ignored; any parse failure returns false.
	 */
	public static boolean isSameDay(String dateStr1, String dateStr2) {
		SimpleDateFormat sdf1 = new SimpleDateFormat(DATE_PATTERN_FULL);
		SimpleDateFormat sdf2 = new SimpleDateFormat(DATE_PATTERN_YEAR_MONTH_DAY);
		try {
			Date date1 = sdf1.parse(dateStr1);
			Date date2 = sdf1.parse(dateStr2);
			String ymd1 = sdf2.format(date1);
			String ymd2 = sdf2.format(date2);
			return ymd1.equals(ymd2);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static String getTimeSegment(String dateStr1, String dateStr2) {
		StringBuffer sb = new StringBuffer();
		// Same day gives "yyyy.MM.dd HH:mm - HH:mm", for example a start at 09:00 and an end at
		// 11:30 end in "09:00 - 11:30". Otherwise both ends carry a full date. An unparseable
		// input falls into the second branch with an empty piece.
		if (isSameDay(dateStr1, dateStr2)) {
			sb.append(getYearMonthDay(dateStr1)).append(" ");
			sb.append(getHour(dateStr1)).append(" - ");
			sb.append(getHour(dateStr2));

		} else {
			sb.append(getYearMonthDayHourMinute(dateStr1)).append(" - ");
			sb.append(getYearMonthDayHourMinute(dateStr2));
		}

		return sb.toString();
	}

	public static String getNextHourDate(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Calendar is lenient by default, so at hour 23 setting 24 rolls over to 00 on the next
		// day.
		calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1);

		SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_FULL);

		return sdf.format(calendar.getTime());
	}

	public static Set<String> sortDate(Set<String> mSet){
		// Reverses natural String order; for strings in one fixed-width pattern such as the full
		// pattern, this puts the newest first. Duplicates collapse, and a new set is returned
		// without changing the input.
		TreeSet<String> treeSet = new TreeSet<String>(new Comparator<String>() {
			@Override
			public int compare(String lhs, String rhs) {
				return rhs.compareTo(lhs);
			}
		});
		treeSet.addAll(mSet);
		return treeSet;
	}
}
