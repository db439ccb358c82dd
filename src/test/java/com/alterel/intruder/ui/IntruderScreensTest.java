/*
 * Exercises the screens that show intruder photos: the timeline after an unlock, the settings
 * screen, the album grid and pager, and the offer made on the tenth unlock. setUp grants camera
 * and storage permissions, mounts external storage, backs MediaStore with a fake provider so album
 * saves can be queried, and installs MAIL with the label "Mail". Photos come from
 * IntruderSelfieManager plus CameraRig.takePhoto. The activities the code starts are taken from
 * the shadow application's started-activity queue and built by open. Helpers read the retry count
 * from the service commands, query the album, and render screens to PNG files under target/.
 */
package com.alterel.intruder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alterel.applocklib.R;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.ui.lockscreen.logic.IntruderSelfieManager;
import com.alterel.intruder.core.CameraRig;
import com.alterel.intruder.core.IntruderPictureWaitThread;
import com.alterel.intruder.utils.IntruderPhotoSaver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The photo's screens: timeline after the unlock, settings, grid and pager, the experience offer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraRig.JpegCamera.class, qualifiers = "w360dp-h640dp-xhdpi")
public class IntruderScreensTest {
    private static final String MAIL = "com.example.mail";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CameraRig.install(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Public directories resolve under the external storage directory, which is the prefix
        // albumPhotos matches on.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Inserts and the query in albumPhotos go to this fake provider under the MediaStore
        // authority.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        PackageInfo mail = new PackageInfo();
        mail.packageName = MAIL;
        mail.applicationInfo = new ApplicationInfo();
        mail.applicationInfo.packageName = MAIL;
        // This label is what the timeline row title is checked to contain.
        mail.applicationInfo.nonLocalizedLabel = "Mail";
        shadowOf(app.getPackageManager()).installPackage(mail);
        AppLockPref.getIns().setActivated(true);
        AppLockPref.getIns().setPatternVerified(true);
    }

    @After
    public void tearDown() {
        CameraRig.uninstall();
    }

