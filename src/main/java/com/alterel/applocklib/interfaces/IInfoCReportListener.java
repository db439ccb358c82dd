package com.alterel.applocklib.interfaces;

/**
 * Passed with an asynchronous report (IInfoCReport.reportToInfoC); no report path calls it back.
 */
public interface IInfoCReportListener {
}
