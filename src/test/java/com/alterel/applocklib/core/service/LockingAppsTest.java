/*
 * Runs the whole locking path in Robolectric. setUp installs four apps with solid-color icons,
 * saves the pattern and activates the lock; startService starts AppLockService the way the app
 * does. Tests bring apps to the front by adding MOVE_TO_FOREGROUND usage events and then calling
 * tick, which runs one poll round and the main looper. The lock screen is the window-manager view
 * with id applock_frame, and patterns and PINs are entered on it through strokes and keypad
 * clicks. commands() hands the service the starts it sends itself. Time moves only through idle,
 * which moves the library's clock as well.
 */
package com.alterel.applocklib.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.alterel.applock.lockpattern.LockPatternUtils;
import com.alterel.applock.lockpattern.LockPatternView;
import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.core.app.AppLockLockedApp.LockMode;
import com.alterel.applocklib.ui.activity.AppLockPasswordActivity;
import com.alterel.applocklib.ui.activity.PasswordScreenTest;
import com.alterel.applocklib.ui.lockscreen.ui.AppLockScreenView;
import com.alterel.intruder.core.CameraManService;
import com.alterel.intruder.ui.IntruderSelfiePhotoGridActivity;
import com.alterel.intruder.ui.ShowPhotoTimeLineActivity;
import com.bellefen.encryptmanager.service.EncryptManager;
import com.bellefen.encryptmanager.service.VendorEncryptService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Locking apps from the start: the service as the app starts it, apps brought to the front through
 * usage events (what the poll thread reads), the lock screen found among the window manager's
 * views, patterns drawn and keys pressed on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The library is instrumented so that its clock is the test's: idleFor moves both.
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "com.alterel.applocklib")
public class LockingAppsTest {
    /**
     * LOCKED and MESSENGER go into the lock list; OTHER and LAUNCHER are never locked, and
     * LAUNCHER is also registered as the home activity.
     */
    static final String LOCKED = "com.example.notes";
    static final String MESSENGER = "com.google.android.gm";
    static final String OTHER = "com.example.weather";
    static final String LAUNCHER = "com.android.launcher3";
    /**
     * Cell indices on the 3×3 grid, row by row: cells() turns 5 into row 1, column 2, so this is
     * the top row and then down the right column.
     */
    static final int[] PATTERN = {0, 1, 2, 5, 8};

    private Application app;
    /**
     * Set only by startService; tearDown destroys the service only when a test started it.
     */
    private ServiceController<AppLockService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The test clock starts near 0; the rules measure from "never" (0), as on a device.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        // The library keeps the first test's context, preference cache and unlock counts; each test
        // starts afresh.
        ReflectionHelpers.callInstanceMethod(AppLockLib.getIns(), "setContext", ClassParameter.from(Context.class, app));
        ((Map<?, ?>) ReflectionHelpers.getField(AppLockPref.getIns(), "mPrefCache")).clear();
        // Nulling the static lockStateLogic drops the unlock state an earlier test left behind.
        ReflectionHelpers.setStaticField(AppLockScreenView.class, "lockStateLogic", null);
        // The colors only need to differ: the lock screen's icon can then be matched to its app by
        // color alone.
        install(LOCKED, 0xff43a047);
        install(MESSENGER, 0xffe53935);
        install(OTHER, 0xff1e88e5);
        install(LAUNCHER, 0xff757575);
        ComponentName home = new ComponentName(LAUNCHER, LAUNCHER + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(home);
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_MAIN);
        homeFilter.addCategory(Intent.CATEGORY_HOME);
        homeFilter.addCategory(Intent.CATEGORY_DEFAULT);
        // With a HOME filter, LAUNCHER is the home app, which the messenger test relies on when a
        // return through the launcher must not be let through.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(home, homeFilter);
        AppLockPref pref = AppLockPref.getIns();
        pref.setActivated(true);
        pref.enableAppLock(true);
        // A fresh install migrates to the screen-off mode and shows its tip on the first unlock;
        // the tests choose the mode themselves and skip the tip.
        pref.setMasterMode("migrated");
        pref.setLockTime(2);
        // Clears the shared flag an earlier test may have left set.
        CameraManService.takingPicture.set(false);
        // A mutable copy, so the library can remove entries from it, as the disable-lock step
        // does.
        pref.setApplockPackageList(new ArrayList<>(Arrays.asList(LOCKED, MESSENGER)));
        // Saves the pattern that draw and unlock enter on the lock screen.
        LockPatternUtils.savePattern(cells(PATTERN));
        // Allows usage stats for this uid, because foreground apps are read from UsageStatsManager
        // events.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    /** Starts the service as the app does once the lock is active, and waits for the locked apps to load. */
    private void startService() throws InterruptedException {
        // The client only records a start intent; building the service from that same intent gives
        // it the same extras the app would send.
        AppLockServiceClient.start();
        Intent start = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(AppLockService.class, start).create().startCommand(0, 1);
        // Waits for the monitor thread started during startup to end, so the locked apps are
        // loaded before any command or tick arrives.
        LockService.monitorThread.join();
        commands();
    }

