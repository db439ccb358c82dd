/*
 * Drives fingerprint unlock end to end through the lock-screen window, the password activity and
 * the back-end chooser, setting up each device through Robolectric shadows and the helpers at the
 * bottom. setUp and newProcess reset the process-wide singletons the library keeps, so one test
 * can switch devices midway by calling newProcess and another device helper. Toasts, unlock
 * callbacks and window hiding arrive as posted main-looper work, so each sensor event is followed
 * by idle. Outcomes are read back from the unlocked list filled by the unlock listener and the
 * results list filled by recorder.
 */
package com.alterel.applock.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.alterel.applock.lockpattern.LockPatternUtils;
import com.alterel.applock.lockpattern.LockPatternView;
import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.common.util.DeviceInfo;
import com.alterel.applocklib.ui.activity.AppLockPasswordActivity;
import com.alterel.applocklib.ui.lockscreen.LockScreenDelegate;
import com.alterel.applocklib.ui.lockscreen.LockScreenWindow;
import com.alterel.applocklib.ui.lockscreen.UnlockListener;
import com.alterel.applocklib.ui.lockscreen.logic.fingerprint.UnlockCallback;
import com.alterel.applocklib.ui.lockscreen.logic.fingerprint.UnlockVerifier;
import com.bellefen.encryptmanager.service.EncryptManager;
import com.bellefen.encryptmanager.service.VendorEncryptService;
import com.ijinshan.cloudconfig.deepcloudconfig.DeepCloudConfigManager;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Fingerprint unlock on its three back ends. The Android sensor is Robolectric's fingerprint
 * shadow, Samsung's the Pass SDK stand-in, the vendor's its encryption service stand-in; each is
 * set up as the device would be. DeviceInfo's package is instrumented so a test can give the
 * device a Samsung model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.alterel.applocklib.common.util")
public class FingerprintUnlockTest {
    /**
     * Package of the app being unlocked; showLockScreen locks it, and a successful unlock appends
     * it to unlocked.
     */
    private static final String LOCKED = "com.example.notes";
    private Application app;
    /**
     * Packages passed to onAppUnlocked, in order; a single expected unlock is checked as a
     * one-item list.
     */
    private final List<String> unlocked = new ArrayList<>();
    /**
     * Each verifier callback is logged as one word, so a run of attempts can be compared as one
     * list, such as ready, failed, failed, cancelled.
     */
    private final List<String> results = new ArrayList<>();
    private final UnlockCallback recorder = new UnlockCallback() {
        @Override public void onReady(int type) { results.add("ready"); }
        @Override public void onFailed(int type) { results.add("failed"); }
        @Override public void onCancelled(int type) { results.add("cancelled"); }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The library keeps the first Application's context and caches preference values for the
        // process; each test is a new process.
        ReflectionHelpers.callInstanceMethod(AppLockLib.getIns(), "setContext", ClassParameter.from(Context.class, app));
        ((Map<?, ?>) ReflectionHelpers.getField(AppLockPref.getIns(), "mPrefCache")).clear();
        // Any provider already named AndroidKeyStore is removed first, because
        // Security.addProvider does nothing while a provider of the same name is installed.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new TestKeyStoreProvider());
        // androidDevice lists robolectric as a supported prefix, so this model makes the Android
        // back end eligible until a test sets another model.
        ReflectionHelpers.setStaticField(DeviceInfo.class, "model", "robolectric");
        // The Spass device state and the cloud config are static, so both start empty in each
        // test.
        SpassFingerprint.resetDevice();
        DeepCloudConfigManager.getInstance().clear();
        newProcess();
    }

    @After
    public void tearDown() {
        // The provider list is the JVM's; other sandboxes must not meet this one's key store.
        Security.removeProvider("AndroidKeyStore");
    }

