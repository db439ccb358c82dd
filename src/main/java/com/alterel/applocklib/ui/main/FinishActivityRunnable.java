/*
 * Finishes whichever activity hosts the fragment at the moment it runs, not when it was built, so
 * it can be posted or kept as a callback.
 */
package com.alterel.applocklib.ui.main;

import android.app.Activity;

class FinishActivityRunnable implements Runnable {
    
    final AppLockFragment fragment;
    
    FinishActivityRunnable(AppLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        // When getActivity() returns null, nothing happens.
        if (activity != null) {
            activity.finish();
        }
    }
}
