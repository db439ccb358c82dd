/*
 * Starts AppLockService through Robolectric's ServiceController and checks three things. It checks
 * what onCreate registers, how onStartCommand handles its extras, and how phone and package
 * broadcasts act on the service and the lock list. Registered receivers and alarms are read from
 * the shadow application and the alarm manager. Stop timing is driven by advancing the main
 * looper's clock, so the 10-second delay of a stop check can be bracketed exactly. The promotion
 * notification starts enabled, so a stop check ends the service only in the test that turns it off
 * first.
 */
package com.alterel.applocklib.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.alterel.applock.receiver.PhoneStateReceiver;
import com.alterel.applocklib.bridge.AppLockPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * AppLockService as the app starts it (the promotion notification is on by default).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockServiceTest {

    /** Receivers, the keep-alive alarm, and the phone state driving the service. */
    @Test
    public void registersReceiversAndAlarmAndFollowsPhoneState() {
        Application app = RuntimeEnvironment.getApplication();
        // create alone runs onCreate; no start command is needed for the registrations checked
        // below.
        Robolectric.buildService(AppLockService.class).create();

        Set<Class<?>> receivers = new HashSet<>();
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            receivers.add(w.getBroadcastReceiver().getClass());
        }
        assertTrue(receivers.contains(ScreenStateReceiver.class));
        assertTrue(receivers.contains(PackageRemovedReceiver.class));
        assertTrue(receivers.contains(PhoneStateReceiver.class));
        // The keep-alive alarm is recognised by its pending intent naming AppLockEcmoReceiver.
        assertTrue(hasEcmoAlarm(app));

        // Discards earlier starts, so the next one read is the command caused by the phone-state
        // broadcast.
        drainStartedServices(app);
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE")
                .putExtra("state", TelephonyManager.EXTRA_STATE_RINGING));
        shadowOf(Looper.getMainLooper()).idle();
        // A ringing phone makes the phone-state receiver send command 2 to the service.
        assertEquals(2, shadowOf(app).getNextStartedService().getIntExtra("applock_command", 0));
    }

    /** Commands: stop checks, immediate stop, locale change. */
    @Test
    public void commandDispatch() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<AppLockService> c = Robolectric.buildService(AppLockService.class).create();

        // The promotion notification keeps the service up past a stop check.
        c.withIntent(new Intent().putExtra("checkToStopSelf", true)).startCommand(0, 1);
        // Eleven seconds covers the 10 s stop-check delay; the service is still running afterwards
        // because the promotion notification is on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(shadowOf(c.get()).isStoppedBySelf());

        Locale before = Locale.getDefault();
        c.withIntent(new Intent().putExtra("language", "fr").putExtra("country", "FR")).startCommand(0, 2);
        // The language and country extras set the process default locale; it is restored so later
        // tests keep their own locale.
        assertEquals(new Locale("fr", "FR"), Locale.getDefault());
        Locale.setDefault(before);

        c.withIntent(new Intent().putExtra("stopImmediately", true)).startCommand(0, 3);
        assertTrue(shadowOf(c.get()).isStoppedBySelf());
        // An immediate stop also cancels the keep-alive alarm registered in onCreate.
        assertFalse(hasEcmoAlarm(app));
    }

    /** With nothing locked and the promotion off, a stop check ends the service after 10 s. */
    @Test
    public void stopCheckEndsIdleService() {
        ServiceController<AppLockService> c = Robolectric.buildService(AppLockService.class).create();
        // The promotion is switched off before the stop check is sent; with nothing locked, the
        // service then has nothing keeping it up.
        AppLockPref.getIns().enablePromoteAppLockNotification(false);
        c.withIntent(new Intent().putExtra("checkToStopSelf", true)).startCommand(0, 1);
        // The stop check has a 10 s delay, so the service is still running after 9 s and has
        // stopped itself after 11 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertFalse(shadowOf(c.get()).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shadowOf(c.get()).isStoppedBySelf());
    }

    /** An uninstalled app leaves the lock list; one removed for an update stays. */
    @Test
    public void removedPackageLeavesLockList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLockPref.getIns().setActivated(true);
        AppLockPref.getIns().setApplockPackageList(Arrays.asList("com.whatsapp", "com.skype.raider"));
        Robolectric.buildService(AppLockService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.skype.raider"))
                .putExtra(Intent.EXTRA_REPLACING, true));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.whatsapp")));
        // The removal is handled off the test thread, so the loop waits up to 50 rounds of 100 ms;
        // the list is read as one string, so contains here is a substring check.
        for (int i = 0; i < 50 && AppLockPref.getIns().getApplockPackageList().contains("whatsapp"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Only com.skype.raider is left, returned as a one-item string.
        assertEquals("com.skype.raider", AppLockPref.getIns().getApplockPackageList());
    }

    private static boolean hasEcmoAlarm(Application app) {
        for (ShadowAlarmManager.ScheduledAlarm a :
                shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // Alarms with no pending intent are skipped; for the rest, the saved intent's
            // component names the receiver that the alarm would fire.
            Intent i = a.operation == null ? null : shadowOf(a.operation).getSavedIntent();
            if (i != null && i.getComponent() != null
                    && AppLockEcmoReceiver.class.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static void drainStartedServices(Application app) {
        // Empty body: each call removes one recorded start, so the loop stops once the queue is
        // empty.
        while (shadowOf(app).getNextStartedService() != null) {
        }
    }
}
