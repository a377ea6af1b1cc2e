/* Stand-in for the vivo ad SDK, not the real SDK: only what this project calls. */
package com.vivo.mobilead.util;

import android.util.Log;

/** The SDK's log, written to android.util.Log while enabled. */
public class VOpenLog {
    private static boolean enableLog;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void d(String tag, String msg) {
        if (enableLog) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enableLog) {
            Log.e(tag, msg);
        }
    }
}
