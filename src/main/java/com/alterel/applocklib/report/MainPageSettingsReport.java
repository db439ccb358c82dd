/*
 * Builds the oemapplock_mainpage_settings row with a fixed version. The activity page and action
 * are set through chaining setters, and ReportBase sends the row.
 */
package com.alterel.applocklib.report;

public class MainPageSettingsReport extends ReportBase {
    public MainPageSettingsReport() {
        super("oemapplock_mainpage_settings");
        this.set("ver", (short)118);
    }

    public MainPageSettingsReport setActivityPage(byte activityPage) {
        this.set("activitypage", activityPage);
        return this;
    }

    public MainPageSettingsReport setAction(byte action) {
        this.set("action", action);
        return this;
    }
}
