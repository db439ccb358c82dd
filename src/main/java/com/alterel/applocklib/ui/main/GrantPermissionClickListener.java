/*
 * Click handler for a grant button. When RuntimeStubs.isGranted() is false it runs the fallback
 * Runnable and logs; in every case it then dismisses the fragment's dialog.
 */
package com.alterel.applocklib.ui.main;

import android.view.View;

import com.cmcm.rtstub.RuntimeStubs;

class GrantPermissionClickListener implements View.OnClickListener {

    final AppLockFragment fragment;
    final Runnable r;
    
    GrantPermissionClickListener(AppLockFragment fragment, Runnable r) {
        this.fragment = fragment;
        this.r = r;
    }

    @Override
    public void onClick(View v) {
        if (!RuntimeStubs.isGranted()) {
             r.run();
            if(com.alterel.applocklib.bridge.DebugLogBridge.enableLog) com.alterel.applocklib.bridge.DebugLogBridge.log("AppLock.ui", " system applock grant not work or fail ");
        }
        fragment.dialog.dismiss();
    }
}
