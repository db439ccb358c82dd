/*
 * Describes one ad event as a ReportItem whose toString is the payload: a query-style string of
 * network, action, ad type, app name and number. report puts a sampling check in front of
 * ReportItem.report.
 */
package com.alterel.applocklib.report;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.utils.NetworkUtils;

public class AdReport extends ReportItem {
    private int network = 4;
    private int action = 0;
    private int adType = 1;
    private String appName = "";
    private int number = 0;

    public AdReport(int action, int adType, String appName, int number) {
        this.network = this.getNetworkType();
        this.action = action;
        this.adType = adType;
        this.appName = appName;
        this.number = number;
    }

    //获取当前网络类型
    private int getNetworkType() {
        int type = NetworkUtils.getNetworkType(AppLockLib.getContext());
        return type == 1?1:(type == 2?3:(type == 3?2:4));
    }

    public String getEventName() {
        return "applock_ad";
    }

    /**
     * Produces, for example, "network=1&action=2&adtype=1&appname=x&number=0". The app name is
     * appended as is, so a null name prints "null".
     */
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("network=").append(this.network).append("&action=").append(this.action).append("&adtype=").append(this.adType).append("&appname=").append(this.appName).append("&number=").append(this.number);
        return builder.toString();
    }

    public void report(int reportType) {
        // Outside the ratio-7 sample the report is dropped when debug logging is off. With logging
        // on, the drop is only logged and the report still goes out.
        if(!CommonsBridge.isWithinRatio(7)) {
            if(!DebugLogBridge.enableLog) {
                return;
            }

            DebugLogBridge.log(AdReport.class.getSimpleName(), "report is diabled by probability check");
        }

        super.report(reportType);
    }
}
