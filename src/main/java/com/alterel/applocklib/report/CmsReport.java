/*
 * Reports a CMS event through ReportItem with the payload "source=S&action=A". Bytes print as
 * signed decimals, so source 2 and action 1 give "source=2&action=1".
 */
package com.alterel.applocklib.report;

public class CmsReport extends ReportItem {
    private byte action = 0;
    private byte source = 0;

    public CmsReport(byte source, byte action) {
        this.action = action;
        this.source = source;
    }

    public String getEventName() {
        return "applock_cms";
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("source=").append(source).append("&action=").append(action);
        return builder.toString();
    }
}
