/*
 * Drives the password screen the way a user does, both for setting a new password and for
 * unlocking with one. Patterns are drawn with synthetic touch events on the grid and PINs are
 * typed by clicking keypad buttons. Main-looper time is advanced with idle, so delayed messages,
 * countdowns and the lockout timer run without real waiting. open, follow and launchApp chain the
 * screens through the intents they start, and the static helpers (open, draw, shot) are shared
 * with the forgot-password tests. Native graphics mode lets shot save real PNGs under
 * target/screens.
 */
package com.alterel.applocklib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import com.alterel.applock.lockpattern.LockPatternUtils;
import com.alterel.applock.ui.MainActivity;
import com.alterel.applock.lockpattern.LockPatternView;
import com.alterel.applocklib.R;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.ui.main.AppLockActivity;
import com.alterel.applocklib.ui.main.AppLockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The password screen driven as a user does: patterns drawn with touch events on the grid, PINs
 * typed on the keypad.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PasswordScreenTest {
    private Application app;

    @Before
    public void setUp() {
        // Every test starts from the current test's application; the helpers use it to read
        // strings and queued intents.
        app = RuntimeEnvironment.getApplication();
        // Grants GET_ACCOUNTS before each test, so any check for that permission passes.
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
    }

    /**
     * Closing the app's task posts an app-exit event to the "AppEvents" background thread, whose
     * handler reads the prefs through the content provider. Let it finish within this test: run
     * between tests, it recreates the provider on this test's application, and the next test then
     * reads this test's prefs.
     */
    @After
    public void tearDown() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Only the looper whose thread is named AppEvents is drained; other loopers are left
            // as they are.
            if ("AppEvents".equals(looper.getThread().getName())) {
                shadowOf(looper).idle();
            }
        }
    }

    @Test
    public void setsNewPatternDrawnTwiceAfterRefusingShortAndDifferentOnes() throws Exception {
        // Nothing has been activated, so the first launch goes through the recommended screen,
        // which asks for a new password.
        AppLockPasswordActivity screen = lockNowOnRecommendedScreen();
        shot(screen, "pattern-grid");

        // Three cells are too few, so the subtitle shows the not-enough-cells message. The 2 s
        // idle lets the work posted after the refusal run before the next stroke.
        draw(screen, 0, 1, 2);
        assertEquals(app.getString(R.string.al_lockpattern_number_no_correct), subtitle(screen));
        idle(Duration.ofSeconds(2));
        draw(screen, 0, 1, 2, 5, 8);
        // A second pattern that differs from the first entry is refused with try-again, and the
        // first entry is kept.
        draw(screen, 0, 3, 6, 7);
        assertEquals(app.getString(R.string.al_lockpattern_try_again), subtitle(screen));
        shot(screen, "pattern-wrong");
        // Drawing the first pattern again confirms it.
        draw(screen, 0, 1, 2, 5, 8);
        shot(screen, "pattern-confirmed");

        // First run: the new pattern waits for a safe question (the screen asks for one).
        Activity question = follow(screen);
        assertTrue(question instanceof AppLockSafeQuestionActivity);
        // Finishing the question screen here closes it, and its OK result is then handed back to
        // the password screen by hand.
        question.findViewById(R.id.btn_finish).performClick();
        assertTrue(question.isFinishing());
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, null);

        // The stored value is the encoding of the cell indices joined as "01258", and checkPattern
        // accepts the same cells.
        assertEquals(LockPatternUtils.encodePassword("01258"), AppLockPref.getIns().getEncodedPatternPassword());
        assertTrue(LockPatternUtils.checkPattern(cells(0, 1, 2, 5, 8)));
        assertFalse(AppLockPref.getIns().getUsePasscode());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void setsNewPinTypedTwiceOnKeypad() throws Exception {
        // With the safe question already marked as set, setting a PIN finishes without the
        // question step.
        AppLockPref.getIns().setSafeQuestionSet(true);
        AppLockPasswordActivity screen = lockNowOnRecommendedScreen();
        // Switches the screen from the pattern grid to the keypad.
        screen.findViewById(R.id.lockpattern_switch_method).performClick();
        type(screen, "2468");
        shot(screen, "keypad");
        // Finish moves on from entering the PIN to confirming it, which the title change shows.
        screen.findViewById(R.id.lockpattern_btn_finish).performClick();
        assertEquals(app.getString(R.string.al_lockpattern_confirm_password), title(screen));
        type(screen, "2468");
        // Typing the confirmation saves through delayed work, so 200 ms of looper time must pass
        // before the prefs are read.
        idle(Duration.ofMillis(200));

        assertEquals("2468", AppLockPref.getIns().getPasscode());
        assertTrue(AppLockPref.getIns().getUsePasscode());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void routerOpensRecommendedScreenUntilLockIsActive() {
        // With the lock not activated, the router starts the recommended screen and finishes
        // itself.
        AppLockMainActivity router = Robolectric.buildActivity(AppLockMainActivity.class).setup().get();
        Intent started = shadowOf(router).getNextStartedActivity();
        assertEquals(AppLockRecommendedAppActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(router.isFinishing());
    }

    @Test
    public void verifiesPatternFromTheRouterAndLocksInputAfterThreeWrongOnes() throws Exception {
        // Activation also marks the safe question as set, so unlocking never asks for one.
        activate(0, 4, 8, 5);
        Activity router = launchApp();
        assertTrue(router instanceof AppLockMainActivity && router.isFinishing());
        AppLockPasswordActivity screen = (AppLockPasswordActivity) follow(router);

        draw(screen, 0, 1, 2, 5);
        // The message is formatted with 2, the attempts left after the first wrong pattern.
        assertEquals(app.getString(R.string.al_lockpattern_error, 2), subtitle(screen));
        draw(screen, 0, 4, 8, 5);
        // The right pattern opens the main lock screen and closes the password screen.
        assertEquals(AppLockActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        screen = (AppLockPasswordActivity) follow(launchApp());
        // Three wrong patterns, each followed by 1.1 s of looper time so that the next stroke is
        // taken in, set off the lockout.
        for (int i = 0; i < 3; i++) {
            draw(screen, 6, 7, 8, 5);
            idle(Duration.ofMillis(1100));
        }
        View deny = screen.findViewById(R.id.deny_access_layout);
        TextView timer = screen.findViewById(R.id.lock_count_time_text_tip1);
        assertEquals(View.VISIBLE, deny.getVisibility());
        shot(screen, "lockout");
        // Right after the lockout the countdown reads 00:09. Five seconds later it reads 00:04,
        // and after 6 more seconds (11 in all) the deny layout is gone and the grid is back.
        assertEquals("00:09", timer.getText().toString());
        idle(Duration.ofSeconds(5));
        assertEquals("00:04", timer.getText().toString());
        idle(Duration.ofSeconds(6));
        assertEquals(View.GONE, deny.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.password_host_layout).getVisibility());
        // The correct pattern works again once the lockout ends.
        draw(screen, 0, 4, 8, 5);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void verifiesPinAndBackOnAskingAgainClosesTheAppTask() throws Exception {
        activate(0, 4, 8, 5);
        // Activation saved a pattern, and these two prefs then make the PIN the method that is
        // asked for.
        AppLockPref.getIns().setPasscode("1357");
        AppLockPref.getIns().setUsePasscode(true);
        AppLockPasswordActivity screen = (AppLockPasswordActivity) follow(launchApp());
        // A wrong PIN leaves the screen open. The 2 s idle lets the screen clear before the next
        // entry.
        type(screen, "1356");
        assertFalse(screen.isFinishing());
        idle(Duration.ofSeconds(2));
        type(screen, "1357");
        idle(Duration.ofMillis(200));
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppLockActivity.class.getName(), next.getComponent().getClassName());

        // The main screen asks again after the user leaves it; Back there closes its task.
        ActivityController<AppLockActivity> main = Robolectric.buildActivity(AppLockActivity.class, next).setup();
        idle(Duration.ofSeconds(1));
        // SecuredActivity skips asking on a resume within 500 ms of the last one, timed by
        // System.currentTimeMillis(), which Robolectric's idle does not advance.
        Thread.sleep(600);
        // Pausing and resuming after more than 500 ms makes the main screen ask for the password
        // again, and follow opens that request.
        main.pause().resume();
        screen = (AppLockPasswordActivity) follow(main.get());
        // onKeyUp is called directly with Back. After the looper is idled, both the password
        // screen and the main screen it guards are finishing.
        screen.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(Duration.ZERO);
        assertTrue(screen.isFinishing());
        assertTrue(main.get().isFinishing());
    }

    /** The safety question, changed from the unlock screen, leaves the PIN as it was. */
    @Test
    public void safeQuestionChangedWhileUnlockingKeepsThePin() throws Exception {
        activate(0, 4, 8, 5);
        AppLockPref.getIns().setPasscode("1357");
        AppLockPref.getIns().setUsePasscode(true);
        // A controller is used instead of open, so that the test can pause and resume the unlock
        // screen around the question screen.
        ActivityController<AppLockPasswordActivity> c = Robolectric.buildActivity(AppLockPasswordActivity.class,
                shadowOf(launchApp()).peekNextStartedActivity()).setup();
        // The safe-question layout starts the question screen, which the test takes from the queue
        // after the pause.
        c.get().findViewById(R.id.safe_question_layout).performClick();
        c.pause();
        Intent asked = shadowOf(c.get()).getNextStartedActivity();
        AppLockSafeQuestionActivity question = open(asked);
        // answerInput is the question screen's answer field, filled in directly.
        question.answerInput.setText("blue");
        question.findViewById(R.id.btn_finish).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(question).getResultCode());
        // Hands the question's OK result to the unlock screen before it resumes. On resume the
        // screen has to stay open and still accept the PIN that was stored earlier.
        shadowOf(c.get()).receiveResult(asked, Activity.RESULT_OK, null);
        c.resume();
        shot(c.get(), "unlock-after-question");
        assertFalse(c.get().isFinishing());
        type(c.get(), "1357");
        idle(Duration.ofMillis(200));
        assertTrue(c.get().isFinishing());
    }

    /** Taps the app's icon and follows what it opens; returns the first screen of the lock. */
    private Activity launchApp() {
        // MainActivity queues the lock's first screen on the application instead of on itself, so
        // it is read through shadowOf(app).
        Robolectric.buildActivity(MainActivity.class).setup();
        return open(shadowOf(app).getNextStartedActivity());
    }

    /** First run: the app opens the recommended screen, where "lock" asks for a new password. */
    private AppLockPasswordActivity lockNowOnRecommendedScreen() {
        Activity recommended = launchApp();
        assertTrue(recommended instanceof AppLockRecommendedAppActivity);
        // The lock button on the recommended screen starts the password screen in set-new-password
        // mode.
        recommended.findViewById(R.id.applock_lock_recommended_btn).performClick();
        return (AppLockPasswordActivity) follow(recommended);
    }

    private void activate(int... pattern) {
        AppLockPref.getIns().setActivated(true);
        AppLockPref.getIns().setSafeQuestionSet(true);
        // Cells are given as indices 0 to 8 and turned into row and column by cells.
        LockPatternUtils.savePattern(cells(pattern));
    }

    private static List<LockPatternView.Cell> cells(int... cells) {
        List<LockPatternView.Cell> list = new ArrayList<>();
        for (int c : cells) {
            // Index c becomes row c/3 and column c%3; for example, 5 becomes (1,2).
            list.add(LockPatternView.Cell.of(c / 3, c % 3));
        }
        return list;
    }

    static <T extends Activity> T open(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<T> cls;
        try {
            // The class comes from the intent's explicit component, so an implicit intent, which
            // has no component, cannot be opened here. A missing class fails the test with an
            // AssertionError.
            cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // setup runs the lifecycle through resume. Idling with zero time afterwards runs whatever
        // the screen posted while starting.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(Duration.ZERO);
        return activity;
    }

    /** Opens the screen the given one started last. */
    private static Activity follow(Activity from) {
        // peek leaves the intent queued, so a later getNextStartedActivity can still take it for
        // receiveResult.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return open(intent);
    }

    private static void idle(Duration duration) {
        // Advances the main looper's clock by the duration and runs every message that falls due,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static void draw(Activity screen, int... cells) {
        stroke(screen.findViewById(R.id.lockpattern_pattern_layout), cells);
        // The idle after the stroke runs what the view posted on touch-up before the test checks
        // the screen.
        idle(Duration.ZERO);
    }

    /** Touches the cells (0 to 8, row by row) of a pattern view in one stroke. */
    public static void stroke(View view, int... cells) {
        // The view is divided into a 3 by 3 grid, and each touch lands in the centre of its cell.
        float w = view.getWidth() / 3f;
        float h = view.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < cells.length; i++) {
            // On a 300 by 300 view, cell 5 is touched at x = (2 + 0.5) * 100 = 250 and y = (1 +
            // 0.5) * 100 = 150.
            x = (cells[i] % 3 + 0.5f) * w;
            y = (cells[i] / 3 + 0.5f) * h;
            // All events share the same down time and are 20 ms apart. The first is ACTION_DOWN
            // and every later one is a move, so the cells are joined into one stroke.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i,
                    i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The stroke is lifted at the last cell, 20 ms after the final move. If no cells are
        // given, only an UP at (0,0) is sent.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * cells.length, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void type(Activity screen, String digits) {
        int[] keys = {R.id.applock_keypad_0, R.id.applock_keypad_1, R.id.applock_keypad_2, R.id.applock_keypad_3,
                R.id.applock_keypad_4, R.id.applock_keypad_5, R.id.applock_keypad_6, R.id.applock_keypad_7,
                R.id.applock_keypad_8, R.id.applock_keypad_9};
        for (char c : digits.toCharArray()) {
            // The index is the digit's character minus '0'. A character that is not a digit would
            // fall outside the array.
            screen.findViewById(keys[c - '0']).performClick();
        }
        idle(Duration.ZERO);
    }

    private static String subtitle(Activity screen) {
        return ((TextView) screen.findViewById(R.id.lockpattern_subtitle)).getText().toString();
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.lockpattern_title)).getText().toString();
    }

    static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out: a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        // Each name maps to one file, so a later shot with the same name overwrites it.
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
