/*
 * Drives periodic ad fetching with two alarms that broadcast back to this receiver. start() sets a
 * daily repeating alarm that resets the stored ad display count and fetches an ad. It also sets a
 * one-shot alarm just after the next whole hour, plus a per-device delay, and registers itself for
 * both actions. Each hourly broadcast first re-arms the next one. It then fetches an ad only if
 * cloud config enables ads and regular requests, the hour is outside the sleep window, app lock is
 * on and ads should be shown.
 */
package com.alterel.applocklib.ad;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.AdCloudConfig;
import com.alterel.applocklib.utils.AppUtils2;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

public class AdRequestScheduler extends BroadcastReceiver {

    /**
     * Per-instance flag, set only at the end of start(), so repeat calls on the same object return
     * early without adding alarms or registering again.
     */
    private boolean started = false;

    public static HashSet<String> supportedActions = new HashSet(Arrays
        .asList(new String[] { "all" }));

    /**
     * Static state shared by every instance: the latest one-shot alarm intent, and the delay slot
     * and delay in ms. The delay is computed once and reused for each later hourly request; -1
     * means not yet computed.
     */
    private static PendingIntent schedulePendingIntent = null;
    private static boolean scheduleEnabled = true;
    private static int randomSlot = -1, randomDelayMs = -1;
    
