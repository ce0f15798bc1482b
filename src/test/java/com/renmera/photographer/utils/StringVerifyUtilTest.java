package com.renmera.photographer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login and registration input checks. */
@RunWith(RobolectricTestRunner.class)
public class StringVerifyUtilTest {

    /**
     * Each rejected number below breaks one rule: it is too short, starts with 2, has 2 as its
     * second digit, or ends in a letter.
     */
    @Test
    public void mobileIsElevenDigitsStartingWithOne() {
        assertTrue(StringVerifyUtil.isMobile("13812345678"));
        assertFalse(StringVerifyUtil.isMobile("1381234567"));
        assertFalse(StringVerifyUtil.isMobile("23812345678"));
        // This number starts with 1 and still fails, so not every second digit is accepted.
        assertFalse(StringVerifyUtil.isMobile("12812345678"));
        assertFalse(StringVerifyUtil.isMobile("1381234567a"));
    }

    @Test
    public void passwordIsSixToSixteenLettersOrDigits() {
        assertTrue(StringVerifyUtil.checkPassword("abc123"));
        // Sixteen characters is the upper bound, and the seventeen characters two lines below
        // fail.
        assertTrue(StringVerifyUtil.checkPassword("ABCdef1234567890"));
        assertFalse(StringVerifyUtil.checkPassword("abc12"));
        assertFalse(StringVerifyUtil.checkPassword("ABCdef12345678901"));
        // A space inside makes the password fail even though its length is valid.
        assertFalse(StringVerifyUtil.checkPassword("abc 123"));
    }

    @Test
    public void phoneMiddleIsHidden() {
        // The fourth to seventh digits become four asterisks.
        assertEquals("138****5678", StringVerifyUtil.replacePhoneMiddle("13812345678"));
    }
}
