/*
 * Common base for the InfocReport tables. It stamps each row with its creation time in seconds and
 * sends only when the library allows analytics. It also offers ratio sampling and device-id
 * sampling to subclasses.
 */
package com.alterel.applocklib.report;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.CommonsBridge;

public class ReportBase extends com.cm.kinfoc.InfocReport {
    public ReportBase(String tableName) {
        super(tableName);
        set("uptime2", Long.toString(System.currentTimeMillis() / 1000L));
    }

    @Override
    public void send() {
        // Exceptions from the underlying send are swallowed so they do not reach the caller.
        if(AppLockLib.getIns().isAnalyticReportEnabled()) {
            try {
                super.send();
            } catch (Exception ex) {

            }
        }
    }

    public void reportIfEnabled(int ratio) {
        // Sends only inside the given sampling ratio. Because it calls this.send, any subclass's
        // own send filter still applies.
        if(CommonsBridge.isWithinRatio(ratio)) {
            try {
                this.send();
            } catch (Exception ex) {

            }
        }

    }

    // 根据设备id的最后一个字符抽样，没有可用的id时总是上报
    protected boolean checkSuffix(char ... suffixes) {
        boolean matched = true;
        String androidId = CommonsBridge.getAndroidId(AppLockLib.getContext());
        // With no suffixes given the result is false, even when there is no id. An id ending "3a6"
        // checked against '0' and '1' gives false.
        if(suffixes != null && suffixes.length != 0) {
            if(androidId != null && androidId.length() > 1) {
                char lastChar = androidId.charAt(androidId.length() - 1);

                for(char suffix : suffixes) {
                    if(suffix == lastChar) {
                        return matched;
                    }
                }

                matched = false;
            }
        } else {
            matched = false;
        }

        return matched;
    }
}
