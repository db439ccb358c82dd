/*
 * Sends the daily launch row: an action-3 ActiveReport carrying the enabled host package as source
 * and the computed enabled status.
 */
package com.alterel.applocklib.report;

import com.alterel.applocklib.base.AppLockLib;

final class LaunchReportTask implements Runnable {
    LaunchReportTask() {
    }

    public void run() {
        (new ActiveReport()).setAction((byte)3).setSource(AppLockLib.getIns().getAppLockEnabledHostPkg(AppLockLib.getContext())).setIsEnabled(launchReportReceiver.getEnabledStatus()).send();
    }
}
