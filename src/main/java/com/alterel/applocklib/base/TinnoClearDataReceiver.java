/*
 * Broadcast receiver that moves its work to a background thread and clears all stored app lock
 * data when one fixed package is removed.
 */
package com.alterel.applocklib.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alterel.applocklib.bridge.AppLockPref;

public class TinnoClearDataReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The handling runs on a named background thread through ClearDataRunnable rather than
        // inside onReceive.
        Thread thread = new Thread(new ClearDataRunnable(this, context, intent));
        thread.setName("TinnoClearDataReceiver:onReceive");
        thread.start();
    }

    /**
     * The package name is the intent's data URI with the package: prefix removed. A null data URI
     * or any other exception is printed, and nothing is cleared.
     */
    final void handlePackageRemoved(Context context, Intent intent) {
        try {
            String packagename = intent.getData().toString().replace("package:","");
            if (packagename.equals("com.bellefen.encryptmanager")) {
                AppLockPref.getIns().clearAppLockData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
