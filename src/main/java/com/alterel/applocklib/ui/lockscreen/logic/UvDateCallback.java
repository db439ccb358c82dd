/*
 * Saves the report time as the last UV date only when the result is 1. Any other result leaves the
 * stored date unchanged, so reportUvDaily sends the daily report again on its next call.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.bridge.AppLockPref;
import com.cm.kinfoc.base.ReportCallback;

class UvDateCallback extends ReportCallback {
    final UvReporter owner;
    final long timestampMillis;

    UvDateCallback(UvReporter reporter, long millis) {
        owner = reporter;
        timestampMillis = millis;
    }

    @Override
    public void onResult(int result) {
        if (result == 1) {
            AppLockPref.getIns().putLong("applock_screen_uv_date_millis", timestampMillis);
        }
    }
}
