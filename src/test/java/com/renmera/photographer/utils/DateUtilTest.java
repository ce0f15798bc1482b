/*
 * Pins the string formats that DateUtil parses and prints, and the unit its difference methods
 * use. The first test parses one full timestamp and reads it back as a date, a time,
 * minute-precision text, a weekday and a month. The second test checks that both difference
 * methods answer in milliseconds, whatever their names say, and that isSameDay ignores the time of
 * day.
 */
package com.renmera.photographer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dates shown on screens and compared with what the server sends. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void formatsMatchTheServerStrings() {
        Date date = DateUtil.getStringDate("2019-03-05 08:07:06");
        // free days from the server are "yyyy-MM-dd"
        assertEquals("2019-03-05", DateUtil.getFormatDate(date));
        assertEquals("08:07", DateUtil.getTime(date));
        assertEquals("2019-03-05 08:07", DateUtil.getDateWithoutSecondsFormat(date));
        assertEquals("2019-03-05 08:07", DateUtil.getDateWithOutSeconds("2019-03-05 08:07:06"));
        // The seconds in the second string do not change the parsed value, so both strings give
        // equal Dates.
        assertEquals(DateUtil.getStandardDate("2019-03-05 08:07"), DateUtil.getStandardDate("2019-03-05 08:07:59"));
        // The weekday comes back as a short Chinese name.
        assertEquals("周二", DateUtil.getWeekOfDate(date));

        Calendar month = Calendar.getInstance();
        month.setTime(date);
        // getDateMonth takes a Calendar rather than a Date, hence the conversion above.
        assertEquals("2019-03", DateUtil.getDateMonth(month));
    }

    @Test
    public void differencesAreInMilliseconds() {
        Date start = DateUtil.getStandardDate("2019-03-05 23:30");
        Date end = DateUtil.getStandardDate("2019-03-06 23:31");
        // EditDateActivity refuses a range longer than 86400000
        assertEquals(86_460_000L, DateUtil.dateDiffSeconds(end, start));
        // The order of the arguments matters: swapping them negates the value, so the later date
        // goes first.
        assertEquals(-86_460_000L, DateUtil.dateDiffSeconds(start, end));
        // FillOrderActivity compares with one and two days in milliseconds
        assertEquals(2 * 86_400_000L, DateUtil.dateDiffHour("2019-03-05 10:00:00", "2019-03-07 10:00:00", "yyyy-MM-dd HH:mm:ss"));

        assertFalse(DateUtil.isSameDay(start, end));
        // Midnight of the same day still counts as the same day.
        assertTrue(DateUtil.isSameDay(start, DateUtil.getStandardDate("2019-03-05 00:00")));
    }
}
