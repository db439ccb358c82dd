/*
 * Builds the oemapplock_notification row with a fixed version. Action, activity page and app name
 * are set through chaining setters, and the app name is stored unchanged, even when empty.
 */
package com.alterel.applocklib.report;

public class NotificationReport extends ReportBase {
    public NotificationReport() {
        super("oemapplock_notification");
        this.set("ver", (short)123);
    }

    public NotificationReport setAction(byte action) {
        this.set("action", action);
        return this;
    }

    public NotificationReport setActivityPage(byte activityPage) {
        this.set("activitypage", activityPage);
        return this;
    }

    public NotificationReport setAppName(String appName) {
        this.set("appname", appName);
        return this;
    }
}
