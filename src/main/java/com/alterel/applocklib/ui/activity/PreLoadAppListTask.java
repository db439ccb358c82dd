package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.ui.main.AppListBuilder;

import java.util.HashSet;

/**
 * Builds the main screen's app list once in the background, so the launcher query and the labels
 * it needs are already in PackageInfoLoader's caches when the main screen opens.
 */
class PreLoadAppListTask implements Runnable {
    final AppLockPasswordActivity activity;

    PreLoadAppListTask(AppLockPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppListBuilder.buildAppList(activity.getApplicationContext(), new HashSet<String>(), new HashSet<String>(), false);
    }
}
