/*
 * Supplies a wheel picker with one item per day, counting forward from the moment the adapter is
 * built. The constructor moves two calendars, both starting at the current date, to the minimum
 * and maximum year and stores the day distance between them as the item count. getItem turns an
 * index into the date that many days after the reference date, shown as yyyy-MM-dd plus a weekday
 * label. indexOf reverses this by parsing the date part of such a string and measuring its
 * distance from the reference date. Both directions rely on dateDiffDay.
 */
package com.bigkoo.pickerview.view;

import android.util.Log;

import com.bigkoo.pickerview.adapter.WheelAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class YearWheelAdapter implements WheelAdapter {
    public static final int DEFAULT_MAX_VALUE = 9;
    private static final int DEFAULT_MIN_VALUE = 0;

    /**
     * Reference moment for index 0, fixed when the adapter is created; both getDateByIndex and
     * indexOf measure from it.
     */
    private Date date = new Date();
    private final Calendar startYearCalendar = Calendar.getInstance();//开始时间
    private final Calendar endYearCalendar  = Calendar.getInstance();//结束时间
    private int totalCount;

    private SimpleDateFormat simpleDateFormat;

    public YearWheelAdapter(int minValue, int maxValue) {

        startYearCalendar.set(Calendar.YEAR, minValue);
        endYearCalendar.set(Calendar.YEAR,maxValue);
        // Only the year differs between the two calendars, so with years 2020 and 2022 this yields
        // 366 + 365 = 731 days.
        this.totalCount = dateDiffDay(startYearCalendar,endYearCalendar);

        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    public YearWheelAdapter() {
        this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    @Override
    public int getItemsCount() {
        return totalCount;
    }

    @Override
    public Object getItem(int index) {
        // Indexes outside 0 to totalCount - 1 yield an empty string rather than a date.
        if (index >= 0 && index < getItemsCount()) {
            return getDateByIndex(index);
        }
        return "";
    }

    @Override
    public int indexOf(Object o) {
        //"2014-01-27 周一"
        String selectTime = (String)o;
        // Only the text before the first space is parsed, so the weekday suffix is ignored; a
        // parse failure falls through to return 0.
        String[] fenge = selectTime.split(" ");


        try {
            Date end_date =simpleDateFormat.parse(fenge[0]);
            return dateDiffDay(end_date,date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }

    //将2个时间转化为间隔天数
    private int dateDiffDay(Calendar fromCalendar, Calendar toCalendar)
    {

        int fromCalendarDay = fromCalendar.get(Calendar.DAY_OF_YEAR);
        int toCalendarDay = toCalendar.get(Calendar.DAY_OF_YEAR);

        int fromCalendarYear = fromCalendar.get(Calendar.YEAR);
        int toCalendarYear = toCalendar.get(Calendar.YEAR);

        // Days are counted as whole year lengths plus the difference in day-of-year, so the time
        // of day never affects the result.
        if(fromCalendarYear != toCalendarYear)
        {
            if(fromCalendarYear < toCalendarYear)//例如5月 到 1月
            {
                int num = 0;

                for (int i = 0; i < (toCalendarYear - fromCalendarYear); i++) {
                    boolean leap = (fromCalendarYear % 4 == 0 && fromCalendarYear % 100 != 0 || fromCalendarYear % 400 == 0);
                    if (leap) {//闰年
                        num += 366;
                    }else{
                        num += 365;
                    }
                    fromCalendarYear++;
                }

                // From 2023 day 100 to 2024 day 50: the loop adds 365 for 2023, giving 365 + 50 -
                // 100 = 315.
                return num + toCalendarDay - fromCalendarDay;
            }
            else // from > to 例如1月 到   3月
            {
                int num = 0;

                for (int i = 0; i < (fromCalendarYear - toCalendarYear); i++) {
                    boolean leap = (toCalendarYear % 4 == 0 && toCalendarYear % 100 != 0 || toCalendarYear % 400 == 0);
                    if (leap) {//闰年
                        num += 366;
                    }else{
                        num += 365;
                    }
                    toCalendarYear++;
                }
                // Mirror of the branch above: the years from the later date back to the earlier
                // one are summed, and the absolute value keeps the result positive.
                return  Math.abs(toCalendarDay - (fromCalendarDay + num));
            }
        }
        else// 同年
        {
            return  Math.abs(toCalendarDay - fromCalendarDay);// to - from
        }
    }

    public String getDateByIndex(int dis) {

        // startYearCalendar is reused as a scratch calendar here; its minimum year is needed only
        // by the constructor, so overwriting it later leaves totalCount unchanged.
        startYearCalendar.clear();
        startYearCalendar.setTime(date);
        startYearCalendar.add(Calendar.DAY_OF_MONTH,dis);

        //"2014-01-27 周一"

        return formatDate(startYearCalendar,dis);
    }

    public String getDateByIndexNOWeek(int dis) {

        startYearCalendar.clear();
        startYearCalendar.setTime(date);
        startYearCalendar.add(Calendar.DAY_OF_MONTH,dis);
        return simpleDateFormat.format(startYearCalendar.getTime());
    }

    private String formatDate(Calendar calendar,int index) {
        Log.d("index",index+"--------");
        Date date1 = calendar.getTime();
        String date_string = simpleDateFormat.format(date1);
        date_string = date_string + " " +getWeekOfDate(date1);//周星期几

        return date_string;
    }

    // 返回星期几
    private String getWeekOfDate(Date dt) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // Calendar numbers Sunday as 1, so subtracting 1 maps Sunday to index 0 of weekDays.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    /**
     * Wraps both dates in fresh calendars so the adapter's own calendars are not disturbed.
     */
    public int dateDiffDay(Date from,Date to)
    {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(from);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(to);

        return dateDiffDay(fromCalendar,toCalendar);
    }

}
