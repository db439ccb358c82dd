/*
 * Drives the promotion notification through the app-state event bus and the notification's own
 * intents under Robolectric. installEventNotifies posts an install event and waits on a Done
 * listener. A rise of exactly one in the stored send count counts as a sent notification, so the
 * send limits are tested by moving the stored timestamp and count back. The second test shows the
 * notification directly, inflates its custom view, replays its content and delete intents into the
 * event service, and polls the local server's folder for the dismiss report.
 */
package com.alterel.applocklib.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alterel.applock.config.ConfigStore;
import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.eventbus.AppStateEventBus;
import com.alterel.applocklib.ui.activity.AppLockRecommendedAppActivity;
import com.alterel.stubserver.LocalServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The promotion notification: shown on app events within its send limits, a tap, a dismiss. */
@RunWith(RobolectricTestRunner.class)
public class PromoteNotificationTest {
    /**
     * Local server for the test; report rows it receives appear as files in the kinfoc subfolder
     * of its folder, which awaitRow polls.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Subscribes after the library's listener, so it hears an event once the library is done. */
    public static class Done {
        /**
         * Count of one, so the first event delivered to this subscriber releases the waiting test.
         */
        final CountDownLatch latch = new CountDownLatch(1);

        public void onEvent(Object event) {
            latch.countDown();
        }
    }

    @Before
    public void clearPrefs() {
        // Dropping the static helper makes getInstance build a new one for this test, and clearing
        // the config store keeps values from an earlier test from changing the limits.
        NotificationHelper.sInstance = null;
        ConfigStore.getInstance().clear();
    }

    @Test
    public void installEventsNotifyWithinTheSendLimits() throws Exception {
        AppLockPref pref = AppLockPref.getIns();
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        long day = 24 * 3600 * 1000L;
        assertTrue(installEventNotifies());
        assertFalse(installEventNotifies());
        // Moving the last send two days and one minute into the past lets the next event through
        // while the count is still low.
        pref.setPromoteNotificationTimestamp(System.currentTimeMillis() - 2 * day - 60000);
        assertTrue(installEventNotifies());
        // After six, more than 2 days is not enough: it takes 7.
        pref.setPromoteNotificationCount(6);
        pref.setPromoteNotificationTimestamp(System.currentTimeMillis() - 6 * day);
        assertFalse(installEventNotifies());
        pref.setPromoteNotificationTimestamp(System.currentTimeMillis() - 7 * day);
        assertTrue(installEventNotifies());
        NotificationManager nm = (NotificationManager) AppLockLib.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Three events notified, yet the manager holds one notification, so each send takes the
        // place of the one before.
        assertEquals(1, shadowOf(nm).size());
    }

    private boolean installEventNotifies() throws Exception {
        // The stored send count is read before the event; a rise of exactly one afterwards is the
        // sign that the event produced a notification.
        int before = AppLockPref.getIns().getPromoteNotificationCount();
        Done done = new Done();
        AppStateEventBus.getDefault().register(done);
        AppStateEventBus.getInstance().postAppEvent("com.whatsapp", AppStateEventBus.AppStateMessageEvent.EVENTTYPE_APP_INSTALLED);
        // Waits at most five seconds; a listener that never hears the event fails the test here
        // instead of making the method return false.
        assertTrue(done.latch.await(5, TimeUnit.SECONDS));
        // Unregistering keeps this call's listener from lingering on the bus into later calls.
        AppStateEventBus.getDefault().unregister(done);
        return AppLockPref.getIns().getPromoteNotificationCount() == before + 1;
    }

    @Test
    public void tapOpensTheLockUiAndDismissIsReported() throws Exception {
        // Shows the notification directly for a package marked as installed, without going through
        // the event bus.
        NotificationHelper.getInstance(app).setPackageName("com.whatsapp").markInstalled().show();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(R.layout.applock_intl_apprank_custom_notification, n.contentView.getLayoutId());
        // Inflating the remote views with the application context gives real views whose text can
        // be read.
        View content = n.contentView.apply(app, null);
        assertTrue(((TextView) content.findViewById(R.id.title)).getText().toString().contains("unknown"));
        assertEquals("Lock now", ((TextView) content.findViewById(R.id.btnRight)).getText().toString());

        NotificationEventServiceImpl service = Robolectric.buildService(NotificationEventServiceImpl.class).create().get();
        // Feeds the intent saved in the content PendingIntent straight to the service, which is
        // what a tap on the notification would deliver.
        service.onHandleIntent(shadowOf(n.contentIntent).getSavedIntent());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLockRecommendedAppActivity.class.getName(), opened.getComponent().getClassName());

        // The delete intent is the one sent when the notification is swiped away; the service
        // answers it with a report row carrying action=3.
        service.onHandleIntent(shadowOf(n.deleteIntent).getSavedIntent());
        assertTrue("no dismiss report", awaitRow("oemapplock_notification-", "action=3"));
    }

    private boolean awaitRow(String prefix, String text) throws Exception {
        // Polls up to 100 times with 50 ms pauses, about five seconds; a folder that does not
        // exist yet lists as null and is treated as empty.
        for (int i = 0; i < 100; i++) {
            File[] files = new File(server.folder, "kinfoc").listFiles();
            for (File f : files == null ? new File[0] : files) {
                if (f.getName().startsWith(prefix) && LocalServerRule.read(f).contains(text)) {
                    return true;
                }
            }
            Thread.sleep(50);
        }
        return false;
    }
}
