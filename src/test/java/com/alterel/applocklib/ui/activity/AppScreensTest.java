/*
 * Drives the app-lock screens under Robolectric with native graphics on a 360×640 dp xhdpi screen.
 * setUp installs three launcher apps on the shadow package manager. Each test builds an activity
 * from the intent the previous screen started, then reads results back from AppLockPref and from
 * the shadow application's started activities, started services and broadcasts, saving screenshots
 * as PNG files under target. Several helpers consume the started-activity queue, so their order in
 * a test decides what the next check sees. Started service intents collect in the services field
 * for the whole test.
 */
package com.alterel.applocklib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alterel.applock.ui.MainActivity;
import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.core.app.AppLockLockedApp.LockMode;
import com.alterel.applocklib.core.app.appinfo.AppInfoBase;
import com.alterel.applocklib.tutorial.UsageStatsPermTutorialActivity;
import com.alterel.applocklib.ui.AppLockDialogFactory;
import com.alterel.applocklib.ui.main.AppLockActivity;
import com.alterel.applocklib.utils.PackageInfoLoader;
import com.alterel.intruder.ui.AppLockIntruderSelfieSettingActivity;
import com.alterel.intruder.ui.IntruderSelfiePhotoGridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app's screens after MainActivity, driven with apps installed on the shadow package manager.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppScreensTest {
    private Application app;

    @Before
    public void setUp() {
        // The three apps exist only in the shadow package manager, so the loader's caches are
        // dropped afterwards for its lists to include them.
        app = RuntimeEnvironment.getApplication();
        install("com.whatsapp", "WhatsApp");
        install("com.example.notes", "Notes");
        install("com.example.maps", "Maps");
        clearPackageCaches();
    }

    /** Pick apps, set the password, grant usage access: the lock is activated, then extra_intent. */
    @Test
    public void firstRunLocksChosenAppsAndActivates() throws Exception {
        final boolean[] activated = {false};
        // Flag set by the activation callback and checked with await at the end of the test.
        AppLockLib.getIns().registerActivationListener(() -> activated[0] = true);
        // Usage access starts denied, so after the password step the flow must send the user to
        // the usage-access settings.
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Robolectric records started activities without running them, so the recommended screen
        // is built from the intent MainActivity started.
        Intent start = shadowOf(app).getNextStartedActivity();
        ActivityController<AppLockRecommendedAppActivity> c =
                Robolectric.buildActivity(AppLockRecommendedAppActivity.class, start).setup();
        AppLockRecommendedAppActivity a = c.get();
        // await idles the main looper until the adapter exists and lists the installed apps.
        await(() -> a.adapter != null && position(a, "Maps") >= 0 && position(a, "Notes") >= 0);
        // The recommended app comes ticked, the others not.
        assertTrue(a.adapter.getAppItem(position(a, "WhatsApp")).isSelected());
        assertFalse(a.adapter.getAppItem(position(a, "Notes")).isSelected());
        tap(a, "Notes");
        // The recommended app plus the tapped one make two selected apps, so the button shows the
        // formatted string with 2.
        assertEquals(app.getString(R.string.al_recommended_lock_btn_seletct_some_b, 2), button(a).getText().toString());
        shot(a, "recommended");

        button(a).performClick();
        // Pausing stands for the screen going behind the password screen it just started.
        c.pause();
        Intent password = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLockPasswordActivity.class.getName(), password.getComponent().getClassName());
        assertTrue(password.getBooleanExtra("launch_mode", false));
        // The password screen saves the pattern and answers RESULT_OK; back on the screen, no second one opens.
        AppLockPref.getIns().setEncodedPatternPassword("0123");
        // Delivers RESULT_OK for the password intent, as the password screen would when it closes
        // after saving.
        shadowOf(a).receiveResult(password, Activity.RESULT_OK, null);
        c.resume();
        // started drains the queue, so this check covers every activity started since the click.
        assertFalse(started(AppLockPasswordActivity.class));
        assertEquals(2, a.pageStep);
        assertEquals(app.getString(R.string.al_clean_dialog_btn_continue), button(a).getText().toString());
        // Page two lists only the two chosen apps.
        assertEquals(2, a.adapter.getCount());
        shot(a, "recommended-page2");

        // Runs the main-looper tasks due within the next second before the button is clicked.
        idle(Duration.ofSeconds(1));
        button(a).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Usage access is turned on in the settings: the watcher brings the first-run screen back.
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        // Polls until some activity is started; await gives up after 250 rounds of about 20 ms
        // each.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent back = shadowOf(app).getNextStartedActivity();
        assertTrue(back.getBooleanExtra("go_to_applock_page", false));
        // Building the screen from the intent carrying go_to_applock_page completes the activation
        // checked below.
        Robolectric.buildActivity(AppLockRecommendedAppActivity.class, back).setup();
        assertTrue(AppLockPref.getIns().isActivated());
        // Both chosen apps end up in the stored comma-separated list.
        List<String> locked = lockedPackages();
        assertTrue(locked.contains("com.whatsapp") && locked.contains("com.example.notes"));
        assertTrue(hasBroadcast("com.alterel.applocklib.intent.receiver.APPLOCK_ACTIVE"));
        // Each lock command (number 3) carries one package in its apps extra, so both packages
        // must appear among those values.
        assertTrue(lockCommands(3).containsAll(List.of("com.whatsapp", "com.example.notes")));
        await(() -> activated[0]);
        // Drains the queue; the main app-lock screen must be among everything started so far.
        assertTrue(started(AppLockActivity.class));
    }

    /** Back on the second page offers continue / discard; discard clears the lock data. */
    @Test
    public void backOnSecondPageDiscardsLockData() {
        // Usage access is denied, so Continue in the home notice leads to the usage-access
        // settings.
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        AppLockRecommendedAppActivity a = Robolectric.buildActivity(AppLockRecommendedAppActivity.class,
                new Intent(app, AppLockRecommendedAppActivity.class)).setup().get();
        await(() -> a.adapter != null && position(a, "WhatsApp") >= 0);
        // Unticking the only recommended app leaves Lock not clickable.
        tap(a, "WhatsApp");
        assertFalse(button(a).isClickable());
        // Ticking the app again makes the button clickable, and its click opens the password
        // screen.
        tap(a, "WhatsApp");
        button(a).performClick();
        AppLockPref.getIns().setEncodedPatternPassword("0123");
        // The password-screen intent is taken from the queue and answered with RESULT_OK, which
        // moves the screen to page two.
        shadowOf(a).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, null);

        // Home shows the notice; Continue there goes on to usage access and keeps the data.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        // Duration.ZERO runs only tasks already due, enough for the receiver to show the notice.
        idle(Duration.ZERO);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        shot(notice.getWindow().getDecorView(), "recommended-home-dialog");
        // This button keeps the screen open and moves on to the usage-access step.
        notice.findViewById(R.id.tv_safe_browsing_dialog_goback).performClick();
        idle(Duration.ZERO);
        assertFalse(a.isFinishing());
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, nextActivity().getAction());

        // Back is sent straight to onKeyUp, where the screen shows its leave dialog.
        a.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shot(dialog.getWindow().getDecorView(), "recommended-leave-dialog");
        // This button discards: the screen finishes, and both the pending app list and the pattern
        // are emptied.
        dialog.findViewById(R.id.tv_safe_browsing_dialog_continue).performClick();
        assertTrue(a.isFinishing());
        assertEquals("", AppLockPref.getIns().getAppsToBeLocked());
        assertEquals("", AppLockPref.getIns().getEncodedPatternPassword());
    }

    /** Rule: the search text filters the recommended list after its one second pause. */
    @Test
    public void searchFiltersRecommendedList() {
        AppLockRecommendedAppActivity a = Robolectric.buildActivity(AppLockRecommendedAppActivity.class,
                new Intent(app, AppLockRecommendedAppActivity.class)).setup().get();
        await(() -> a.adapter != null && position(a, "Maps") >= 0);
        // Opens the search bar before text is typed into the filter field.
        a.findViewById(R.id.main_title_btn_search).performClick();
        ((EditText) a.findViewById(R.id.applock_input_filter_txt)).setText("ma");
        // The filter has not run yet, so right after typing Notes is still listed.
        assertTrue(position(a, "Notes") >= 0);
        // Advancing the looper one second lets the delayed filter run, leaving one row.
        idle(Duration.ofSeconds(1));
        assertEquals(1, a.adapter.getCount());
        assertEquals("Maps", a.adapter.getAppItem(0).getLabel());
    }

    /** The app list verifies first, then locks and unlocks apps by row, searches, opens settings. */
    @Test
    public void appListLocksAppsSearchesAndOpensSettings() {
        // Only one app starts locked; two more apps are installed for this test and the caches
        // dropped so the list shows them.
        activate("com.whatsapp");
        install("com.google.android.apps.plus", "Google+");
        install("com.google.android.apps.photos", "Photos");
        clearPackageCaches();
        // With the pattern not verified, the list screen sends the user to the password screen
        // first.
        AppLockPref.getIns().setPatternVerified(false);
        Robolectric.buildActivity(AppLockActivity.class).setup();
        Intent verify = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLockPasswordActivity.class.getName(), verify.getComponent().getClassName());

        AppLockPref.getIns().setPatternVerified(true);
        // A second instance, built after verification, shows the list itself.
        AppLockActivity a = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        ListView list = a.findViewById(R.id.applock_app_list);
        await(() -> row(list, "Notes") >= 0);
        assertTrue(item(list, "WhatsApp").isSelected());
        // The intruder-selfie setting is a list row found by its title, like the apps.
        assertTrue(row(list, app.getString(R.string.applock_setting_intruder_selfie_main_title)) >= 0);
        shot(a, "applist");

        // Tapping one of the added apps also ticks the other, as the next check shows, and each
        // goes out in its own lock command.
        tap(list, row(list, "Google+"));
        assertTrue(item(list, "Photos").isSelected());
        assertTrue(lockedPackages().containsAll(List.of("com.whatsapp", "com.google.android.apps.plus",
                "com.google.android.apps.photos")));
        // activate writes the prefs directly and sends no commands, so these two are the only lock
        // commands, in this order.
        assertEquals(List.of("com.google.android.apps.plus", "com.google.android.apps.photos"), lockCommands(3));
        tap(list, row(list, "WhatsApp"));
        assertFalse(lockedPackages().contains("com.whatsapp"));
        // Unlock commands use number 4; this is the only one so far.
        assertEquals(List.of("com.whatsapp"), lockCommands(4));
        // The master switch row turns app lock off: only that row stays.
        tap(list, 0);
        assertFalse(AppLockPref.getIns().isAppLockEnabled());
        assertEquals(1, list.getAdapter().getCount());
        // A second tap on the same row turns app lock back on.
        tap(list, 0);
        assertTrue(AppLockPref.getIns().isAppLockEnabled());
        // With both permissions the intruder-selfie row opens the photo grid.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(list, row(list, app.getString(R.string.applock_setting_intruder_selfie_main_title)));
        assertEquals(IntruderSelfiePhotoGridActivity.class.getName(), nextActivity().getComponent().getClassName());

        a.findViewById(R.id.main_title_btn_search).performClick();
        ((EditText) a.findViewById(R.id.applock_input_filter_txt)).setText("zz");
        // No app matches zz, so the empty-result hint is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.applock_app_list_hint_layout).getVisibility());
        ((EditText) a.findViewById(R.id.applock_input_filter_txt)).setText("not");
        // Here the filter applies without waiting: one row matches not right after typing.
        assertEquals(1, list.getAdapter().getCount());
        // The search is closed before the menu is opened.
        a.findViewById(R.id.applock_title_search_back).performClick();

        a.findViewById(R.id.main_title_btn_right).performClick();
        // The menu is a popup window; 300 ms of looper time lets it show before its content is
        // read.
        idle(Duration.ofMillis(300));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.applock_menu_item_settings).performClick();
        assertEquals(AppLockSettingActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    /** Without usage access the fix dialog shows and cancelling it finishes the list. */
    @Test
    public void appListWithoutUsageAccessShowsFixDialog() {
        activate("com.whatsapp");
        // Usage access is denied after activation, which makes the list show a dialog on start.
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        AppLockActivity a = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shot(dialog.getWindow().getDecorView(), "applist-fix-dialog");
        // The dialog is cancelled rather than answered; the finish happens on the looper, hence
        // the idle.
        dialog.cancel();
        idle(Duration.ZERO);
        assertTrue(a.isFinishing());
    }

    /** Each settings row shows its value and opens its screen or flips its setting. */
    @Test
    public void settingsRowsShowAndChangeValues() {
        activate("com.whatsapp");
        // The idle lock mode makes the tip show the five-minute text.
        AppLockPref.getIns().setGlobalLockMode(LockMode.LockWhenIdle.getValue());
        ActivityController<AppLockSettingActivity> c = Robolectric.buildActivity(AppLockSettingActivity.class).setup();
        AppLockSettingActivity a = c.get();
        TextView lockTip = a.findViewById(R.id.setting_temp_unlock_tip);
        assertEquals(app.getString(R.string.al_brother_five_minutes), lockTip.getText().toString());
        shot(a, "settings");

        // Each toggle row flips the stored flag and the selected state of its button together.
        boolean invisible = AppLockPref.getIns().getAppLockInVisiablePatternPath();
        a.findViewById(R.id.setting_invisable_pattern_path_layout).performClick();
        assertEquals(!invisible, AppLockPref.getIns().getAppLockInVisiablePatternPath());
        assertEquals(!invisible, a.findViewById(R.id.setting_invisable_pattern_path_btn).isSelected());

        a.findViewById(R.id.setting_change_password).performClick();
        // Change password is started for a result, so it is read from the for-result queue, not
        // with getNextStartedActivity.
        Intent change = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AppLockPasswordActivity.class.getName(), change.getComponent().getClassName());
        assertTrue(change.getBooleanExtra("launch_mode", false));
        a.findViewById(R.id.setting_temp_unlock_layout).performClick();
        // nextActivity keeps only the latest start and drops any older ones.
        assertEquals(AppLockLockSettingActivity.class.getName(), nextActivity().getComponent().getClassName());
        a.findViewById(R.id.setting_intruder_selfie).performClick();
        assertEquals(AppLockIntruderSelfieSettingActivity.class.getName(), nextActivity().getComponent().getClassName());

        AppLockPref.getIns().setGlobalLockMode(LockMode.LockWhenScreenOff.getValue());
        // The tip is read again on resume, so pausing and resuming shows the new screen-off text.
        c.pause().resume();
        assertEquals(app.getString(R.string.al_brother_until_screen_lock), lockTip.getText().toString());
    }

    /** Choosing a relock mode stores it and relocks every app; universal and hint toggle. */
    @Test
    public void lockSettingsChangeModeAndRelock() {
        activate("com.whatsapp");
        AppLockLockSettingActivity a = Robolectric.buildActivity(AppLockLockSettingActivity.class).setup().get();
        shot(a, "lock-settings");
        // The mode choice stores the mode and sends service command 14, of which exactly one
        // exists after this first choice.
        a.findViewById(R.id.remember_me_5min).performClick();
        assertEquals(LockMode.LockWhenIdle, LockMode.fromInt(AppLockPref.getIns().getGlobalLockMode()));
        assertEquals(1, commands(14).size());
        a.findViewById(R.id.remember_me_session).performClick();
        // The stored value is compared with ordinal here and through fromInt above, so the stored
        // number equals the enum ordinal.
        assertEquals(LockMode.LockWhenScreenOff.ordinal(), AppLockPref.getIns().getGlobalLockMode());
        a.findViewById(R.id.remember_me_disable).performClick();
        assertEquals(LockMode.LockWhenExitApp.ordinal(), AppLockPref.getIns().getGlobalLockMode());
        assertEquals(View.GONE, a.findViewById(R.id.setting_universal_lock_layout).getVisibility());
        // Back to the idle mode before toggling universal lock, whose row is hidden in exit-app
        // mode.
        a.findViewById(R.id.remember_me_5min).performClick();

        boolean universal = AppLockPref.getIns().isUniversalMode();
        a.findViewById(R.id.setting_universal_lock_layout).performClick();
        assertEquals(!universal, AppLockPref.getIns().isUniversalMode());
        assertEquals(!universal, a.findViewById(R.id.setting_universal_lock_btn).isSelected());
        boolean hint = AppLockPref.getIns().isNeedToShowTempUnlockHint();
        a.findViewById(R.id.setting_temp_unlock_hint_layout).performClick();
        assertEquals(!hint, AppLockPref.getIns().isNeedToShowTempUnlockHint());

        // In the dialog the same view asks for the password first.
        AppLockDialogFactory.createLockDialog(a, null, null).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.lockpattern_pattern_layout));
        shot(dialog.getWindow().getDecorView(), "lock-settings-dialog");
    }

    /** The permission-lost dialog opens by launchDialog; Fix closes it and starts the guide. */
    @Test
    public void permissionLostDialogFixStartsGuide() {
        // launchDialog only starts the activity; the test takes that intent and builds the
        // activity from it.
        PermissionLostDialogActivity.launchDialog(app);
        Intent launch = shadowOf(app).getNextStartedActivity();
        PermissionLostDialogActivity a = Robolectric.buildActivity(PermissionLostDialogActivity.class, launch).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shot(dialog.getWindow().getDecorView(), "permission-lost");
        dialog.findViewById(R.id.posi_btn).performClick();
        assertTrue(a.isFinishing());
        // The guide start is looked for only after 200 ms of looper time have run.
        idle(Duration.ofMillis(200));
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(UsageStatsPermTutorialActivity.class.getName(), guide.getComponent().getClassName());

        UsageStatsPermTutorialActivity tutorial = Robolectric.buildActivity(UsageStatsPermTutorialActivity.class,
                new Intent().putExtra("extra_from", 9)).setup().get();
        assertEquals(app.getString(R.string.applock_usage_perm_applock_relock),
                ((TextView) tutorial.findViewById(R.id.tutorial_text)).getText().toString());
        shot(tutorial, "usage-tutorial");
        // After five seconds of looper time the tutorial has finished itself.
        idle(Duration.ofSeconds(5));
        assertTrue(tutorial.isFinishing());
    }

    /** The close broadcast finishes the secured screens of that task only. */
    @Test
    public void closeBroadcastFinishesSecuredScreensOfTask() {
        activate("com.whatsapp");
        AppLockSettingActivity settings = Robolectric.buildActivity(AppLockSettingActivity.class).setup().get();
        // A task id one higher than the settings screen's matches no secured screen here, so
        // nothing should finish.
        Intent close = new Intent(SecuredActivity.INTENT_ACTION_CLOSE_APPLICATION)
                .putExtra(SecuredActivity.EXTRA_ACTIVITY_TASK_ID, settings.getTaskId() + 1);
        LocalBroadcastManager.getInstance(app).sendBroadcast(close);
        idle(Duration.ZERO);
        assertFalse(settings.isFinishing());
        // The same Intent is sent again with the extra replaced by the matching task id.
        close.putExtra(SecuredActivity.EXTRA_ACTIVITY_TASK_ID, settings.getTaskId());
        LocalBroadcastManager.getInstance(app).sendBroadcast(close);
        idle(Duration.ZERO);
        assertTrue(settings.isFinishing());
    }

    // ---- helpers

    private void install(String pkg, String label) {
        // Adds a launcher activity pkg.Main with the label on both activity and application, so
        // the app appears wherever launcher activities are queried and shows that label.
        ShadowPackageManager spm = shadowOf(app.getPackageManager());
        ComponentName cn = new ComponentName(pkg, pkg + ".Main");
        ActivityInfo ai = spm.addActivityIfNotPresent(cn);
        ai.nonLocalizedLabel = label;
        ai.applicationInfo.nonLocalizedLabel = label;
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        // MAIN plus LAUNCHER is the filter of a launcher entry.
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        spm.addIntentFilterForActivity(cn, f);
    }

    /** The package manager sends no broadcast for shadow installs; the loader's caches are dropped as on one. */
    private static void clearPackageCaches() {
        try {
            // clearCaches is private, so it is reached by reflection; any reflective failure
            // becomes an unchecked exception that fails the test.
            Method clear = PackageInfoLoader.class.getDeclaredMethod("clearCaches");
            clear.setAccessible(true);
            clear.invoke(PackageInfoLoader.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private void activate(String... pkgs) {
        // Writes the finished first-run state directly: usage access allowed, a pattern set, the
        // given apps locked, activated and verified, so screens open without the first-run flow.
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        AppLockPref.getIns().setEncodedPatternPassword("0123");
        // A mutable copy of the given packages is stored.
        AppLockPref.getIns().setApplockPackageList(new ArrayList<>(List.of(pkgs)));
        AppLockPref.getIns().setActivated(true);
        AppLockPref.getIns().setPatternVerified(true);
    }

    private void setUsageAccess(int mode) {
        // android:get_usage_stats is the app-op string for usage access, set here for this app's
        // uid and package.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode("android:get_usage_stats", android.os.Process.myUid(), app.getPackageName(), mode);
    }

    private static List<String> lockedPackages() {
        // Splits the stored comma-separated list; an empty string yields a list holding one empty
        // string.
        return List.of(AppLockPref.getIns().getApplockPackageList().split(","));
    }

    /** Packages of the service commands with this number sent so far (3 lock, 4 unlock). */
    private List<String> lockCommands(int command) {
        // The apps extra of each matching command, in the order the commands were started.
        List<String> pkgs = new ArrayList<>();
        for (Intent i : commands(command)) {
            pkgs.add(i.getStringExtra("apps"));
        }
        return pkgs;
    }

    /**
     * Every started service intent seen in this test, kept across calls because the shadow queue
     * is emptied as it is read.
     */
    private final List<Intent> services = new ArrayList<>();

    private List<Intent> commands(int command) {
        // Drains the shadow's started-service queue into services before filtering.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            services.add(i);
        }
        List<Intent> out = new ArrayList<>();
        for (Intent i : services) {
            // Intents without applock_command read as -1 and never match.
            if (i.getIntExtra("applock_command", -1) == command) {
                out.add(i);
            }
        }
        return out;
    }

    private boolean hasBroadcast(String action) {
        // Broadcast intents are read without being consumed, so repeated checks see the same
        // broadcasts.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    /** The most recently started activity; older ones are dropped. */
    private Intent nextActivity() {
        Intent latest = shadowOf(app).getNextStartedActivity();
        // The empty loop drains the rest of the queue, so the next check sees only later starts;
        // null when nothing was started.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        return latest;
    }

    /** Whether an activity of this class was started (the started list is used up). */
    private boolean started(Class<?> cls) {
        boolean found = false;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Scanning goes on after a match so the whole queue is drained; intents without a
            // component, such as action-only ones, are skipped.
            found |= i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName());
        }
        return found;
    }

    /** Index of the app in the recommended adapter. */
    private static int position(AppLockRecommendedAppActivity a, String label) {
        // Linear scan by label; -1 when absent.
        for (int i = 0; i < a.adapter.getCount(); i++) {
            if (label.equals(a.adapter.getAppItem(i).getLabel())) {
                return i;
            }
        }
        return -1;
    }

    private static void tap(AppLockRecommendedAppActivity a, String label) {
        // ListView positions count header views while adapter indexes do not, so the header count
        // is added.
        tap(a.appList, position(a, label) + a.appList.getHeaderViewsCount());
    }

    private static int row(ListView list, String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Items that are not AppInfoBase are skipped; -1 when none has the label.
            if (item instanceof AppInfoBase && label.equals(((AppInfoBase) item).getLabel())) {
                return i;
            }
        }
        return -1;
    }

    private static AppInfoBase item(ListView list, String label) {
        // The label must be present in the list.
        return (AppInfoBase) list.getAdapter().getItem(row(list, label));
    }

    private static void tap(ListView list, int position) {
        // A fresh row view from the adapter is enough for performItemClick, so the row need not be
        // laid out or visible; the position is passed as the id too.
        View v = list.getAdapter().getView(position, null, list);
        list.performItemClick(v, position, position);
    }

    private static TextView button(AppLockRecommendedAppActivity a) {
        return a.findViewById(R.id.applock_lock_recommended_btn);
    }

    private static void await(BooleanSupplier condition) {
        // Up to 250 rounds of idling the main looper and then sleeping 20 ms, about five seconds,
        // so work on other threads can finish and post back.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle before the check; the assertion fails if the condition still does not hold.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met", condition.getAsBoolean());
    }

    private static void idle(Duration d) {
        // Advances the main looper's clock by d, running the tasks that fall due; zero runs only
        // those already due.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private static void shot(Activity a, String name) {
        // Runs pending layout and other main-looper work so the window is drawn in its current
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        shot(a.getWindow().getDecorView(), name);
    }

    private static void shot(View v, String name) {
        // A dialog's decor view may never be laid out; it is measured at exactly 720 px wide and
        // at most 1280 px high, which is 360 × 640 dp at the xhdpi factor of two.
        if (v.getWidth() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        // Height is kept at least 1 because a bitmap cannot be created with zero height.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        // Written as target/screens-<name>.png; the directory is created if missing, and PNG
        // ignores the quality value.
        File png = new File("target/screens-" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
