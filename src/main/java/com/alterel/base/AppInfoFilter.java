package com.alterel.base;

import android.content.pm.ApplicationInfo;

public class AppInfoFilter {

    /**
     * An app the user installed: not part of the system image. Null is not one.
     */
    public static boolean isUserApp(ApplicationInfo info) {
        return info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
    }
}
