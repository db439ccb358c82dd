/*
 * Helper that closes any Closeable while swallowing whatever the close throws, so cleanup code
 * need not catch.
 */
package com.alterel.applocklib.utils;

import java.io.Closeable;

public class IoUtils {

    /**
     * Closes quietly; null does nothing.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }
}
