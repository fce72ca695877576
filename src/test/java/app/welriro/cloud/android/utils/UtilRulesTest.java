/*
 * Pins two utility rules with JUnit assertions: APKVersionCodeUtils.compareVersion must return 1,
 * -1 or 0, with missing trailing parts counting as zero ("1.2" equals "1.2.0").
 * ToolUtils.isMobileNo must accept only eleven digits that start with 1 followed by 3 to 9.
 */
package app.welriro.cloud.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilRulesTest {

    @Test
    public void newerVersionIsOneOlderMinusOneEqualZero() {
        assertEquals(1, APKVersionCodeUtils.compareVersion("1.0.1", "1.0.0"));
        // The expected 1 here means parts are compared as numbers: a plain string comparison would
        // put "1.10" below "1.9".
        assertEquals(1, APKVersionCodeUtils.compareVersion("1.10", "1.9"));
        assertEquals(-1, APKVersionCodeUtils.compareVersion("1.0", "1.0.1"));
        assertEquals(0, APKVersionCodeUtils.compareVersion("1.2", "1.2.0"));
    }

    @Test
    public void mobileNumberIsElevenDigitsStartingOneThreeToNine() {
        assertTrue(ToolUtils.isMobileNo("13800138000"));
        assertTrue(ToolUtils.isMobileNo("19912345678"));
        // Rejected because the second digit is 2, outside the 3 to 9 range.
        assertFalse(ToolUtils.isMobileNo("12800138000"));
        assertFalse(ToolUtils.isMobileNo("1380013800"));
        assertFalse(ToolUtils.isMobileNo("138001380001"));
        assertFalse(ToolUtils.isMobileNo("1380013800a"));
        assertFalse(ToolUtils.isMobileNo(""));
    }
}
