/*
 * Static logging front that forwards to an optional IDebugLog. With none set, each logging call
 * does nothing.
 */
package com.alterel.applocklib.bridge;

import com.alterel.applocklib.interfaces.IDebugLog;

public class DebugLogBridge {
    /**
     * Both flags start false and are set together from the logger's isEnableLog by setLogger.
     */
    public static boolean debugEnabled = false;

    protected static IDebugLog logger;

    public static boolean enableLog = false;

    public static void setLogger(IDebugLog l) {

        logger = l;
        // Setting a null logger keeps the previous flag values.
        if (null != logger) {
            enableLog = logger.isEnableLog();
            debugEnabled = enableLog;
        }

    }

    public static void log(final String tag, final String msg) {
        if (logger != null) {
            logger.log(tag, msg);
        }
    }

    public static void logWithStackDepth(final String tag, final String msg, final int stackDepth) {
        if (logger != null) {
            logger.LogWithStackDepth(tag, msg, stackDepth);
        }
    }

    public static void writeFileLog(final String name, final String log) {
        if (logger != null) {
            logger.writeFileLog(name, log);
        }
    }
}
