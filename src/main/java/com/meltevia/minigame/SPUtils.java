/*
 * Keeps boolean flags in one private SharedPreferences file named by FILE_NAME; both methods open
 * the same file.
 */
package com.meltevia.minigame;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // apply updates the in-memory copy at once and writes to disk later, so a following
        // contains already sees the key.
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }
}
