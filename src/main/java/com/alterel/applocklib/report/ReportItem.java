/*
 * Sends a ReportItem to InfoCReportBridge, gated by report type. Type 2 requires the device id to
 * end in the given suffix, type 3 requires it to end in '0' or '9', and any other type always goes
 * out. Debug logging, or a missing or one-character id, lets every type through.
 */
package com.alterel.applocklib.report;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.InfoCReportBridge;

/**
 * Base for events sent through InfoCReportBridge; toString supplies the payload.
 */
public abstract class ReportItem {
    public ReportItem() {

    }

    public abstract String getEventName();

    public abstract String toString();

    public void report(int reportType) {
        this.reportWithSuffix(reportType, '6');
    }

    public void reportWithSuffix(int reportType, char suffix) {
        // For example, an id ending in '9' passes type 3 but fails type 2, since report always
        // passes '6'.
        if(2 != reportType || isReportAllowed(suffix)) {
            if(3 != reportType || isReportAllowed('0') || isReportAllowed('9')) {
                try {
                    // Bridge errors are logged and printed, not passed to the caller.
                    InfoCReportBridge.report(this);
                } catch (Exception ex) {
                    if(DebugLogBridge.enableLog) {
                        DebugLogBridge.log("AppLock.Report.Item", "Failed to report photo data to infoc.");
                    }

                    ex.printStackTrace();
                }
            }
        }

    }

    //判断当前enent是否允许上报
    public static boolean isReportAllowed(char suffix) {
        boolean allowed = false;
        String androidId = CommonsBridge.getAndroidId(AppLockLib.getContext());
        allowed = DebugLogBridge.enableLog || androidId == null || androidId.length() <= 1 || suffix == androidId.charAt(androidId.length() - 1);
        return allowed;
    }
}
