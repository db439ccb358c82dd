package com.alterel.applock.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alterel.applock.service.DefendService;
import com.alterel.applock.service.EcmoService;
import com.alterel.applock.ui.MainActivity;
import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.core.service.AppLockService;
import com.alterel.applocklib.ui.activity.AppLockRecommendedAppActivity;
import com.alterel.applocklib.ui.main.AppLockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/**
 * The app as its host starts it: the Application from the manifest, then the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The Application plugs the host into the library and its services come up. */
    @Test
    public void applicationSetsUpLibraryAndStartsServices() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CMAppLockApplication);
        assertTrue(AppLockLib.getIns().isInited());
        // The white list went through PrefAdapter, ConfigStore and the config provider.
        assertTrue(AppLockPref.getIns().getWhiteApps().contains("com.asus.kidslauncher"));

        Intent defend = shadowOf(app).getNextStartedService();
        assertEquals(DefendService.class.getName(), defend.getComponent().getClassName());
        Robolectric.buildService(DefendService.class, defend).create();
        Set<String> started = new HashSet<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(i.getComponent() != null ? i.getComponent().toString() : i.getAction());
        }
        assertTrue(started.contains(new ComponentName(app, AppLockService.class).toString()));
        assertTrue(started.contains(new ComponentName(app, EcmoService.class).toString()));
        // The vendor encryption service is bound from the main process.
        assertTrue(started.contains("com.bellefen.encryptmanager.service.MEncryptService"));
        EcmoService ecmo = Robolectric.buildService(EcmoService.class).create().get();
        assertNotNull(shadowOf(ecmo).getLastForegroundNotification());
    }

    /** The launcher opens the first-run screen while the lock is not active, with its layout. */
    @Test
    public void launcherOpensRecommendedScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLockRecommendedAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("newuser_channel", 0));
        Intent after = next.getParcelableExtra("extra_intent");
        assertEquals(AppLockActivity.class.getName(), after.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(AppLockRecommendedAppActivity.class, next).setup().get();
        assertNotNull(screen.findViewById(R.id.applock_app_list));
    }

    /** Once the lock is active on this host, the launcher opens the library's main screen. */
    @Test
    public void launcherOpensMainScreenWhenActive() {
        Application app = RuntimeEnvironment.getApplication();
        AppLockPref.getIns().setActivated(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.alterel.applocklib.ui.main.AppLockMainActivity", next.getComponent().getClassName());
    }
}
