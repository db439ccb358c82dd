/*
 * Drives the lock-screen ad. showAd checks settings, screen width and network, then picks an
 * ADStyle from cloud config. On the primary path it posts a NativeAdLoader to a private
 * "AppLockAd" handler thread; otherwise it pulls an ad from the provider and fills the views at
 * once. initViews looks the views up once and must run before any method that touches them. The
 * fill methods (setAdData, setupBannerAd, setupNativeAd), the sizing and colour methods and the
 * two resets share these views. adShowing, adStyle, primaryColor and adWidth carry state between
 * calls, and adPending marks a request as in flight until clearAd or resetAdState clears it.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.alterel.applock.lockpattern.LockPatternView;
import com.alterel.applocklib.ad.CMAdRelativeLayout;
import com.alterel.applocklib.ad.CmNativeAdWrapper;
import com.alterel.applocklib.ad.AdReadyCallback;
import com.alterel.applocklib.ad.NativeAdController;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.common.ui.IconFontTextView;
import com.alterel.applocklib.interfaces.INativeAd;
import com.alterel.applocklib.report.AdReport;
import com.alterel.applocklib.report.AdEventReport;
import com.alterel.applocklib.report.NewsfeedAdReport;
import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsFeedConfig;
import com.alterel.applocklib.ui.lockscreen.theme.AppLockItemFactory;
import com.alterel.applocklib.ui.lockscreen.ui.ADBackground;
import com.alterel.applocklib.ui.lockscreen.ui.AppLockScreenView;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.DownloadImageTask;
import com.alterel.applocklib.utils.NetworkUtils;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.cloudconfig.CloudConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The class involves in the logic of displaying an advertisement.
 *
 */
public class AdvertiseLogic {

    /**
     * True only when app lock is on, the user has not turned ads off and the stored locked-package
     * list is not empty; TextUtils.isEmpty treats a null list the same as an empty one.
     */
    public static boolean isAdEnabled() {
        return AppLockPref.getIns().isAppLockEnabled()
                && AppLockPref.getIns().isADEnabledByUser()
                && !TextUtils.isEmpty(AppLockPref.getIns().getApplockPackageList());
    }

    /**
     * Views are resolved by string name through ResourceUtils at run time, not by compiled
     * constants, so every lookup below depends on these resource names existing.
     */
    private int getResId(final String name) {
        return ResourceUtils.getId(AppLockLib.getContext(), name);
    }

    private AppLockScreenView screenView = null;

    /**
     * Found only on the primary path in initViews, as are adBannerSmallTitle, bannerRoot and
     * bannerGroup; fallbackAdFrame and adContainer are found only on the other path, so each group
     * stays null on the path not taken.
     */
    RelativeLayout adFrame;
    private CMAdRelativeLayout adContainer;
    private RelativeLayout fallbackAdFrame;
    private View adDivider;
    private View adContentLayout;
    private RelativeLayout adLayout;
    TextView adBannerSmallTitle;
    private ImageView adBanner;
    private ImageView adIcon;
    private ImageView adChip;
    private TextView adTitle;
    private TextView adSubtitle;
    private IconFontTextView adArrow;
    private TextView adSmallTitle;

    FrameLayout bannerRoot;
    /**
     * Ad currently held for display; displayAd reads it, and clearAd hides it and sets it back to
     * null.
     */
    INativeAd nativeAd;
    private FrameLayout bannerGroup;

    private View mainLayout;
    private LockPatternView patternView;
    private ADBackground adBackground;
    private int primaryColor = 0;
    private int secondaryColor = 0;

    /**
     * True only between a fill (setAdData or setupNativeAd) and the next showAd, clearAd or
     * resetAdState; updateWidth, setColorsFromDrawable and applyDefaultLayout skip their main work
     * while it is false.
     */
    private boolean adShowing = false;
    /**
     * Set when setAdData stores the icon URL as a view tag, so the resets know to blank that tag;
     * setupNativeAd leaves it false because it downloads the icon directly.
     */
    private boolean iconTagged = false;
    String packageName = "";

    /**
     * Last width applied to adLayout; updateWidth compares against it so an unchanged width causes
     * no new layout or repaint.
     */
    private int adWidth = 0;
    /**
     * Style for the current ad, replaced on each showAd by chooseAdStyle and read by the layout,
     * colour and report code.
     */
    private ADStyle adStyle = ADStyle.FULL_WIDTH;
    Context context;