    // ---- a locked app comes to the front ----

    @Test
    public void lockedAppInFrontShowsLockScreenWithItsIcon() throws Exception {
        // The event is added before the service exists, so front skips tick, and the service's own
        // poll thread must read it.
        front(LOCKED);
        startService();
        // The poll thread reads the event and queues the lock screen on the main thread.
        for (int i = 0; i < 100 && lockWindow() == null; i++) {
            Thread.sleep(20);
            idle(0);
        }
        View lock = lockWindow();
        assertNotNull(lock);
        ImageView icon = lock.findViewById(R.id.applock_app_icon);
        // The icon arrives later; the loop waits until the view holds the ColorDrawable installed
        // for LOCKED.
        for (int i = 0; i < 100 && !(icon.getDrawable() instanceof ColorDrawable); i++) {
            Thread.sleep(20);
            idle(50);
        }
        // 0xff43a047 is the color installed for LOCKED, so the lock screen shows the locked app's
        // own icon.
        assertEquals(0xff43a047, ((ColorDrawable) icon.getDrawable()).getColor());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.applock_pattern_layout).getVisibility());
        // Writes a PNG of the lock screen under target/screens.
        shot(lock, "lock-screen-over-locked-app");

        front(OTHER);
        assertNull(lockWindow());
        // The library's own package brings no lock screen either.
        front(app.getPackageName());
        assertNull(lockWindow());
    }

    @Test
    public void vendorChannelFirstRunSetsAPasswordAndLocks() throws Exception {
        // The vendor channel id is stored before the password screen reads it.
        app.getSharedPreferences("LocalPref", 0).edit().putString("applock_oem_channel_id", "5006").commit();
        install("com.bellefen.encryptmanager", 0xff000000);
        VendorEncryptService vendor = new VendorEncryptService();
        // Binding to this component returns the in-process VendorEncryptService, so the library
        // talks to it directly.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.bellefen.encryptmanager",
                "com.bellefen.encryptmanager.service.MEncryptService"), vendor);
        EncryptManager.getInstance().bindService();
        // The password screen as the first run's "lock" button opens it.
        AppLockPasswordActivity screen = Robolectric.buildActivity(AppLockPasswordActivity.class, new Intent(app,
                AppLockPasswordActivity.class).putExtra("launch_from_recommend_activity", true).putExtra("launch_mode", true)).setup().get();
        // The new pattern is drawn twice, as entry and then as confirmation, after which the
        // vendor protection is on.
        drawOn(screen.findViewById(R.id.lockpattern_pattern_layout), PATTERN);
        drawOn(screen.findViewById(R.id.lockpattern_pattern_layout), PATTERN);
        assertTrue(vendor.isProtectionEnabled());
        front(LOCKED);
        startService();
        for (int i = 0; i < 100 && lockWindow() == null; i++) {
            Thread.sleep(20);
            idle(0);
        }
        // The password set through the vendor flow unlocks the real lock screen; 600 ms of looper
        // time lets the window close.
        draw(lockWindow(), PATTERN);
        idle(600);
        assertNull(lockWindow());
    }

    // ---- unlock by pattern ----

    @Test
    public void patternUnlocksWrongOneCountsShortOneIsRejected() throws Exception {
        AppLockPref.getIns().setIntruderSelfie(true);
        startService();
        front(LOCKED);
        View lock = lockWindow();
        ImageView icon = lock.findViewById(R.id.applock_app_icon);
        // The icon's left edge is recorded so the shake after a wrong pattern can be seen as a
        // changed position.
        int left = icon.getLeft();

        // Two cells are too short: the pattern is rejected without being counted, so no
        // wrong-password package is stored.
        draw(lock, 0, 1);
        assertEquals("", AppLockPref.getIns().getWrongPasswordPkgName());
        // Four cells make a wrong pattern: it is counted, the icon moves, and LOCKED is stored as
        // the package with a wrong attempt.
        draw(lock, 0, 3, 6, 7);
        assertNotEquals(left, icon.getLeft());
        assertEquals(LOCKED, AppLockPref.getIns().getWrongPasswordPkgName());

        draw(lock, PATTERN);
        idle(600);
        assertNull(lockWindow());
        // After the correct pattern LOCKED reports unlocked, and bringing it to the front again
        // shows no lock screen.
        assertFalse(AppLockPref.getIns().isAppLocked(LOCKED));
        front(LOCKED);
        assertNull(lockWindow());
    }

    // ---- unlock by PIN ----

    @Test
    public void pinUnlocksThroughTheKeypad() throws Exception {
        AppLockPref.getIns().setIntruderSelfie(true);
        // In passcode mode the keypad is shown and the pattern layout is hidden.
        AppLockPref.getIns().setUsePasscode(true);
        AppLockPref.getIns().setPasscode("2580");
        startService();
        front(LOCKED);
        View lock = lockWindow();
        assertEquals(View.VISIBLE, lock.findViewById(R.id.keypad_layout_host).getVisibility());
        assertEquals(View.GONE, lock.findViewById(R.id.applock_pattern_layout).getVisibility());
        type(lock, "1111");
        // A wrong PIN leaves the lock screen up even after 1100 ms, and records LOCKED as the
        // package with a wrong attempt.
        idle(1100);
        assertNotNull(lockWindow());
        assertEquals(LOCKED, AppLockPref.getIns().getWrongPasswordPkgName());
        type(lock, "2580");
        idle(800);
        assertNull(lockWindow());
        assertFalse(AppLockPref.getIns().isAppLocked(LOCKED));
    }

    // ---- the lock rules ----

    @Test
    public void exitModeLocksOnLeavingExceptAQuickReturn() throws Exception {
        startService();
        front(LOCKED);
        draw(lockWindow(), PATTERN);
        // Another app flashes up as the lock screen closes, and the unlocked one is back within 500 ms.
        front(OTHER, 10);
        front(LOCKED, 10);
        idle(600);
        assertNull(lockWindow());
        // After a real second on OTHER, returning to LOCKED locks it again.
        front(OTHER);
        idle(1000);
        front(LOCKED);
        assertNotNull(lockWindow());
    }

    @Test
    public void messengerReturnFromTheSameAppWithinFiveMinutesIsLetThrough() throws Exception {
        startService();
        unlock(MESSENGER);
        idle(1000);
        front(OTHER);
        // Sixty seconds on OTHER is within five minutes, so the return from the same app is let
        // through.
        idle(60_000);
        front(MESSENGER);               // A-B-A within five minutes
        assertNull(lockWindow());
        front(LAUNCHER);
        idle(1000);
        // Going out through the launcher does not count as a return from the same app, so the lock
        // screen shows.
        front(MESSENGER);               // A-launcher-A is not let through
        assertNotNull(lockWindow());
        unlock(MESSENGER);
        front(OTHER);
        // 301 000 ms is just past five minutes (300 000 ms), so the return is no longer let
        // through.
        idle(301_000);
        front(MESSENGER);               // too late
        assertNotNull(lockWindow());
    }

    @Test
    public void returnFromThePhotoViewerIsLetThrough() throws Exception {
        startService();
        unlock(LOCKED);
        AppLockPref.getIns().setIntruderSelfieViewerBaseApp(LOCKED);
        idle(1000);
        // This app's photo viewer comes to the front while LOCKED is recorded as the viewer's base
        // app; coming back from it to LOCKED is let through.
        front(app.getPackageName(), ShowPhotoTimeLineActivity.class.getName(), 100);
        idle(1000);
        front(LOCKED);
        assertNull(lockWindow());
    }

    @Test
    public void screenOffModeLocksWhenTheScreenGoesOff() throws Exception {
        AppLockPref.getIns().setGlobalLockMode(LockMode.LockWhenScreenOff.getValue());
        startService();
        unlock(LOCKED);
        front(OTHER);
        idle(1000);
        front(LOCKED);
        assertNull(lockWindow());
        // In screen-off mode leaving LOCKED kept it unlocked; turning the screen off shows the
        // lock screen again.
        screen(Intent.ACTION_SCREEN_OFF);
        assertNotNull(lockWindow());
        unlock(LOCKED);
        front(OTHER);
        // relockAllApps only records a command; commands() delivers it, after which LOCKED locks
        // on its next return.
        AppLockServiceClient.relockAllApps();
        commands();
        idle(1000);
        front(LOCKED);
        assertNotNull(lockWindow());
    }

    @Test
    public void idleModeLocksAfterThreeMinutesOff() throws Exception {
        AppLockPref.getIns().setGlobalLockMode(LockMode.LockWhenIdle.getValue());
        startService();
        unlock(LOCKED);
        screen(Intent.ACTION_SCREEN_OFF);
        // Sixty seconds off is under three minutes, so turning the screen back on shows no lock
        // screen.
        idle(60_000);
        screen(Intent.ACTION_SCREEN_ON);
        assertNull(lockWindow());
        screen(Intent.ACTION_SCREEN_OFF);
        // 181 000 ms is just over three minutes (180 000 ms), so the unlock after USER_PRESENT
        // shows the lock screen.
        idle(181_000);
        screen(Intent.ACTION_USER_PRESENT);
        assertNotNull(lockWindow());
    }

    @Test
    public void topAppIsTheLastOneResumedNotTheLastEvent() throws Exception {
        startService();
        idle(1000);
        long t = ShadowSystem.currentTimeMillis();
        event(OTHER, OTHER, t, UsageEvents.Event.ACTIVITY_PAUSED);
        event(LOCKED, LOCKED, t + 10, UsageEvents.Event.ACTIVITY_RESUMED);
        // The last event is OTHER stopping, but the last one resumed is LOCKED, so LOCKED is taken
        // as the top app and locked.
        event(OTHER, OTHER, t + 20, UsageEvents.Event.ACTIVITY_STOPPED);
        tick();
        assertNotNull(lockWindow());
    }

    // ---- the menu ----

    @Test
    public void menuActions() throws Exception {
        // Camera and storage permissions are granted so the intruder item opens the photo grid
        // instead of asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startService();
        front(LOCKED);
        View lock = lockWindow();

        menu(lock, R.id.applock_menu_item_intruder);
        assertEquals(IntruderSelfiePhotoGridActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        menu(lock, R.id.applock_menu_item_lock_setting);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        settings.dismiss();

        menu(lock, R.id.applock_menu_item_forget_pattern);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        menu(lock, R.id.applock_menu_item_disable_lock);
        Dialog disable = ShadowDialog.getLatestDialog();
        assertTrue(disable.isShowing());
        drawOn(disable.findViewById(R.id.lockpattern_pattern_layout), PATTERN);
        // Drawing the pattern in the disable dialog removes LOCKED from the lock list.
        assertFalse(AppLockPref.getIns().getApplockPackageList().contains(LOCKED));
        // The removal sends commands to the service; delivering them lets the lock screen close
        // and LOCKED stay open on later returns.
        commands();
        idle(600);
        assertNull(lockWindow());
        front(OTHER);
        front(LOCKED);
        assertNull(lockWindow());

        front(MESSENGER);
        lock = lockWindow();
        lock.requestFocus();
        long now = SystemClock.uptimeMillis();
        // The back key goes in as a down and an up event to the focused lock screen, which then
        // starts a home-category activity.
        lock.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        lock.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // With a security question set, "forget pattern" starts an activity with the
        // password_reset extra instead of showing a dialog.
        AppLockPref.getIns().setSafeQuestionSet(true);
        menu(lock, R.id.applock_menu_item_forget_pattern);
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("password_reset", false));
    }

    // ---- lock-mode advice; leaving ----

    @Test
    public void screenOffModeAdviceAndTheTrimAfterLeaving() throws Exception {
        AppLockPref.getIns().setGlobalLockMode(LockMode.LockWhenScreenOff.getValue());
        AppLockPref.getIns().setLockTime(0);
        startService();
        front(LOCKED);
        draw(lockWindow(), PATTERN);
        // The first unlock in screen-off mode shows a tip, and it must be dismissed before the
        // window closes.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());                    // first unlock in this mode: the tip
        tip.findViewById(R.id.btn_ok).performClick();
        idle(600);
        assertNull(lockWindow());
        // After leaving, the library logs a message starting with trimMemory under the tag WYWY.
        assertTrue(ShadowLog.getLogsForTag("WYWY").stream().anyMatch(l -> l.msg.startsWith("trimMemory")));

        // Two rounds of screen-off and unlock; the third screen-off after them shows the advice
        // dialog.
        for (int i = 0; i < 2; i++) {
            screen(Intent.ACTION_SCREEN_OFF);
            unlock(LOCKED);
        }
        screen(Intent.ACTION_SCREEN_OFF);
        Dialog advice = ShadowDialog.getLatestDialog();
        assertTrue(advice.isShowing());
        // Choosing the five-minute option switches the global mode to LockWhenIdle and sends
        // command 14.
        advice.findViewById(R.id.recommend_lock_5min_layout).performClick();
        assertEquals(LockMode.LockWhenIdle.getValue(), AppLockPref.getIns().getGlobalLockMode());
        assertEquals(14, shadowOf(app).getNextStartedService().getIntExtra("applock_command", 0));
    }

    // ---- helpers ----

    private void install(String pkg, int color) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The solid-color drawable is what the lock screen later shows as this app's icon.
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(color));
    }

    private void event(String pkg, String cls, long time, int type) {
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        // Each event carries the package, the activity class, a timestamp and a type, which the
        // poll reads to find the front app.
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setClass(cls)
                .setTimeStamp(time).setEventType(type).build());
    }

    private void front(String pkg) {
        front(pkg, pkg + ".MainActivity", 100);
    }

    private void front(String pkg, long after) {
        front(pkg, pkg + ".MainActivity", after);
    }

    /** The app comes to the front the given time from now and a poll round reads it. */
    private void front(String pkg, String cls, long after) {
        // Idling first means the event's timestamp lies the given time after the previous step.
        idle(after);
        event(pkg, cls, ShadowSystem.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        // Before startService there is no service to poll, so the event waits for the service's
        // own poll thread.
        if (service != null) {
            tick();
        }
    }

    /** What the poll thread does in each round, then the main thread runs what it queued. */
    private void tick() {
        // onAppStateChanged(false) runs one poll round on the test thread; 10 ms of idling then
        // runs what it posted to the main thread.
        AppLockLib.getIns().getService().onAppStateChanged(false);
        idle(10);
    }

    /** Unlocks pkg: brings it to the front and draws the pattern on its lock screen. */
    private void unlock(String pkg) {
        front(pkg);
        View lock = lockWindow();
        // An app that is already unlocked shows no lock screen, so nothing is drawn.
        if (lock != null) {
            draw(lock, PATTERN);
            idle(600);
        }
    }

    /** Sends a screen broadcast and hands the commands it makes to the service. */
    private void screen(String action) {
        app.sendBroadcast(new Intent(action));
        idle(0);
        commands();
    }

    /** Hands the service the commands sent to it (Robolectric only records started services). */
    private void commands() {
        // Drains every recorded start; only intents carrying applock_command go to onStartCommand,
        // and any others are discarded.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.hasExtra("applock_command")) {
                service.get().onStartCommand(i, 0, 1);
            }
        }
        idle(50);
    }

    private View lockWindow() {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View v : windows.getViews()) {
            // Searches every view the window manager holds, because the lock screen is added as a
            // window and not inside an activity.
            if (v.getId() == R.id.applock_frame) {
                return v;
            }
        }
        return null;
    }

    private static void menu(View lock, int item) {
        // The right title button opens the menu; idling in between lets the menu appear before its
        // item is clicked.
        lock.findViewById(R.id.main_title_btn_right).performClick();
        idle(0);
        lock.findViewById(item).performClick();
        idle(50);
    }

    private static void draw(View lock, int... cells) {
        drawOn(lock.findViewById(R.id.applock_pattern_layout), cells);
    }

    private static void drawOn(View view, int... cells) {
        // The stroke passes through the cells in order; 20 ms of idling lets the pattern be
        // checked.
        PasswordScreenTest.stroke(view, cells);
        idle(20);
    }

    private static void type(View lock, String digits) {
        int[] keys = {R.id.applock_keypad_0, R.id.applock_keypad_1, R.id.applock_keypad_2, R.id.applock_keypad_3,
                R.id.applock_keypad_4, R.id.applock_keypad_5, R.id.applock_keypad_6, R.id.applock_keypad_7,
                R.id.applock_keypad_8, R.id.applock_keypad_9};
        for (char c : digits.toCharArray()) {
            // c - '0' maps a digit to its key, so '5' clicks applock_keypad_5; only digits are
            // expected in the string.
            lock.findViewById(keys[c - '0']).performClick();
        }
        idle(20);
    }

    private static List<LockPatternView.Cell> cells(int... cells) {
        List<LockPatternView.Cell> list = new ArrayList<>();
        for (int c : cells) {
            // Row c / 3 and column c % 3: 8 becomes row 2, column 2, the bottom-right cell.
            list.add(LockPatternView.Cell.of(c / 3, c % 3));
        }
        return list;
    }

    private static void idle(long millis) {
        // idleFor advances the main looper's clock and runs whatever comes due; the instrumented
        // library reads the same clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void shot(View view, String name) throws Exception {
        // The view must already be laid out: createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
