package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.utils.AppTypeUtil;

/**
 * Loads the known (recommended and sensitive) app list off the UI thread.
 */
class LoadRecommendedRunnable implements Runnable {
    final AppLockRecommendedAppActivity activity;

    LoadRecommendedRunnable(AppLockRecommendedAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppTypeUtil.loadKnownApps();
    }
}
