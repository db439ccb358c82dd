/*
 * Subscriber that AppLockLib registers on AppStateEventBus; it forwards app exit, install and
 * update events to checkAndSendPromoteNotification, logging each when debug logging is on.
 */
package com.alterel.applocklib.base;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.eventbus.AppStateEventBus;

public class AppStateListener implements AppStateEventBus.AppStateSubscriber {
    final AppLockLib lib;

    AppStateListener(AppLockLib lib) {
        this.lib = lib;
    }

    /**
     * The argument is cast without a check, so anything other than an AppStateMessageEvent throws
     * ClassCastException. Event types other than the three handled ones are ignored.
     */
    public void onEvent(Object obj) {
        AppStateEventBus.AppStateMessageEvent event = (AppStateEventBus.AppStateMessageEvent) obj;
        // 1: exit, 2: install, 3: update
        if (event.eventType == AppStateEventBus.AppStateMessageEvent.EVENTTYPE_APP_EXIT) {
            if (DebugLogBridge.enableLog) {
                DebugLogBridge.log("AppLockLib", event.appPackageName + " exit");
            }
            lib.checkAndSendPromoteNotification(event);
        } else if (event.eventType == AppStateEventBus.AppStateMessageEvent.EVENTTYPE_APP_INSTALLED
                || event.eventType == AppStateEventBus.AppStateMessageEvent.EVENTTYPE_APP_UPDATED) {
            if (DebugLogBridge.enableLog) {
                DebugLogBridge.log("AppLockLib", event.appPackageName + " installed or update");
            }
            lib.checkAndSendPromoteNotification(event);
        }
    }
}