    /** The back-end choice, the Samsung model flags and the guide are kept per process. */
    private static void newProcess() {
        // New holder and factory objects drop the cached back-end choice, and the two guide
        // singletons are cleared. Preferences, installed packages, the model and the cloud config
        // are left as they were, so a vendor service bound earlier in the same test is still
        // found.
        ReflectionHelpers.setStaticField(FingerprintUnlockManager.class, "instanceHolder", new FingerprintManagerHolder());
        ReflectionHelpers.setStaticField(SamsungFingerprintManager.class, "INSTANCE_FACTORY", new SamsungFingerprintFactory());
        ReflectionHelpers.setStaticField(DeviceAdministratorGuideManager.class, "instance", null);
        ReflectionHelpers.setStaticField(FingerprintGuideHelper.class, "instance", null);
    }

    // ---- Android fingerprint ----

    @Test
    public void androidFingerOnTheLockScreen() throws Exception {
        // With one finger enrolled and fingerprint adopted, showLockScreen returns with the sensor
        // authenticating.
        ShadowFingerprintManager sensor = androidDevice(1);
        FingerprintUnlockManager.getInstance().setAdopted(true);
        LockScreenWindow window = showLockScreen();
        // One wrong finger gives the failed toast; the lockout that follows gives the
        // too-many-attempts toast and leaves the pattern layout visible as the way in.
        sensor.authenticationFails();
        idle(Duration.ZERO);
        assertEquals(app.getString(R.string.applock_fingerprint_verify_failed), ShadowToast.getTextOfLatestToast());
        lockout();
        idle(Duration.ZERO);
        assertEquals(app.getString(R.string.applock_fingerprint_verify_failed_too_many_attempts), ShadowToast.getTextOfLatestToast());
        // The window's content view is a private field, so it is read reflectively.
        View lock = ReflectionHelpers.getField(window, "view");
        assertEquals(View.VISIBLE, lock.findViewById(R.id.applock_pattern_layout).getVisibility());
        window.hideWindow();

        // The second window starts its own authentication, which the success below answers.
        window = showLockScreen();
        sensor.authenticationSucceeds();
        idle(Duration.ZERO);
        assertEquals(Arrays.asList(LOCKED), unlocked);
        // Advancing 600 ms of clock runs the delayed hide, after which the window is no longer
        // shown.
        idle(Duration.ofMillis(600));
        assertFalse(window.isShown());
    }

    @Test
    public void sensorWithoutAFingerStillLocks() throws Exception {
        // The hardware is there but no finger is enrolled: the lock screen still shows, with the
        // pattern layout visible.
        androidDevice(0);
        LockScreenWindow window = showLockScreen();
        assertTrue(window.isShown());
        View lock = ReflectionHelpers.getField(window, "view");
        assertEquals(View.VISIBLE, lock.findViewById(R.id.applock_pattern_layout).getVisibility());
    }

    // ---- jobs 2 and 6: Samsung Pass, on the verify screen ----

