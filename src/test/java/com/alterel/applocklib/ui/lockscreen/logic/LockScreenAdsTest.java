/*
 * Covers the lock screen's ads from the service up. setUp resets the singletons and static state
 * that the library keeps between tests, installs a package to lock, activates the lock and allows
 * usage-stats access. startService starts AppLockService the way the app does. front reports the
 * locked package coming to the front and waits while the lock window is added through the
 * WindowManager. Ads are queued with NativeAdManager.offer before the screen asks for them,
 * cloud-config values choose between the plain native ad and the news-feed pager, and row checks
 * the report files that the local server writes.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alterel.applock.lockpattern.LockPatternUtils;
import com.alterel.applock.lockpattern.LockPatternView;
import com.alterel.applocklib.R;
import com.alterel.applocklib.ad.NativeAdController;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.core.service.AppLockService;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.core.service.LockService;
import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsFeedAdapter;
import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsFeedView;
import com.alterel.applocklib.ui.lockscreen.newsfeed.SnapLayoutManager;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.CardRouter;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.CardType;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.ClickableCard;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.NativeAdCard;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.WeatherViewHolder;
import com.alterel.applocklib.ui.lockscreen.ui.AppLockScreenView;
import com.alterel.stubserver.LocalServerRule;
import com.cmcm.adsdk.NativeAdManager;
import com.ijinshan.cloudconfig.deepcloudconfig.DeepCloudConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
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
 * The lock screen's ads from the start: the service the app starts, a locked app brought to the
 * front, and the ad SDK stand-in given an ad.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LockScreenAdsTest {
    /**
     * The locked package, which setUp installs with the label Notes.
     */
    static final String LOCKED = "com.example.notes";

    @Rule
    public LocalServerRule server = new LocalServerRule();

    private Application app;
    private ServiceController<AppLockService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Points the library at this test's application, because Robolectric gives each test a new
        // one and the singleton keeps whatever it was given first.
        ReflectionHelpers.callInstanceMethod(AppLockLib.getIns(), "setContext", ClassParameter.from(Context.class, app));
        ((Map<?, ?>) ReflectionHelpers.getField(AppLockPref.getIns(), "mPrefCache")).clear();
        // Clears the lock screen's static logic object so it is built again for this test.
        ReflectionHelpers.setStaticField(AppLockScreenView.class, "lockStateLogic", null);
        // A fresh ad controller (with fresh SDK managers) for each test.
        ReflectionHelpers.setField(ReflectionHelpers.getStaticField(NativeAdController.class, "instanceHolder"), "instance", null);
        // Sampled reports (3% and 7%) go out for a device id ending in 0.
        Settings.System.putString(app.getContentResolver(), "android_id", "9774d56d682e5490");
        // Resets CommonsBridge's cached value to -1 so that nothing cached in an earlier test
        // carries over.
        ReflectionHelpers.setStaticField(CommonsBridge.class, "cachedDigit", -1);
        PackageInfo info = new PackageInfo();
        info.packageName = LOCKED;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = LOCKED;
        info.applicationInfo.nonLocalizedLabel = "Notes";
        // Installs the package to lock, with a label and a solid-green icon, so the lock screen
        // has a name and an icon to show.
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(LOCKED, new ColorDrawable(0xff43a047));
        AppLockPref pref = AppLockPref.getIns();
        pref.setActivated(true);
        pref.enableAppLock(true);
        // Locks only this one package, and that package is the one front brings to the front.
        pref.setApplockPackageList(new ArrayList<>(Arrays.asList(LOCKED)));
        pref.setLockTime(2);            // past the first unlocks' lock-mode tip
        // Installed three days ago: past the ad debut delay (48 hours) and the two-day new-user time.
        pref.setFirstLaunchTime(System.currentTimeMillis() - 3 * 86400000L);
        LockPatternUtils.savePattern(cells(0, 1, 2, 5, 8));
        // Usage-stats access lets the service read the foreground app from usage events.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Switches on the ad flag under the newfeed namespace for every test; tearDown clears the
        // whole config again.
        DeepCloudConfigManager.getInstance().setValue("newfeed", "newsfeed_ad_switch", "true");
    }

    @After
    public void tearDown() {
        if (service != null) {
            // Destroys the service started in the test, so its monitoring does not run on into the
            // next test.
            service.destroy();
        }
        DeepCloudConfigManager.getInstance().clear();
    }

    // ---- the lock screen's native ad (news feed off) ----

    @Test
    public void lockScreenShowsTheNativeAdAndATapOpensIt() throws Exception {
        // Queues an ad before the service starts so that the lock screen's request is filled. The
        // title and the landing address are the values asserted below, and the expiry is one hour
        // from now.
        NativeAdManager.offer(new com.cmcm.a.a.a("Sunny Trails", "Plan your next hike with offline maps.",
                "cm", image("icon", 0xffff7043), "https://ads.invalid/land", System.currentTimeMillis() + 3600000L));
        startService();
        front(LOCKED);
        View lock = lockWindow();
        assertNotNull(lock);
        View ad = lock.findViewById(R.id.applock_ad_layout);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("Sunny Trails", ((TextView) lock.findViewById(R.id.applock_ad_title)).getText().toString());
        ImageView icon = lock.findViewById(R.id.applock_ad_icon);
        // The icon is loaded from a file off the main thread. The wait checks up to 100 times,
        // sleeping 20 ms of real time and idling 20 ms of looper time each round, until the image
        // view holds a bitmap.
        for (int i = 0; i < 100 && !(icon.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertTrue(icon.getDrawable() instanceof BitmapDrawable);
        // Showing the ad writes an action=3 row to the ad report.
        assertNotNull(row("oemapplock_ad-", "action=3"));
        shot(lock, "lock-screen-native-ad");

        // A tap is the SDK's click: it opens the ad, and the click is reported.
        ad.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("https://ads.invalid/land", open.getDataString());
        // The click writes an action=2 row.
        assertNotNull(row("oemapplock_ad-", "action=2"));
    }

    @Test
    public void noFillLeavesTheLockScreenWithoutAnAd() throws Exception {
        // No ad is offered, so the request finds no fill.
        startService();
        front(LOCKED);
        View lock = lockWindow();
        // The ad layout is made INVISIBLE rather than GONE, and the report gets an action=4 row.
        assertEquals(View.INVISIBLE, lock.findViewById(R.id.applock_ad_layout).getVisibility());
        assertNotNull(row("oemapplock_ad-", "action=4"));
    }

    // ---- Jobs 3 and 4: the news-feed pager and its header (news feed on) ----

    @Test
    public void newsFeedPagerMovesToTheAdCardAndHidesAds() throws Exception {
        newsFeedOn();
        startService();
        front(LOCKED);
        View lock = lockWindow();
        NewsFeedView pager = lock.findViewById(R.id.newsfeedview);
        // The pager opens on position 0, the first card, not on the ad.
        assertEquals(0, pager.getCurrentPosition());
        // The header shows the clock and the date (no weather in this build).
        assertEquals(View.VISIBLE, lock.findViewById(R.id.content_time_layout).getVisibility());
        assertEquals(View.GONE, lock.findViewById(R.id.content_weather_layout).getVisibility());
        TextView date = lock.findViewById(R.id.content_time_date);
        // The expected date uses the default locale and today's date, so the header has to format
        // the same way.
        assertEquals(new java.text.SimpleDateFormat("EEEE, MMMM dd").format(new java.util.Date()), date.getText().toString());
        shot(lock, "news-feed-first-page");

        // A swipe to the left moves to the next card, the ad.
        swipe(pager, -pager.getWidth() / 2);
        // A drag of half the pager's width is enough to snap to the next card.
        assertEquals(1, pager.getCurrentPosition());
        View card = pager.getLayoutManager().findViewByPosition(1);
        assertEquals("Sunny Trails", ((TextView) card.findViewById(R.id.streaming_ad_main_title)).getText().toString());
        ImageView cover = card.findViewById(R.id.streaming_ad_big_image);
        // Waits for the cover image to load, in the same rounds as the native ad's icon.
        for (int i = 0; i < 100 && cover.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertNotNull(cover.getDrawable());
        // Lets the snap animation settle before the screenshot.
        idle(500);
        shot(lock, "news-feed-ad-card");
        // A tap on the card is the SDK's click: it opens the ad.
        card.performClick();
        assertEquals("https://ads.invalid/land", shadowOf(app).getNextStartedActivity().getDataString());
        // Taps on the edges move back and forth.
        tap(pager, 4, pager.getHeight() / 2);
        assertEquals(0, pager.getCurrentPosition());
        Thread.sleep(600);              // touches right after a move are dropped
        tap(pager, pager.getWidth() - 4, pager.getHeight() / 2);
        assertEquals(1, pager.getCurrentPosition());
        card = pager.getLayoutManager().findViewByPosition(1);

        // Hide ad: the menu, then its item; the pager drops the ad and goes back to the first card.
        card.findViewById(R.id.hide_menu).performClick();
        TextView hide = card.findViewById(R.id.hide_menu_item);
        assertEquals("Hide ads for 3 day(s)", hide.getText().toString());
        // Hiding the ads removes the ad card, leaving 1 item, and stores the time of the hide in
        // prefs.
        hide.performClick();
        idle(100);
        assertEquals(1, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentPosition());
        // The clock layout's grandparent is the header whose alpha fades as the pages move.
        View header = (View) lock.findViewById(R.id.content_time_layout).getParent().getParent();
        assertEquals(1f, header.getAlpha(), 0f);    // the first page shows the clock header again
        assertTrue(AppLockPref.getIns().getNewsFeedAdIgnoreBtnTime() > 0);
        assertNotNull(row("oemapplock_newsfeed", "action=5"));

        // Unlocking leaves the page: its report says why.
        draw(lock.findViewById(R.id.applock_pattern_layout), 0, 1, 2, 5, 8);
        assertNotNull(row("oemapplock_newsfeed_page", "leave_reason=2"));
    }

    @Test
    public void hiddenAdsStayOffForTheConfiguredDays() throws Exception {
        newsFeedOn();
        startService();
        front(LOCKED);
        AppLockScreenView screen = lockWindow().findViewById(R.id.applock_framelayout);
        // Reads the screen's news-feed logic object so the test can rebuild the feed directly.
        NewsFeedLogic feed = ReflectionHelpers.getField(screen, "newsFeedLogic");
        assertEquals(2, feed.adapter.getCardCount());

        // Two days after a hide, with 3 hide days configured, the feed is rebuilt with only one
        // card and writes notshow_reason_3=3.
        AppLockPref.getIns().setNewsFeedAdIgnoreBtnTime(System.currentTimeMillis() - 2 * 86400000L);
        // Hiding the feed and showing it again makes it choose its cards again with the current
        // prefs.
        feed.showNewsFeed(false, LOCKED, screen);
        feed.showNewsFeed(true, LOCKED, screen);
        assertEquals(1, feed.adapter.getCardCount());
        assertNotNull(row("oemapplock_newsfeed_ad", "notshow_reason_3=3"));

        // Just over three days after the hide, the ad card is back and the feed holds 2 cards
        // again.
        AppLockPref.getIns().setNewsFeedAdIgnoreBtnTime(System.currentTimeMillis() - 3 * 86400000L - 1000);
        feed.showNewsFeed(false, LOCKED, screen);
        feed.showNewsFeed(true, LOCKED, screen);
        assertEquals(2, feed.adapter.getCardCount());
    }

    @Test
    public void newsFeedHeaderNamesTheLockedApp() throws Exception {
        newsFeedOn();
        startService();
        front(LOCKED);
        // The header names the locked app by the label setUp installed.
        assertEquals("Notes", ((TextView) lockWindow().findViewById(R.id.cms_logo_name)).getText().toString());
    }

    @Test
    public void weatherCardShowsTheProvidersWeatherAndForecast() {
        // The card is built without the service. A banner-type holder is created through the
        // adapter, and the test checks what bindWeatherData puts into its views, including
        // forecast slots 0 and 5.
        NewsFeedView pager = new NewsFeedView(app);
        pager.setLayoutManager(new SnapLayoutManager(app, 0, false));
        NewsFeedAdapter adapter = new NewsFeedAdapter(app, pager);
        WeatherViewHolder card = (WeatherViewHolder) adapter.onCreateViewHolder(pager, CardType.TYPE_BANNER);
        card.bindWeatherData();
        assertEquals("Taipei", card.districtText.getText().toString());
        assertEquals("29\u00b0", card.tempText.getText().toString());
        assertEquals("Cloudy", card.conditionText.getText().toString());
        TextView firstHour = card.forecastViews[0].findViewById(R.id.weather_info_time);
        TextView lastTemp = card.forecastViews[5].findViewById(R.id.weather_info_temp);
        assertEquals("6am", firstHour.getText().toString());
        assertEquals("30\u00b0", lastTemp.getText().toString());
    }

    // ---- Rules ----

    @Test
    public void cardRouterOpensOnTheAdOnlyAfterTheFirstDayAndRepaysAdDebt() {
        // Sets the ad debt to one unit per day.
        DeepCloudConfigManager.getInstance().setValue("applock_ad", "ad_debet_times", "1");
        final List<Integer> reasons = new ArrayList<>();
        // Records each page-select reason that pickCardClass reports, in order. The five calls
        // below are expected to report exactly 32, 34 and 33.
        PageSelectCallback callback = new PageSelectCallback() {
            public void onSelect(int t) {
                reasons.add(t);
            }
        };
        // The day's first feed opens on the clickable card and sets the day's ad debt.
        assertEquals(ClickableCard.class, CardRouter.pickCardClass(true, callback));
        assertEquals(1, AppLockPref.getIns().getRemainingADDebt());
        // Within a day of the first impression: still the clickable card.
        assertEquals(ClickableCard.class, CardRouter.pickCardClass(true, callback));
        // Later, one unit of debt is repaid with the clickable card, then the ad opens the feed.
        AppLockPref.getIns().setNewsFeedFirstImpressionTime(System.currentTimeMillis() - 2 * 86400000L);
        assertEquals(ClickableCard.class, CardRouter.pickCardClass(true, callback));
        assertEquals(NativeAdCard.class, CardRouter.pickCardClass(true, callback));
        // Without an ad the clickable card opens it.
        assertEquals(ClickableCard.class, CardRouter.pickCardClass(false, callback));
        assertEquals(Arrays.asList(32, 34, 33), reasons);
    }

    // ---- helpers ----

    private void startService() throws InterruptedException {
        AppLockServiceClient.start();
        Intent start = shadowOf(app).getNextStartedService();
        // Builds the service from the intent that the client queued, so the service gets the same
        // extras.
        service = Robolectric.buildService(AppLockService.class, start).create().startCommand(0, 1);
        ((Thread) ReflectionHelpers.getStaticField(LockService.class, "monitorThread")).join();
        // Replays the command intents the service queued for itself while starting, in order.
        // Robolectric would not deliver them to the running service.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.hasExtra("applock_command")) {
                service.get().onStartCommand(i, 0, 1);
            }
        }
        // Runs what the service posted while starting.
        idle(50);
    }

    /** The app comes to the front and a poll round reads it; waits for the lock screen. */
    private void front(String pkg) throws InterruptedException {
        idle(100);
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        // The foreground event is stamped with the current time and names an activity in the
        // package.
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setClass(pkg + ".MainActivity")
                .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());
        // Prompts the service to read the usage events.
        AppLockLib.getIns().getService().onAppStateChanged(false);
        // Fifty rounds, each sleeping 20 ms of real time and idling 20 ms of looper time, give the
        // service about a second to add the lock window.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle(20);
        }
    }

    /** The news-feed lock screen with an ad ready, past the day's first lock screen. */
    private void newsFeedOn() throws Exception {
        // The platform's clocks (the header's TextClock) read Robolectric's clock: set it to now.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        DeepCloudConfigManager.getInstance().setValue("newsfeed", "newsfeed_display", "1");
        DeepCloudConfigManager.getInstance().setValue("applock_ad", "newsfeed_ad_ignore_days", "3");
        // A lock date one day ahead, together with the hide-days config and an ad queued before
        // the screen opens, prepares the feed to show its ad card.
        AppLockPref.getIns().setLockDate(System.currentTimeMillis() + 86400000L);
        NativeAdManager.offer(new com.cmcm.a.a.a("Sunny Trails", "Plan your next hike with offline maps.",
                "cm", image("cover", 0xff26a69a), "https://ads.invalid/land", System.currentTimeMillis() + 3600000L));
    }

    /** Touches the pattern cells (0 to 8, row by row) in one stroke. */
    private static void draw(View view, int... cells) {
        // Each touch lands in the centre of a cell of a 3 by 3 grid laid over the view. Events are
        // 20 ms apart and end with an UP at the last cell.
        float w = view.getWidth() / 3f;
        float h = view.getHeight() / 3f;
        long down = android.os.SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < cells.length; i++) {
            x = (cells[i] % 3 + 0.5f) * w;
            y = (cells[i] / 3 + 0.5f) * h;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 20 * i,
                    i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 20 * cells.length,
                android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The 600 ms idle lets the unlock that follows a correct pattern run before the test
        // checks the reports.
        idle(600);
    }

    private static void tap(View view, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger is down for 50 ms and does not move. The idle after it lets any page move
        // finish.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle(1000);
    }

    /** A quick horizontal drag across the middle of the view by dx pixels. */
    private static void swipe(View view, int dx) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            // Five evenly spaced moves cover dx. For example, a dx of -360 moves in steps of -72
            // px, and the UP lands at the full dx 110 ms after the down.
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 5f, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
        idle(1000);
    }

    /** The first report row of the table (file name prefix) that holds the text, waiting up to 5 s. */
    private String row(String table, String text) throws Exception {
        // Checks up to 100 times, 50 ms apart, about 5 s in all, because reports are written
        // asynchronously. Every file whose name starts with the prefix is read in each round.
        for (int i = 0; i < 100; i++) {
            File[] files = new File(server.folder, "kinfoc").listFiles();
            // listFiles returns null while the kinfoc folder does not exist yet.
            if (files != null) {
                for (File f : files) {
                    if (f.getName().startsWith(table)) {
                        String row = LocalServerRule.read(f);
                        if (row.contains(text)) {
                            return row;
                        }
                    }
                }
            }
            Thread.sleep(50);
            idle(0);
        }
        // null means no matching row appeared in time, and callers assert that it is not null.
        return null;
    }

    private View lockWindow() {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View v : windows.getViews()) {
            // The lock window is the root view with the id applock_frame among all the views added
            // to the WindowManager. If it is not shown, the method returns null.
            if (v.getId() == R.id.applock_frame) {
                return v;
            }
        }
        return null;
    }

    /** A small PNG of one colour, as a file: address. */
    private static String image(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // A new temporary file for each call, so different names or colours never overwrite each
        // other.
        File f = File.createTempFile(name, ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + f.getAbsolutePath();
    }

    private static List<LockPatternView.Cell> cells(int... cells) {
        List<LockPatternView.Cell> list = new ArrayList<>();
        for (int c : cells) {
            list.add(LockPatternView.Cell.of(c / 3, c % 3));
        }
        return list;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void shot(View view, String name) throws Exception {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
