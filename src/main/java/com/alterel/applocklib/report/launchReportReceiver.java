/*
 * Schedules and runs a once-a-day launch report. schedule sets a repeating alarm with a 24-hour
 * period that broadcasts the REPORT_LAUNCH action. onReceive answers it by starting a thread that
 * runs LaunchReportTask. The stored applock_launch_report_time decides the first delay, and
 * getEnabledStatus derives the status code the report carries.
 */
package com.alterel.applocklib.report;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.base.ProviderQueryHelper;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.interfaces.ICommons;

public class launchReportReceiver extends BroadcastReceiver {
    /**
     * Static, so schedule installs the alarm at most once per process; nothing in this class
     * clears it.
     */
    public static PendingIntent pendingIntent = null;

    public launchReportReceiver() {
    }

    public void onReceive(Context context, Intent intent) {
        if(intent != null) {
            String action = intent.getAction();
            // The action match ignores case, and other intents are ignored.
            if("com.alterel.applocklib.intent.receiver.REPORT_LAUNCH".equalsIgnoreCase(action)) {
                startReport();
            }
        }

    }

    //注册每天一次的启动上报闹钟
    public static void schedule(Context context) {
        // lastReportTime is read here before it is overwritten below.
        if(null != context && pendingIntent == null) {
            long lastReportTime = AppLockPref.getIns().getLong("applock_launch_report_time", 0L);
            Intent intent = new Intent("com.alterel.applocklib.intent.receiver.REPORT_LAUNCH");
            pendingIntent = PendingIntent.getBroadcast(context, context.hashCode(), intent, 268435456);
            AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            // The first schedule ever fires at once. Later ones wait out the rest of the 24 hours
            // since the stored time, so a time stored 10 hours ago gives a first alarm 14 hours
            // from now.
            if(0L == lastReportTime) {
                alarmManager.setRepeating(1, System.currentTimeMillis(), 86400000L, pendingIntent);
            } else {
                alarmManager.setRepeating(1, System.currentTimeMillis() + getNextDelay(), 86400000L, pendingIntent);
            }

            // The stored time is when the alarm was scheduled, not when a report was sent.
            AppLockPref.getIns().putLong("applock_launch_report_time", System.currentTimeMillis());
        }

    }

    //获取上次上报时间的delay
    public static long getNextDelay() {
        long lastReportTime = AppLockPref.getIns().getLong("applock_launch_report_time", 0L);
        long delay;
        // Returns what remains of 24 hours since the stored time. With no stored time, or once 24
        // hours or more have passed, it returns the full 24 hours.
        if(lastReportTime > 0L && 86400000L - System.currentTimeMillis() + lastReportTime > 0L) {
            delay = 86400000L - System.currentTimeMillis() + lastReportTime;
        } else {
            delay = 86400000L;
        }

        return delay;
    }

    /**
     * The source the active reports carry: the host package that has the lock enabled, "" when
     * none.
     */
    public static String getLaunchSource() {
        String hostPkg = AppLockLib.getIns().getAppLockEnabledHostPkg(AppLockLib.getContext());
        return hostPkg == null ? "" : hostPkg;
    }

    //在新线程中执行启动上报
    public static void startReport() {
        // The report runs on its own thread, off the thread that calls onReceive.
        new Thread(new LaunchReportTask()).start();
    }

    /**
     * Status 0 means no host package with activation allowed, or an alliance that is not
     * activated. Status 4 means no host package with activation not allowed. Status 1 means this
     * app is the host, and 2 or 3 means another package hosts, 3 when activation is not allowed. A
     * missing commons object counts as allowed.
     */
    public static byte getEnabledStatus() {
        byte status = 0;
        //已开启applock的宿主pkg
        String hostPkg = AppLockLib.getIns().getAppLockEnabledHostPkg(AppLockLib.getContext());
        // A host name under three characters after trimming becomes "0", which then counts as a
        // non-empty foreign host. So "ab" yields 2 or 3 when the alliance is active.
        if(hostPkg != null && hostPkg.trim().length() < 3) {
            hostPkg = "0";
        }

        ICommons commons = AppLockLib.getIns().getCommons();
        boolean notAllowed = false;
        if(commons != null) {
            if(!commons.isAllowToActiveAppLock()) {
                notAllowed = true;
            }
        }

        if(TextUtils.isEmpty(hostPkg)) {
            status = notAllowed ? 4 : status;
        } else {
            if(AppLockLib.getIns().isAppLockSDKAllianceActivated(AppLockLib.getContext())) {
                if(hostPkg.equals(AppLockLib.getPackageName())) {
                    status = 1;
                } else {
                    ProviderQueryHelper.hasPriorityProvider(hostPkg);

                    status = (byte)(notAllowed ? 3 : 2);
                }
            }
        }

        return status;
    }
}
