/*
 * Handles the intents sent when a notification posted by NotificationHelper is tapped or
 * dismissed. IntentService runs onHandleIntent on a worker thread, one intent at a time. Each
 * intent is reported through NotificationReport, and a tap also launches app lock for the notified
 * package.
 */
package com.alterel.applocklib.notification;

import android.app.IntentService;
import android.content.Intent;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.report.NotificationReport;

import java.util.ArrayList;
import java.util.List;

public class NotificationEventServiceImpl extends IntentService {

    public NotificationEventServiceImpl() {
        super("NotificationEventServiceImpl");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // A missing channel defaults to 4, the channel used for any type other than INSTALLED,
            // and a missing package defaults to an empty string.
            int channelId = intent.getIntExtra("applock_channel_id", 4);
            String appPackage = "";
            if (intent.hasExtra("applock_package_name")) {
                appPackage = intent.getStringExtra("applock_package_name");
            }
            // Of the intents NotificationHelper builds, only the delete intent sets this extra, so
            // its absence means a tap.
            if (!intent.getBooleanExtra("applock_notification_removed", false)) {
                handleNotificationClick(channelId, appPackage);
            } else {
                handleNotificationRemoved(channelId, appPackage);
            }
        }
    }

    private void handleNotificationClick(int channelId, String packageName) {
        NotificationReport notificationReport = new NotificationReport();
        // Action 2 marks a click; the page byte is 2 for channel 4 and 1 otherwise, as in the
        // report sent on show.
        notificationReport.setAppName(packageName)
                .setActivityPage(channelId == 4 ? (byte) 2 : (byte) 1)
                .setAction((byte) 2).send();
        // launchAppLockWithRecommendApp takes a list, so the single package is wrapped in one.
        final List<String> appPkgList = new ArrayList<String>();
        appPkgList.add(packageName);
        AppLockLib.getIns().launchAppLockWithRecommendApp(getApplicationContext(), channelId, appPkgList);
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("NotificationEventServiceImpl", "On notification clicked");
        }
    }

    private void handleNotificationRemoved(int channelId, String packageName) {
        NotificationReport notificationReport = new NotificationReport();
        notificationReport.setAppName(packageName)
                .setActivityPage(channelId == 4 ? (byte) 2 : (byte) 1)
                .setAction((byte) 3).send();
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("NotificationEventServiceImpl", "On notification cancelled");
        }
    }
}
