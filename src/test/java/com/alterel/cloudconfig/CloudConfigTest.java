/*
 * One Robolectric test covers the library's view of the host's cloud config and its fetch
 * scheduling. It first reads an ad setting through CloudConfigBridge, both unset and after a value
 * is placed on the DeepCloudConfigManager singleton. Next, a fetch request is queued on the main
 * looper, and the test checks that it adds exactly one update to DeepCloudConfigUpdater's count.
 * Last, startFetch and stopFetch must add and then remove an alarm carrying the fetch action.
 */
package com.alterel.cloudconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.ijinshan.cloudconfig.deepcloudconfig.DeepCloudConfigManager;
import com.ijinshan.cloudconfig.deepcloudconfig.DeepCloudConfigUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The host's cloud config as the library reads it, and its fetch. */
@RunWith(RobolectricTestRunner.class)
public class CloudConfigTest {

    @Test
    public void libraryReadsCloudValuesAndDefaultsAndFetchesOnRequest() {
        Application app = RuntimeEnvironment.getApplication();
        // With nothing set under "applock_ad"/"newsfeed_ad_ignore_days", the bridge returns 1.
        assertEquals(1, CloudConfigBridge.getNewsfeedAdIgnoreDays());
        DeepCloudConfigManager.getInstance().setValue("applock_ad", "newsfeed_ad_ignore_days", "3");
        try {
            assertEquals(3, CloudConfigBridge.getNewsfeedAdIgnoreDays());
        } finally {
            // Setting null clears the key again. The manager is shared across the JVM, so without
            // this a later read would still see 3.
            DeepCloudConfigManager.getInstance().setValue("applock_ad", "newsfeed_ad_ignore_days", null);
        }

        // The count is taken before the request so the check stays relative; earlier tests may
        // already have run updates.
        int updates = DeepCloudConfigUpdater.getInstance().getUpdateCount();
        CubeFetchReceiver.requestFetch(app);
        // The fetch only runs once the main looper's queued work is drained, so skipping this idle
        // leaves the count unchanged.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(updates + 1, DeepCloudConfigUpdater.getInstance().getUpdateCount());

        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        CubeFetchReceiver.startFetch(app);
        assertTrue(hasFetchAlarm(am));
        CubeFetchReceiver.stopFetch(app);
        assertFalse(hasFetchAlarm(am));
    }

    private static boolean hasFetchAlarm(AlarmManager am) {
        // Every alarm held by the shadow AlarmManager is checked by the action of its
        // PendingIntent's saved intent, so alarms set by other code never match.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) {
            if (CubeFetchReceiver.ACTION_FETCH.equals(shadowOf(a.operation).getSavedIntent().getAction())) {
                return true;
            }
        }
        return false;
    }
}
