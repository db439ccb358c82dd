/*
 * Sends lock screen usage reports. reportUvDaily sends an action 1 report at most once a day, with
 * the time recorded through UvDateCallback, and an action 2 report on every call. Each other
 * method sends a lock page report with its own fixed action code.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.report.ActiveReport;
import com.alterel.applocklib.report.LockPageReport;
import com.alterel.applocklib.report.launchReportReceiver;

public class UvReporter {
    public void reportUvDaily(String appName) {
        long now = System.currentTimeMillis();
        long lastMillis = AppLockPref.getIns().getLong("applock_screen_uv_date_millis", 0L);
        DebugLogBridge.log(UvReporter.class.getSimpleName(), "UV date millis: " + lastMillis);
        // At most one UV report per day
        if (Math.abs(now - lastMillis) >= 86400000L) {
            new ActiveReport().setSource(AppLockLib.getIns().getAppLockEnabledHostPkg(AppLockLib.getContext())).setAction((byte) 1).setAppName(appName).setSource(launchReportReceiver.getLaunchSource()).send(new UvDateCallback(this, now));
        }
        new ActiveReport().setAction((byte) 2).setSource(AppLockLib.getIns().getAppLockEnabledHostPkg(AppLockLib.getContext())).setSource(launchReportReceiver.getLaunchSource()).setAppName(appName).send();
    }

    public void reportMenuClick() {
        new LockPageReport().setAction((byte) 1).send();
    }

    /**
     * appName is not included; only the action code is sent.
     */
    public void reportDisableLock(String appName) {
        new LockPageReport().setAction((byte) 4).send();
    }

    public void reportForgetPatternClick() {
        new LockPageReport().setAction((byte) 5).send();
    }

    public void reportIntruderClick() {
        new LockPageReport().setAction((byte) 3).send();
    }

    public void reportLockSettingClick() {
        new LockPageReport().setAction((byte) 2).send();
    }
}
