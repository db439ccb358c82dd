/*
 * Sends one activity report per reportLauncherUV call. The call encodes where the app lock is
 * enabled and whether activation is permitted into two byte codes, using state read from the host
 * and its commons.
 */
package com.alterel.applocklib.base;

import android.text.TextUtils;

import com.alterel.applocklib.interfaces.IAnalyticCenter;
import com.alterel.applocklib.interfaces.ICommons;
import com.alterel.applocklib.report.ActiveReport;

class AnalyticCenterImpl implements IAnalyticCenter {
    final AppLockLibBase host;

    AnalyticCenterImpl(AppLockLibBase host) {
        super();
        this.host = host;
    }

    @Override
    public void reportLauncherUV() {
        int cache = 2;
        int isEnabled = 0;

        ICommons commons = this.host.getCommons();
        // A missing commons object counts as permission to activate.
        boolean allowToActive = commons == null || commons.isAllowToActiveAppLock();

        String activeHost = this.host.getAppLockEnabledHost();

        // A trimmed host shorter than three characters, such as " ab ", is treated as no host at
        // all.
        if(activeHost != null && activeHost.trim().length() < 3) {
            activeHost = "";
        }

        // The isEnabled codes are: 0 for no host and allowed, 4 for no host and not allowed, 1 for
        // this package, 2 for another package, and 3 for another package when not allowed.
        if(TextUtils.isEmpty(activeHost)) {
            if(!allowToActive) {
                isEnabled = 4;
            }
        } else {
            if(activeHost.equals(AppLockLib.getPackageName())) {
                isEnabled = 1;
            } else {
                if(ProviderQueryHelper.hasPriorityProvider(activeHost)) {
                    // ownerVer drops from 2 to 1 only for another host package that has a priority
                    // provider.
                    cache = 1;
                }
                isEnabled = 2;

                if(!allowToActive) {
                    isEnabled++;
                }
            }
        }

        ActiveReport report = new ActiveReport();
        // The source is read from the host again without the short-host blanking, so it can differ
        // from the owner.
        report.setAction((byte) 3).setSource(this.host.getAppLockEnabledHost()).setAppName("com.asus.launcher").setIsEnabled((byte) isEnabled).setOwnerVer((byte) cache).setOwner(activeHost).send();
    }
}
