/*
 * Relays AppLocker events back into LockService. A package lock change shows a toast through the
 * main-thread handler, a component lock change launches the lock screen, pause and clear hide the
 * window with and without animation, and reset cancels the current toast under toastLock.
 */
package com.alterel.applocklib.core.service;

import android.content.ComponentName;

import com.alterel.applocklib.core.LockerListener;
import com.alterel.crashhandler.UploadTask;

class MonitorCallback implements LockerListener {
    final LockService service;

    MonitorCallback(LockService service) {
        this.service = service;
    }

    @Override
    public void onPackageLockChanged(final String packageName, final boolean visible) {
        service.handler.post(new ToastShowTask(this, packageName, visible));
    }

    @Override
    public void onComponentLockChanged(ComponentName component, boolean replace) {
        if (null != component) {
            // lastUploadTime starts at 0, so the first locked component starts an UploadTask;
            // after that, one starts only once 1800000 ms, which is 30 minutes, have passed.
            if ((System.currentTimeMillis() - service.lastUploadTime) >= 1800000) {
                service.lastUploadTime = System.currentTimeMillis();
                if(service.uploadTask==null) {
                    service.uploadTask = new UploadTask();
                    service.uploadTask.execute();
                    service.uploadTask = null;
                }
            }
            service.launchLockScreen(component, replace);
        }
    }

    @Override
    public void onLockerReset() {
        synchronized (service.toastLock) {
            if (service.currentToast != null) {
                service.currentToast.cancel();
                service.currentToast = null;
            }
        }
    }

    @Override
    public void onLockerPaused() {
        service.hideLockScreen(true);
    }

    @Override
    public void onLockerCleared() {
        service.hideLockScreen(false);
    }
}
