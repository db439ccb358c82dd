/*
 * Tests AdvertisingIdManager's fetch twice. With no com.android.vending installed, the id must
 * stay empty. Then the store package is installed and binding to the gms AdvertisingIdService
 * component is pointed at IdService. After that, the fetch must return its id and a set limit
 * flag. IdService answers transaction code 1 with the id string and any other code with 1. The
 * waitFor helper drives the main looper until an id appears or its time runs out.
 */
package com.alterel.gaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The advertising id from the Play services id service (a stand-in binder plays it here). */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTest {

    /** Plays com.google.android.gms's advertising-id service: 1 gives the id, 2 the limit flag. */
    static class IdService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws a SecurityException if the caller did not write this
            // descriptor first, so a wrong token fails the call.
            data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // The reply opens with the no-exception marker that a caller's readException expects
            // before the value.
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d");
            } else {
                // Any code other than 1 answers 1, which reads as true for the limit flag.
                reply.writeInt(1);
            }
            return true;
        }
    }

    @Test
    public void fetchReturnsTheServiceIdAndNothingWithoutPlayServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdvertisingIdManager manager = AdvertisingIdManager.getInstance();
        manager.fetchAdvertisingId();
        // Only 300 ms, because the id is expected to stay empty and the loop then runs to its
        // limit.
        waitFor(manager, 300);
        assertEquals("", manager.getAdvertisingId());

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        // Binding to this component now connects to IdService, so the second fetch talks to it.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.google.android.gms", "AdvertisingIdService"), new IdService());
        manager.fetchAdvertisingId();
        waitFor(manager, 5000);
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", manager.getAdvertisingId());
        assertTrue(manager.isLimitAdTracking());
    }

    private static void waitFor(AdvertisingIdManager manager, long millis) throws InterruptedException {
        // Each round drains the main looper, then sleeps 20 ms, and stops early once the id is
        // non-empty; 5000 ms allows at most 250 rounds.
        for (long t = 0; t < millis && manager.getAdvertisingId().isEmpty(); t += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
