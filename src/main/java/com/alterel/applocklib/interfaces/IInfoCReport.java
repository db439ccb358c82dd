/*
 * Sends a value to a named report table, either plainly or with an async flag and a listener.
 */
package com.alterel.applocklib.interfaces;

public interface IInfoCReport {

    public void reportToInfoC(String tableName, String value);

    public void reportToInfoC(String tableName, String value, boolean async, IInfoCReportListener listener);

}