    /**
     * Background looper for NativeAdLoader tasks, created in initViews; until then postAdLoad
     * drops requests.
     */
    private Handler adHandler;
    private HandlerThread adThread;

    public AdvertiseLogic(AppLockScreenView screenView) {
        super();
        this.screenView = screenView;
    }

    public void initViews() {
        if (NativeAdController.shouldUsePrimaryAd()) {
            adFrame = (RelativeLayout) screenView.findViewById(getResId("applock_ad_framelayout"));
            adBannerSmallTitle = (TextView) screenView.findViewById(getResId("applock_ad_banner_smalltitle"));
            bannerRoot = (FrameLayout) screenView.findViewById(getResId("applock_banner_root"));
            bannerGroup = (FrameLayout) screenView.findViewById(getResId("applock_banner_group"));
        } else {
            fallbackAdFrame = (RelativeLayout) screenView.findViewById(getResId("applock_ad_framelauout"));
            adContainer = (CMAdRelativeLayout) screenView.findViewById(getResId("applock_ad_layout"));
        }

        adDivider = screenView.findViewById(getResId("applock_ad_divider"));
        adContentLayout = screenView.findViewById(getResId("applock_ad_context_layout"));
        adLayout = (RelativeLayout) screenView.findViewById(getResId("applock_ad_layout"));
        adBanner = (ImageView) screenView.findViewById(getResId("applock_ad_banner"));
        adIcon = (ImageView) screenView.findViewById(getResId("applock_ad_icon"));
        adTitle = (TextView) screenView.findViewById(getResId("applock_ad_title"));
        adSmallTitle = (TextView) screenView.findViewById(getResId("applock_ad_smalltitle"));
        adSubtitle = (TextView) screenView.findViewById(getResId("applock_ad_subtitle"));

        patternView = (LockPatternView) screenView.findViewById(getResId("applock_pattern_layout"));
        adBackground = (ADBackground) screenView.findViewById(getResId("applock_ad_background"));
        adChip = (ImageView) screenView.findViewById(getResId("applock_ad_chip"));
        adArrow = (IconFontTextView) screenView.findViewById(getResId("applock_ad_arrow"));
        mainLayout = screenView.findViewById(getResId("applock_main_layout"));

        // A second initViews call quits the previous thread first, so only one AppLockAd looper is
        // live per instance; quitting discards tasks still queued on the old looper.
        if (adThread != null) {
            adThread.quit();
        }
        adThread = new HandlerThread("AppLockAd");
        adThread.start();
        adHandler = new Handler(adThread.getLooper());
    }

    /**
     * Sizes adLayout to the unlock control. With the pattern visible, the width is the pattern
     * view less an inset u on each side, where u is square width minus dot bitmap width. For
     * example, width 600, square 200 and bitmap 160 give u = 40 and adWidth 520. Otherwise the
     * first keypad row's width is used with no inset.
     */
    public void updateWidth() {
        if (adShowing) {
            int w = 0;
            int u = 0;
            if (patternView.getVisibility() == View.VISIBLE) {
                w = patternView.getWidth();
                u = (int) (patternView.getSquareWidth() - patternView.getBitmapWidth());
            } else {
                View btn = mainLayout.findViewById(getResId("applock_row_1"));
                if (btn != null) {
                    w = btn.getWidth();
                    u = 0;
                }
            }

            // Full-width styles replace both cases with the whole screen view's width; every
            // ADStyle constant has isFullWidthAd set, so this branch always wins while an ad
            // shows.
            if (adStyle.isFullWidthAd) {
                w = screenView.getWidth();
                u = 0;
            }

            // A zero width means the views are not laid out yet, so nothing changes and a later
            // call can apply the size; a negative inset is clamped to 0 so the ad never grows
            // wider than w.
            if (w != 0) {
                u = u < 0 ? 0 : u;
                if (adWidth != w - u * 2) {
                    adWidth = w - u * 2;
                    LayoutParams lp = (LayoutParams) adLayout.getLayoutParams();
                    lp.width = adWidth;
                    adLayout.setLayoutParams(lp);

                    // The background is repainted at the new width only once a colour is known; 0
                    // means no colour was stored for the app.
                    if (primaryColor != 0) {
                        adBackground.setBackgroundColor(primaryColor, secondaryColor, adWidth);
                    }
                }
            }
        }
    }

