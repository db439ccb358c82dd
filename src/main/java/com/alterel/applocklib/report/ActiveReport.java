/*
 * Builds and sends the oemapplock_active analytics row. The constructor fills every column with a
 * default, and the chaining setters overwrite those defaults. setAction decides which extra fields
 * are filled and whether send samples the row.
 */
package com.alterel.applocklib.report;

import android.text.TextUtils;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.utils.AppUtils2;

public class ActiveReport extends ReportBase {
    private boolean reported = false;

    public ActiveReport() {
        super("oemapplock_active");
        this.set("source", "");
        this.set("ver", (short)122);
        this.set("skey", false);
        this.set("adswitch", (byte)0);
        this.set("isenabled", (byte)0);
        this.set("owner", "0");
        this.set("owner_ver", (byte)0);
        this.set("appname", "0");
    }

    /**
     * Action 1 refreshes the common fields and records whether a specific package is installed and
     * the user's ad switch. Action 2 records the ad switch and turns on sampling in send. Action
     * 3, used by the daily launch report, only refreshes the common fields. Any other value sets
     * just the action.
     */
    public ActiveReport setAction(byte action) {
        this.set("action", action);
        if(action == 1) {
            boolean skeyInstalled = false;
            this.fillCommonFields();
            if(AppUtils2.isPackageInstalled("com.cmcm.skey")) {
                skeyInstalled = true;
            }

            this.set("skey", skeyInstalled);
            this.set("adswitch", AppLockPref.getIns().isADEnabledByUser()?(byte)1:(byte)0);
        } else if(action == 2) {
            this.reported = true;
            this.set("adswitch", AppLockPref.getIns().isADEnabledByUser()?(byte)1:(byte)0);
        } else if(action == 3) {
            this.fillCommonFields();
        }

        return this;
    }

    //设置applock的appname
    public ActiveReport setAppName(String appName) {
        if(TextUtils.isEmpty(appName)) {
            this.set("appname", "0");
        } else {
            this.set("appname", appName);
        }

        return this;
    }

    //设置applock的source
    public ActiveReport setSource(String source) {
        this.set("source", source);
        return this;
    }

    public ActiveReport setIsEnabled(byte isEnabled) {
        this.set("isenabled", isEnabled);
        return this;
    }

    /**
     * A null or empty owner becomes "0", matching the constructor default.
     */
    public ActiveReport setOwner(String owner) {
        if(TextUtils.isEmpty(owner)) {
            owner = "0";
        }

        this.set("owner", owner);
        return this;
    }

    public ActiveReport setOwnerVer(byte ownerVer) {
        this.set("owner_ver", ownerVer);
        return this;
    }

    @Override
    public void send() {
        // After action 2, a device sends only if its id ends in '6' or it has no usable id. Rows
        // built with any other action send unsampled.
        if(this.reported) {
            if(this.checkSuffix('6')) {
                super.send();
            }
        } else {
            super.send();
        }

    }
}
