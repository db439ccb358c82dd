/*
 * Lock rule holding a target package and flags; matchesPackage decides whether the rule applies to
 * the package of the given context.
 */
package com.alterel.applocklib.utils;

import android.content.Context;

import com.alterel.applocklib.bridge.DebugLogBridge;

public class PackageLockRule {

    public String packageName = "";
    public boolean active = false;
    public boolean enabled = false;

    public PackageLockRule() {

    }

    public boolean matchesPackage(Context context) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("LockUtil", "packageName = " + packageName + " this context packageName = " + context.getPackageName());
        }
        // 未指定包名时只看 enabled
        if (packageName.trim().length() <= 0) {
            // Whitespace-only names count as unset because of the trim.
            return enabled;
        }

        // Otherwise the rule needs enabled plus an exact, case-sensitive name match; active plays
        // no part.
        return enabled && packageName.equals(context.getPackageName());
    }

}
