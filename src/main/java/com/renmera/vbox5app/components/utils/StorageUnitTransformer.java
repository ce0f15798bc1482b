/*
 * Converts raw sizes between byte, kilobyte, megabyte and gigabyte units with a base of 1024,
 * rounding half up through BigDecimal. formatFileSize picks the largest unit the value reaches and
 * appends its suffix to what NumberUtil.changeDouble makes of the quotient.
 */
package com.renmera.vbox5app.components.utils;

import com.renmera.photographer.utils.NumberUtil;

import java.math.BigDecimal;

/**
 * <p>文件描述：存储单位转换器<p>
 */

public class StorageUnitTransformer {

    private static final long TrineNetUnit = 1024 * 1024 * 1024;// 第三次方 用于G
    private static final long DoubleNetUnit = 1024 * 1024;// 第二次方 用于M
    ////计算存储大小的基数
    private static final String netUnit = "1024";


    /**
     * kb转换为M
     */
    public static long kilobyteToM(long kb) {
        // The quotient is rounded to two decimals and then longValue drops the fraction, so 1536
        // kb gives 1.50 and then 1.
        return new BigDecimal(kb).divide(new BigDecimal(netUnit), 2, BigDecimal.ROUND_HALF_UP).longValue();
    }

    /**
     * kb转换为M
     */
    public static double kbToM(long kb) {
        return new BigDecimal(kb).divide(new BigDecimal(netUnit), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * byte转换为M
     */
    public static double byteToM(long byteValue) {
        // Rounded to one decimal, so 1572864 bytes gives 1.5.
        return new BigDecimal(byteValue)
                .divide(new BigDecimal(DoubleNetUnit), 1, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * kb转换为G
     */
    public static double kbToG(long kb) {
        return byteToM(kb);
    }


    /**
     * byte转换为G
     */
    public static long byteToG(long kb) {
        // Rounded half up to a whole number, so 1610612736 bytes, which is 1.5 times the unit,
        // gives 2.
        return new BigDecimal(kb)
                .divide(new BigDecimal(TrineNetUnit), 0, BigDecimal.ROUND_HALF_UP)
                .longValue();
    }

    /**
     * 转换文件大小
     */
    public static String formatFileSize(long fileS) {
        String fileSizeString = "";
        String wrongSize = "0";
        // Zero returns "0" with no unit; a negative size matches no branch and returns an empty
        // string.
        if (fileS == 0) {
            return wrongSize;
        }
        if (fileS >= 0 && fileS < 1024) {
            fileSizeString = fileS + "B";
        } else if (fileS >= 1024 && fileS < DoubleNetUnit) {
            fileSizeString = NumberUtil.changeDouble((double) fileS / 1024) + "KB";
        } else if (fileS >= DoubleNetUnit && fileS < TrineNetUnit) {
            fileSizeString = NumberUtil.changeDouble((double) fileS / DoubleNetUnit) + "M";
        } else if (fileS >= TrineNetUnit) {
            fileSizeString = NumberUtil.changeDouble((double) fileS / TrineNetUnit) + "G";
        }
        return fileSizeString;
    }
}
