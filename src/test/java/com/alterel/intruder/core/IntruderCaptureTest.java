/*
 * Checks when wrong unlock attempts make the lock screen take a front-camera photo, under
 * Robolectric with CameraRig's camera shadow and a fixed 360 by 640 dp xhdpi screen. Each test
 * installs CameraRig before building a fresh IntruderSelfieManager and uninstalls it afterwards.
 * One test drives the real lock service and draws patterns by synthetic touches; the others call
 * onWrongPassword directly. CameraManService's shared takingPicture flag shows whether a capture
 * has been asked for before CameraRig.takePhoto completes it. Results are read from CameraRig's
 * picture count, the saved JPEG and AppLockPref's intruder app list and error counts.
 */
package com.alterel.intruder.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.alterel.applock.lockpattern.LockPatternUtils;
import com.alterel.applock.lockpattern.LockPatternView;
import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.core.service.AppLockService;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.core.service.LockService;
import com.alterel.intruder.ui.ShowPhotoTimeLineActivity;
import com.alterel.applocklib.ui.lockscreen.logic.IntruderSelfieManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Wrong passwords on the lock screen taking the intruder's photo with the front camera. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraRig.JpegCamera.class, qualifiers = "w360dp-h640dp-xhdpi")
public class IntruderCaptureTest {
    /**
     * Two locked apps, so one test can show that each package keeps its own count of wrong tries.
     */
    private static final String MAIL = "com.example.mail";
    private static final String CHAT = "com.example.chat";
    private Application app;
    private IntruderSelfieManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The rig goes in before the manager is built, so the manager is constructed with the
        // camera shadow already in place.
        CameraRig.install(app);
        manager = new IntruderSelfieManager(app);
    }

    @After
    public void tearDown() {
        // Pairs with install in setUp; tests change static CameraRig state such as busy and
        // pictures.
        CameraRig.uninstall();
    }

    /**
     * True from the moment a capture is asked for until it finishes, as
     * blackFramesAreSkippedUntilTheCameraHadTwentyFrames waits for it to drop after the picture.
     */
    private boolean pictureRequested() {
        return CameraManService.takingPicture.get();
    }

    @Test
    public void wrongPatternsOnLockedAppSaveIntruderPhotoAndTheUnlockOpensTimeline() throws Exception {
        AppLockPref pref = AppLockPref.getIns();
        pref.setActivated(true);
        pref.enableAppLock(true);
        pref.setLockTime(2);
        pref.setApplockPackageList(new ArrayList<>(Arrays.asList(MAIL)));
        pref.setFirstTimeShownPic(false);
        pref.setNeedToShowIntruderSelfieExperienceDialog(false);
        // With auto-save off the photo stays in the files dir as intruder_<package>.jpg, which is
        // read back below.
        pref.setIntruderSelfieAutoSave(false);
        // The right pattern runs 0,1,2 across the top row and then 5,8 down the right column; the
        // wrong stroke 0,3,6,7 used below differs from its second cell on.
        LockPatternUtils.savePattern(cells(0, 1, 2, 5, 8));
        PackageInfo mail = new PackageInfo();
        mail.packageName = MAIL;
        mail.applicationInfo = new ApplicationInfo();
        mail.applicationInfo.packageName = MAIL;
        shadowOf(app.getPackageManager()).installPackage(mail);
        // Grants the GET_USAGE_STATS app op to this app's uid, so the usage event added below can
        // be read.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        AppLockServiceClient.start();
        // AppLockServiceClient.start issues a startService; the shadow records that intent, and
        // buildService creates the service from it and delivers one start command.
        ServiceController<AppLockService> service = Robolectric.buildService(AppLockService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        ((Thread) ReflectionHelpers.getStaticField(LockService.class, "monitorThread")).join();
        // A MOVE_TO_FOREGROUND event for the locked package, stamped now.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addEvent(
                ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(MAIL).setClass(MAIL + ".Main")
                        .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());
        AppLockLib.getIns().getService().onAppStateChanged(false);
        // Polls until a window whose root has id applock_frame is attached.
        CameraRig.waitFor(() -> lockScreen() != null);

        draw(0, 3, 6, 7);
        draw(0, 3, 6, 7);
        // The test expects no capture after two wrong strokes and a capture after the third.
        assertFalse(pictureRequested());
        draw(0, 3, 6, 7);
        CameraRig.takePhoto(app);
        // The capture is expected to open camera id 1.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(1, CameraRig.pictures);
        Bitmap saved = CameraRig.decode(new File(app.getFilesDir(), "intruder_" + MAIL + ".jpg"));
        assertEquals(240, saved.getWidth());
        assertEquals(320, saved.getHeight());
        assertEquals(MAIL, AppLockPref.getIns().getIntruderAppList());

        draw(0, 1, 2, 5, 8);
        // A one-element array lets the lambda keep the intent it found.
        Intent[] timeline = new Intent[1];
        CameraRig.waitFor(() -> (timeline[0] = shadowOf(app).getNextStartedActivity()) != null
                && timeline[0].getComponent().getClassName().equals(ShowPhotoTimeLineActivity.class.getName()));
        // Ends the service so its work does not carry on into later tests.
        service.destroy();
    }

    /**
     * Looks through every view attached via the window manager shadow; null until the lock screen
     * is shown, which is what the wait above polls for.
     */
    private View lockScreen() {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View v : windows.getViews()) {
            if (v.getId() == R.id.applock_frame) return v;
        }
        return null;
    }

    /** Draws the cells (0 to 8, row by row) in one stroke on the lock screen's pattern. */
    private void draw(int... cells) {
        View view = lockScreen().findViewById(R.id.applock_pattern_layout);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= cells.length; i++) {
            int c = cells[Math.min(i, cells.length - 1)];
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, i == 0 ? MotionEvent.ACTION_DOWN
                    : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                    (c % 3 + 0.5f) * view.getWidth() / 3f, (c / 3 + 0.5f) * view.getHeight() / 3f, 0));
        }
        // Runs 600 ms of main-looper time so work posted after the stroke finishes before the next
        // stroke or assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static List<LockPatternView.Cell> cells(int... cells) {
        List<LockPatternView.Cell> list = new ArrayList<>();
        // Same numbering as draw: cell 5 becomes row 1, column 2.
        for (int c : cells) list.add(LockPatternView.Cell.of(c / 3, c % 3));
        return list;
    }

    @Test
    public void firstPhotoComesAtOnceThenEachAppCountsItsOwnTriesWithThirtySecondCooldown() {
        manager.onWrongPassword(null, MAIL);
        CameraRig.takePhoto(app);
        assertEquals(1, CameraRig.pictures);

        manager.onWrongPassword(null, MAIL);
        manager.onWrongPassword(null, MAIL);
        manager.onWrongPassword(null, MAIL);
        manager.onWrongPassword(null, CHAT);
        manager.onWrongPassword(null, CHAT);
        assertFalse(pictureRequested());
        manager.onWrongPassword(null, CHAT);
        CameraRig.takePhoto(app);
        assertEquals(2, CameraRig.pictures);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        manager.onWrongPassword(null, MAIL);
        manager.onWrongPassword(null, MAIL);
        assertFalse(pictureRequested());
        manager.onWrongPassword(null, MAIL);
        assertTrue(pictureRequested());
        CameraRig.takePhoto(app);
        assertEquals(MAIL + "," + CHAT, AppLockPref.getIns().getIntruderAppList());
    }

    @Test
    public void blackFramesAreSkippedUntilTheCameraHadTwentyFrames() {
        manager.onWrongPassword(null, MAIL);
        CameraRig.startCameraService(app);
        CameraRig.frames(20, 0);
        assertEquals(0, CameraRig.pictures);
        CameraRig.frames(1, 0);
        assertEquals(1, CameraRig.pictures);
        CameraRig.waitFor(() -> !CameraManService.takingPicture.get());
    }

    @Test
    public void busyCameraRecordsTheErrorForTheApp() {
        CameraRig.busy = true;
        manager.onWrongPassword(null, MAIL);
        CameraRig.startCameraService(app);

        assertFalse(CameraManService.takingPicture.get());
        assertEquals(0, CameraRig.pictures);
        assertEquals(2, AppLockPref.getIns().getAppTakePictureErr(MAIL));
        assertEquals(MAIL, AppLockPref.getIns().getIntruderAppList());
        assertNull(CameraManager.getCamera());
    }
}
