/*
 * Formats a version code as four fields; for example, 10203045 becomes 1.2.0.3045.
 */
package com.alterel.applocklib.utils;

public class VersionUtils {
    public static String formatVersion(int vn) {
        return String.format("%s.%s.%s.%s", vn / (10000000), vn / (100000 ) % 100, vn / (10000) % 10, vn % (10000));
    }
}
