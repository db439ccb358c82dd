/*
 * Builds the oemapplock_mainpage row; appnum starts at 0 and can be set through setAppNum.
 */
package com.alterel.applocklib.report;

public class MainPageReport extends ReportBase {
    public MainPageReport() {
        super("oemapplock_mainpage");
        this.set("ver", (short)1);
        this.set("appnum", (short)0);
    }

    public MainPageReport setAction(byte action) {
        this.set("action", action);
        // Action 119 forces the app count back to 0, even if it was set before.
        if(action == 119) {
            this.set("appnum", (short)0);
        }

        return this;
    }

    public MainPageReport setAppNum(short appNum) {
        this.set("appnum", appNum);
        return this;
    }
}
