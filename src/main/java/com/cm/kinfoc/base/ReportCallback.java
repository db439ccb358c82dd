package com.cm.kinfoc.base;

/**
 * Told the outcome of one sent report: 1 when the server took it, 0 otherwise.
 */
public abstract class ReportCallback {
    public abstract void onResult(int result);
}
