/*
 * Reads app-level facts from the package manager: whether the build is debuggable, and text values
 * from the application's manifest meta-data.
 */
package com.meltevia.modulebase.Utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class WindowHelper {
    /**
     * The first activity the app opened.
     */
    public static Class<?> firstAct;

    public static boolean isApkInDebug(Context context) {
        // Masks the debuggable bit out of the application flags; any nonzero result means it is
        // set.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * A manifest meta-data value as text; "" when it is missing.
     */
    public static String getMetaDate(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A number declared in meta-data comes back as Integer or Float, and toString gives
            // its text; a missing bundle and a missing key both end as "".
            Object value = info.metaData == null ? null : info.metaData.get(name);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