    // 生效
    public void start() {
    	// Without a context no alarm can be set, so start() returns and started stays false,
    	// allowing a later retry.
    	Context context = AppLockLib.getContext();
    	if (context == null) {
    		if (DebugLogBridge.debugEnabled) {
    			DebugLogBridge.log("AdRequestScheduler", "failed to get context ");
    		}
    		return;
    	}
    	
    	if (started) {
    		if (DebugLogBridge.debugEnabled) {
    			DebugLogBridge.log("AdRequestScheduler", "scheduler has been started, no need to begin again ");
    		}
    		return;
    	}
    	
        // create a daily timer, reset ad display time once a day
        {
            // Repeats every day from today's 23:59:00. setInexactRepeating lets the system shift
            // delivery, so the reset runs around that time rather than exactly at it.
            AlarmManager amr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent alarmIntent = new Intent();
            alarmIntent.setAction("com.asus.launcher.applock.ad.reset_ad_display_times");
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 0);
            amr.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pi);
        }
        
        // schedule the first request after the next full hour
        scheduleNextRequest(context);
        
        try {
        	// Both the hourly action and the daily reset action are received here. A registration
        	// failure is only printed, and started is still set below.
        	IntentFilter intentFilter = new IntentFilter("com.asus.launcher.applock.ad.schedule");
        	intentFilter.addAction("com.asus.launcher.applock.ad.reset_ad_display_times");
        	context.registerReceiver(this, intentFilter);
        } catch (Throwable e) {
        	e.printStackTrace();
        }
        
        started = true;
        if (DebugLogBridge.debugEnabled) {
        	DebugLogBridge.log("AdRequestScheduler", "scheduler has been started ");
        }
    }

    /**
     * Works on epoch time, so it rounds up to a whole UTC hour. Example: 1,500,000 ms past the
     * hour gives current + 2,100,000. A time exactly on the hour gives a full hour later, never
     * the same instant.
     */
    static long nextHourMillis() {
        long current = Calendar.getInstance().getTimeInMillis();
        long millisecondsUsed = current % (60 * 60 * 1000);
        return 60 * 60 * 1000 - millisecondsUsed + current;
    }

    static void scheduleNextRequest(Context context) {
        if (context == null) {
            return;
        }
        long timestamp = nextHourMillis();
        // Example: 25 minutes past the hour, with a cached delay of 540,000 ms, sets the alarm for
        // 9 minutes past the next hour.
        timestamp += getRandomDelay();
        Intent intent = new Intent("com.asus.launcher.applock.ad.schedule");
        // FLAG_ONE_SHOT lets this intent be sent only once, so the hourly chain continues only
        // because onReceive calls this method again.
        schedulePendingIntent = PendingIntent.getBroadcast(context, 0, intent,
            PendingIntent.FLAG_ONE_SHOT);
        AlarmManager am = (AlarmManager) context
            .getSystemService(Context.ALARM_SERVICE);
        if (am != null) {
            try {
                // RTC, unlike RTC_WAKEUP, does not wake the device; the alarm is delivered when it
                // next wakes. If setting throws, the error is ignored and no next request is
                // scheduled.
                am.set(AlarmManager.RTC, timestamp, schedulePendingIntent);
            }
            catch (Throwable e) {
            }
        }
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AdRequestScheduler", "Schedule next ad request at "
                + new Date(timestamp));
        }
    }

    static boolean isEnabled() {
        return scheduleEnabled;
    }

    /**
     * Returns the first and last hour of the no-preload window, default 0 to 6. Reads up to two
     * comma-separated integers from config: "1,5" gives {1,5}, and any extra items are ignored.
     */
    private int[] getSleepPeriod() {
        int[] periods = new int[] { 0, 6 };
        String period = AdCloudConfig.getFbAdRegularRequestInterval();
        if (!TextUtils.isEmpty(period)) {
            String[] parts = period.split(",");
            if (parts != null && parts.length > 0) {
                int index = 0;
                for (String item : parts) {
                    if (index >= periods.length) {
                        break;
                    }
                    try {
                        // index++ runs before parseInt, so an unparseable item keeps that slot's
                        // default and the next item moves on: "x,8" gives {0,8}.
                        periods[index++] = Integer.parseInt(item);
                    }
                    catch (Exception e) {
                        // do nothing
                    }
                }
            }
        }
        return periods;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        // The daily reset clears the display count and fetches at once, with none of the checks in
        // the hourly branch.
        if ("com.asus.launcher.applock.ad.reset_ad_display_times".equals(intent.getAction())) {
            AppLockPref.getIns().setADDisplayTimes(0);
            NativeAdController.getInstance().fetchAd();
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AdRequestScheduler", "Ad display time reset to 0");
            }
        }
        else {
            // Re-arming comes before every check, so the hourly chain keeps running even when this
            // broadcast returns early below.
            scheduleNextRequest(context);

            if (!AdCloudConfig.isAdEnabled()) {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge
                        .log("AdRequestScheduler", "cloud config disabled the ad loading");
                }
                return;
            }

            if (AdCloudConfig.isFbAdRegularRequestEnabled()) {
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                int[] period = getSleepPeriod();
                // Both bounds are inclusive: with {0,6}, hours 0 through 6 are skipped. A window
                // whose start is above its end, such as {22,5}, matches no hour.
                if (period.length >= 2 && hour >= period[0] && hour <= period[1]) {
                    if (DebugLogBridge.debugEnabled) {
                        DebugLogBridge.log("AdRequestScheduler",
                            "it's during the sleeping period, avoid to preload ad " + period[0]
                                + " " + period[1]);
                    }
                    return;
                }

                if (intent == null) {
                    if (DebugLogBridge.debugEnabled) {
                        DebugLogBridge.log("AdRequestScheduler", "intent is null");
                    }
                    return;
                }
                String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    if (DebugLogBridge.debugEnabled) {
                        DebugLogBridge.log("AdRequestScheduler", "action is empty");
                    }
                    return;
                }
                if (!action.equalsIgnoreCase("com.asus.launcher.applock.ad.schedule")) {
                    if (DebugLogBridge.debugEnabled) {
                        DebugLogBridge.log("AdRequestScheduler",
                            "action is not com.asus.launcher.applock.ad.schedule");
                    }
                    return;
                }
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("AdRequestScheduler",
                        "begin to process action of " + action);
                }
                requestAd(false);
            }
        }
    }

    /**
     * Slots are 225 s wide (900 / 4). Slot 2 gives 450 s plus 225 s times Math.random(), capped at
     * 675 s and then converted to ms. For example, 0.4 gives 540 s, so 540,000 ms.
     */
    private static long getRandomDelay() {
        if (randomDelayMs > 0) {
            return randomDelayMs;
        }
        if (randomSlot < 0) {
            randomSlot = CommonsBridge
                .getUuidDigit(AppLockLib
                    .getContext());
        }
        // A negative slot, whether unset or returned negative, falls back to slot 0, the first 225
        // s.
        if (randomSlot < 0) {
            randomSlot = 0;
        }

        long range = ((15 * 60) / 4);
        long delayMin = range * (randomSlot);
        long delayMax = range * (randomSlot + 1);
        // Only a positive result is cached by the check above. A zero from slot 0 is recomputed on
        // the next call.
        randomDelayMs = (int) (delayMin + (range * Math.random()));
        if (randomDelayMs > delayMax) {
            randomDelayMs = (int) delayMax;
        }
        randomDelayMs = randomDelayMs * 1000;
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AdRequestScheduler", "random value: " + randomDelayMs);
        }
        return randomDelayMs;
    }

    /**
     * Final gate before fetching: the scheduler flag, the app-lock setting and
     * AppUtils2.shouldShowAd() must all pass. The force argument is not read here.
     */
    private static void requestAd(boolean force) {
        if (!isEnabled()) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AdRequestScheduler", "no need to request ad");
            }
            return;
        }

        if (!AppLockPref.getIns().isAppLockEnabled() || !AppUtils2.shouldShowAd()) {
            return;
        }

        NativeAdController controller = NativeAdController.getInstance();
        controller.fetchAd();
    }
}
