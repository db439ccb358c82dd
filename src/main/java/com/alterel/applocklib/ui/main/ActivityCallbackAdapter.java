/*
 * Implements ActivityCallback by forwarding both calls to one AppLockActivity. Launches go through
 * its startActivityWithoutCheck, and finishHost finishes that activity.
 */
package com.alterel.applocklib.ui.main;

import android.content.Intent;

class ActivityCallbackAdapter implements ActivityCallback {
    
    final AppLockActivity activity;
    
    ActivityCallbackAdapter(AppLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void launchActivity(Intent intent) {
        activity.startActivityWithoutCheck(intent);
    }

    @Override
    public void finishHost() {
        activity.finish();
    }

}
