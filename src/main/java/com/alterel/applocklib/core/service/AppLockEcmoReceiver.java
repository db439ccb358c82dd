package com.alterel.applocklib.core.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Target of AppLockService's 30-minute keep-alive alarm: starts the service again, which
 * schedules the next alarm.
 */
public class AppLockEcmoReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            context.startService(new Intent(context, AppLockService.class));
        } catch (Exception e) {
        }
    }
}
