/*
 * Builds one report row by naming its table to ReportBase and setting each column from a
 * constructor argument.
 */
package com.alterel.applocklib.report;

/**
 * Row for oemapplock_newsfeed_page: how one feed page was used and left.
 */
public class NewsfeedPageReport extends ReportBase {
    public NewsfeedPageReport(int leaveReason, long stayTime, long firstTouchTime, int adStatus,
            int pageIndexType, int scrollCount, int pageShowCount, int adShowCount, int userType) {
        super("oemapplock_newsfeed_page");
        // leave_reason, ad_status, page_index and user_type are cast to byte, so codes outside
        // -128 to 127 wrap, e.g. 200 is stored as -56.
        this.set("leave_reason", (byte) leaveReason);
        this.set("stay_time", stayTime);
        this.set("first_touch_time", firstTouchTime);
        this.set("ad_status", (byte) adStatus);
        this.set("page_index", (byte) pageIndexType);
        this.set("scroll_count", scrollCount);
        this.set("page_show_count", pageShowCount);
        this.set("ad_show_count", adShowCount);
        this.set("user_type", (byte) userType);
    }
}
