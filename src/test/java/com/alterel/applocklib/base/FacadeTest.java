/*
 * Drives the library facade from AppLockLib.getIns() under Robolectric and checks what each call
 * changes. The test reads that back from the shared AppLockPref singleton, from the service start
 * intents the shadow application records, and from the latest toast. The lock test seeds the prefs
 * and discards earlier starts, so each intent it reads comes from the call just made. It then
 * locks, unlocks and deactivates in that order. The recommendation test installs a package and
 * flips the activated flag between calls to see each answer change.
 */
package com.alterel.applocklib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.interfaces.IAppLockLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The library facade as the host app and the library's screens call it, after the app started.
 */
@RunWith(RobolectricTestRunner.class)
public class FacadeTest {

    /** Lock and unlock an app: the prefs, the service command and the toast. */
    @Test
    public void lockAndUnlockApp() {
        Application app = RuntimeEnvironment.getApplication();
        IAppLockLib lib = AppLockLib.getIns();
        AppLockPref.getIns().setActivated(true);
        AppLockPref.getIns().setApplockPackageList(Arrays.asList("com.whatsapp"));
        // Earlier setup or tests may have recorded service starts; discarding them makes
        // getNextStartedService below return the start that lockApp sends.
        drainStartedServices(app);

        lib.lockApp("com.skype.raider");
        assertTrue(lib.isAppLocked("com.skype.raider"));
        // Locking a second app leaves the package already in the list locked.
        assertTrue(lib.isAppLocked("com.whatsapp"));
        Intent cmd = shadowOf(app).getNextStartedService();
        // lockApp sends command 3 with the single package in the "apps" extra; unlockApp below
        // sends command 4.
        assertEquals(3, cmd.getIntExtra("applock_command", 0));
        assertEquals("com.skype.raider", cmd.getStringExtra("apps"));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("is locked"));

        lib.unlockApp("com.skype.raider");
        assertFalse(lib.isAppLocked("com.skype.raider"));
        assertEquals(4, shadowOf(app).getNextStartedService().getIntExtra("applock_command", 0));

        lib.deactivateAppLock();
        assertFalse(lib.isAppLockActivatedOnCurrentHost());
        // com.whatsapp is still in the list, yet reports unlocked once the lock is deactivated, so
        // isAppLocked depends on the activated state as well as the list.
        assertFalse(lib.isAppLocked("com.whatsapp"));
    }

    /**
     * Recommendable: only known apps, never while a host has the lock, and an install prompt not
     * while the security app (new enough) is installed.
     */
    @Test
    public void recommendability() {
        Application app = RuntimeEnvironment.getApplication();
        IAppLockLib lib = AppLockLib.getIns();
        // With no security app installed, com.whatsapp is recommendable for argument 3, while
        // com.example.notes is not recommendable for argument 4.
        assertTrue(lib.isRecommendableForApp(app, "com.whatsapp", 3));
        assertFalse(lib.isRecommendableForApp(app, "com.example.notes", 4));

        PackageInfo security = new PackageInfo();
        security.packageName = "com.alterel.security";
        security.versionCode = 20420054;
        shadowOf(app.getPackageManager()).installPackage(security);
        // Once com.alterel.security is installed at this versionCode, the answers for com.whatsapp
        // swap: argument 3 becomes false and argument 4 becomes true.
        assertFalse(lib.isRecommendableForApp(app, "com.whatsapp", 3));
        assertTrue(lib.isRecommendableForApp(app, "com.whatsapp", 4));

        AppLockPref.getIns().setActivated(true);
        // After activation the same call that was true just above returns false, because a host
        // already holds the lock.
        assertFalse(lib.isRecommendableForApp(app, "com.whatsapp", 4));
    }

    private static void drainStartedServices(Application app) {
        // The empty body is enough: each call removes one recorded start, so the loop ends when
        // none are left.
        while (shadowOf(app).getNextStartedService() != null) {
        }
    }
}
