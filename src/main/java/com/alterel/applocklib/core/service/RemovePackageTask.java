/*
 * Clears a removed package from the locked-app list. When app lock is activated, it splits the
 * stored comma-separated list into a set and removes the package. If it was listed, it sends an
 * unlock command for it, saves the remaining set and notifies listeners that the locked packages
 * changed.
 */
package com.alterel.applocklib.core.service;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.utils.AppUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class RemovePackageTask implements Runnable {

    final PackageRemovedReceiver owner;

    final String packageName;

    RemovePackageTask(PackageRemovedReceiver owner, String packageName) {
        this.owner = owner;
        this.packageName = packageName;
    }

    public void run() {
        if (AppLockPref.getIns().isActivated()) {
            Set<String> pkgSet = new HashSet<String>();
            // Building a HashSet drops duplicate entries, and the list saved later does not keep
            // the original order.
            pkgSet.addAll(Arrays.asList((AppLockPref.getIns().getApplockPackageList()).split(",")));
            // remove returns true only if the package was listed, so unlisted packages cause no
            // unlock, write or notification.
            if (pkgSet.remove(packageName)) {
                // Unlock the app
                AppLockServiceClient.unlockApps(packageName);

                AppLockPref.getIns().setApplockPackageList(new ArrayList<String>(pkgSet));
                AppUtils2.notifyLockedPackages();
            }
        }
    }
}
