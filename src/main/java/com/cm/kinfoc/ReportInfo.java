package com.cm.kinfoc;

import com.cm.kinfoc.base.ReportCallback;

/**
 * One report on its way to the server: the table, the row text and who to tell the result.
 */
public class ReportInfo {
    public final String tableName;
    public final String data;
    public final ReportCallback callback;

    public ReportInfo(String tableName, String data, ReportCallback callback) {
        this.tableName = tableName;
        this.data = data;
        this.callback = callback;
    }
}
