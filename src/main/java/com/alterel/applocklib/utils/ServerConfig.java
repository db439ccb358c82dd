package com.alterel.applocklib.utils;

/**
 * The one setting that points the report, crash-dump and account-query clients at their server:
 * the system property "applock.server" (scheme, host and port), this machine by default.
 */
public class ServerConfig {
    public static String getBaseUrl() {
        return System.getProperty("applock.server", "http://127.0.0.1:8765");
    }
}
