/*
 * Sends a ReportItem's event name and string form to the library's IInfoCReport, if one is set.
 */
package com.alterel.applocklib.bridge;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.interfaces.IInfoCReport;
import com.alterel.applocklib.report.ReportItem;

public class InfoCReportBridge {
    public static void report(final ReportItem rp) {
        final IInfoCReport infoCReporter = AppLockLib.getIns().getInfoCReporter();
        if (infoCReporter != null) {
            // Exceptions from building the log line or from reporting are swallowed here, so a
            // failed report does not reach the caller.
            try {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("InfoCUtils", "report, table:" + rp.getEventName() + ", data:" + rp.toString());
                }
                infoCReporter.reportToInfoC(rp.getEventName(), rp.toString());
            } catch (Exception e) {
            }
        }
    }
}
