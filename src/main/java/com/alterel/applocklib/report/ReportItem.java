package com.alterel.applocklib.report;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLog;
import com.alterel.applocklib.bridge.ReportDispatcher;
import com.alterel.applocklib.bridge.ReportSampler;

/**
 * Base for events sent through ReportDispatcher; toString supplies the payload.
 */
public abstract class ReportItem {
    public ReportItem() {

    }

    public abstract String getEventName();

    public abstract String toString();

    public void report(int reportType) {
        // Uses '6' as the default sampling suffix.
        this.reportWithSuffix(reportType, '6');
    }

    public void reportWithSuffix(int reportType, char suffix) {
        // Type 2 is sampled by the given suffix. Type 3 needs an id ending '0' or '9', whatever
        // the suffix. Any other type is always sent.
        if(2 != reportType || isReportAllowed(suffix)) {
            if(3 != reportType || isReportAllowed('0') || isReportAllowed('9')) {
                try {
                    ReportDispatcher.report(this);
                } catch (Exception ex) {
                    if(DebugLog.enabled) {
                        DebugLog.log("AppLock.Report.Item", "Failed to report photo data to infoc.");
                    }

                    ex.printStackTrace();
                }
            }
        }

    }

    //判断当前enent是否允许上报
    public static boolean isReportAllowed(char suffix) {
        boolean allowed = false;
        String androidId = ReportSampler.getAndroidId(AppLockLib.getContext());
        // With debug logging on, or an id that is null or at most one char, every event is
        // allowed.
        allowed = DebugLog.enabled || androidId == null || androidId.length() <= 1 || suffix == androidId.charAt(androidId.length() - 1);
        return allowed;
    }
}
