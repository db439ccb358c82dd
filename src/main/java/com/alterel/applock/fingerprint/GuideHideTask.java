/*
 * A single timed check that may dismiss the overlay of DeviceAdministratorGuideManager.
 */
package com.alterel.applock.fingerprint;

import com.alterel.applocklib.bridge.DebugLogBridge;

import java.util.TimerTask;

/**
 * Runs on the Timer thread. It calls the synchronized hide, so it is serialized with show.
 */
class GuideHideTask extends TimerTask {
    final DeviceAdministratorGuideManager manager;

    GuideHideTask(DeviceAdministratorGuideManager manager1) {
        manager = manager1;
    }

    @Override
    public void run() {
        boolean settingsFg = manager.isSettingsForeground();
        boolean timeUp = manager.isTimeUp();
        // Hides only a window that is showing, and only when Settings is not in front or more than
        // 12 s have passed. Example: at the 2.5 s check with Settings on top, timeUp is false, so
        // the window stays.
        if (manager.isShowing() && (!settingsFg || timeUp)) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("DeviceAdministratorGuideManager", "dissmiss checker, call hide(), Settings is foreground: " + settingsFg
                        + ", Time is up: " + timeUp);
            }
            manager.hide();
        }
    }
}
