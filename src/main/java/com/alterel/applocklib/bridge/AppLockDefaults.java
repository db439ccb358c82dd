/*
 * Holds two shared, reassignable string values: "unset" and "1".
 */
package com.alterel.applocklib.bridge;

public class AppLockDefaults {
    public static String defaultValue = String.valueOf("unset");
    public static String enabledValue = "1";
}