    @Test
    public void afterUnlockTimelineShowsPhotoFullSizeSavesItSetsTriesAndOpensSettings() throws Exception {
        // With auto-save off the photo is kept as intruder_<package>.jpg, whose lastModified sets
        // the time expected on the row.
        AppLockPref.getIns().setIntruderSelfieAutoSave(false);
        new IntruderSelfieManager(app).onWrongPassword(null, MAIL);
        CameraRig.takePhoto(app);
        // Runs the wait thread's body on the test thread, so whatever it does has finished before
        // the timeline is opened.
        new IntruderPictureWaitThread(MAIL).run();

        ShowPhotoTimeLineActivity timeline = open(ShowPhotoTimeLineActivity.class);
        ListView list = timeline.findViewById(R.id.applock_intruder_app_list);
        // The row with mode 0 in the adapter is the photo row; its position is used as the child
        // index.
        int row = photoRow(timeline);
        View item = list.getChildAt(row);
        CameraRig.waitFor(() -> item.findViewById(R.id.modified_time).getVisibility() == View.VISIBLE);
        assertTrue(text(item, R.id.photo_title).contains("Mail"));
        long taken = new File(app.getFilesDir(), "intruder_" + MAIL + ".jpg").lastModified();
        // The row is expected to show the photo file's modification time as HH:mm.
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(taken)), text(item, R.id.modified_time));
        shot(timeline, "intruder-timeline");

        // Tapping the photo row is expected to fill photoView with the full-size image.
        list.performItemClick(item, row, row);
        ImageView full = timeline.photoView.findViewById(R.id.photo_layout);
        CameraRig.waitFor(() -> full.getDrawable() != null);
        shot(timeline, "intruder-photo");
        // Saving shows the save toast and adds one album entry whose file must decode.
        timeline.photoView.findViewById(R.id.applock_intruder_save_icon).performClick();
        CameraRig.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.applock_setting_intruder_selfie_save_toast), ShadowToast.getTextOfLatestToast());
        try (Cursor c = albumPhotos()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertNotNull(CameraRig.decode(new File(c.getString(0))));
        }
        // A back key on photoView, with no KeyEvent object, is expected to close the full-size
        // view.
        timeline.photoView.onKeyUp(android.view.KeyEvent.KEYCODE_BACK, null);

        timeline.findViewById(R.id.btn_layout).performClick();
        // Option index 3 in the tries dialog is expected to give 5 tries, both in the preference
        // and in the command sent to the service.
        chooseOption(3);
        assertEquals(5, AppLockPref.getIns().getIntruderSelfieTimes());
        assertEquals(5, retryTimesSent());

        timeline.findViewById(R.id.applock_intruder_setting_icon).performClick();
        assertEquals(AppLockIntruderSelfieSettingActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void autoSaveFramesEachNewPhotoAndTimelineMovesItToTheAlbumGrid() throws Exception {
        AppLockPref.getIns().setFirstTimeShownPic(false);
        AppLockPref.getIns().setNeedToShowIntruderSelfieExperienceDialog(false);
        AppLockPref.getIns().setIntruderSelfieTimes(1);
        new IntruderSelfieManager(app).onWrongPassword(null, MAIL);
        CameraRig.takePhoto(app);

        File[] framed = app.getFilesDir().listFiles((d, n) -> n.startsWith("intruderPhoto_" + MAIL + "_"));
        assertEquals(1, framed.length);
        Bitmap copy = CameraRig.decode(framed[0]);
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, copy.getWidth());
        // A copy is kept under target/ to look at, replacing any earlier one.
        Files.copy(framed[0].toPath(), new File("target/intruder-framed.jpg").toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);

        new IntruderPictureWaitThread(MAIL).run();
        open(ShowPhotoTimeLineActivity.class);
        // Opening the timeline is expected to remove the framed file and put it in the album,
        // where the grid shows one photo of the same height.
        CameraRig.waitFor(() -> !framed[0].exists());
        GridView photos = open(new Intent(app, IntruderSelfiePhotoGridActivity.class)).findViewById(R.id.photo_grid);
        CameraRig.waitFor(() -> photos.getChildCount() == 1);
        try (Cursor c = albumPhotos()) {
            c.moveToFirst();
            assertEquals(copy.getHeight(), CameraRig.decode(new File(c.getString(0))).getHeight());
        }
    }

    @Test
    public void settingsTurnSelfieAndAutoSaveOffAndSendTheTriesToTheService() throws Exception {
        AppLockIntruderSelfieSettingActivity settings = open(new Intent(app, AppLockIntruderSelfieSettingActivity.class));
        // Turning the selfie off disables the tries counter; the second click turns it back on,
        // and clicking the auto-save row turns auto-save off.
        settings.findViewById(R.id.setting_intruder_selfie).performClick();
        assertFalse(AppLockPref.getIns().getIntruderSelfie());
        assertFalse(settings.findViewById(R.id.setting_intruder_selfie_counter).isEnabled());
        settings.findViewById(R.id.setting_intruder_selfie).performClick();
        settings.findViewById(R.id.setting_intruder_auto_save_layout).performClick();
        assertTrue(AppLockPref.getIns().getIntruderSelfie());
        assertFalse(AppLockPref.getIns().getIntruderSelfieAutoSave());

        settings.findViewById(R.id.setting_intruder_selfie_counter).performClick();
        // Option index 0 is expected to give 1 try, and the counter tip then shows the one-try
        // text.
        chooseOption(0);
        assertEquals(1, AppLockPref.getIns().getIntruderSelfieTimes());
        assertEquals(1, retryTimesSent());
        assertEquals(app.getString(R.string.applock_setting_intruder_selfie_counter_dialog_item1times),
                text(settings.getWindow().getDecorView(), R.id.setting_intruder_selfie_counter_tip));
        shot(settings, "intruder-settings");
    }

    @Test
    public void gridListsAlbumPhotosOrSaysThereAreNoneAndPagerOpensTheTappedOne() throws Exception {
        // With an empty album the grid shows its introduce layout.
        IntruderSelfiePhotoGridActivity empty = open(new Intent(app, IntruderSelfiePhotoGridActivity.class));
        View intro = empty.findViewById(R.id.introduce_layout);
        CameraRig.waitFor(() -> intro.getVisibility() == View.VISIBLE);

        Bitmap photo = BitmapFactory.decodeByteArray(CameraRig.jpeg(), 0, CameraRig.jpeg().length);
        // Saves one photo straight into the album, so a newly opened grid has exactly one cell.
        IntruderPhotoSaver.savePhotoWithOptions(app, photo, MAIL, System.currentTimeMillis(), "intruder_" + MAIL + ".jpg", true);
        IntruderSelfiePhotoGridActivity grid = open(new Intent(app, IntruderSelfiePhotoGridActivity.class));
        GridView photos = grid.findViewById(R.id.photo_grid);
        CameraRig.waitFor(() -> photos.getChildCount() == 1
                && ((ImageView) photos.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);
        assertEquals(View.GONE, grid.findViewById(R.id.introduce_layout).getVisibility());
        shot(grid, "intruder-grid");

        photos.performItemClick(photos.getChildAt(0), 0, 0);
        IntruderSelfiePhotoPagerActivity pager = open(IntruderSelfiePhotoPagerActivity.class);
        // The pager is expected to be the first child of photo_pager_host, with one page holding
        // the tapped photo.
        ViewPager pages = (ViewPager) ((android.view.ViewGroup) pager.findViewById(R.id.photo_pager_host)).getChildAt(0);
        CameraRig.waitFor(() -> pages.getAdapter() != null && pages.getChildCount() == 1
                && ((ImageView) pages.getChildAt(0)).getDrawable() != null);
        assertEquals(1, pages.getAdapter().getCount());
        shot(pager, "intruder-pager");
    }

    @Test
    public void tenthUnlockTakesPhotoOffersTheFeatureAndYesOpensTimelineWithThreeTries() throws Exception {
        // The unlock count is set to 10 before a selfie is taken directly, which the test expects
        // to start IntruderSelfieExperienceActivity.
        AppLockPref.getIns().setUnlockTimes(10);
        new IntruderSelfieManager(app).takeIntruderSelfie(MAIL);
        CameraRig.takePhoto(app);

        IntruderSelfieExperienceActivity experience = open(IntruderSelfieExperienceActivity.class);
        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Both dialog buttons must be laid out with height and lie wholly inside the dialog's
        // decor view.
        for (int id : new int[] {R.id.tv_safe_browsing_dialog_continue, R.id.tv_safe_browsing_dialog_goback}) {
            View button = offer.findViewById(id);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            assertTrue(button.getHeight() > 0 && at[1] + button.getHeight() <= offer.getHeight());
        }
        // Clicking the goback button is what the test expects to accept the offer: the activity
        // finishes and 3 tries are sent at once, while the timeline starts later.
        offer.findViewById(R.id.tv_safe_browsing_dialog_goback).performClick();

        // The offer closes at once; the wait for the photo runs off the main thread.
        assertTrue(experience.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(3, retryTimesSent());
        Intent[] next = new Intent[1];
        CameraRig.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ShowPhotoTimeLineActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(new File(app.getFilesDir(), "intruder_" + MAIL + ".jpg").exists());
    }

    /**
     * Takes intents off the started-activity queue until one names the wanted class; any intents
     * before it, including those with no component, are consumed and lost.
     */
    private <T extends Activity> T open(Class<T> type) {
        Intent started;
        do {
            started = shadowOf(app).getNextStartedActivity();
        } while (started.getComponent() == null || !type.getName().equals(started.getComponent().getClassName()));
        return open(started);
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) {
        Class<T> type;
        try {
            type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure.
            throw new AssertionError(e);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        CameraRig.waitFor(() -> true);
        return activity;
    }

    /**
     * Scans the adapter in order and returns the first position whose item has mode 0; fails the
     * test if no such row exists.
     */
    private int photoRow(ShowPhotoTimeLineActivity timeline) {
        for (int i = 0; i < timeline.photoAdapter.getCount(); i++) {
            if (((IntruderPhotoItem) timeline.photoAdapter.getItem(i)).mode == 0) return i;
        }
        throw new AssertionError("no photo row");
    }

    /**
     * Clicks the entry at index in the list of the most recent dialog, with no view.
     */
    private void chooseOption(int index) {
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        options.performItemClick(null, index, index);
    }

    /**
     * Takes service intents off the queue until one has applock_command 20 and returns its
     * retry_times_for_take_pic extra, or 0 if that extra is absent. Intents before it are
     * consumed, so each call sees only commands sent after the one the last call returned.
     */
    private int retryTimesSent() {
        Intent sent;
        while ((sent = shadowOf(app).getNextStartedService()) != null) {
            if (sent.getIntExtra("applock_command", 0) == 20) return sent.getIntExtra("retry_times_for_take_pic", 0);
        }
        throw new AssertionError("no command 20");
    }

    /**
     * Returns the DATA column of external images whose path lies under Pictures/<this app's
     * package>/; callers close the cursor, as the try-with-resources blocks do.
     */
    private Cursor albumPhotos() {
        return app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.DATA}, "_data like ?",
                new String[] {Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        + "/" + app.getPackageName() + "/%"}, null);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Draws the decor view into a bitmap of its own size and writes it as a PNG to
     * target/<name>.png under the working directory; the view must already be laid out, as
     * Bitmap.createBitmap rejects a zero width or height.
     */
    private static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
