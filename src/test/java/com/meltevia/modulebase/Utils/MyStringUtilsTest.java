/*
 * Pins MyStringUtils: String2Long reads date-time text with a space between date and time as local
 * time in the default zone and gives 0 when the text does not match that form; hasText is false
 * only for null and "".
 */
package com.meltevia.modulebase.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.Test;

public class MyStringUtilsTest {

    private static long epochMillis(String isoTime) {
        // The expected value is computed with java.time in the same system zone, so the tests hold
        // whatever zone the machine runs in.
        return LocalDateTime.parse(isoTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void datesParseInTheDefaultZone() {
        assertEquals(epochMillis("2025-08-18T19:00:00"), MyStringUtils.String2Long("2025-08-18 19:00:00"));
        assertEquals(epochMillis("1999-12-31T23:59:59"), MyStringUtils.String2Long("1999-12-31 23:59:59"));
    }

    @Test
    public void unparsableDateGivesZero() {
        assertEquals(0, MyStringUtils.String2Long("18/08/2025"));
    }

    @Test
    public void onlyNullAndEmptyHaveNoText() {
        assertFalse(MyStringUtils.hasText(null));
        assertFalse(MyStringUtils.hasText(""));
        assertTrue(MyStringUtils.hasText(" "));
    }
}
