package com.renmera.vbox5app.components.utils;

import java.math.BigDecimal;

public class VboxMathUtil {
    /**
     * 提供（相对）精确的加法运算
     *
     * @param v1  被加数
     * @param v2  加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // new BigDecimal(double) keeps the exact binary value of the double. Unlike sub, this
        // result is not rounded.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算
     *
     * @param v1  被减数
     * @param v2  减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Of add, sub and mul, only sub rounds its result, to two decimals.
        return round(b1.subtract(b2).doubleValue(),2);
    }

    /**
     * 提供（相对）精确的乘法运算
     *
     * @param v1  被乘数
     * @param v2  乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }


    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // A zero divisor throws ArithmeticException. NaN or infinite arguments make the BigDecimal
        // constructor throw NumberFormatException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理
     *
     * @param v
     *            需要四舍五入的数字
     * @param scale
     *            小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        // Half-up rounding applies to the decimal string form of the value. So round(2.675, 2)
        // gives 2.68.
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal(1);
        // 任何一个数字除以1都是原数字
        // ROUND_HALF_UP是BigDecimal的一个常量，
        // 表示进行四舍五入的操作
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
