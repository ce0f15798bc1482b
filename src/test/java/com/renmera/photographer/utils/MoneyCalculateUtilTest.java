/*
 * Checks the cents-to-yuan text conversion: the examples come out as a hundredth of the input,
 * with trailing zeros and a bare point dropped, and input other than a plain whole number of cents
 * gives "0".
 */
package com.renmera.photographer.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Prices come from the server in cents and are shown in yuan. */
@RunWith(RobolectricTestRunner.class)
public class MoneyCalculateUtilTest {

    @Test
    public void centsAreShownAsYuanWithoutTrailingZeros() {
        // 150 cents is 1.50 yuan, shown as 1.5; 200 becomes 2.00 and then 2.
        assertEquals("1.5", MoneyCalculateUtil.convertToYuan(150));
        assertEquals("2", MoneyCalculateUtil.convertToYuan("200"));
        assertEquals("-0.05", MoneyCalculateUtil.convertToYuan("-5"));
        assertEquals("100", MoneyCalculateUtil.subZeroAndDot("100"));
    }

    @Test
    public void amountsThatAreNotWholeCentsShowZero() {
        assertEquals("0", MoneyCalculateUtil.convertToYuan("1.5"));
        // Leading zeros are refused as well, so 007 shows 0 rather than 0.07.
        assertEquals("0", MoneyCalculateUtil.convertToYuan("007"));
    }
}