    /**
     * Takes the colour pair from the locked app's icon only while an ad is showing; calls made
     * before a fill are ignored.
     */
    public void setColorsFromDrawable(String pkg, Drawable drawable) {
        if (adShowing) {
            primaryColor = AppLockItemFactory.getMainColor(pkg, drawable);
            secondaryColor = AppLockItemFactory.getSecondaryColor(primaryColor);
            setColors(primaryColor, secondaryColor);
        }
    }

    /**
     * Stores the pair for later width updates, then paints: a translucent gradient for
     * FULL_WIDTH_WITH_BG, otherwise a flat background sized to the current adWidth.
     */
    public void setColors(int primaryColor, int secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        if (adStyle == ADStyle.FULL_WIDTH_WITH_BG) {
            applyGradientBackground(this.primaryColor, this.secondaryColor);
        } else {
            adBackground.setBackgroundColor(this.primaryColor, this.secondaryColor, adWidth);
        }
    }

    /**
     * Tears down the primary path. It detaches any addedView from adFrame, then restores the
     * default layout while adShowing is still true, because applyDefaultLayout checks that flag
     * before reverting sizes. Only after that are the flags cleared.
     */
    public void clearAd() {
        if (addedView != null) {
            adFrame.removeView(addedView);
            addedView = null;
        }
        applyDefaultLayout();
        adShowing = false;
        adPending.set(false);

        // The visual reset runs only if the ad was visible; INVISIBLE rather than GONE keeps the
        // ad's space in the layout so the lock screen does not shift.
        if (adLayout.getVisibility() == View.VISIBLE) {
            adLayout.setVisibility(View.INVISIBLE);
            adBanner.setVisibility(View.GONE);
            if (bannerGroup != null) {
                bannerGroup.setVisibility(View.GONE);
            }
            if (adBannerSmallTitle != null) {
                adBannerSmallTitle.setVisibility(View.GONE);
                adBannerSmallTitle.setText("");
            }
            adTitle.setText("");
            adSubtitle.setText("");
            adSmallTitle.setText("");
            adArrow.setText("");
            adLayout.setBackgroundColor(0);
            if (iconTagged) {
                adIcon.setTag(getResId("applock_ad_icon"), "");
            }

            adBackground.reset();
            adBackground.setVisibility(View.GONE);
            adChip.setImageDrawable(null);
            adChip.setVisibility(View.GONE);

            LayoutParams lp = (LayoutParams) adLayout.getLayoutParams();
            lp.leftMargin = 0;
            lp.rightMargin = 0;
        }

        // Hides and drops the held ad, and unregisters the controller callback so later
        // notifications no longer reach this instance.
        if (nativeAd != null) {
            nativeAd.hideAd();
            nativeAd = null;
        }

        iconTagged = false;
        NativeAdController.getInstance().setAdCallback((AdReadyCallback) null);
    }

