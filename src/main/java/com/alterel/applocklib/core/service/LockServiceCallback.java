/*
 * Receives unlock events from the lock screen for a LockService. On an unlock it hands the package
 * name to the service's AppLocker through applyLockMode, and if the intruder selfie preference is
 * on it starts an IntruderPictureWaitThread for that app. Leaving the lock screen is ignored.
 */
package com.alterel.applocklib.core.service;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.ui.lockscreen.UnlockListener;
import com.alterel.intruder.core.IntruderPictureWaitThread;

class LockServiceCallback implements UnlockListener {
    final LockService service;

    LockServiceCallback(LockService service) {
        this.service = service;
    }

    @Override
    public void onLockScreenLeft() {
    }

    @Override
    public void onAppUnlocked(String appName) {
        service.appMonitor.applyLockMode(appName);

        if (AppLockPref.getIns().getIntruderSelfie()) {
            IntruderPictureWaitThread intruderPicThread =
                    new IntruderPictureWaitThread(appName);
            intruderPicThread.start();
        }
    }
}
