/*
 * Static string helpers that turn "yyyy-MM-dd HH:mm:ss" text into epoch milliseconds and test
 * whether a string is non-empty.
 */
package com.meltevia.modulebase.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MyStringUtils {
    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Synchronized because the shared SimpleDateFormat is not thread-safe; text that fails to
     * parse returns 0.
     */
    public static synchronized long String2Long(String time) {
        try {
            return dateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean hasText(String str) {
        if (str == null || str.equals("")) {
            return false;
        }
        return true;
    }


}
