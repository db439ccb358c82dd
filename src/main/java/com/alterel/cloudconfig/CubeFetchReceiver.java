/*
 * The alarm and the on-demand request both deliver a broadcast with ACTION_FETCH to this receiver,
 * whose onReceive runs the SDK updater. getFetchIntent builds a matching PendingIntent each time
 * (request code 0, same action and component), which is what lets stopFetch cancel the alarm
 * startFetch set. enable turns the component on before setting the alarm, and disable cancels the
 * alarm before turning the component off.
 */
package com.alterel.cloudconfig;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ijinshan.cloudconfig.deepcloudconfig.DeepCloudConfigUpdater;

/**
 * Fetches the cloud config on a repeating alarm while the lock runs. startFetch sets the alarm,
 * stopFetch cancels it, requestFetch asks for one fetch now; enable and disable switch the
 * receiver itself on or off along with the alarm.
 */
public class CubeFetchReceiver extends BroadcastReceiver {

    public static final String ACTION_FETCH = "com.alterel.cloudconfig.action.CUBE_FETCH";
    private static final long FETCH_INTERVAL = AlarmManager.INTERVAL_HALF_DAY;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null intents and other actions are ignored, so only a fetch broadcast triggers an
        // update.
        if (intent != null && ACTION_FETCH.equals(intent.getAction())) {
            DeepCloudConfigUpdater.getInstance().update();
        }
    }

    private static PendingIntent getFetchIntent(Context context) {
        Intent intent = new Intent(context, CubeFetchReceiver.class);
        intent.setAction(ACTION_FETCH);
        // FLAG_UPDATE_CURRENT reuses the one matching PendingIntent instead of adding another;
        // FLAG_IMMUTABLE keeps its intent from being altered by whoever fires it.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void startFetch(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake the device, so a fetch due while asleep waits for the next wake; the
        // first one comes one interval (half a day) from now, not at once, and inexact timing lets
        // the system batch it.
        alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + FETCH_INTERVAL,
                FETCH_INTERVAL, getFetchIntent(context));
    }

    public static void stopFetch(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getFetchIntent(context));
    }

    public static void requestFetch(Context context) {
        Intent intent = new Intent(context, CubeFetchReceiver.class);
        intent.setAction(ACTION_FETCH);
        // Explicit component intent, so one fetch reaches this receiver at once without touching
        // the alarm.
        context.sendBroadcast(intent);
    }

    public static void enable(Context context) {
        setReceiverEnabled(context, true);
        startFetch(context);
    }

    public static void disable(Context context) {
        stopFetch(context);
        setReceiverEnabled(context, false);
    }

    private static void setReceiverEnabled(Context context, boolean enabled) {
        // DONT_KILL_APP keeps the running process alive while the component's enabled state
        // changes.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, CubeFetchReceiver.class),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
