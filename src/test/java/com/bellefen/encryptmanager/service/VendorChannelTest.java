/*
 * Stores a channel id in the LocalPref preferences, installs the vendor package and routes the
 * binding of its EncryptService to an in-test VendorEncryptService. It then hands a passcode,
 * question index and answer to EncryptManager.saveSecret and checks AppLockPref and verifyKey. The
 * channel id and the binding must be in place before bindService, and the main looper is idled so
 * the connection is delivered before anything is saved.
 */
package com.bellefen.encryptmanager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On the vendor's channel the lock's password and safe question are kept by its encryption service. */
@RunWith(RobolectricTestRunner.class)
public class VendorChannelTest {

    @Test
    public void vendorServiceDecidesPasscodeAndSafeQuestion() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences channel = AppLockLib.getContext().getSharedPreferences("LocalPref", Context.MODE_PRIVATE);
        // commit writes synchronously, so the channel id is stored before EncryptManager is used.
        channel.edit().putString("applock_oem_channel_id", "5006").commit();
        PackageInfo vendorPkg = new PackageInfo();
        vendorPkg.packageName = "com.bellefen.encryptmanager";
        vendorPkg.applicationInfo = new ApplicationInfo();
        vendorPkg.applicationInfo.packageName = vendorPkg.packageName;
        shadowOf(app.getPackageManager()).installPackage(vendorPkg);
        VendorEncryptService vendor = new VendorEncryptService();
        // bindService for this component now connects to the vendor object created in the test.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(vendorPkg.packageName, "com.bellefen.encryptmanager.service.EncryptService"), vendor);
        EncryptManager.getInstance().bindService();
        // Robolectric delivers the service connection through the main looper, so it arrives only
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppLockPref.getIns().isSafeQuestionSet());

        // What the passcode screen hands over once a new passcode is confirmed.
        EncryptManager.getInstance().saveSecret("1357", 2, "blue");
        assertTrue(AppLockPref.getIns().getUsePasscode());
        assertTrue(AppLockPref.getIns().isSafeQuestionSet());
        assertEquals("app_lock_safe_question_three", AppLockPref.getIns().getSafeQuestionId());
        assertTrue(EncryptManager.getInstance().verifyKey("1357"));
        assertFalse(EncryptManager.getInstance().verifyKey("2468"));
        // Clears the channel id so it does not affect other tests in this JVM.
        channel.edit().clear().commit();
    }
}