    @Test
    public void verifyScreenAcceptsASamsungFingerAsItAcceptsThePattern() {
        // A Spass model with one registered thumb. Activation, a safety question and a saved
        // four-cell pattern make the password screen ask for verification as an active lock would.
        samsungDevice("sm-g920f");
        AppLockPref.getIns().setActivated(true);
        AppLockPref.getIns().setSafeQuestionSet(true);
        LockPatternUtils.savePattern(Arrays.asList(LockPatternView.Cell.of(0, 0), LockPatternView.Cell.of(1, 1),
                LockPatternView.Cell.of(2, 2), LockPatternView.Cell.of(1, 2)));
        FingerprintUnlockManager.getInstance().setAdopted(true);
        // The finger hint blinks for ever; frames then run only as the clock is advanced.
        ShadowChoreographer.setPaused(true);
        AppLockPasswordActivity screen = Robolectric.buildActivity(AppLockPasswordActivity.class,
                new Intent(app, AppLockPasswordActivity.class)).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.check_fingerprint_hint_text).getVisibility());
        // index was never registered, so this touch fails; after 300 ms of posted handling the
        // screen must still be open.
        SpassFingerprint.touchSensor("index");
        idle(Duration.ofMillis(300));
        assertFalse(screen.isFinishing());
        // The registered thumb matches, and the screen finishes with RESULT_OK just as a correct
        // pattern would make it.
        SpassFingerprint.touchSensor("thumb");
        idle(Duration.ZERO);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lockScreenGuideRegistersAFingerWithTheFloatingGuideOnS5OrToastsWithoutSdk() throws Exception {
        // resetDevice clears the thumb that samsungDevice just registered, leaving the sensor
        // feature with no finger. The cloud flag is set before the lock screen is built, so the
        // menu item shows.
        samsungDevice("sm-g900f");
        SpassFingerprint.resetDevice();
        DeepCloudConfigManager.getInstance().setValue("applock", "enable_sm_g900", "true");
        View lock = menu(showLockScreen());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.applock_menu_item_fingerprint).getVisibility());
        // The item opens a dialog whose OK button starts StartFingerPrintSettingsActivity;
        // Robolectric only records that start, so the test creates the activity itself.
        lock.findViewById(R.id.applock_menu_item_fingerprint).performClick();
        idle(Duration.ZERO);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_vault_btn_ok).performClick();
        Intent enrol = shadowOf(app).getNextStartedActivity();
        assertEquals(StartFingerPrintSettingsActivity.class.getName(), enrol.getComponent().getClassName());
        Robolectric.buildActivity(StartFingerPrintSettingsActivity.class, enrol).setup();
        // Creating the activity starts Spass registration. After 800 ms the floating guide shows
        // the click hint, and registering a finger hides it.
        assertTrue(SpassFingerprint.isRegistering());
        idle(Duration.ofMillis(800));
        DeviceAdministratorGuideManager guide = DeviceAdministratorGuideManager.getInstance();
        assertTrue(guide.isShowing());
        View shown = ReflectionHelpers.getField(guide, "view");
        assertEquals(app.getString(R.string.applock_fingerprint_click_hint),
                ((TextView) shown.findViewById(R.id.content)).getText().toString());
        SpassFingerprint.registerOnDevice("index");
        assertFalse(guide.isShowing());

        // With the Spass feature reported missing, the same activity started with a default Intent
        // only shows the open-settings error toast.
        shadowOf(app.getPackageManager()).setSystemFeature(Spass.FINGERPRINT_SERVICE_FEATURE, false);
        Robolectric.buildActivity(StartFingerPrintSettingsActivity.class).setup();
        assertEquals(app.getString(R.string.applock_fingerprint_open_settings_error), ShadowToast.getTextOfLatestToast());
    }

    // ---- the vendor's service ----

    @Test
    public void vendorServiceResultsOnTheLockScreen() throws Exception {
        // vendorDevice binds the vendor service, and the test then calls the callback that service
        // holds with result codes, as the service would.
        VendorEncryptService service = vendorDevice();
        showLockScreen();
        // After 1001 and 1004 the latest toast is the failed one; 1005 brings the
        // too-many-attempts toast, and 1003 brings the unlock of LOCKED.
        service.callback.onResult(1001, 0);
        service.callback.onResult(1004, 0);
        idle(Duration.ZERO);
        assertEquals(app.getString(R.string.applock_fingerprint_verify_failed), ShadowToast.getTextOfLatestToast());
        service.callback.onResult(1005, 0);
        idle(Duration.ZERO);
        assertEquals(app.getString(R.string.applock_fingerprint_verify_failed_too_many_attempts), ShadowToast.getTextOfLatestToast());
        service.callback.onResult(1003, 0);
        idle(Duration.ZERO);
        assertEquals(Arrays.asList(LOCKED), unlocked);
    }

    // ---- the menu item ----

    @Test
    public void lockScreenMenuOffersFingerprintOnlyWithABackEnd() throws Exception {
        // With no back end set up the item is GONE; after newProcess, one enrolled Android finger
        // makes it VISIBLE on a new window.
        assertEquals(View.GONE, menu(showLockScreen()).findViewById(R.id.applock_menu_item_fingerprint).getVisibility());
        newProcess();
        androidDevice(1);
        assertEquals(View.VISIBLE, menu(showLockScreen()).findViewById(R.id.applock_menu_item_fingerprint).getVisibility());
    }

    // ---- guide, enable and disable ----

    @Test
    public void guideAdoptsFingerprintAndShowsTheBottomHint() throws Exception {
        // One finger but no adoption yet: the guide dialog appears with the lock screen. Its OK
        // button adopts fingerprint and shows the Android bottom hint, and then a matching finger
        // unlocks.
        ShadowFingerprintManager sensor = androidDevice(1);
        View lock = ReflectionHelpers.getField(showLockScreen(), "view");
        Dialog guide = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.applock_fingerprint_guide_dialog_registered_msg),
                ((TextView) guide.findViewById(R.id.dialog_vault_message)).getText().toString());
        guide.findViewById(R.id.dialog_vault_btn_ok).performClick();
        idle(Duration.ZERO);
        assertTrue(AppLockPref.getIns().isUserAdoptFingerPrintUnlock());
        TextView hint = lock.findViewById(R.id.menu_fingerprint_hint_text);
        assertEquals(app.getString(R.string.applock_fingerprint_bottom_hint_android_m_ver), hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
        sensor.authenticationSucceeds();
        idle(Duration.ZERO);
        assertEquals(Arrays.asList(LOCKED), unlocked);
    }

    @Test
    public void fingerEnrolledAfterTheGuideIsAdoptedOnTheNextLockScreen() throws Exception {
        // No finger yet: the guide's OK opens the security settings. Once a finger is enrolled,
        // the next lock screen adopts fingerprint without asking.
        ShadowFingerprintManager sensor = androidDevice(0);
        LockScreenWindow window = showLockScreen();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_vault_btn_ok).performClick();
        idle(Duration.ZERO);
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        window.hideWindow();
        sensor.setDefaultFingerprints(1);
        showLockScreen();
        assertTrue(AppLockPref.getIns().isUserAdoptFingerPrintUnlock());
        sensor.authenticationSucceeds();
        idle(Duration.ZERO);
        assertEquals(Arrays.asList(LOCKED), unlocked);
    }

    @Test
    public void menuDisablesAdoptedFingerprintAndGuideSendsToSettingsWithoutFinger() throws Exception {
        // Fingerprint is adopted and the guide is turned off; the menu item's dialog button in
        // row2 turns fingerprint off and shows the disabled toast.
        androidDevice(1);
        FingerprintUnlockManager.getInstance().setAdopted(true);
        AppLockPref.getIns().setShouldShowGuide(false);
        View lock = menu(showLockScreen());
        lock.findViewById(R.id.applock_menu_item_fingerprint).performClick();
        idle(Duration.ZERO);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_safe_browsing_dialog_button_holder_row2).performClick();
        idle(Duration.ZERO);
        assertFalse(AppLockPref.getIns().isUserAdoptFingerPrintUnlock());
        assertEquals(app.getString(R.string.applock_fingerprint_disabled_toast), ShadowToast.getTextOfLatestToast());

        // On a new device with no finger, the same menu item leads to a dialog whose OK shows the
        // register toast and opens the security settings.
        newProcess();
        androidDevice(0);
        lock = menu(showLockScreen());
        lock.findViewById(R.id.applock_menu_item_fingerprint).performClick();
        idle(Duration.ZERO);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_vault_btn_ok).performClick();
        idle(Duration.ZERO);
        assertEquals(app.getString(R.string.applock_fingerprint_guide_register_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    // ---- rule: back-end choice ----

    @Test
    public void backEndOrderIsAndroidOnListedModelsThenVendorThenSamsung() {
        // With nothing set up, no back end is available and no verifier is made.
        assertFalse(FingerprintUnlockManager.getInstance().isFingerprintAvailable());
        assertNull(FingerprintUnlockManager.getInstance().createUnlockProvider(recorder));

        newProcess();
        // The Android sensor and a Spass model are both present, but the prefix list names other
        // models, so the Spass back end, type 2, is chosen.
        androidDevice(1);
        samsungDevice("sm-g920f");
        DeepCloudConfigManager.getInstance().setValue("applock", "android_m_fingerprint_support_device_prefix", "htc_a9,nexus");
        chosen(2);

        newProcess();
        androidDevice(1);
        // With the vendor service also present, the Android back end, type 1, is still chosen.
        vendorDevice();
        chosen(1);

        newProcess();
        // Once the prefix list drops robolectric, the vendor service bound earlier in this test,
        // which newProcess leaves in place, is chosen as type 3.
        DeepCloudConfigManager.getInstance().setValue("applock", "android_m_fingerprint_support_device_prefix", "htc_a9");
        chosen(3);
    }

    // ---- rule: attempt limits ----

    @Test
    public void samsungGivesUpAfterTwoWrongFingersAndThenAsksThroughItsDialog() {
        samsungDevice("sm-g920f");
        UnlockVerifier verifier = chosen(2);
        // After the registered thumb's touch the recorder holds only ready.
        verifier.startFingerprint(verifier.isRegistered());
        assertTrue(SpassFingerprint.touchSensor("thumb"));
        assertEquals(Arrays.asList("ready"), results);

        // Second round: the unregistered index finger touches twice, and each touch gets 300 ms
        // for its failure to be handled.
        verifier.startFingerprint(true);
        SpassFingerprint.touchSensor("index");
        idle(Duration.ofMillis(300));
        SpassFingerprint.touchSensor("index");
        idle(Duration.ofMillis(300));
        // Two failures: no more identify; the screen is told the finger can't be used now.
        assertEquals(Arrays.asList("ready", "failed", "failed", "cancelled"), results);
        assertFalse(SpassFingerprint.isIdentifying());

        // With failures on record the next authentication asks through the SDK's dialog.
        verifier.startFingerprint(true);
        assertEquals(app.getString(R.string.applock_fingerprint_failed_title), SpassFingerprint.getShownDialogTitle());
    }

    // ---- rule: adopted state ----

    @Test
    public void adoptionIsTheUsersChoiceButFollowsEnrolmentOnTheVendorDevice() {
        // On the vendor back end adoption follows the service's enrolment. setAdopted(false) does
        // not turn it off while a finger is enrolled, and clearing fingerprintEnrolled does.
        VendorEncryptService service = vendorDevice();
        chosen(3);
        FingerprintUnlockManager.getInstance().setAdopted(false);
        assertTrue(FingerprintUnlockManager.getInstance().isAdopted());
        service.fingerprintEnrolled = false;
        assertFalse(FingerprintUnlockManager.getInstance().isAdopted());

        newProcess();
        // On the Android back end with no finger, adoption is the stored preference until
        // disableFingerprint finds nothing enrolled and clears it.
        androidDevice(0);
        UnlockVerifier verifier = chosen(1);
        FingerprintUnlockManager.getInstance().setAdopted(true);
        assertTrue(AppLockPref.getIns().isUserAdoptFingerPrintUnlock());
        // No finger enrolled any more: fingerprint unlock turns itself off.
        assertTrue(verifier.disableFingerprint());
        assertFalse(FingerprintUnlockManager.getInstance().isAdopted());
    }

    // ---- the lock screen over a locked app ----

    private LockScreenWindow showLockScreen() throws InterruptedException {
        // Builds a lock window over LOCKED with the real delegate; the listener appends each
        // unlocked package to unlocked.
        LockScreenWindow window = new LockScreenWindow(app);
        window.setViewProvider(new LockScreenDelegate(window));
        window.setUnlockListener(new UnlockListener() {
            @Override public void onLockScreenLeft() { }
            @Override public void onAppUnlocked(String pkg) { unlocked.add(pkg); }
        });
        window.showForAppLock(new ComponentName(LOCKED, LOCKED + ".MainActivity"), true);
        // The fingerprint check runs on its own thread and then starts the sensor.
        for (int i = 0; i < 500 && ReflectionHelpers.getField(ReflectionHelpers.getField(window, "lockScreenView"), "authTask") != null; i++) {
            // Polls at most 500 times with 10 ms sleeps, about five seconds, until the view's
            // authTask field is null. Main-looper work runs between checks, so the task's posted
            // result is delivered.
            Thread.sleep(10);
            idle(Duration.ZERO);
        }
        return window;
    }

    /**
     * Presses the right title button to open the lock screen's menu, and returns the whole lock
     * view where the menu items are looked up.
     */
    private static View menu(LockScreenWindow window) {
        View lock = ReflectionHelpers.getField(window, "view");
        lock.findViewById(R.id.main_title_btn_right).performClick();
        idle(Duration.ZERO);
        return lock;
    }

    // ---- devices ----

    private ShadowFingerprintManager androidDevice(int fingers) {
        // Robolectric's shadow of the platform FingerprintManager, set to detected hardware with
        // the given number of enrolled fingers.
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(fingers);
        // Lists robolectric, the model set in setUp, as a supported prefix; a later samsungDevice
        // call changes the model, and a later setValue replaces the list.
        DeepCloudConfigManager.getInstance().setValue("applock", "android_m_fingerprint_support_device_prefix", "htc_a9,robolectric");
        return sensor;
    }

    /** After five failed touches the platform ends authentication with error 7 (lockout). */
    private static void lockout() {
        // ShadowFingerprintManager keeps the callback of the pending authenticate call in a static
        // field; calling its error method directly delivers the error without any touches.
        FingerprintManager.AuthenticationCallback pending =
                ReflectionHelpers.getStaticField(ShadowFingerprintManager.class, "pendingCallback");
        pending.onAuthenticationError(7, "Too many attempts. Try again later.");
    }

    /**
     * Sets up a Spass device: the manufacturer, the model, the Spass system feature and one
     * registered finger named thumb.
     */
    private void samsungDevice(String model) {
        ShadowBuild.setManufacturer("samsung");
        ReflectionHelpers.setStaticField(DeviceInfo.class, "model", model);
        shadowOf(app.getPackageManager()).setSystemFeature(Spass.FINGERPRINT_SERVICE_FEATURE, true);
        SpassFingerprint.registerOnDevice("thumb");
    }

    private VendorEncryptService vendorDevice() {
        // The OEM channel preference and an installed package named like the vendor service come
        // first. Binding to the service's component then resolves to this in-process object, with
        // fingerprint supported and enrolled.
        app.getSharedPreferences("LocalPref", 0).edit().putString("applock_oem_channel_id", "5006").commit();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.bellefen.encryptmanager";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        VendorEncryptService service = new VendorEncryptService();
        service.fingerprintSupported = true;
        service.fingerprintEnrolled = true;
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.bellefen.encryptmanager", "com.bellefen.encryptmanager.service.MEncryptService"), service);
        EncryptManager.getInstance().bindService();
        // The bind connection is delivered on the main looper, so it is idled before the service
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /**
     * Asserts that a back end is available and that the verifier made for recorder has the
     * expected type, then returns it so the test can drive it further.
     */
    private UnlockVerifier chosen(int type) {
        FingerprintUnlockManager manager = FingerprintUnlockManager.getInstance();
        assertTrue(manager.isFingerprintAvailable());
        UnlockVerifier verifier = manager.createUnlockProvider(recorder);
        assertEquals(type, verifier.getType());
        return verifier;
    }

    private static void idle(Duration d) {
        // Advances the main looper's clock by d and runs whatever falls due; Duration.ZERO runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }
}
