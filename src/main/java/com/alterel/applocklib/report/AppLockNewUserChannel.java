/*
 * Integer channel codes 1 to 5 for new-user reporting, grouped as constants.
 */
package com.alterel.applocklib.report;

public final class AppLockNewUserChannel {
    public static final int CHANNEL_CM = 1;
    public static final int CHANNEL_CMS = 2;
    public static final int CHANNEL_INSTALLATION_MONITOR = 3;
    public static final int CHANNEL_APP_EXIT = 4;
    public static final int CHANNEL_LAUNCHER = 5;
}
