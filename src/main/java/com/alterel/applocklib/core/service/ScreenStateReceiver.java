/*
 * Reacts to screen and user-present broadcasts for AppLockService. Screen on and user present
 * resume monitoring and pass the event to the library's service. Screen off pauses monitoring and
 * passes the event on only while the service's initialized flag is false; UserPresenceListener
 * sets that flag during a phone call.
 */
package com.alterel.applocklib.core.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alterel.applocklib.base.AppLockLib;

class ScreenStateReceiver extends BroadcastReceiver {

    final AppLockService service;

    ScreenStateReceiver(AppLockService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Monitoring resumes before handleScreenOn runs, so the start command it sends finds the
        // poll loop already enabled.
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            service.resumeMonitor();
            // Also notify the screen-on event
            AppLockLib.getIns().getService().handleScreenOn();
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            // While a call is off-hook, initialized is true, so turning the screen off neither
            // pauses monitoring nor sends the pause command.
            if (!service.initialized.get()) {
                service.pauseMonitor();
                AppLockLib.getIns().getService().handleScreenOff();
            }
        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            service.resumeMonitor();
            AppLockLib.getIns().getService().handleUserPresent();
        }
    }
}
