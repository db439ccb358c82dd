package com.alterel.applocklib.core.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Registered by AppLockService for ACTION_PACKAGE_REMOVED: an uninstalled package leaves the lock
 * list (RemovePackageTask). A removal that is part of an update keeps it.
 */
class PackageRemovedReceiver extends BroadcastReceiver {

    final AppLockService service;

    PackageRemovedReceiver(AppLockService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        new Thread(new RemovePackageTask(this, data.getSchemeSpecificPart())).start();
    }
}
