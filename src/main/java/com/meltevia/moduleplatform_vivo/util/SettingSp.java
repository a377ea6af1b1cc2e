/*
 * Gives ad settings read from the private SharedPreferences file named by FILE_NAME through one
 * shared instance, with the caller's default for any key not stored.
 */
package com.meltevia.moduleplatform_vivo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad settings, kept in SharedPreferences.
 */
public class SettingSp {
    public static final String FILE_NAME = "setting";
    private static SettingSp settingSp;
    private SharedPreferences sp;

    public static SettingSp getInstance(Context context) {
        if (settingSp == null) {
            settingSp = new SettingSp();
        }
        // The file is looked up again on every getInstance call, so the shared instance reads
        // through the context passed most recently.
        settingSp.sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return settingSp;
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
