/*
 * Formats money amounts as strings: it turns cents into yuan and strips trailing zeros and a bare
 * point. Other helpers test for a zero fractional part and join values into one string.
 */
package com.renmera.photographer.utils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoneyCalculateUtil {

    /**
     * @param cent
     * @return
     * @decription 将分为单位的转换为元 （除100）
     */
    public static String convertToYuan(String cent){
        StringBuffer sb = new StringBuffer();
        boolean negative = false;
        if(cent.startsWith("-")){
            negative = true;
            cent = cent.substring(1,cent.length());
        }
        String returnValue = "0";

        String patternStr = "^[1-9]\\d*$";

        Pattern p = Pattern.compile(patternStr);
        Matcher matcher = p.matcher(cent);
        // After any minus sign is removed, only positive integers without leading zeros pass, so
        // "0", "007" and "12.5" all give "0".
        if (!matcher.matches()) {
            return "0";
        }
        BigDecimal n = new BigDecimal(cent);
        // Dividing by 100 leaves at most two decimals, so setScale(2) needs no rounding mode.
        // "250" becomes 2.50 and then "2.5"; "-100" becomes 1.00 and then "-1".
        n = n.divide(new BigDecimal(100));
        n = n.setScale(2);//小数位数
        returnValue = n.toString();
        if(negative){
            returnValue = "-" + returnValue;
        }

        return subZeroAndDot(returnValue);

    }

    public static String convertToYuan(int cent){
        return convertToYuan(String.valueOf(cent));
    }

    // 去掉末尾的零 去掉小数点
    public static String subZeroAndDot(String s){

        // Only strings with a point after the first character are trimmed: "100" keeps its zeros,
        // "12.50" becomes "12.5", and "12.00" becomes "12." and then "12".
        if(s.indexOf(".")>0){
            //去掉多余的0
            s = s.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    public static String subZeroAndDot(double d){

        return subZeroAndDot(String.valueOf(d));
    }


    /**
     * 判断数据的小数点后是否都是0
     * @param str
     * @return boolean
     */
    public static boolean isIntValueOfFloat(String str){
        // matches() must cover the whole string: "5" and "5.0" pass, while "5.00", "-5" and "5.5"
        // fail.
        String patternStr = "^\\d+(\\.[0])?";
        Pattern p = Pattern.compile(patternStr);
        Matcher matcher = p.matcher(str);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    public static String moneyShowFormat(Object ...parmas){
        String result="";
        for (int i = 0; i < parmas.length; i++) {
            result +=String.valueOf(parmas[i]);
        }
        return result;
    }

}
