/*
 * Robolectric tests for ad prefetching and the web banner, driven through the real service,
 * controller and loader, with ads supplied by NativeAdManager.offer. setUp points the library at
 * the test application, clears cached preferences and the controller singleton, and turns on the
 * preferences and cloud switch a fetch needs; tearDown destroys a started service and clears cloud
 * values. The first test follows service start, the scheduled alarms and a Wi-Fi broadcast. The
 * second turns each fetch gate off in turn. The third plays a banner WebView's page events, which
 * ShadowBannerWebView makes reachable.
 */
package com.alterel.applocklib.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.PackageInfoBridge;
import com.alterel.applocklib.core.service.AppLockService;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.core.service.LockService;
import com.alterel.applocklib.interfaces.IMoPubBannerLoadingListener;
import com.cmcm.adsdk.NativeAdManager;
import com.ijinshan.cloudconfig.deepcloudconfig.DeepCloudConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Ad prefetch (the scheduler's alarms and Wi-Fi coming up) and the web banner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AdJobsTest.ShadowBannerWebView.class)
public class AdJobsTest {
    private Application app;
    /**
     * Set only by startService; tests that never start the service leave it null, which tearDown
     * checks.
     */
    private ServiceController<AppLockService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The library's context is set through its non-public setContext so its code reads
        // preferences and services from the Robolectric application.
        ReflectionHelpers.callInstanceMethod(AppLockLib.getIns(), "setContext", ClassParameter.from(Context.class, app));
        ((Map<?, ?>) ReflectionHelpers.getField(AppLockPref.getIns(), "mPrefCache")).clear();
        // Drops the instance kept by NativeAdController's holder so an ad loaded in an earlier
        // test is not carried into this one.
        ReflectionHelpers.setField(ReflectionHelpers.getStaticField(NativeAdController.class, "instanceHolder"), "instance", null);
        // Each test starts from the same android_id and with CommonsBridge's cachedDigit at -1.
        Settings.System.putString(app.getContentResolver(), "android_id", "9774d56d682e5490");
        ReflectionHelpers.setStaticField(CommonsBridge.class, "cachedDigit", -1);
        AppLockPref pref = AppLockPref.getIns();
        pref.setActivated(true);
        pref.enableAppLock(true);
        pref.setApplockPackageList(new ArrayList<>(Arrays.asList("com.example.notes")));
        // First launch is put 3 × 86,400,000 = 259,200,000 ms, three days, in the past.
        pref.setFirstLaunchTime(System.currentTimeMillis() - 3 * 86400000L);
        // Cloud ad switch on; the gating test shows that with it unset no ad is fetched.
        DeepCloudConfigManager.getInstance().setValue("newfeed", "newsfeed_ad_switch", "true");
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        // Cloud values set inside a test, such as the regular request interval, would otherwise
        // reach later tests.
        DeepCloudConfigManager.getInstance().clear();
    }

    // ---- prefetch ----

    @Test
    public void serviceStartTheHourlyAlarmAndWifiEachFetchAnAd() throws Exception {
        // The ad is offered before the service starts, and obtaining it right after shows that
        // starting the service fetched one.
        NativeAdManager.offer(ad("First"));
        startService();
        assertEquals("First", NativeAdController.getInstance().obtainAd().getTitle());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm hourly = null;
        boolean daily = false;
        // A repeating daily alarm must carry the display-count reset action, and one alarm must
        // carry the schedule action; if several carry it, the last in the list is kept as hourly.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            daily |= "com.asus.launcher.applock.ad.reset_ad_display_times".equals(i.getAction()) && a.interval == AlarmManager.INTERVAL_DAY;
            if ("com.asus.launcher.applock.ad.schedule".equals(i.getAction())) {
                hourly = a;
            }
        }
        assertTrue(daily);
        // The schedule alarm must trigger in the future; if none exists, hourly stays null and
        // this line fails with a NullPointerException.
        assertTrue(hourly.triggerAtTime > System.currentTimeMillis());

        // The hourly alarm fetches (outside the configured quiet hours) and sets the next one.
        DeepCloudConfigManager.getInstance().setValue("applock_ad", "disable_fb_ad_regular_request_interval", "25,25");
        NativeAdManager.offer(ad("Hourly"));
        // Sending the alarm's PendingIntent stands in for the alarm going off; idle then runs the
        // resulting broadcast work on the main looper.
        hourly.operation.send();
        idle();
        assertEquals("Hourly", NativeAdController.getInstance().obtainAd().getTitle());
        boolean next = false;
        // Any schedule alarm whose PendingIntent differs from the one just fired counts as the
        // next hourly alarm.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            next |= a.operation != hourly.operation
                    && "com.asus.launcher.applock.ad.schedule".equals(shadowOf(a.operation).getSavedIntent().getAction());
        }
        assertTrue(next);

        // Wi-Fi coming up fetches too (not the first network event, an hour after the last check).
        ReflectionHelpers.setStaticField(NetworkChangeReceiver.class, "firstEvent", new AtomicBoolean(true));
        ReflectionHelpers.setStaticField(NetworkChangeReceiver.class, "lastCheckTime", System.currentTimeMillis() - 3600000L);
        // The active network is reported as connected Wi-Fi, so the receiver sees Wi-Fi up when
        // the broadcasts arrive.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        NativeAdManager.offer(ad("Wifi"));
        app.sendBroadcast(new Intent("android.net.wifi.STATE_CHANGE"));
        app.sendBroadcast(new Intent("android.net.wifi.STATE_CHANGE"));
        idle();
        assertEquals("Wifi", NativeAdController.getInstance().obtainAd().getTitle());
    }

    // ---- Rules: fetch gating and the display cap ----

    @Test
    public void fetchNeedsTheCloudSwitchNoRecentUpgradeAndADisplayCountUnderTheCap() {
        NativeAdController controller = NativeAdController.getInstance();
        NativeAdManager.offer(ad("Gated"));

        // Each gate is checked on its own with the same offered ad; a null obtainAd after fetchAd
        // shows that the fetch was refused.
        DeepCloudConfigManager.getInstance().setValue("newfeed", "newsfeed_ad_switch", null);
        controller.fetchAd();
        assertNull(controller.obtainAd());
        DeepCloudConfigManager.getInstance().setValue("newfeed", "newsfeed_ad_switch", "true");

        // The count goes back to 0 before obtainAd, so the null result comes from the refused
        // fetch and not from the display cap checked in obtainAd.
        AppLockPref.getIns().setADDisplayTimes(10000000);
        controller.fetchAd();
        AppLockPref.getIns().setADDisplayTimes(0);
        assertNull(controller.obtainAd());

        // Updated an hour ago: no fetch within the cloud's 24 hours after an upgrade.
        PackageInfo self = PackageInfoBridge.getInstance().getPackageInfo(app.getPackageName(), 0);
        long installed = self.firstInstallTime;
        long updated = self.lastUpdateTime;
        self.firstInstallTime = System.currentTimeMillis() - 10 * 86400000L;
        self.lastUpdateTime = System.currentTimeMillis() - 3600000L;
        controller.fetchAd();
        assertNull(controller.obtainAd());
        self.firstInstallTime = installed;
        self.lastUpdateTime = updated;

        // With every gate open again, the offered ad loads and is handed out.
        controller.fetchAd();
        assertEquals("Gated", controller.obtainAd().getTitle());
        // The loaded ad is not handed out once the day's count passes the cap.
        AppLockPref.getIns().setADDisplayTimes(9999999);
        assertNull(controller.obtainAd());
    }

    // ---- the web banner ----

    @Test
    public void webBannerReportsLoadedClickedAndFailed() {
        final List<String> heard = new ArrayList<>();
        IMoPubBannerLoadingListener listener = new IMoPubBannerLoadingListener() {
            public void onBannerLoaded(View view) {
                heard.add("loaded");
                // The loaded callback must pass the WebView whose page finished.
                assertSame(ShadowBannerWebView.last, view);
            }

            public void onBannerLoadFailed(int errorCode) {
                heard.add("failed " + errorCode);
            }

            public void onBannerClicked() {
                heard.add("clicked");
            }
        };
        new WebBannerLoader().load(listener);
        WebView banner = ShadowBannerWebView.last;
        WebViewClient client = shadowOf(banner).getWebViewClient();
        // The page finishes twice but the expected list holds a single "loaded", so the second
        // page-finished event must not report again.
        client.onPageFinished(banner, shadowOf(banner).getLastLoadedUrl());
        client.onPageFinished(banner, shadowOf(banner).getLastLoadedUrl());
        // Overriding a URL load is what reports "clicked" to the listener.
        client.shouldOverrideUrlLoading(banner, "https://ads.invalid/landing");

        // A fresh loader and WebView serve the failure case; the error code reaches the listener
        // unchanged, after "failed ".
        new WebBannerLoader().load(listener);
        WebView failing = ShadowBannerWebView.last;
        shadowOf(failing).getWebViewClient().onReceivedError(failing, WebViewClient.ERROR_HOST_LOOKUP, "no host",
                shadowOf(failing).getLastLoadedUrl());
        // Order matters: loaded, then clicked, then the failure.
        assertEquals(Arrays.asList("loaded", "clicked", "failed " + WebViewClient.ERROR_HOST_LOOKUP), heard);
    }

    /** Keeps the last WebView that loaded a page, so the test can play its page's events. */
    @Implements(WebView.class)
    public static class ShadowBannerWebView extends ShadowWebView {
        /**
         * Static so the test can reach a WebView created inside WebBannerLoader; each loadUrl
         * overwrites it.
         */
        static WebView last;
        @RealObject
        WebView real;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Calling super keeps ShadowWebView's record of the last URL, which the test reads
            // back with getLastLoadedUrl.
            super.loadUrl(url);
            last = real;
        }
    }

    // ---- helpers ----

    private static com.cmcm.a.a.a ad(String title) {
        // Each ad's title is what the tests compare against obtainAd().getTitle().
        return new com.cmcm.a.a.a(title, "Body of " + title, "cm", "file:///nonexistent/" + title + ".png", null,
                System.currentTimeMillis() + 3600000L);
    }

    private void startService() throws InterruptedException {
        // The client only asks for the service to start. The test takes the intent Robolectric
        // recorded, then builds, creates and starts the service with it (flags 0, start id 1).
        AppLockServiceClient.start();
        Intent start = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(AppLockService.class, start).create().startCommand(0, 1);
        ((Thread) ReflectionHelpers.getStaticField(LockService.class, "monitorThread")).join();
        idle();
    }

    private static void idle() {
        // Advances the main looper's clock by 50 ms, running tasks that fall due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
