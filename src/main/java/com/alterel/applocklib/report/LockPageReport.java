/*
 * Builds the oemapplock_lockpage row with a fixed version; the action is set through the chaining
 * setter.
 */
package com.alterel.applocklib.report;

public class LockPageReport extends ReportBase {
    public LockPageReport() {
        super("oemapplock_lockpage");
        this.set("ver", (short)120);
    }

    public LockPageReport setAction(byte action) {
        this.set("action", action);
        return this;
    }
}
