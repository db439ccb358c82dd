/*
 * Declares the lock service's lifecycle: init and clearResources bracket its use, the handle
 * methods receive commands and screen, user-present, package and battery events, and
 * onAppStateChanged reacts to app state changes.
 */
package com.alterel.applocklib.interfaces;

import android.content.Intent;

public interface IAppLockService {

    void init();

    void clearResources();

    void handleCommand(Intent intent);

    void handleUserPresent();

    void handleScreenOn();

    void handleScreenOff();

    void handlePackageUpdated();

    void handleLowBattery();

    void onAppStateChanged(final boolean isFromExternalMonitor);

    void onAppStateChanged(int monitorSelectMode, final boolean isFromExternalMonitor);
}
