/*
 * Formats a second count as a clock string and as a Chinese hours-and-minutes label;
 * secToTimeWithChinese splits the output of secToTime.
 */
package com.renmera.vbox5app.components.utils;

public class TimeUtil {


    /**
     * Under an hour only two fields come back, e.g. 75 gives "01:15". 3725 gives hour 1, minute 2,
     * second 5, so "01:02:05". 360000 seconds or more caps at "99:59:59", and zero or less gives
     * "00:00:00".
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "00:00:00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":"
                        + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with a leading zero; negative values and values of 10 or more are written as
     * they are.
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }


    public static String secToTimeWithChinese(int time){
        StringBuilder mStringBuilder = new StringBuilder();
        String[] times = secToTime(time).split(":");
        if (times.length == 2) {
            // under an hour only minutes and seconds are returned
            times = new String[]{"00", times[0], times[1]};
        }
        // Only the hour and minute fields are appended, so seconds are dropped: 3725 gives
        // "01小时02分".
        for (int i=0;i<times.length;i++){
            if(i==0){
                mStringBuilder.append(times[0]);
                mStringBuilder.append("小时");
            }
            if(i==1){
                mStringBuilder.append(times[1]);
                mStringBuilder.append("分");
            }

        }
        return mStringBuilder.toString();
    }
}
