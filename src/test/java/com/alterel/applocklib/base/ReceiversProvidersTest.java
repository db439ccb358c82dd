/*
 * Sends system broadcasts to the library's receivers and queries its two content providers inside
 * Robolectric. Most broadcasts go through sendBroadcast; package broadcasts go straight to the
 * install receiver through deliver. The test reads the effects back from the recorded service
 * starts, the app-state event bus, the LocalPref shared preferences, the config store, or the stub
 * server that the rule runs. The library keeps one context for the whole run, so clearPrefs
 * empties the config store and LocalPref before every test. That way no result depends on the
 * order the tests run in.
 */
package com.alterel.applocklib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alterel.applock.config.ConfigStore;
import com.alterel.applock.provider.DubaConfigProvider;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.core.service.AppLockService;
import com.alterel.applocklib.eventbus.AppStateEventBus;
import com.alterel.applocklib.report.launchReportReceiver;
import com.alterel.stubserver.LocalServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The system's broadcasts to the library's receivers, and the two providers. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversProvidersTest {
    /**
     * Stub server that the report and upload requests go to; the referrer test waits on it for the
     * report row.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();

    /**
     * This can differ from the context the library kept, which is why the prefs are cleared
     * through AppLockLib.getContext().
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The library keeps the first Application of the test run; start each test from empty prefs. */
    @Before
    public void clearPrefs() {
        ConfigStore.getInstance().clear();
        // commit writes synchronously, so the prefs are empty before the test body runs and no
        // pending write can land in the middle of it.
        AppLockLib.getContext().getSharedPreferences("LocalPref", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** Subscriber on the app-state bus, as EventBus calls it. */
    public static class Events {
        /**
         * A blocking queue lets the test thread wait with a timeout for events that may be posted
         * from another thread.
         */
        final BlockingQueue<AppStateEventBus.AppStateMessageEvent> got = new LinkedBlockingQueue<>();

        /**
         * The bus finds this handler by its method name and its parameter type.
         */
        public void onEvent(AppStateEventBus.AppStateMessageEvent e) {
            got.add(e);
        }
    }

    @Test
    public void bootStartsTheLockService() {
        // The boot receiver is expected to start AppLockService while this promotion setting is
        // on.
        AppLockPref.getIns().enablePromoteAppLockNotification(true);
        // Discards starts recorded earlier, so the next start read is the one the boot broadcast
        // caused.
        while (shadowOf(app).getNextStartedService() != null) { }
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Runs the receiver work that the broadcast queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppLockService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void packageBroadcastsPostInstallUpdateAndRemoveEvents() throws Exception {
        AppLockPref.getIns().enablePromoteAppLockNotification(true);
        Events events = new Events();
        AppStateEventBus.getDefault().register(events);
        try {
            Uri pkg = Uri.parse("package:com.example.chat");
            deliver(new Intent(Intent.ACTION_PACKAGE_ADDED, pkg));
            // An add with EXTRA_REPLACING is an update and is expected to post type 3, after type
            // 2 for the first install.
            deliver(new Intent(Intent.ACTION_PACKAGE_ADDED, pkg).putExtra(Intent.EXTRA_REPLACING, true));
            // A removal during an update posts nothing; a real removal posts 4.
            deliver(new Intent(Intent.ACTION_PACKAGE_REMOVED, pkg).putExtra(Intent.EXTRA_REPLACING, true));
            deliver(new Intent(Intent.ACTION_PACKAGE_REMOVED, pkg));
            // The expected types, in order: 2 for the first add, 3 for the replacing add, 4 for
            // the real removal; the replacing removal adds none, so only three events are read.
            int[] expected = {2, 3, 4};
            for (int type : expected) {
                // A five-second timeout allows for delivery on another thread; a missing event
                // makes poll return null and the test fail.
                AppStateEventBus.AppStateMessageEvent e = events.got.poll(5, TimeUnit.SECONDS);
                assertEquals(type, e.eventType);
                assertEquals("com.example.chat", e.appPackageName);
            }
        } finally {
            // Unregistering in finally keeps this subscriber off the shared default bus for later
            // tests.
            AppStateEventBus.getDefault().unregister(events);
        }
    }

    /**
     * Robolectric keeps only the actions of a manifest receiver's filter, so a broadcast with
     * package data is handed to the install receiver the manifest registers for its action.
     */
    private void deliver(Intent intent) {
        // Only receivers of type AppLockInstallReceiver get the intent; any other receiver matched
        // for the action is skipped.
        for (BroadcastReceiver r : shadowOf(app).getReceiversForIntent(intent)) {
            if (r instanceof AppLockInstallReceiver) {
                r.onReceive(app, intent);
            }
        }
    }

    @Test
    public void referrerSetsTheChannelTheNextReportCarries() throws Exception {
        // The referrer is percent-encoded; decoded, it reads utm_source=2046&utm_term=banner7.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3D2046%26utm_term%3Dbanner7"));
        SharedPreferences prefs = AppLockLib.getContext().getSharedPreferences("LocalPref", Context.MODE_PRIVATE);
        // The channel is stored asynchronously, so the loop waits up to 100 rounds of 50 ms (about
        // 5 s), running the main looper in each round until banner7 appears.
        for (int i = 0; i < 100 && !"banner7".equals(prefs.getString("applock_oem_channel2_id", null)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("banner7", prefs.getString("applock_oem_channel2_id", null));
        // Clears the static pendingIntent the receiver keeps, so schedule sets a fresh alarm that
        // the test can read back.
        launchReportReceiver.pendingIntent = null;
        launchReportReceiver.schedule(app);
        // Sends the alarm's pending intent by hand instead of waiting for it to come due; the
        // report it triggers goes to the stub server.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        String row = LocalServerRule.read(server.await("kinfoc", "oemapplock_active-"));
        // utm_source 2046 appears both as channel_key and as channel_key2, which is the last field
        // of the row.
        assertTrue(row, row.contains("&channel_key=2046&") && row.endsWith("&channel_key2=2046"));
    }

    @Test
    public void activeProviderAnswersThroughGetType() {
        ContentResolver cr = app.getContentResolver();
        // This provider returns its values as the type string from getType, not through query, so
        // every read here is a getType call.
        String base = "content://" + app.getString(com.alterel.applocklib.R.string.applock_active_provider_authority) + "/";
        // "false" before activation, then "true" once AppLockPref is activated.
        assertEquals("false", cr.getType(Uri.parse(base + "active")));
        AppLockPref.getIns().setActivated(true);
        assertEquals("true", cr.getType(Uri.parse(base + "active")));
        assertEquals("0", cr.getType(Uri.parse(base + "recommend_timestamp")));
        // priority answers "30.0"; channel and an unknown path both answer an empty string.
        assertEquals("30.0", cr.getType(Uri.parse(base + "priority")));
        assertEquals("", cr.getType(Uri.parse(base + "channel")));
        assertEquals("", cr.getType(Uri.parse(base + "other")));
    }

    @Test
    public void libraryPrefsAreKeptByTheConfigProvider() {
        // A value put through AppLockPref becomes visible through the config provider's getType,
        // through ConfigStore and through query.
        AppLockPref.getIns().putLong("h4_probe", 42L);
        ContentResolver cr = app.getContentResolver();
        assertEquals("42", cr.getType(Uri.withAppendedPath(DubaConfigProvider.CONTENT_URI, "h4_probe")));
        assertEquals(42, ConfigStore.getInstance().getInt("h4_probe", 0));
        // The query returns one row, with the requested key's value as a string in column 0.
        try (Cursor c = cr.query(DubaConfigProvider.CONTENT_URI, new String[]{"h4_probe"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("42", c.getString(0));
        }
        ConfigStore.getInstance().clear();
        // With the store cleared, getLong falls back to its default of 7, so AppLockPref reads the
        // value from the store and not from a copy of its own.
        assertEquals(7L, AppLockPref.getIns().getLong("h4_probe", 7L));
    }
}
