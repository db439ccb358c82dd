/*
 * Links the host's system events to the lock logic. init creates a LockService and starts it with
 * a null Intent; after that, handleCommand forwards each Intent to it. The screen, battery and
 * presence handlers mostly turn events into AppLockServiceClient commands. App-state callbacks and
 * clearResources do nothing until init has run, because they check lockController for null.
 */
package com.alterel.applocklib.core.service;

import android.content.Intent;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.interfaces.IAppLockService;
import com.alterel.applocklib.utils.AppLockInitializer;
import com.alterel.applocklib.utils.AppTypeUtil;
import com.alterel.cloudconfig.CloudConfig;

/**
 * AppLock service implementation.
 */
public class AppLockServiceImpl implements IAppLockService {

    /**
     * Null until init runs; every method that uses it checks it for null first.
     */
    private LockService lockController;

    @Override
    public void init() {
        lockController = new LockService(AppLockLib.getContext());
        // A null Intent and zero flags and start id are passed, so LockService must accept a start
        // with no command.
        lockController.onStartCommand(null, 0, 0);
    }

    @Override
    public void handleCommand(final Intent intent) {
        if (lockController != null) {
            lockController.onStartCommand(intent, 0, 0);
        }
    }

    @Override
    public void handleScreenOn() {
        // Order on screen on: send the start command, refresh cloud config, restart the
        // initializer, then read the ad delay from the refreshed config.
        AppLockServiceClient.start();
        CloudConfig.refresh();

        AppLockInitializer.getInstance().start();

        int adDisplayHours = CloudConfig.getIntValue("ad_display", "ad_display_time", 48);
        // The default is 48 hours; a value of 0 or less leaves the stored delay unchanged rather
        // than overwriting it.
        if (adDisplayHours > 0) {
            AppLockPref.getIns().setADDebutDelayInHours(adDisplayHours);
        }
    }

    @Override
    public void handleScreenOff() {
        // The reverse of screen on: the initializer stops before the pause command is sent.
        AppLockInitializer.getInstance().stop();
        AppLockServiceClient.pause();
    }

    @Override
    public void handleLowBattery() {
        AppLockServiceClient.lowBattery();
    }

    @Override
    public void handleUserPresent()
    {
        AppLockServiceClient.start();
    }

    @Override
    public void handlePackageUpdated() {
        AppTypeUtil.refreshLauncherApps();
    }

    @Override
    public void onAppStateChanged(boolean newPkg) {
        // The newPkg argument is ignored; every call refreshes the top package the same way.
        if (lockController != null) {
            lockController.refreshTopPackage();
        }
    }

    @Override
    public void onAppStateChanged(final int uid, final boolean get) {
        if (lockController != null) {
            lockController.checkTopPackage(uid, get);
        }
    }

    @Override
    public void clearResources() {
        if (lockController != null) {
            lockController.stopMonitorThread();
        }
    }

}
