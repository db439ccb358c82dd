/*
 * Drives the forgot-password flows end to end: a safe question is set and later answered from the
 * password screen, the forgot button is pressed with no question set, and an account sign-in
 * arrives on the reset page. Each screen is built from the intent the previous one started, using
 * PasswordScreenTest.open, so a test walks through the app in the same order the app launches its
 * screens. Prefs written through the AppLockPref singleton carry from one screen to the next
 * within a test. The LocalServerRule serves the reset page and the sign-in redirect that the OAuth
 * activity's WebViewClient is given.
 */
package com.alterel.applocklib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.alterel.applock.lockpattern.LockPatternUtils;
import com.alterel.applock.lockpattern.LockPatternView;
import com.alterel.applock.ui.MainActivity;
import com.alterel.applocklib.R;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.utils.HashUtil;
import com.alterel.stubserver.LocalServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * A forgotten password: the safe question (set, then answered), the choice the password screen's
 * forgot button makes, and the account sign-in on the reset page checked by the account query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ForgotPasswordTest {
    /**
     * Serves the reset page and the sign-in endpoint; signIn builds its request URLs from baseUrl.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void safeQuestionPickedFromMenuThenItsAnswerLetsTheUserSetANewPattern() {
        AppLockSafeQuestionActivity set = open(new Intent(app, AppLockSafeQuestionActivity.class));
        EditText question = set.findViewById(R.id.et_question);
        // Tapping the question field opens the question menu as a popup; the main looper has to be
        // idled before it counts as showing.
        question.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(set.menuWindow.isShowing());
        ListView menu = set.menuWindow.getContentView().findViewById(R.id.menu_applock_layout);
        // Picks the item at position 2 (id 2). The assertions that follow expect this to close the
        // popup and copy the second question's text into the field.
        menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);
        assertFalse(set.menuWindow.isShowing());
        assertEquals(app.getString(R.string.app_lock_safe_question_two), question.getText().toString());
        ((EditText) set.findViewById(R.id.et_answer)).setText(" Rex ");
        // The answer was typed with spaces on both sides, and the stored value checked below is
        // the hash of "Rex", so the answer is trimmed before it is hashed.
        set.findViewById(R.id.btn_finish).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals(HashUtil.md5("Rex"), AppLockPref.getIns().getSafeQuestionAnswer());
        assertTrue(AppLockPref.getIns().isSafeQuestionSet());

        // The saved pattern is cells 0, 4, 8, 7. This test never draws it, because the user is
        // meant to get in through the safe question instead.
        AppLockPasswordActivity screen = openLockedApp();
        // With a safe question set, the forgot button opens the question screen directly and shows
        // no dialog.
        screen.findViewById(R.id.main_title_btn_right).performClick();
        // peek leaves the intent in the started-activity queue so that the step after the answer
        // can take it out again with getNextStartedActivity and pass it to receiveResult.
        AppLockSafeQuestionActivity reset = (AppLockSafeQuestionActivity) open(shadowOf(screen).peekNextStartedActivity());
        assertEquals(app.getString(R.string.app_lock_safe_question_two), ((TextView) reset.findViewById(R.id.et_question)).getText().toString());
        assertTrue(reset.findViewById(R.id.et_question).isShown());
        EditText answer = reset.findViewById(R.id.et_answer);
        // An empty answer shows the ask-for-answer toast and leaves the screen open.
        reset.findViewById(R.id.btn_finish).performClick();
        assertEquals(app.getString(R.string.app_lock_safe_question_toast_ask_Answer), ShadowToast.getTextOfLatestToast());
        // A wrong answer shows the error toast and does not finish the screen, so the user can try
        // again.
        answer.setText("Max");
        reset.findViewById(R.id.btn_finish).performClick();
        assertEquals(app.getString(R.string.app_lock_safe_question_toast_error), ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
        answer.setText("Rex");
        reset.findViewById(R.id.btn_finish).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        assertTrue(reset.isFinishing());

        // Activities built separately in Robolectric do not pass results to each other, so the OK
        // result is handed to the password screen by hand. After this the screen is in
        // set-a-new-password mode, and its switch link offers the passcode.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(app.getString(R.string.al_use_passcode),
                ((TextView) screen.findViewById(R.id.lockpattern_switch_method)).getText().toString());
        // Cells 6, 7, 8, 5 map to (2,0), (2,1), (2,2), (1,2): for cell c the row is c/3 and the
        // column is c%3. The pattern is drawn once to enter it and once to confirm it.
        PasswordScreenTest.draw(screen, 6, 7, 8, 5);
        PasswordScreenTest.draw(screen, 6, 7, 8, 5);
        assertTrue(LockPatternUtils.checkPattern(Arrays.asList(LockPatternView.Cell.of(2, 0), LockPatternView.Cell.of(2, 1),
                LockPatternView.Cell.of(2, 2), LockPatternView.Cell.of(1, 2))));
    }

    @Test
    public void birthdayAnswerIsSetWithTheMonthAndDaySteps() {
        // Opened with no safe question set, the question screen also offers month and day steppers
        // for the birthday question.
        AppLockSafeQuestionActivity set = open(new Intent(app, AppLockSafeQuestionActivity.class));
        set.findViewById(R.id.add_month).performClick();
        set.findViewById(R.id.add_day).performClick();
        set.findViewById(R.id.add_day).performClick();
        assertEquals("7", ((TextView) set.findViewById(R.id.input_month)).getText().toString());
        // Finish stores the hash of "month/day", which is "7/17" after the clicks above, and marks
        // the birthday question as the one in use.
        set.findViewById(R.id.btn_finish).performClick();
        assertEquals(HashUtil.md5("7/17"), AppLockPref.getIns().getSafeQuestionAnswer());
        assertTrue(AppLockPref.getIns().isUsingBDayQuestion());
    }

    @Test
    public void forgotButtonWithoutSafeQuestionOffersAccountSignInOrSaysThereIsNoNetwork() {
        // No safe question is set here, so the forgot button must fall back to signing in with the
        // account.
        AppLockPasswordActivity screen = openLockedApp();
        screen.findViewById(R.id.main_title_btn_right).performClick();
        // Before anything else opens, a confirm dialog asks the user; its OK button starts the
        // OAuth activity.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btn_ok).performClick();
        assertEquals(AppLockOAuthActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the same button shows a different dialog with the no-network
        // text, and nothing is started.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.findViewById(R.id.main_title_btn_right).performClick();
        Dialog noNetwork = ShadowDialog.getLatestDialog();
        // A new dialog object has to appear, which proves the earlier confirm dialog was not
        // simply shown again.
        assertTrue(noNetwork != confirm && noNetwork.isShowing());
        assertEquals(app.getString(R.string.al_dialog_no_network_confirm_credentials_content),
                ((TextView) noNetwork.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void accountSignInOnResetPageResetsPasswordOnlyForTheOwnersEmail() throws Exception {
        // The stored account address contains a plus sign, which has to survive URL encoding both
        // in the page and in the sign-in request.
        AppLockPref.getIns().setGoogleAccount("owner+lock@gmail.com");
        // The start_for_result extra tells the activity to finish with a result instead of going
        // on to another screen.
        AppLockOAuthActivity oauth = open(new Intent(app, AppLockOAuthActivity.class).putExtra("start_for_result", true));
        String page = shadowOf(oauth.webView).getLastLoadedUrl();
        // the reset page the server sends back names the stored account, plus sign included
        String form = new String(new URL(page).openStream().readAllBytes(), "UTF-8");
        assertTrue(form, form.contains("value=\"owner+lock@gmail.com\""));
        WebViewClient client = shadowOf(oauth.webView).getWebViewClient();

        // Signing in as a different address gets a redirect that the client handles itself (the
        // call returns true). An error dialog then shows up asynchronously, which is why the test
        // waits for it, and the activity stays open.
        assertTrue(client.shouldOverrideUrlLoading(oauth.webView, signIn("someone@gmail.com")));
        await(() -> oauth.dialog != null);
        assertTrue(oauth.dialog.isShowing());
        assertFalse(oauth.isFinishing());

        // The owner's address with different letter case is accepted and the activity finishes
        // with OK, so addresses are compared ignoring case.
        client.shouldOverrideUrlLoading(oauth.webView, signIn("Owner+Lock@Gmail.com"));
        await(oauth::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(oauth).getResultCode());
    }

    /** Signs in on the stand-in's reset page; returns where the page sends the browser. */
    private String signIn(String email) throws Exception {
        // The address is URL-encoded so that a plus sign reaches the server as a plus; left raw,
        // it would be decoded as a space in the query.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl + "/reset/signin?email="
                + URLEncoder.encode(email, "UTF-8")).openConnection();
        // Redirects are not followed, so the 302 response and its Location header can be read
        // directly.
        c.setInstanceFollowRedirects(false);
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Checks up to 200 times, sleeping 50 ms of real time between checks and idling the main
        // looper each time. Work posted by background threads therefore runs, and the wait gives
        // up after about 10 s.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition was still false when the rounds ran out.
        assertTrue(done.getAsBoolean());
    }

    /** The lock is on with a pattern; the app's icon opens the password screen. */
    private AppLockPasswordActivity openLockedApp() {
        // Activates the lock and saves the pattern 0, 4, 8, 7 before the app starts, so the router
        // opens the password screen in verify mode.
        AppLockPref.getIns().setActivated(true);
        LockPatternUtils.savePattern(Arrays.asList(LockPatternView.Cell.of(0, 0), LockPatternView.Cell.of(1, 1),
                LockPatternView.Cell.of(2, 2), LockPatternView.Cell.of(2, 1)));
        // Starting MainActivity queues the lock's router on the application. The router then
        // queues the password screen, and each one is opened in turn.
        Robolectric.buildActivity(MainActivity.class).setup();
        Activity router = open(shadowOf(app).getNextStartedActivity());
        return (AppLockPasswordActivity) open(shadowOf(router).getNextStartedActivity());
    }

    private static <T extends Activity> T open(Intent intent) {
        // Shares PasswordScreenTest's builder, so both classes open activities the same way.
        return PasswordScreenTest.open(intent);
    }
}
