package com.renmera.photographer.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtil {

    /**
     * A null or zero divisor returns 0 instead of Infinity. The quotient is rounded half-up to 2
     * places, so 1/3 -> 0.33.
     */
    public static Double divisionDecimal(Double dividend, Double divisor) {
        if (divisor == null || divisor == 0) {
            return (double) 0;
        }
        double v = dividend / divisor;

        BigDecimal bigDecimal = new BigDecimal(Double.toString(v));
        //保留2位小数
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }
	/**
     * 提供精确的加法运算。
     *
     * @param v1
     *            被加数
     * @param v2
     *            加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Going through Double.toString takes 0.1 as written rather than its binary expansion, so
        // add(0.1, 0.2) returns 0.3.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }
    /**
     * 多个参数相加，提供精确的加法运算。
     *
     * @param params
     *            参数
     * @return 多个参数的和
     */
    public static double add(Object... params) {
        // Each argument goes through String.valueOf, so Numbers and numeric Strings both work.
        // Non-numeric text throws NumberFormatException, and no arguments gives 0.
        BigDecimal res = new BigDecimal("0");
        for (int i = 0; i < params.length; i++) {
            res = res.add(new BigDecimal(String.valueOf(params[i])));
        }
        return res.doubleValue();
    }

    /**
     * 多个参数相加，提供精确的加法运算。
     *
     * @param params
     *            参数
     * @return 多个参数的和
     */
    public static float getfloatValueByParamsadd(Object... params) {
        BigDecimal res = new BigDecimal("0");
        for (int i = 0; i < params.length; i++) {
            res = res.add(new BigDecimal(String.valueOf(params[i])));
        }
        return res.floatValue();
    }
    /**
     * 保留1位小数
     * @param param
     *            参数
     * @return 保留位数
     */
    public static double changeDouble(double param){
        // Rounds with DecimalFormat's default HALF_EVEN mode, not the HALF_UP used elsewhere in
        // this class. The trailing space in the pattern is trimmed by parseDouble.
        DecimalFormat df = new DecimalFormat("0.0 ", DecimalFormatSymbols.getInstance(Locale.US));
        String money = df.format(param);
        return Double.parseDouble(money);
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1
     *            被减数
     * @param v2
     *            减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
    /**
     * 提供精确的减法运算。
     *
     * @param v1
     *            被减数
     * @param v2
     *            减数
     * @return 两个参数的差
     */
    public static float getFloatValueBysub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).floatValue();
    }
    /**
     * 提供精确的减法运算。
     *
     * @param v1
     *            被减数
     * @param v2
     *            减数
     * @return 两个参数的差
     */
    public static double sub(BigDecimal v1, BigDecimal v2) {
        return v1.subtract(v2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1
     *            被乘数
     * @param v2
     *            乘数
     * @return 两个参数的积
     */

    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 多个参数相乘，提供精确的乘法运算。
     *
     * @param params
     *            参数
     * @return 多个参数相乘的积
     */
    public static double mul(Object... params) {
        // Starts from 1.0, so calling with no arguments returns 1.0.
        BigDecimal res = new BigDecimal("1.0");
        for (int i = 0; i < params.length; i++) {
            res = res.multiply(new BigDecimal(String.valueOf(params[i])));
        }
        return res.doubleValue();
    }
    
    
    /**
     * 多个参数相乘，提供精确的乘法运算。
     *
     * @param params
     *            参数
     * @return 多个参数相乘的积（向上取整）
     */
    public static double mulWithCeil(Object... params) {
    	// The exact product is rounded up only at the end: 2.5 * 3 = 7.5 -> 8.0.
    	BigDecimal res = new BigDecimal("1.0");
    	for (int i = 0; i < params.length; i++) {
    		res = res.multiply(new BigDecimal(String.valueOf(params[i])));
    	}
    	return ceil(res.doubleValue());
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
     *
     * @param v1
     *            被除数
     * @param v2
     *            除数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * Quotients from div(v1, v2) keep 10 decimal places, rounded half-up.
     */
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
     *
     * @param v1
     *            被除数
     * @param v2
     *            除数
     * @param scale
     *            表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        // A negative scale is rejected up front. A zero divisor makes BigDecimal.divide throw
        // ArithmeticException.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Half-up at the given scale: div(2, 3, 2) -> 0.67 and div(1, 3, 2) -> 0.33.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    /**
     * The strings are parsed directly and the quotient keeps 2 places half-up: ("10", "4") ->
     * 2.50.
     */
    public static BigDecimal div2Scale(String v1,String v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2,2,BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v
     *            需要四舍五入的数字
     * @param scale
     *            小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by 1 at the given scale applies the rounding. round(2.345, 2) -> 2.35, since
        // Double.toString gives "2.345".
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的向上取整运算。
     *
     * @param v
     *            需要取整的数字
     * @return 取整后的结果
     */
    public static double ceil(double v) {
    	return Math.ceil(v);
    }

    /**
     * 提供精确的向上取整运算。
     *
     * @param v
     *            需要取整的数字
     * @return 取整后的结果
     */
    public static long ceilForLong(double v) {
    	return (long) Math.ceil(v);
    }
    /**
     * 提供精确的向下取整运算。
     *
     * @param v
     *            需要取整的数字
     * @return 取整后的结果
     */
    public static double floor(double v) {
    	return Math.floor(v);
    }

	/**
	 * 是否为整数
	 */
	public static boolean isNumeric(String str) {
		// True when the value has no fractional part: "3.0" -> true, "3.5" -> false, "-2.5" ->
		// false. Non-numeric text throws NumberFormatException.
		boolean flag = true;
		BigDecimal bigDecimal = new BigDecimal(str);
		BigDecimal sub = bigDecimal.subtract(new BigDecimal(Math.floor(bigDecimal.doubleValue())));
		if (sub.doubleValue() == 0.0d) {
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}


}