    /**
     * Shows the ad held in nativeAd and returns whether one existed. With no ad it sends the
     * no-fill reports and returns false. Otherwise it fills either the text layout or the banner,
     * sets up click handling and hands adLayout to the ad to render. It then sends a report whose
     * flag says whether the ad had been displayed before.
     */
    boolean displayAd(String pkg) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("Applock.ad", "displayAd ad: " + pkg);
        }
        if (nativeAd == null) {
            new AdReport(4, 0, pkg, 0).report(1);
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("Applock.ad", "Failed to get Facebook Ad for package:" + packageName);
            }
            new AdEventReport().setAppName(packageName)
                    .setAction(AdEventReport.ACTION_NO_FILL)
                    .setAdType(AdEventReport.AD_TYPE_OTHER)
                    .reportIfEnabled(7);
            return false;
        }
        // isAdSdkReady returns NewsFeedConfig.initPageType(), so that flag alone chooses the
        // banner layout over the title, body and icon layout.
        if (!isAdSdkReady(nativeAd)) {
            setAdData(nativeAd.getTitle(), nativeAd.getBody(), nativeAd.getIconUrl());
        } else {
            setupBannerAd(nativeAd);
        }

        // Listeners left from a previous ad are cleared for every type except 1; type 2 then gets
        // this class's click listener.
        if (nativeAd.getAdType() != 1) {
            adLayout.setOnClickListener(null);
            adLayout.setOnTouchListener(null);
        }

        if (nativeAd.getAdType() == 2) {
            adLayout.setOnClickListener(new AdClickListener(this));
        }

        // Children are made non-clickable so a tap anywhere inside the ad is not consumed by a
        // child and reaches adLayout itself.
        disableClicks(adLayout);

        adLayout.setClickable(true);

        // Click state and display count are read before this display, so they describe the ad as
        // it was beforehand; times > 0 becomes the report flag.
        boolean clicked = nativeAd.isClicked();
        int times = nativeAd.getDisplayCount();
        // Type 3 ads load through the ad's loader with a BannerLoadingListener unless the
        // page-type flag is set; every other case renders straight into adLayout.
        if (nativeAd.getAdType() == 3 && !NewsFeedConfig.initPageType()) {
            nativeAd.getMoPubLoader().load(new BannerLoadingListener(this, clicked));
        } else {
            nativeAd.showAd(adLayout, null, new AdClickRunnable(this, clicked));
        }

        reportAdClicked(getAdTypeCode(nativeAd), packageName, times > 0);
        return true;
    }

    private boolean isAdSdkReady(INativeAd ad) {
        return NewsFeedConfig.initPageType();
    }

    /**
     * Shows the banner container and hides the icon, arrow and label. When the page-type flag is
     * set it stops there; otherwise it also shows the banner image and the small ad label.
     */
    private void setupBannerAd(INativeAd ad) {
        if (ad == null) {
            return;
        }

        adLayout.setVisibility(View.VISIBLE);
        bannerGroup.setVisibility(View.VISIBLE);

        adIcon.setVisibility(View.GONE);
        adArrow.setVisibility(View.GONE);
        adSmallTitle.setVisibility(View.GONE);

        if (NewsFeedConfig.initPageType()) {
            return;
        }

        adBanner.setVisibility(View.VISIBLE);
        ad.displayBannerImage(adBanner);

        if (adBannerSmallTitle != null) {
            adBannerSmallTitle.setVisibility(View.VISIBLE);
            adBannerSmallTitle.setText(ResourceUtils.getString("al_ad"));
        }
    }

    /**
     * Fills the text-style ad and marks it as showing. The icon URL is stored as a tag keyed by
     * the icon's own id. The colour pair comes from the icon colour stored for packageName, with
     * secondary 0 when none is stored. The background starts as fully transparent white until
     * setColors or updateWidth paints it.
     */
    private void setAdData(String title, String body, String iconUrl) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("Applock.ad", "setData ad");
        }
        adShowing = true;
        bannerRoot.setVisibility(View.GONE);
        if (bannerGroup != null) {
            bannerGroup.setVisibility(View.GONE);
        }
        if (adBannerSmallTitle != null) {
            adBannerSmallTitle.setVisibility(View.GONE);
        }
        adBanner.setVisibility(View.GONE);
        adIcon.setVisibility(View.VISIBLE);
        adArrow.setVisibility(View.VISIBLE);

        adLayout.setVisibility(View.VISIBLE);

        adTitle.setText(title);
        adSubtitle.setText(body);
        adSmallTitle.setText(ResourceUtils.getString("al_ad"));
        adIcon.setTag(getResId("applock_ad_icon"), iconUrl);

        iconTagged = true;
        adBackground.setVisibility(View.VISIBLE);
        adBackground.reset();
        adBackground.setBackgroundColor(0x00FFFFFF);
        adSmallTitle.setVisibility(View.VISIBLE);
        primaryColor = AppLockPref.getIns().getAppIconMainColor(packageName);
        if (primaryColor != 0) {
            secondaryColor = AppLockItemFactory.getSecondaryColor(primaryColor);
        } else {
            secondaryColor = 0;
        }
        adArrow.setText(ResourceUtils.getString("iconfont_right_circle"));

        nativeAd.displayIconImage(adIcon);

        if (adStyle.isFullWidthAd) {
            applyFullWidthLayout();
        }

        new AdEventReport().setAppName(this.packageName)
                .setAction(AdEventReport.ACTION_SHOW)
                .setAdType(nativeAd.getAdName().equals("cm") ? AdEventReport.AD_TYPE_CM : AdEventReport.AD_TYPE_OTHER)
                .reportIfEnabled(7);

        // Registers a reporting callback with the controller; clearAd and resetAdState replace it
        // with null.
        NativeAdController.getInstance().setAdCallback(new AdReportCallback(this));
    }

    /**
     * Recurses depth-first, so every descendant at any depth is made non-clickable; null children
     * and a null group are skipped.
     */
    private void disableClicks(ViewGroup group) {
        if (group == null) {
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child != null) {
                child.setClickable(false);
                if (child instanceof ViewGroup) {
                    disableClicks((ViewGroup) child);
                }
            }
        }
    }

    /**
     * Report code is 7 when the flag is set and 3 otherwise, with adStyle.reportId (103 or 110)
     * identifying the layout.
     */
    private void reportAdShown(int adSource, String pkg, boolean isClicked) {
        new AdReport(isClicked ? 7 : 3, adSource, pkg, adStyle.reportId).report(1);
    }

    /**
     * Maps an ad type to its report source by adding one, e.g. type 2 gives 3; a null ad gives 0.
     */
    final int getAdTypeCode(INativeAd adWrapper) {
        return adWrapper == null ? 0 : adWrapper.getAdType() + 1;
    }

    /**
     * Same shape as reportAdShown but with codes 6 and 2; displayAd passes whether the ad had been
     * displayed before as the flag.
     */
    void reportAdClicked(int adSource, String pkg, boolean isClicked) {
        new AdReport(isClicked ? 6 : 2, adSource, pkg, adStyle.reportId).report(1);
    }

    /**
     * A no-argument Handler binds to the looper of the constructing thread, so this object must be
     * created on a thread that has one, such as the main thread. adPending is set by showAd and
     * cleared by both resets.
     */
    Handler uiHandler = new Handler();
    AtomicBoolean adPending = new AtomicBoolean(false);

    /**
     * Decides whether ads may show, using a stored day boundary and a deny counter. If no boundary
     * is stored, or now is past it, the boundary moves to the start of the next day and the call
     * counts as a new day. A positive counter allows the ad and is decremented, zero refuses it,
     * and a negative one is reloaded from cloud config (default 0).
     */
    public static boolean shouldShowAd() {
        Date applockDate = new Date(AppLockPref.getIns().getLockDate());
        Date today = new Date(System.currentTimeMillis());
        boolean isNewDate = false;
        if (0 == AppLockPref.getIns().getLockDate() || today.after(applockDate)) {
            AppLockPref.getIns().setLockDate(getNextDayStartMillis(today));
            isNewDate = true;
            if (NativeAdController.shouldUsePrimaryAd() && NetworkUtils.isNetworkAvailable(AppLockLib.getContext())) {
                new NewsfeedAdReport().setAdShow((byte) 2)
                        .setNotShowReason((byte) 3)
                        .setNotShowReason3((byte) 4)
                        .setShowType((byte) 0).send();
            }
        }

        int tmpDenyTimes = AppLockPref.getIns().getDenyBigADTimes();
        boolean hint = false;
        // Trace: stored -1 with a cloud value of 3 on the same day stores 2 and returns true. The
        // next two calls store 1 and then 0, after which only a new day returns true. On a new day
        // the decrement is skipped, so that call uses up no count.
        if (tmpDenyTimes > 0) {
            if (!isNewDate) {
                AppLockPref.getIns().setDenyBigADTimes(tmpDenyTimes - 1);
            }
            hint = true;
        } else if (tmpDenyTimes == 0) {
            hint = false;
        } else {
            CloudConfig instance = CloudConfig.getInstance();
            tmpDenyTimes = instance.getInt("ad_display", "ad_display_deny_times", 0);
            if (tmpDenyTimes <= 0) {
                AppLockPref.getIns().setDenyBigADTimes(0);
                hint = false;
            } else {
                if (!isNewDate) {
                    AppLockPref.getIns().setDenyBigADTimes(tmpDenyTimes - 1);
                }
                hint = true;
            }
        }

        // This not-shown report fires only on same-day calls that the counter allows; new-day
        // calls were already reported above.
        if (!isNewDate && hint && NativeAdController.shouldUsePrimaryAd()
                && NetworkUtils.isNetworkAvailable(AppLockLib.getContext())) {
            new NewsfeedAdReport().setAdShow((byte) 2)
                    .setNotShowReason((byte) 3)
                    .setNotShowReason3((byte) 5)
                    .setShowType((byte) 0).send();
        }

        return hint || isNewDate;
    }

    /**
     * Sets the calendar to today's date at 00:00:00 and adds 24 × 3600 × 1000 = 86,400,000 ms,
     * which fits in an int, giving the start of the following day.
     */
    private static long getNextDayStartMillis(Date today) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        calendar.set(year, month, day, 0, 0, 0);

        return calendar.getTimeInMillis() + 24 * 3600 * 1000;
    }

    /**
     * Entry point for each lock event. It records the first launch time, then returns unless
     * AppUtils2.shouldShowAd allows ads and pkg is non-empty; those early returns leave the
     * current ad state untouched. Past them, adPending is set and adShowing is cleared before the
     * remaining checks.
     */
    public void showAd(Context context, final String pkg) {
        if (AppLockPref.getIns().getFirstLaunchTime() == 0l) {
            AppLockPref.getIns().setFirstLaunchTime(System.currentTimeMillis());
        }

        if (!AppUtils2.shouldShowAd()) {
            Log.d("AD", "Ad logic, Not allow to show ad");
            return;
        }

        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        adPending.set(true);
        adShowing = false;
        this.context = context;

        // Screens narrower than 480 px, or no network, end the request. The reset matches the
        // path, because clearAd also handles addedView, nativeAd and adFrame, which belong to the
        // primary path.
        if (DisplayUtils.getScreenWidth(this.context) < 480 || !NetworkUtils.isNetworkAvailable(this.context)) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("Applock.ad", "do not show lock screen ad, p = " + pkg);
            }
            Log.d("AD", "Ad logic, no network");
            if (NativeAdController.shouldUsePrimaryAd()) {
                clearAd();
            } else {
                resetAdState();
            }
            return;
        }

        Log.d("Applock.ad", "show lock screen ad, p = " + pkg);

        // The style is chosen before any fill so the layout code sees the new value, and
        // packageName is stored before the load so the reports made during the fill use it.
        adStyle = chooseAdStyle();
        if (NativeAdController.shouldUsePrimaryAd()) {
            new AdReport(1, 1, pkg, 0).report(2);
        }
        packageName = pkg;
        if (NativeAdController.shouldUsePrimaryAd()) {
            postAdLoad(new AdvertiseRecommendListener(this, pkg));
        } else {
            // Non-primary path: the provider's ad is fetched and shown synchronously on the
            // calling thread.
            INativeAd adWrapper = AppLockLib.getIns().getNativeAdProvider().getAd();
            Log.d("AD", "" + adWrapper);
            setupNativeAd(adWrapper);
        }
    }

    /**
     * Runs the loader on the AppLockAd thread; if initViews has not run, the request is silently
     * dropped.
     */
    private void postAdLoad(NativeAdCallback callback) {
        if (adHandler != null) {
            adHandler.post(new NativeAdLoader(this, callback));
        }
    }

    /**
     * Fills the layout from a provider ad on the non-primary path; a null ad only sends a no-fill
     * report. The previous ad is kept as adContainer's tag. A new fill first hides that old ad
     * when it is a CmNativeAdWrapper, and stores the new ad there after registering its clicks on
     * adContainer.
     */
    private void setupNativeAd(INativeAd ad) {
        if (ad == null) {
            new AdEventReport().setAppName(packageName)
                    .setAction(AdEventReport.ACTION_NO_FILL)
                    .setAdType(AdEventReport.AD_TYPE_OTHER)
                    .reportIfEnabled(7);
        } else {
            Object tag = adContainer.getTag();
            if (tag != null && tag instanceof CmNativeAdWrapper) {
                ((CmNativeAdWrapper) tag).hideAd();
            }
            adLayout.setVisibility(View.VISIBLE);
            adTitle.setText(ad.getTitle());
            adSubtitle.setText(ad.getBody());

            adShowing = true;
            adBanner.setVisibility(View.GONE);
            adIcon.setVisibility(View.VISIBLE);
            adArrow.setVisibility(View.VISIBLE);

            adLayout.setVisibility(View.VISIBLE);

            adSmallTitle.setText(ResourceUtils.getString("al_ad"));
            iconTagged = false;
            adBackground.setVisibility(View.VISIBLE);
            adBackground.reset();
            adBackground.setBackgroundColor(0x00FFFFFF);

            adSmallTitle.setVisibility(View.VISIBLE);

            // The small label depends on the ad's name: "fb", "mp" and "cm" get differently cased
            // text and any other name hides it, overriding the resource text set above.
            if ("fb".equals(ad.getAdName())) {
                adSmallTitle.setText("AD");
            } else if ("mp".equals(ad.getAdName())) {
                adSmallTitle.setText("Ad");
            } else if ("cm".equals(ad.getAdName())) {
                adSmallTitle.setText("ad");
            } else {
                adSmallTitle.setVisibility(View.GONE);
            }

            primaryColor = AppLockPref.getIns().getAppIconMainColor(packageName);
            if (primaryColor != 0) {
                secondaryColor = AppLockItemFactory.getSecondaryColor(primaryColor);
            } else {
                secondaryColor = 0;
            }
            adArrow.setText(ResourceUtils.getString("iconfont_right_circle"));

            // The full-width layout is applied here whatever adStyle is. The icon is fetched by a
            // DownloadImageTask rather than through a tag, which is why iconTagged stays false.
            applyFullWidthLayout();

            new DownloadImageTask(adIcon).execute(ad.getIconUrl());
            ad.registerInteraction(adContainer);
            adContainer.setTag(ad);

            new AdEventReport().setAppName(packageName)
                    .setAction(AdEventReport.ACTION_SHOW)
                    .setAdType(ad.getAdName().equals("cm") ? AdEventReport.AD_TYPE_CM : AdEventReport.AD_TYPE_OTHER)
                    .reportIfEnabled(7);

            NativeAdController.getInstance().setAdCallback(new AdShownCallback(this, ad));
        }
    }

    /**
     * View placed into adFrame on the primary path; clearAd removes it and sets the field to null.
     */
    View addedView = null;


    /**
     * Non-primary counterpart of clearAd: the same order (default layout before clearing
     * adShowing) and the same visual reset, without touching addedView, the banner views or
     * nativeAd.
     */
    public void resetAdState() {
        applyDefaultLayout();
        adShowing = false;
        adPending.set(false);

        if (adLayout.getVisibility() == View.VISIBLE) {
            adLayout.setVisibility(View.INVISIBLE);
            adBanner.setVisibility(View.GONE);
            adTitle.setText("");
            adSubtitle.setText("");
            adSmallTitle.setText("");
            adArrow.setText("");
            adLayout.setBackgroundColor(0);
            if (iconTagged) {
                adIcon.setTag(getResId("applock_ad_icon"), "");
            }

            adBackground.reset();
            adBackground.setVisibility(View.GONE);
            adChip.setImageDrawable(null);
            adChip.setVisibility(View.GONE);

            LayoutParams lp = (LayoutParams) adLayout.getLayoutParams();
            lp.leftMargin = 0;
            lp.rightMargin = 0;
        }

        iconTagged = false;
        NativeAdController.getInstance().setAdCallback((AdReadyCallback) null);
    }

    /**
     * Switches adLayout to full-width sizing using dimension resources and the context saved by
     * showAd, so it must run after showAd. The divider drawable follows the style, and the
     * background becomes black at alpha 0x19 (25 of 255).
     */
    private void applyFullWidthLayout() {
        adDivider.setVisibility(View.VISIBLE);

        adBackground.reset();
        adBackground.setBackgroundColor(0x19000000);

        if (adStyle == ADStyle.FULL_WIDTH_WITH_BG) {
            adDivider.setBackgroundResource(ResourceUtils.getDrawableId("applock_fb_ad_divider2"));
        } else {
            adDivider.setBackgroundResource(ResourceUtils.getDrawableId("applock_fb_ad_divider"));
        }

        LayoutParams lp1 = (LayoutParams) adIcon.getLayoutParams();
        lp1.width = (int) context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_full_width_icon_width"));
        lp1.height = (int) context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_full_width_icon_width"));
        lp1.leftMargin = (int) context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_full_width_icon_margin_left"));

        LayoutParams lp2 = (LayoutParams) adContentLayout.getLayoutParams();
        lp2.leftMargin = (int) context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_full_width_content_margin_left"));
        lp2.rightMargin = (int) context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_full_width_content_margin_right"));

        adTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_full_width_title_text_size")));
        adSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_full_width_subtitle_text_size")));
        adArrow.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_full_width_arrow_text_size")));

        adLayout.setPadding(0, 0, 0, (int) context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_full_width_layout_padding_bottom")));

        if (adChip != null) {
            adChip.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes applyFullWidthLayout, but only while an ad is showing; because every style is
     * full-width, the check reduces to adShowing. The layout background is cleared in every case,
     * so callers must run this before setting adShowing false.
     */
    private void applyDefaultLayout() {
        if (adShowing && adStyle.isFullWidthAd) {
            adDivider.setVisibility(View.GONE);

            LayoutParams lp1 = (LayoutParams) adIcon.getLayoutParams();
            lp1.width = (int) context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_default_icon_width"));
            lp1.height = (int) context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_default_icon_width"));
            lp1.leftMargin = (int) context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_default_icon_margin_left"));

            LayoutParams lp2 = (LayoutParams) adContentLayout.getLayoutParams();
            lp2.leftMargin = (int) context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_default_content_margin_left"));
            lp2.rightMargin = (int) context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_default_content_margin_right"));

            adTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_default_title_text_size")));
            adSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_default_subtitle_text_size")));
            adArrow.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_default_arrow_text_size")));

            adLayout.setPadding(0, 0, 0, (int) context.getResources().getDimension(ResourceUtils.getDimenId("applock_ad_default_layout_padding_bottom")));

            adChip.setVisibility(View.GONE);
        }

        adLayout.setBackgroundColor(0);
    }

    /**
     * Reads the style id, defaulting to 1 (FULL_WIDTH). Id 2 selects FULL_WIDTH_WITH_BG, subject
     * to a percentage setting (default 100) passed to CommonsBridge.isWithinRatio. Any other id,
     * or a failed ratio check, gives FULL_WIDTH. For example, id 2 with probability 30 keeps the
     * background style only when isWithinRatio(30) passes.
     */
    private ADStyle chooseAdStyle() {
        ADStyle adStyle = ADStyle.FULL_WIDTH;

        int adStyleId = CloudConfigBridge.getInt("cloud_recommend_config",
                "applock_sdk_fbad_style", ADStyle.FULL_WIDTH.cloudConfigId);

        if (adStyleId == ADStyle.FULL_WIDTH.cloudConfigId) {
            adStyle = ADStyle.FULL_WIDTH;
        } else {
            adStyle = adStyleId == ADStyle.FULL_WIDTH_WITH_BG.cloudConfigId
                    ? ADStyle.FULL_WIDTH_WITH_BG : ADStyle.FULL_WIDTH;

            int num = CloudConfigBridge.getInt("cloud_recommend_config",
                    "applock_sdk_fbad_style_probability", 100);
            if (!CommonsBridge.isWithinRatio(num)) {
                adStyle = ADStyle.FULL_WIDTH;
            }
        }

        return adStyle;
    }

    /**
     * Paints a top-to-bottom gradient from colours derived from each input, with alpha forced to
     * 179 of 255 (about 70% opaque); other styles leave the background unchanged.
     */
    private void applyGradientBackground(int primary, int secondary) {
        if (adStyle == ADStyle.FULL_WIDTH_WITH_BG) {
            int bc = AppLockItemFactory.getGradientTopColor(primary);
            int tc = AppLockItemFactory.getGradientBottomColor(secondary);
            bc = Color.argb(179, Color.red(bc), Color.green(bc), Color.blue(bc));
            tc = Color.argb(179, Color.red(tc), Color.green(tc), Color.blue(tc));

            GradientDrawable gd = new GradientDrawable(Orientation.TOP_BOTTOM,
                    new int[]{bc, tc});
            adBackground.setBackgroundDrawable(gd);
        }
    }

}
