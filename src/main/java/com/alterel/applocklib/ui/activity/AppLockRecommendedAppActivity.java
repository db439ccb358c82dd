/*
 * Runs a first-time setup screen where the user picks apps to lock, with some apps pre-selected,
 * and then hands off to the password activity. Loading methods run on worker threads and pass
 * their lists back to the UI thread through runOnUiThread runnables, which fill the shared
 * adapter. selectedPackages and recommendedCount fill during loading, saveSelectedApps writes the
 * selection to preferences, and activateAppLock reads it back from there. pageStep moves from 1
 * (selection) to 2 (result) in showRecommendResult once the password activity returns RESULT_OK. A
 * lock token is taken in onResume and given up in onPause on step 1 unless a password launch is in
 * progress.
 */
package com.alterel.applocklib.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.bridge.PackageInfoBridge;
import com.alterel.applocklib.common.OnSingleClickListener;
import com.alterel.applocklib.common.SafeBrowsingDialog;
import com.alterel.applocklib.common.util.AppLockColors;
import com.alterel.applocklib.common.ui.TypefacedButton;
import com.alterel.applocklib.common.ui.TypefacedTextView;
import com.alterel.applocklib.core.app.appinfo.AppInfoBase;
import com.alterel.applocklib.core.app.appinfo.AppInfoItem;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.interfaces.IActivationListener;
import com.alterel.applocklib.interfaces.ILockSettingAware;
import com.alterel.applocklib.notification.NotificationHelper;
import com.alterel.applocklib.report.NewUserReport;
import com.alterel.applocklib.report.PermissionReport;
import com.alterel.applocklib.ui.main.AppListBuilder;
import com.alterel.applocklib.utils.AppLockInitializer;
import com.alterel.applocklib.utils.AppTypeUtil;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.GoogleAccountUtil;
import com.alterel.applocklib.utils.LockUtil;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.applocklib.utils.UsageStatsUtils;
import com.alterel.cloudconfig.CubeFetchReceiver;
import com.cmcm.rtstub.RuntimeStubs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class AppLockRecommendedAppActivity extends Activity {

    /**
     * Filled from the "extra_intent" extra; reportAndFinish starts it only when it is non-null and
     * the Lollipop step-1 relaunch branch is not taken.
     */
    private Intent nextIntent = null;
    ListView appList;
    private View recommendHeader;
    View searchLayout;
    View titleLayout;
    private View searchButton;
    private TypefacedButton btnLock;
    private View mainTextView;
    EditText mByUser;
    /**
     * Package names pre-selected by loadRecommendedApps; saveSelectedApps joins them with commas
     * into preferences before the password activity starts.
     */
    HashSet<String> selectedPackages = new HashSet<>();
    /**
     * Keys of every list item already built, so loadFallbackApps can skip an app that is already
     * listed instead of adding it twice.
     */
    HashSet<String> loadedAppKeys = new HashSet<>();
    /**
     * Incremented once per launcher activity, not once per package, so a package with two launcher
     * entries adds 2; updateLockButton shows this number.
     */
    int recommendedCount = 0;
    AppIconLoader helper;
    boolean mIsResumed = false;
    /**
     * Set when the password activity is launched from onResume and cleared on RESULT_CANCELED;
     * while true, onPause on step 1 keeps the lock token.
     */
    boolean mRemember1st = false;
    /**
     * When true at resume, onResume clears it, saves the selection and opens the password
     * activity; while true, collectRecommendedApps also skips padding with known apps.
     */
    boolean mIsLocking = false;
    private boolean mHasPaused = false;
    String mPkgName;
    AppListAdapter adapter;
    /**
     * Defaults to 5 unless the "newuser_channel" extra overrides it; it is sent to the password
     * activity and cast to a byte in both reports.
     */
    int newUserChannel = 5;
    /**
     * Stays 2 unless readIntentExtras picks 101 (no account name) or 1 (ad quota not reached); it
     * is forwarded as "show_type" and reported.
     */
    int mInterstitialAdType = 2;
    /**
     * 1 means the selection page and 2 means the result page; updateLockButton, onKeyUp, onPause
     * and reportAndFinish all branch on it.
     */
    int pageStep = 1;
    private boolean mReportedFirstAD = false;
    /**
     * Section header item made by setupAdapter when the inflated header is not used;
     * updateHeaderItem puts it back at position 0 when search closes.
     */
    private AppInfoBase pinnedItem;
    boolean showingHeader = false;
    /**
     * Guards hideLoadingIndicator, so the spinner is torn down only on the first call.
     */
    private boolean mLoadingHidden = false;
    /**
     * Stays true from the first successful ownership check in onResume until releaseLockToken
     * clears it.
     */
    private boolean mHasLockToken = false;
    /**
     * Display mode taken from "extra_recommend_display_mode"; 2 and 3 change the header and texts,
     * and the value is passed on to the password activity.
     */
    private int integratedType = 0;
    boolean showHeader = false;
    boolean spareFlag = false;
    boolean unusedFlag = false;
    /**
     * Comma-split white-apps preference, or null when that preference is empty; isWhiteListed and
     * loadAllApps use it to exclude packages.
     */
    private String[] mWpApps = null;
    Handler handler = new RecommendedAppHandler(this);
    private boolean mReceiverRegistered = false;
    boolean canInterruptLockThread = false;
    /**
     * Registered for ACTION_CLOSE_SYSTEM_DIALOGS on Lollipop and later only, between onResume and
     * onPause.
     */
    private BroadcastReceiver mSystemReceiver = new HomeKeyReceiver(this);
    private OnSingleClickListener clickToolbarListener = new ToolbarClickListener(this);
    /**
     * Thread started by startPermissionFlow after sending the user to grant usage access; the next
     * onResume interrupts it and drops it.
     */
    private PermissionWatcher mWatchThread = null;
    private AdapterView.OnItemClickListener itemClickListener = new RecommendedAppItemClickListener(this);
    private AbsListView.OnScrollListener scrollListener = new RecommendedAppScrollListener(this);
    private TextWatcher searchTextWatcher = new SearchTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialise the library with the application context when it has none yet, because the
        // checks below and later code read AppLockLib.getContext().
        if (AppLockLib.getContext() == null) {
            AppLockLib.getIns(getApplicationContext());
        }
        if (!RuntimeStubs.isSystemGrantAvailable() && DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLockRecommendedAppActivity", " system applock grant not work or fail ");
        }
        // On Lollipop and later, stored lock data is cleared whenever usage access is missing and
        // setup was never activated, so setup starts from nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                !UsageStatsUtils.hasUsageStatsPermission(AppLockLib.getContext()) && !AppLockPref.getIns().isActivated()) {
            AppLockPref.getIns().clearAppLockData();
        }

        // Loading starts before the views are inflated; the work runs on a separate thread and
        // reaches the list only through posted runnables.
        loadAppsInBackground();

        readIntentExtras();
        initViews();

        // The white list is a comma-separated string, so "a,b" becomes {"a","b"}; an empty value
        // leaves mWpApps null, which means nothing is excluded.
        String wpApps = AppLockPref.getIns().getWhiteApps();
        mWpApps = null;
        if (!TextUtils.isEmpty(wpApps)) {
            mWpApps = wpApps.split(",");
        }
        // A second worker thread starts here, separate from the one started by
        // loadAppsInBackground.
        new Thread(new ReloadRunnable(this)).start();
    }

    private void loadAppsInBackground() {
        new Thread(new LoadRecommendedRunnable(this)).start();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Only the first entry of "recommend_apps" can set mPkgName, and only when it is
        // installed; for "x,y" with x missing, mPkgName stays null here.
        if (intent.hasExtra("recommend_apps")) {
            String pkgList = getIntent().getStringExtra("recommend_apps");
            String[] pkgs = pkgList.split(",");
            if (pkgs != null) {
                for (int i = 0, size = pkgs.length; i < size; ++i) {
                    String pkg = pkgs[i];
                    if (PackageInfoBridge.getInstance().isAppInstalled(pkg) && i == 0) {
                        mPkgName = pkgs[0];
                        break;
                    }
                }
            }
        }

        // Defaults to 0, which shouldShowHeader treats the same as mode 1.
        integratedType = intent.getIntExtra("extra_recommend_display_mode", 0);

        if (intent != null) {
            if (intent.hasExtra("extra_intent")) {
                nextIntent = intent.getParcelableExtra("extra_intent");
            } else {
                nextIntent = null;
            }

            if (intent.hasExtra("newuser_channel")) {
                newUserChannel = intent.getIntExtra("newuser_channel", 5);
            }

            // Order matters: an empty account name gives 101 even when ad quota remains; otherwise
            // 1 if quota is left, else the default 2 stays.
            if (TextUtils.isEmpty(GoogleAccountUtil.getGoogleAccountName(this))) {
                mInterstitialAdType = 101;
            } else if (!AppUtils2.isAdQuotaReached()) {
                mInterstitialAdType = 1;
            }
        }
    }

    private void initViews() {
        // Layout, view ids, strings and animations are looked up by name through ResourceUtils
        // rather than through generated R fields, apart from a few R references further down.
        setContentView(ResourceUtils.getLayoutId("applock_activity_layout_recommended"));
        View toolbar = findViewById(ResourceUtils.getId("custom_title_layout_left"));
        toolbar.setOnClickListener(clickToolbarListener);
        TextView titleLabel = (TextView) findViewById(ResourceUtils.getIdentifier(getApplicationContext(), "custom_title_label"));
        titleLabel.setText(ChannelUtils.getTitleName(getApplicationContext()));
        AppUtils2.prepareActivity(this);

        btnLock = (TypefacedButton) findViewById(ResourceUtils.getId("applock_lock_recommended_btn"));
        btnLock.setOnClickListener(clickToolbarListener);
        // Called before any app has loaded, so recommendedCount is 0 and the button starts in its
        // grey, non-clickable zero state.
        updateLockButton();

        appList = (ListView) findViewById(ResourceUtils.getId("applock_app_list"));
        appList.setOnItemClickListener(itemClickListener);

        searchLayout = findViewById(ResourceUtils.getId("custon_title_search_layout"));
        titleLayout = findViewById(ResourceUtils.getId("custom_title_layout"));
        searchButton = findViewById(ResourceUtils.getId("main_title_btn_search"));

        searchLayout.setBackgroundColor(getResources().getColor(AppLockColors.getSafeBackgroundColor()));
        titleLayout.setBackgroundColor(getResources().getColor(AppLockColors.getSafeBackgroundColor()));

        mainTextView = findViewById(ResourceUtils.getId("app_lock_recommended_main_text"));

        findViewById(ResourceUtils.getId("main_title_btn_search")).setOnClickListener(clickToolbarListener);
        findViewById(ResourceUtils.getId("applock_input_delete_txt")).setOnClickListener(clickToolbarListener);
        findViewById(ResourceUtils.getId("applock_title_search_back")).setOnClickListener(clickToolbarListener);

        mByUser = (EditText) findViewById(ResourceUtils.getId("applock_input_filter_txt"));
        mByUser.addTextChangedListener(searchTextWatcher);

        mByUser.setOnEditorActionListener(new SearchEditorActionListener(this));

        // The clear-text button is shown only when the search field already holds text.
        findViewById(ResourceUtils.getId("applock_input_delete_txt")).setVisibility(
                (mByUser.getText().length() > 0) ? View.VISIBLE : View.INVISIBLE);

        // The loading spinner keeps rotating until hideLoadingIndicator stops it and shows the
        // list.
        Animation animation = AnimationUtils.loadAnimation(this, ResourceUtils.getAnimId("applock_load_animation"));
        animation.setInterpolator(new LinearInterpolator());
        findViewById(ResourceUtils.getId("image_loading")).startAnimation(animation);

        appList.setOnScrollListener(scrollListener);
    }

    final void updateLockButton() {
        if (pageStep == 1) {
            // The cloud value picks the text set: 0 splits users by a 50 ratio check, 1 always
            // uses the first set, and any other value (default 2) uses the "_b" set.
            int recommendCtaType = CloudConfigBridge.getInt("cloud_recommend_config", "recommend_cta_btn_tex", 2);
            boolean isCpi;
            if (recommendCtaType == 0) {
                isCpi = CommonsBridge.isWithinRatio(50);
            } else if (recommendCtaType == 1) {
                isCpi = true;
            } else {
                isCpi = false;
            }
            boolean hasSelectedApp = recommendedCount > 0;
            // With recommendedCount 3, the "some" format string gets 3 filled in; with 0, the
            // "zero" string is used unformatted.
            String text = hasSelectedApp ?
                    String.format(getString(ResourceUtils.getStringId(isCpi ? "al_recommended_lock_btn_seletct_some" : "al_recommended_lock_btn_seletct_some_b")), recommendedCount)
                    : ResourceUtils.getString(isCpi ? "al_recommended_lock_btn_seletct_zero" : "al_recommended_lock_btn_seletct_zero_b");
            btnLock.setText(text);
            btnLock.setBackgroundDrawable(
                    hasSelectedApp ? getResources().getDrawable(ResourceUtils.getDrawableId("applock_btn_submit_bg")) :
                            getResources().getDrawable(ResourceUtils.getDrawableId("applock_lock_recommended_app_btn_selector")));
            btnLock.setTextColor(hasSelectedApp ? Color.WHITE : Color.parseColor("#a5a5a5"));
            // The lock button accepts clicks only while at least one app is counted.
            btnLock.setClickable(hasSelectedApp);
        } else {
            // On the result page the button reads "continue" while usage access is still missing
            // on Lollipop and later, otherwise "finish".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !UsageStatsUtils.hasUsageStatsPermission(this)) {
                btnLock.setText(R.string.al_clean_dialog_btn_continue);
            } else {
                btnLock.setText(ResourceUtils.getStringId("al_btn_finish"));
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = true;

        // Back while the search bar is showing closes the search (state 0) and scrolls to the
        // first row after the header, instead of leaving.
        if (searchLayout.getVisibility() == View.VISIBLE && keyCode == KeyEvent.KEYCODE_BACK) {
            appList.setSelectionAfterHeaderView();
            animateSearchState(0);
        } else if ((keyCode == KeyEvent.KEYCODE_BACK) && (pageStep != 1)) {
            showPermissionDialog(1);
        } else {
            handled = false;
            // Exceptions from the superclass key handling are swallowed, and the key is then
            // reported as not handled.
            try {
                handled = super.onKeyUp(keyCode, event);
            } catch (Exception ignored) {
            }
        }
        return handled;
    }

    private void registerCloseReceiver() {
        final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mSystemReceiver, filter);
        // The flag lets unregisterCloseReceiver run only after a registration, since unregistering
        // a receiver that is not registered throws IllegalArgumentException.
        mReceiverRegistered = true;
    }

    private void unregisterCloseReceiver() {
        if (mReceiverRegistered) {
            unregisterReceiver(mSystemReceiver);
            mReceiverRegistered = false;
        }
    }

    void showPermissionDialog(int source) {
        // The dialog appears only on Lollipop and later while usage access is missing; otherwise
        // the flow reports and finishes at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && !UsageStatsUtils.hasUsageStatsPermission(AppLockLib.getContext())) {
            final SafeBrowsingDialog dialog = new SafeBrowsingDialog(this);
            dialog.setTitleRes(R.string.applock_grant_usage_perm_not_finish_dialog_title);
            final String message = getResources().getString(R.string.applock_grant_usage_perm_not_finish_dialog_content);
            dialog.setMessage(message);
            // The continue button passes the caller's source through to DialogActionClickListener;
            // the discard button goes to ClearDataClickListener with the same dialog.
            dialog.setContinueButtonRes(R.string.al_clean_dialog_btn_continue, new DialogActionClickListener(this, source, dialog), 1);
            dialog.setContinueButton(getResources().getString(R.string.applock_grant_usage_perm_not_finish_dialog_discard_btn), new ClearDataClickListener(this, dialog), 0);
            dialog.showDialog();
        } else {
            reportAndFinish();
        }
    }

    void startPermissionFlow(int from) {
        // This flag is one of the conditions onResume checks before it activates locking
        // automatically when the user returns.
        AppLockPref.getIns().setRecommandButtonCheck(true);
        UsageStatsUtils.requestUsageAccess(this, from, false);
        int permInt;
        // The source maps to report origin and watcher mode: 1 gives 7 and 1, 2 gives 8 and 2, and
        // anything else gives 1 and 0.
        if (from == 1) {
            new PermissionReport().setFromWhere((byte) 7).setAction((byte) 1).setPermission(Manifest.permission.PACKAGE_USAGE_STATS).send();
            permInt = 1;
        } else if (from == 2) {
            new PermissionReport().setFromWhere((byte) 8).setAction((byte) 1).setPermission(Manifest.permission.PACKAGE_USAGE_STATS).send();
            permInt = 2;
        } else {
            new PermissionReport().setFromWhere((byte) 1).setAction((byte) 1).setPermission(Manifest.permission.PACKAGE_USAGE_STATS).send();
            permInt = 0;
        }

        // The watcher gets only a weak reference, so the running thread does not keep a finished
        // activity in memory.
        mWatchThread = new PermissionWatcher(new WeakReference<Activity>(this), permInt);
        mWatchThread.start();
    }

    final void animateSearchState(int state) {
        // State 1 slides the title out with a listener and brings in the search bar; state 2 does
        // the same through playViewAnimation; any other state, such as 0, reverses this.
        switch (state) {
            case 1:
                final Animation translateOldTitleAnim = AnimationUtils.loadAnimation(getApplication(), ResourceUtils.getAnimId("applock_move_down_to_bottom"));
                translateOldTitleAnim.setAnimationListener(new SearchAnimationListener(this));
                titleLayout.startAnimation(translateOldTitleAnim);
                playViewAnimation("applock_search_bar_move_down_to_bottom", searchLayout, false);
                // The pinned header row is removed while searching, so the filtered results start
                // at the top.
                updateHeaderItem(false);
                break;
            case 2:
                playViewAnimation("applock_move_down_to_bottom", titleLayout, true);
                playViewAnimation("applock_search_bar_move_down_to_bottom", searchLayout, false);
                updateHeaderItem(false);
                break;
            default:
                playViewAnimation("applock_search_bar_move_up_from_bottom", searchLayout, true);
                playViewAnimation("applock_move_up_from_bottom", titleLayout, false);

                // Closing search clears the query and hides the keyboard before the header row is
                // put back.
                mByUser.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mByUser.getWindowToken(), 0);
                updateHeaderItem(true);
                break;
        }
    }

    final void saveSelectedApps() {
        // A selection of {a, b} is stored as "a,b" or "b,a", depending on HashSet iteration order.
        String value = TextUtils.join(",", selectedPackages.toArray());
        AppLockPref.getIns().setAppsToBeLocked(value);
    }

    void launchPasswordActivity(String defaultAppToLock) {
        Intent patternSetIntent = new Intent(this, AppLockPasswordActivity.class);
        patternSetIntent.putExtra("launch_from_recommend_activity", true);
        patternSetIntent.putExtra("prompt_result", false);
        // "launch_mode" is added only when no pattern password is stored yet, which marks a
        // first-time setup for the password activity.
        if (TextUtils.isEmpty(AppLockPref.getIns().getEncodedPatternPassword())) {
            if (ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())
                    && com.bellefen.encryptmanager.service.EncryptManager.getInstance().isLocked()) {
                patternSetIntent.putExtra("tinno_mode", true);
            }
            patternSetIntent.putExtra("launch_mode", true);
        }

        // The first selected package in adapter order, or "" when nothing is selected or the
        // adapter does not exist yet.
        patternSetIntent.putExtra("extra_first_locked_app", getFirstCheckedPackage());
        if (defaultAppToLock != null) {
            patternSetIntent.putExtra("icon_package", defaultAppToLock);
        }
        patternSetIntent.putExtra("extra_recommend_display_mode", integratedType);
        patternSetIntent.putExtra("newuser_channel", newUserChannel);
        patternSetIntent.putExtra("show_type", mInterstitialAdType);
        patternSetIntent.putExtra("finish_on_pause", false);

        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(patternSetIntent, 1);
    }

    private void activateAppLock(){
        //send ACTIVATE_INTENT and cancel notification message.
          {
            // The activation broadcast names this host package, so receivers can tell which host
            // activated.
            final Intent activateIntent = new Intent("com.alterel.applocklib.intent.receiver.APPLOCK_ACTIVE");
            activateIntent.putExtra("host", AppLockLib.getPackageName());
            sendBroadcast(activateIntent);
            HashSet<IActivationListener> listeners = AppLockLib.getIns().getActivationListeners();
            if(listeners!=null){
                // Activation listeners are called from a new thread rather than on the UI thread.
                Thread nextThread = new Thread(new ActivationNotifier(this, listeners));
                nextThread.start();
            }
            NotificationHelper.getInstance(AppLockLib.getContext()).cancel();
            AppLockPref.getIns().setActivated(true);
            AppLockPref.getIns().setClicked();
            if (!AppLockPref.getIns().isSafeQuestionSet()) {
                AppUtils2.getGoogleAccount();
            }
        }

        // The saved list is read back from preferences, not taken from selectedPackages; empty
        // pieces are dropped and duplicates merge, so "a,,a,b" becomes {a, b}.
        final String appsToLock = AppLockPref.getIns().getAppsToBeLocked();
        final String[] appArray = appsToLock.split(",");
        final HashSet<String> postLaunchSet = new HashSet<String>();
        for (String pkg : appArray) {
            if (!TextUtils.isEmpty(pkg)) {
                postLaunchSet.add(pkg);
            }
        }

        String value = TextUtils.join(",", postLaunchSet.toArray());
        AppLockPref.getIns().setApplockPackageList(new ArrayList<String>(postLaunchSet));
        // The service client is started before any lockApp call is made.
        AppLockServiceClient.start();
        for (String pkg : postLaunchSet) {
            AppLockServiceClient.lockApp(pkg);
        }
        AppLockLib.getIns().startAppLockHostServiceIfNecessary(this);
        // The lock window is set up only when at least one package is being locked.
        if (value != null && value.length() > 0) {
            AppLockServiceClient.initLockWindow();
        }
        AppLockInitializer.getInstance().start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // On cancel, mRemember1st is cleared so the next pause on step 1 gives the lock token
            // back.
            if (resultCode == RESULT_CANCELED) {
                mRemember1st = false;
            } else if (resultCode == RESULT_OK) {
                // On OK, locking activates only below Lollipop or when usage access is already
                // granted; the result page is shown in both cases.
                boolean isAfterCheck = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && UsageStatsUtils.hasUsageStatsPermission(this)) {
                    isAfterCheck = true;
                }
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || isAfterCheck){
                    //below 5.0 || usage stats permission allow
                    activateAppLock();
                }
                showRecommendResult();
            } else {
                this.finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a pause, if the library reports alliance activation while this host is not
        // activated, the library's own flow is relaunched with 5 and this task's activities are
        // closed.
        if (mHasPaused && AppLockLib.getIns().isAppLockSDKAllianceActivated(this)
                && !AppLockPref.getIns().isActivated()) {
            AppLockLib.getIns().launchAppLockWithRecommendApp(this, 5, null);
            android.support.v4.app.ActivityCompat.finishAffinity(this);
        } else {
            // Coming back to the screen, for example from the usage-access settings, stops the
            // permission watcher started earlier.
            if (mWatchThread != null) {
                mWatchThread.interrupt();
                mWatchThread = null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                registerCloseReceiver();
            }

            // The token is checked once per hold: if another host owns app lock, the screen
            // closes; otherwise this instance keeps it until releaseLockToken.
            if (!mHasLockToken) {
                if (LockUtil.isAppLockOwnedByOtherHost(this)) {
                    if (DebugLogBridge.enableLog) {
                        DebugLogBridge.log("AppLockRecommendedAppActivity", "Token is locked by other app " + LockUtil.readAppLockPackageName(this));
                    }
                    finish();
                    return;
                } else {
                    mHasLockToken = true;
                }
            }

            mIsResumed = true;

            // mIsLocking set before the pause turns into a deferred launch of the password
            // activity, and mRemember1st keeps the token across that launch.
            if (mIsLocking) {
                mIsLocking = false;
                mRemember1st = true;
                saveSelectedApps();
                launchPasswordActivity(mPkgName);
            }

            // Counts as registered when a passcode or pattern is stored, or on the encrypt-manager
            // channel while its service reports locked.
            boolean hasRegistered = !TextUtils.isEmpty(AppLockPref.getIns().getPasscode()) ||
                    !TextUtils.isEmpty(AppLockPref.getIns().getEncodedPatternPassword());
            if (ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())
                    && com.bellefen.encryptmanager.service.EncryptManager.getInstance().isLocked()) {
                hasRegistered = true;
            }
            // Activates and finishes without further input once usage access, a stored credential
            // and the recommend-button flag are all present, as after returning from the
            // permission settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && UsageStatsUtils.hasUsageStatsPermission(this)
                    && hasRegistered && AppLockPref.getIns().getRecommandButtonCheck()) {
                activateAppLock();
                reportAndFinish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        PermissionGuardUtil.dismissCustomToast();
        mHasPaused = true;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            unregisterCloseReceiver();
        }
        mIsResumed = false;
        // On step 1 the token is released unless a password launch is pending; below Lollipop,
        // step 2 simply finishes when it loses focus.
        if (!mRemember1st && pageStep == 1) {
            releaseLockToken();
        }else if (pageStep == 2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            //below lollipop,just finish when second page occurs
            finish();
        }

        // Marks the recommend screen as seen unless the user is leaving to set a password.
        if (!mIsLocking && pageStep == 1) {
            AppLockPref.getIns().setDidEnterRecommendActivity(true);
        }
        AppUtils2.notifyLockedPackages();
    }

    private void releaseLockToken() {
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLockRecommendedAppActivity", "AppLock not activated, release lock token");
        }
        mHasLockToken = false;
        LockUtil.releaseAppLockToken(this);
    }

    final void reportAndFinish() {
        // Requests a config fetch and sends a report with action 6; the lock type is 2 when
        // passcode is in use and 1 otherwise.
        CubeFetchReceiver.requestFetch(getApplicationContext());
        new NewUserReport().setAction((byte) 6)
                .setSource((byte) newUserChannel)
                .setShowType((byte) mInterstitialAdType)
                .setLockType(AppLockPref.getIns().getUsePasscode() ? (byte) 2 : (byte) 1)
                .setAppName(mPkgName)
                .setComeCount(NewUserReport.getComeCount(getApplicationContext()))
                .send();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
        ILockSettingAware lockSettingAware = AppLockLib.getIns().getLockSettingAware();
        // Passes the current hide-notification and hide-widget preferences to the lock-setting
        // listener, if one is registered.
        if (lockSettingAware != null) {
            lockSettingAware.onHideAppNotificationEnableStateChanged(AppLockPref.getIns().isHideNotificationEnabled());
            lockSettingAware.onHideAppWidgetEnableStateChanged(AppLockPref.getIns().isHideAppWidgetEnabled());
        }
        if (nextIntent != null) {
            try {
                // On Lollipop and later, on step 1 and without "go_to_applock_page", the library
                // flow is launched instead of nextIntent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && pageStep == 1
                        && !getIntent().getBooleanExtra("go_to_applock_page", false)) {
                    AppLockLib.getIns().launchAppLockWithRecommendApp(this, 5, null);
                } else {
                    startActivity(nextIntent);
                }
            } catch (Throwable ignored) {
            }
        }
        finish();
    }

    private void playViewAnimation(String animationName, View view, boolean setGone) {
        Animation animation = AnimationUtils.loadAnimation(getApplication(), ResourceUtils.getAnimId(animationName));
        // With setGone true, the animation starts with a ViewAnimationListener bound to the view,
        // which acts on the animation's events; otherwise the animation is attached and the view
        // made visible.
        if (setGone) {
            animation.setAnimationListener(new ViewAnimationListener(this, view));
            view.startAnimation(animation);
        } else {
            view.setAnimation(animation);
            view.setVisibility(View.VISIBLE);
        }
    }

    private void showRecommendResult() {
        // Switches to step 2: search is hidden, the title shown and the button text updated for
        // the result page.
        pageStep = 2;
        searchButton.setVisibility(View.INVISIBLE);
        searchLayout.setVisibility(View.INVISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.INVISIBLE);
        updateLockButton();

        if (recommendHeader != null) {
            appList.removeHeaderView(recommendHeader);
        }

        mainTextView.setVisibility(View.VISIBLE);

        // When usage access is still missing, the texts tell the user to press continue; on an
        // English locale the button label is upper-cased to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !UsageStatsUtils.hasUsageStatsPermission(this)) {
            final TextView slogon = (TextView) findViewById(R.id.app_lock_recommended_slogan);
            slogon.setText(R.string.applock_usage_perm_finish_title);
            final TextView tv = (TextView) findViewById(R.id.app_lock_recommended_instruction);
            String text = getResources().getString(R.string.al_clean_dialog_btn_continue);
            if (TypefacedTextView.isEnglishLocale(this)) {
                text = text.toUpperCase();
            }
            tv.setText(String.format(ResourceUtils.getString("applock_usage_perm_finish_subtitle"), text));
        }

        if (2 == integratedType) {
            TextView instruction = (TextView) findViewById(ResourceUtils.getId("app_lock_recommended_instruction"));
            instruction.setText(ResourceUtils.getStringId("al_recommend_result_page_subtitle"));
        }
        // Clears any search filter and drops unselected rows, so only the chosen apps remain; rows
        // stop responding to taps.
        adapter.setFilter("");
        adapter.removeUnselected();
        appList.setAdapter(adapter);
        appList.setOnItemClickListener(null);
    }

    final void hideLoadingIndicator() {
        if (!mLoadingHidden) {
            mLoadingHidden = true;
            findViewById(ResourceUtils.getId("image_loading")).setAnimation(null);
            findViewById(ResourceUtils.getId("image_loading")).setVisibility(View.GONE);
            findViewById(ResourceUtils.getId("applock_app_list")).setVisibility(View.VISIBLE);
        }
    }

    final String getFirstCheckedPackage() {
        // The adapter null check is inside the loop condition, so a missing adapter gives "".
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            AppInfoBase appInfo = adapter.getAppItem(i);
            if (appInfo.isSelected()) {
                return appInfo.getPackage();
            }
        }
        return "";
    }

    final boolean shouldShowHeader() {
        boolean result = false;
        // Always false while ad quota remains; otherwise modes 0, 1 and unknown ones use the
        // tutorial ratio, mode 2 gives false and mode 3 true.
        if (AppUtils2.isAdQuotaReached()) {

            if (integratedType == 0 || 1 == integratedType) {
                result = isTutorialEnabled();
            } else if (2 == integratedType) {

                result = false;
            } else if (3 == integratedType) {
                result = true;
            } else {

                result = isTutorialEnabled();
            }
        }
        return result;
    }

    private boolean isTutorialEnabled() {
        int value = 50;
        value = CloudConfigBridge.getInt("cloud_recommend_config", "recommend_show_tutorial", value);
        // Config default 50; the result is the negation of the ratio check for that value.
        return !CommonsBridge.isWithinRatio(value);
    }

    private void updateHeaderItem(boolean showOnTop) {
        // Inserts the pinned row only when the first row is not already type 4, so it is never
        // doubled, and only when one was ever created.
        if (showOnTop) {
            // item type 4 is the pinned section header
            if (shouldShowHeader() && (adapter.getCount() == 0
                    || adapter.getAppItem(0).getType() != 4) && pinnedItem != null) {
                adapter.insertItem(0, pinnedItem);
                adapter.notifyDataSetChanged();
            }
        } else {
            // Removes the first row only when it is the type 4 header, so an app row is never
            // removed by mistake.
            if (shouldShowHeader() && adapter.getCount() > 0
                    && adapter.getAppItem(0).getType() == 4) {
                adapter.removeItem(0);
                adapter.notifyDataSetChanged();
            }
        }
    }

    void setupAdapter(boolean makeSpace) {
        // Only the first call builds the adapter; later calls change nothing.
        if (adapter == null) {
            // First load, add header according to config

            boolean useOldHeader = !(shouldShowHeader() && makeSpace);

            if (useOldHeader) {
                recommendHeader = LayoutInflater.from(this).inflate(ResourceUtils.getLayoutId("applock_layout_recommend_header"), null, false);
                appList.addHeaderView(recommendHeader, null, false);
                TextView slogen = (TextView) recommendHeader.findViewById(ResourceUtils.getId("app_lock_recommended_slogan"));

                if (2 == integratedType) {
                    slogen.setText(ResourceUtils.getStringId("al_recommend_flow_a_title"));
                    slogen.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(ResourceUtils.getDimenId("al_lockpattern_recommend_title_text_size")));

                    TextView instruction = (TextView) recommendHeader.findViewById(ResourceUtils.getId("app_lock_recommended_instruction"));
                    instruction.setText(ResourceUtils.getStringId("al_recommend_flow_a_subtitle"));

                } else {
                    // Same choice as the lock button: 0 splits by a 50 ratio check, 1 picks the
                    // first slogan, and any other value uses plan b.
                    int recommendType = CloudConfigBridge.getInt("cloud_recommend_config", "recommend_slogan_text", 0);
                    boolean isCpi;
                    if (recommendType == 0) {
                        isCpi = CommonsBridge.isWithinRatio(50);
                    } else {
                        isCpi = recommendType == 1;
                    }
                    String slogenString = "al_recommended_slogan";
                    if (!isCpi) {
                        slogenString = "al_recommended_slogan_plan_b";
                    }
                    slogen.setText(ResourceUtils.getStringId(slogenString));
                }
            }

            adapter = new AppListAdapter(this, this);
            appList.setAdapter(adapter);

            // The pinned header goes into the adapter as row 0, and showingHeader records that.
            if (!useOldHeader) {
                showingHeader = true;
                pinnedItem = new SectionHeaderItem(this);
                adapter.insertItem(0, pinnedItem);
            }
        }
    }

    private boolean isWhiteListed(String packageName) {
        boolean result = false;
        // Exact string match against each white-app entry; a null or empty list never matches.
        if (mWpApps != null && mWpApps.length > 0) {
            for (String whiteListController : mWpApps) {
                if (TextUtils.equals(packageName, whiteListController)) {
                    return true;
                }
            }
        }
        return result;
    }

    private ArrayList<String> collectRecommendedApps() {
        ArrayList<String> apps = new ArrayList<String>();
        Intent intent = getIntent();
        // Takes installed packages from the "recommend_apps" extra, at most 4; mPkgName is set
        // only if the very first entry is installed.
        if (intent != null && intent.hasExtra("recommend_apps")) {
            String pkgList = getIntent().getStringExtra("recommend_apps");
            String[] pkgs = pkgList.split(",");

            if (pkgs != null) {
                for (int i = 0, size = pkgs.length; i < size; ++i) {
                    String pkg = pkgs[i];
                    if (PackageInfoBridge.getInstance().isAppInstalled(pkg)) {

                        if (i == 0) {
                            mPkgName = pkgs[0];
                        }
                        apps.add(pkg);
                        if (apps.size()  >= 4){
                            break;
                        }
                    }
                }
            }

        }

        // When not locking and fewer than 3 were found, enabled known apps fill the list up to 3;
        // for example 1 found plus 2 known gives 3.
        if (!mIsLocking && apps.size() < 3) {
            List<String> knownAppList = AppTypeUtil.getKnownAppsCopy();
            for (String pkg : knownAppList) {
                if (!apps.contains(pkg) && AppUtils2.isAppEnabled(pkg)) {
                    apps.add(pkg);
                    if (apps.size() == 3) {
                        break;
                    }
                }
            }
        }

        // Every enabled default sensitive app not yet listed is appended with no cap, so the list
        // can pass 4; order is extra, then known, then sensitive.
        List<String> sensitiveApps = AppTypeUtil.getDefaultSensitiveApps();
        for (String pkg : sensitiveApps) {
            if (!apps.contains(pkg) && AppUtils2.isAppEnabled(pkg)) {
                apps.add(pkg);
            }
        }
        return apps;
    }

    final void loadRecommendedApps() {
        ArrayList<String> apps = collectRecommendedApps();
        ArrayList<AppInfoBase> appInfoList;
        // No candidate packages at all falls back to the known-app list with nothing pre-selected.
        if (apps.size() == 0) {
            loadFallbackApps();
        } else {
            appInfoList = new ArrayList<AppInfoBase>();
            for (String applockApp : apps) {
                // White-listed packages are skipped entirely and do not count toward
                // recommendedCount.
                if (isWhiteListed(applockApp)) continue;
                List<AppInfoBase> launcherItems = getLauncherAppInfos(applockApp, true);
                for (AppInfoBase appItem : launcherItems) {
                    if (appItem != null) {
                        appInfoList.add(appItem);
                        loadedAppKeys.add(appItem.getKey());
                        // Every recommended app that resolves to a launcher entry is pre-selected,
                        // and its key is recorded so later loads skip it.
                        selectedPackages.add(applockApp);
                        ++recommendedCount;
                    }
                }
            }

            // The list is posted to the UI thread, and a further load runs on a new thread after
            // it.
            runOnUiThread(new ShowSearchResultsRunnable(this, appInfoList));
            Thread nextThread = new Thread(new LoadAppsRunnable(this));
            nextThread.start();
            {
                // newuser report step 1
                if (!mReportedFirstAD) {
                    if (getIntent().getBooleanExtra("newuser_step_1", true)) {
                        mReportedFirstAD = true;
                        NewUserReport.updateComeCount(getApplicationContext());
                        final int comeCount = NewUserReport.getComeCount(getApplicationContext());
                        new NewUserReport().setAction((byte) 1)
                                .setSource((byte) newUserChannel)
                                .setShowType((byte) mInterstitialAdType).setLockType((byte) 1
                        ).setAppName(mPkgName)
                                .setComeCount(comeCount)
                                .send();
                    }
                }
            }
        }
    }

    final void loadFallbackApps() {
        List<String> knownPkgs = AppTypeUtil.getKnownAppsCopy();
        ArrayList<AppInfoBase> appInfoList = new ArrayList<>();
        for (String pkg : knownPkgs) {
            if (isWhiteListed(pkg)) continue;
            List<AppInfoBase> launcherItems = getLauncherAppInfos(pkg, false);
            for (AppInfoBase each : launcherItems) {
                // Null items and keys already shown are skipped, so an app never appears twice.
                if (each == null || loadedAppKeys.contains(each.getKey())) {
                    continue;
                }
                appInfoList.add(each);
                loadedAppKeys.add(each.getKey());
            }
        }
        runOnUiThread(new ShowAppListRunnable(this, appInfoList));
        Thread nextThread = new Thread(new PostRefreshRunnable(this));
        nextThread.start();
    }

    final void loadAllApps() {
        ArrayList<AppInfoBase> appItems;
        HashSet<String> pkgSet = new HashSet<String>();
        // The white apps go to the builder as a package set; an empty or null list passes an empty
        // set.
        if (mWpApps != null && mWpApps.length > 0) {
            pkgSet.addAll(Arrays.asList(mWpApps));
        }

        appItems = AppListBuilder.buildAppList(this, new HashSet<String>(), pkgSet, false);
        // The list is sorted with AppNameComparator on this worker thread before it is posted to
        // the UI thread.
        Collections.sort(appItems, new AppNameComparator(this));
        runOnUiThread(new ShowFilteredAppListRunnable(this, appItems));
    }

    private List<AppInfoBase> getLauncherAppInfos(String pkg, boolean isRecommended) {
        // Queries launcher activities limited to one package; each launcher activity becomes its
        // own item, so one package can yield several.
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launcherIntent.setPackage(pkg);
        List<AppInfoBase> result = new ArrayList<>();
        try {
            List<ResolveInfo> launcherItems = getPackageManager().queryIntentActivities(launcherIntent, 0);
            for (ResolveInfo item : launcherItems) {
                ActivityInfo actInfo = item.activityInfo;
                ComponentName cn = new ComponentName(actInfo.applicationInfo.packageName, actInfo.name);
                AppInfoBase appItem = AppInfoItem.createAppItem(isRecommended, PackageInfoBridge.getInstance().getResolveLabel(item), cn);
                result.add(appItem);
            }
        } catch (Exception ignored) {
        }
        return result;
    }
}
