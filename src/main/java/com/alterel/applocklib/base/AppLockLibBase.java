/*
 * Provides the shared base for the app-lock library entry point: it holds plugged-in collaborators
 * and pushes several of them into static bridges so other code can reach them. Most decisions read
 * persisted state through the AppLockPref singleton, mainly the activated flag and a
 * comma-separated list of locked packages. getAppLockEnabledHost decides which package owns app
 * lock (this host, another recorded host, an active provider or the security app), and the launch,
 * recommendation and alliance checks build on its answer. Lock and unlock edit the stored list and
 * then notify the service client, and the service is started only when the preferences show
 * locking or the promotion notification is active.
 */
package com.alterel.applocklib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.alterel.applocklib.ad.NativeAdController;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.core.service.AppLockService;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.interfaces.IActivationListener;
import com.alterel.applocklib.interfaces.IAnalyticCenter;
import com.alterel.applocklib.interfaces.IAppLockLib;
import com.alterel.applocklib.interfaces.IAppLockRunningStateListener;
import com.alterel.applocklib.interfaces.IAppLockSetting;
import com.alterel.applocklib.interfaces.ICloudCfg;
import com.alterel.applocklib.interfaces.ICommons;
import com.alterel.applocklib.interfaces.IDebugLog;
import com.alterel.applocklib.interfaces.IImageLoaderListener;
import com.alterel.applocklib.interfaces.IInfoCReport;
import com.alterel.applocklib.interfaces.ILockSettingAware;
import com.alterel.applocklib.interfaces.INativeAdProvider;
import com.alterel.applocklib.interfaces.IPackageInfoLoader;
import com.alterel.applocklib.interfaces.IPhotoViewer;
import com.alterel.applocklib.interfaces.IPref;
import com.alterel.applocklib.notification.NotificationHelper;
import com.alterel.applocklib.report.AdEventReport;
import com.alterel.applocklib.ui.activity.AppLockPasswordActivity;
import com.alterel.applocklib.ui.activity.AppLockRecommendedAppActivity;
import com.alterel.applocklib.ui.main.AppLockActivity;
import com.alterel.applocklib.utils.AppTypeUtil;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.ImageOptionsFactory;
import com.alterel.applocklib.utils.LockUtil;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.applocklib.utils.TimedPackageLockRule;
import com.alterel.cloudconfig.CubeFetchReceiver;
import com.cmcm.adsdk.CMAdManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public abstract class AppLockLibBase implements IAppLockLib {
    private static final String TAG = "AppLockLibBase";
    /**
     * Set only by setContext with a non-null value; isInited treats a null here as not
     * initialized.
     */
    protected Context mContext = null;
    protected IPref mPref = null;
    protected IDebugLog mDebugLog = null;
    protected ICloudCfg mCloudCfg = null;
    protected ICommons mCommons = null;
    protected IPackageInfoLoader mPackageInfoLoader = null;
    protected IPhotoViewer mPhotoViewer = null;
    protected ILockSettingAware mILockSettingAware;
    /**
     * Default service class handed out by getServiceClass.
     */
    protected Class mServiceClass = AppLockService.class;
    /**
     * Polling interval in milliseconds, 150 by default; setAppLockMonitorInterval overwrites it
     * without any range check.
     */
    protected long mPollingInterval = 150;
    /**
     * Guards the ad manager setup so it runs at most once per instance, however many times
     * setContext is called.
     */
    private boolean mCMAdManagerInit = false;
    private boolean mIsEnableAnalyticReport = false;
    protected IInfoCReport mInfoCReport = null;
    protected INativeAdProvider mAdProvider = null;
    /**
     * Created lazily on the first registration, so it stays null until registerActivationListener
     * is called.
     */
    private HashSet<IActivationListener> mActivationListenerPool;
    /**
     * Holds a single listener; a new registration replaces the old one.
     */
    private IAppLockRunningStateListener mRunningStateListener;

    IAnalyticCenter mIAnalyticCenter = null;
    IAppLockSetting mIAppLockSetting = null;


    /**
     * A null context is ignored and the previous one is kept; the first non-null context also
     * triggers the one-time ad manager setup.
     */
    synchronized protected void setContext(Context context) {
        if (context != null) {
            mContext = context;
            initCMAdManager();
        }
    }

    private void initCMAdManager() {
        if (!mCMAdManagerInit) {
            // The ad SDK is set up with the library's global context rather than mContext, and the
            // placement id and channel id are both read from that global context.
            CMAdManager.applicationInit(AppLockLib.getContext(), NativeAdController.getPlacementId(AppLockLib.getContext()), ChannelUtils.getChannelId(AppLockLib.getContext()));
            CMAdManager.setDebug();
            mCMAdManagerInit = true;
        }
    }

    synchronized protected Context getAppContext() {
        return mContext;
    }

    synchronized protected Class getServiceClass() {
        return mServiceClass;
    }

    @Override
    public void plugPref(IPref pref) {
        mPref = pref;
        // Backs the AppLockPref singleton with this preference store; nearly every method below
        // reads lock state through that singleton.
        AppLockPref.getIns().setupPrefIns(mPref);
    }

    @Override
    public void plugDebugLog(IDebugLog debugLog) {
        mDebugLog = debugLog;
        // Routes the static DebugLogBridge calls used throughout this class to the plugged logger.
        DebugLogBridge.setLogger(mDebugLog);
    }

    @Override
    public IPhotoViewer getPhotoViewer() {
        // Built lazily on first request and then reused; the check is not synchronized.
        if (null == mPhotoViewer) {
            mPhotoViewer = new PhotoViewerImpl(this);
        }
        return mPhotoViewer;
    }

    @Override
    public ILockSettingAware getLockSettingAware() {
        return mILockSettingAware;
    }

    @Override
    public void plugILockSettingAware(ILockSettingAware iLockSettingAware) {
        mILockSettingAware = iLockSettingAware;
    }

    @Override
    public void plugCommons(ICommons commons) {
        mCommons = commons;
        CommonsBridge.setCommons(commons);
    }

    @Override
    public ICommons getCommons() {
        return mCommons;
    }
    @Override
    public ICloudCfg getCloudConfig() {
        return mCloudCfg;
    }
    @Override
    public IDebugLog getIDebugLog() {
        return mDebugLog;
    }

    @Override
    public IPref getIPref() {
        return mPref;
    }

    @Override
    public void plugPackageInfoLoader(IPackageInfoLoader pkgLoader) {
        mPackageInfoLoader = pkgLoader;
    }

    @Override
    public IPackageInfoLoader getPackageInfoLoader() {
        return mPackageInfoLoader;
    }

    /**
     * Returns whether a launch was started. A non-empty owner host gets a direct launch.
     * Otherwise, if the library is available, the priority provider decides: the security app is
     * launched and true is returned, a disallow notice is shown and false is returned, or an
     * intent is built for the provider's main screen carrying the recommended apps and the
     * new-user channel.
     */
    @Override
    public boolean launchAppLockWithRecommendApp(Context context, int newUserChannel, List<String> pkgList) {
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log(TAG, "launchAppLock " + context);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, so this flag drives the extra flags added below.
        boolean launchFromNonActivity = !(context instanceof Activity);
        boolean launchRet = false;

        // Lazily initializes the library singleton from the caller's context when no global
        // context exists yet.
        if (AppLockLib.getContext() == null) {
            AppLockLib.getIns(context);
        }
        // Resolving the host may have side effects: if this host is activated and the security app
        // can take over, ownership is handed over and the security app package is returned.
        String appLockEnabledHost = getAppLockEnabledHost();
        if (DebugLogBridge.enableLog)
            DebugLogBridge.log(TAG, "AppLock enable host = " + appLockEnabledHost);

        if (!TextUtils.isEmpty(appLockEnabledHost)) {
            Intent intent = getLaunchAppLockIntent(appLockEnabledHost);

            if (launchFromNonActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            }

            if (DebugLogBridge.enableLog)
                DebugLogBridge.log(TAG, "Launch AppLock SDK with host" + appLockEnabledHost);

            launchRet = CommonsBridge.startActivity(context, intent);

        } else {
            if (!AppLockLib.getIns().isAppLockAvailable(context)) {
                if (DebugLogBridge.enableLog) {
                    DebugLogBridge.log(TAG, "Launch AppLock SDK fail, AppLock not available");
                }
            } else {
                // 获取最正确的 Provider
                ProviderInfo pi = ProviderQueryHelper.getPriorityProvider();

                // Because && binds tighter than ||, this branch is taken whenever the provider is
                // the security app package, whatever its activation state; otherwise both the
                // activation check and the lower-priority check must hold.
                if (isCMSAppLockActivatedAndSupportLaunchFromOutside() && ProviderQueryHelper.isLowerPriority(pi)
                        || pi.packageName.equals("com.alterel.security")) {
                    if (DebugLogBridge.enableLog)
                        DebugLogBridge.log(TAG, "Launch CMS AppLock");

                    Intent intent = getLaunchAppLockIntent("com.alterel.security");
                    if (launchFromNonActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    CommonsBridge.startActivity(context, intent);
                    // Unlike the other branches, true is set here without looking at the
                    // startActivity result.
                    launchRet = true;
                } else {
                    ICommons commons = AppLockLib.getIns().getCommons();
                    // A null commons counts as permission to activate, so only a plugged commons
                    // that refuses leads to the notice path.
                    if (commons != null && !commons.isAllowToActiveAppLock()) {
                        // 若不允许弹出applock，发出通知
                        Intent noticeIntent = commons.getAppLockDisallowedNoticeActivityIntent(context);
                        if (noticeIntent != null) {
                            // Failures while showing the notice are swallowed and launchRet stays
                            // false.
                            try {
                                CommonsBridge.startActivity(context, noticeIntent);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        Intent intent = null;

                        // When the priority provider is this package, the recommended-app screen
                        // opens first and receives the main activity intent under "extra_intent"
                        // to continue to.
                        if (pi.packageName.equals(AppLockLib.getPackageName())) {
                            intent = new Intent(context, AppLockRecommendedAppActivity.class);
                            intent.putExtra("extra_intent",
                                    new Intent(AppLockLib.getContext(), AppLockActivity.class));
                        } else {
                            intent = getLaunchAppLockIntent(pi.packageName);
                        }

                        if (launchFromNonActivity) {
                            // Combined with NEW_TASK, CLEAR_TASK clears any existing task before
                            // the launched activity starts in it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        }
                        if (pkgList != null) {
                            // The list is joined with commas, for example ["a.b", "c.d"] becomes
                            // "a.b,c.d".
                            intent.putExtra("recommend_apps",
                                    TextUtils.join(",", pkgList));
                        }

                        intent.putExtra("newuser_channel", newUserChannel);
                        launchRet = CommonsBridge.startActivity(context, intent);
                    }

                }
            }
        }

        return launchRet;
    }

    @Override
    public void setAppLockMonitorInterval(long intervalInMs) {
        mPollingInterval = intervalInMs;
    }

    @Override
    public long getPollInterval() {
        return mPollingInterval;
    }

    @Override
    public boolean isAppLockAvailable(Context context) {
        // Attempts lazy initialization first; the result only reports whether a global context
        // exists afterwards.
        if (AppLockLib.getContext() == null) {
            AppLockLib.getIns(context);
        }

        return AppLockLib.getContext() != null;
    }

    @Override
    public boolean isAppLockSDKAllianceActivated(Context context) {
        // True for any non-empty owner host, including this host itself.
        return TextUtils.isEmpty(getAppLockEnabledHostPkg(context)) ? false : true;
    }

    @Override
    public boolean isRecommendable() {
        boolean retVal = false;
        // Requires that no host owns app lock yet, that the library is available and that the
        // security app is up to date; only then is the daily token checked.
        if (!isAppLockSDKAllianceActivated(AppLockLib.getContext()) && isAppLockAvailable(AppLockLib.getContext())
                && AppUtils2.isSecurityAppUpToDate()) {
            TimedPackageLockRule rule = LockUtil.getRecommendToken(AppLockLib.getContext());
            // The token rule must match this package; a rule held by another package, or no rule,
            // makes the result false.
            if (rule != null && rule.matchesPackage(AppLockLib.getContext())) { // 表明获取到了
                                                                                // token，可以直接唤起
                if (DebugLogBridge.enableLog)
                    DebugLogBridge.log(TAG, "Get token, AppLock is recommendable");
                retVal = true;
            } else {
                if (DebugLogBridge.enableLog)
                    DebugLogBridge.log(TAG, "Today's recommend token acquired by others");
                retVal = false;
            }
        } else {
            if (DebugLogBridge.enableLog)
                DebugLogBridge.log(TAG, "AppLock is not recomed, enabled elsewhere or not available");
            retVal = false;
        }

        return retVal;
    }

    /**
     * Returns the package that owns app lock, or an empty string when none does. This host wins
     * when it is activated, unless the security app can take over; next comes another host
     * recorded by LockUtil; last come the active provider and then the security app.
     */
    final String getAppLockEnabledHost() {
        String appLockEnabledHost = "";

        if (AppLockPref.getIns().isActivated()) {
            // log some info for debugging
            if (DebugLogBridge.enableLog)
                DebugLogBridge.log(TAG, "AppLock is enabled in this host " + AppLockLib.getContext().getPackageName());

            if (isCMSAppLockActivatedAndSupportLaunchFromOutside()) {
                // 转让给 CMS
                AppLockPref.getIns().setActivated(false);
                // The activated flag and the locked list are cleared before notifyLockedPackages
                // runs, so the notification goes out after the stored state is already empty.
                AppLockPref.getIns().setApplockPackageList(null);
                AppUtils2.notifyLockedPackages();

                // 清空锁记录和 Token
                LockUtil.releaseAppLockToken(AppLockLib.getContext());

                // Once this hand-over runs, the activated flag is false, so later calls skip this
                // first branch.
                appLockEnabledHost = "com.alterel.security";
            } else {
                appLockEnabledHost = AppLockLib.getPackageName();
            }

        } else if (LockUtil.isAppLockOwnedByOtherHost(AppLockLib.getContext())) {
            appLockEnabledHost = LockUtil.readAppLockPackageName(AppLockLib.getContext());

            if (DebugLogBridge.enableLog)
                DebugLogBridge.log(TAG, "AppLock is enabled in other host " + appLockEnabledHost);

        } else {
            // The security app is only considered here when no active provider is found.
            ProviderInfo pi = ProviderQueryHelper.getActiveProvider();

            if (pi != null) {
                appLockEnabledHost = pi.packageName;
            } else if (isCMSAppLockActivatedAndSupportLaunchFromOutside()) {
                appLockEnabledHost = "com.alterel.security";
            }
        }

        return appLockEnabledHost;
    }

    /**
     * 检测CMS Applock是否开启并且CMS applock支持外部启动。
     */
    private boolean isCMSAppLockActivatedAndSupportLaunchFromOutside() {
        // Both conditions are needed: the installed security app must be new enough and must
        // report app lock as activated.
        if (AppUtils2.isSecurityAppNewEnough()
                && AppUtils2.isAppActivated(AppLockLib.getContext(), "com.alterel.security")) {
            if (DebugLogBridge.enableLog)
                DebugLogBridge.log(TAG, "AppLock is enabled in CMS com.alterel.security");

            return true;
        }

        return false;
    }

    /**
     * The security app is launched at its own main activity with "launch_from_sdk"; any other host
     * gets the library's main activity, with "launch_from_other_host" added only when that host is
     * not this package.
     */
    private Intent getLaunchAppLockIntent(String appLockEnabledHost) {
        Intent intent = new Intent();
        if (appLockEnabledHost.equalsIgnoreCase("com.alterel.security")) {
            intent.setClassName(appLockEnabledHost, "ks.cm.antivirus.applock.main.ui.AppLockMainActivity");
            intent.putExtra("launch_from_sdk", true);
            intent.putExtra("sdk_source", "com.asus.launcher");
        } else {
            intent.setClassName(appLockEnabledHost, "com.alterel.applocklib.ui.main.AppLockMainActivity");
            // The comparison ignores case, so a host string differing only in letter case still
            // counts as this package and gets no extras.
            if (!appLockEnabledHost.equalsIgnoreCase(AppLockLib.getPackageName())) {
                intent.putExtra("launch_from_other_host", true);
                intent.putExtra("sdk_source", "com.asus.launcher");
            }
        }

        return intent;
    }

    @Override
    public String getAppLockEnabledHostPkg(Context context) {

        if (AppLockLib.getContext() == null) {
            AppLockLib.getIns(context);
        }

        String appLockEnabledHost = getAppLockEnabledHost();

        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log(TAG, "Is AppLock enable? host = " + appLockEnabledHost);
        }

        return appLockEnabledHost;
    }

    @Override
    public boolean isInited() {
        // Six collaborators are required; the info reporter, ad provider, photo viewer and
        // setting-aware hook are optional here.
        return !(mContext == null || mPref == null || mDebugLog == null || mCloudCfg == null || mCommons == null || mPackageInfoLoader == null);
    }

    @Override
    public void startAppLockHostServiceIfNecessary(Context context) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log(TAG, "Is activated? " + AppLockPref.getIns().isActivated() + " enabled? " + AppLockPref.getIns().isAppLockEnabled());
        }

        // Starts the service when the promotion notification is enabled, or when app lock is
        // activated, has a non-empty locked list and is enabled; cloud config fetching starts
        // alongside it.
        if (AppLockPref.getIns().isPromoteAppLockNotificationEnabled() || (AppLockPref.getIns().isActivated() && !TextUtils.isEmpty(AppLockPref.getIns().getApplockPackageList()) && AppLockPref.getIns()
                .isAppLockEnabled())) {

            context.startService(new Intent(context, AppLockService.class));
            CubeFetchReceiver.startFetch(context);
        }
    }

    protected void doMigration() {
        // Runs only on Android 5.0 (API 21) and above, and only when this host is activated or is
        // recorded as the owning package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (AppLockPref.getIns().isActivated()
                    || AppLockLib.getPackageName().equals(LockUtil.readAppLockPackageName(AppLockLib.getContext()))) {

                // log some info for debugging
                if (DebugLogBridge.enableLog)
                    DebugLogBridge.log(TAG, "AppLock is enabled in this host " + AppLockLib.getContext().getPackageName());

                if (!AppLockPref.getIns().is50MigrationCheckDone()) {
                    // The done flag is written before the hand-over or the version write, so this
                    // check is not repeated on later calls.
                    AppLockPref.getIns().setHasDone50MigrationCheck(true);

                    // 检测是否 CMS 上已开 AppLock，是则转让，否则更新
                    if (isCMSAppLockActivatedAndSupportLaunchFromOutside()) {
                        // 转让给 CMS
                        AppLockPref.getIns().setActivated(false);
                        AppLockPref.getIns().setApplockPackageList(null);
                        AppUtils2.notifyLockedPackages();

                        // 清空锁记录和 Token
                        LockUtil.releaseAppLockToken(AppLockLib.getContext());
                    } else if (!"1.0.4".equals(AppLockPref.getIns().getSDKVersion())) {
                        // 将旧版 SDK 升级到新的
                        LockUtil.writeSDKVersion(AppLockLib.getContext());
                    }
                }
            }
        }
    }

    @Override
    public void onSystemBootCompleted(Context context) {
        // After boot the service restarts only if this host is activated and has packages to lock;
        // the screen-off signal is then sent to the service client.
        if (AppLockPref.getIns().isActivated() && !TextUtils.isEmpty(AppLockPref.getIns().getApplockPackageList())) {
            context.startService(new Intent(context, AppLockService.class));
            AppLockServiceClient.onScreenOff();
        }
    }

    @Override
    public boolean isAppLocked(String pkgName) {
        String[] packageNames;
        String lockListStr = AppLockPref.getIns().getApplockPackageList();
        // An empty or missing list means no package is locked.
        if (TextUtils.isEmpty(lockListStr)) {
            return false;
        }
        HashSet<String> tmpSet = new HashSet<String>();
        // Matching is exact on the comma-separated entries: for "com.x,com.y", "com.y" matches but
        // "com" does not, and an entry with stray spaces would not match.
        packageNames = lockListStr.split(",");
        tmpSet.addAll(Arrays.asList(packageNames));
        return tmpSet.contains(pkgName);
    }

    @Override
    public boolean isAppLockActivatedOnCurrentHost() {
        return AppLockPref.getIns().isActivated();
    }

    @Override
    public void deactivateAppLock() {
        // Resetting the preferences and stopping cloud fetching happen only when this host is
        // activated; otherwise the call does nothing.
        if (AppLockPref.getIns().isActivated()) {
            // clean up app lock
            AppLockPref.getIns().reset();
            CubeFetchReceiver.stopFetch(getAppContext());
        }
    }

    @Override
    public Intent newAppLockPasswordIntent() {
        Intent intent = new Intent();
        intent.setClass(AppLockLib.getContext(), AppLockPasswordActivity.class);
        return intent;
    }

    @Override
    public IAnalyticCenter getIAnalyticCenter(){
        // Created lazily and then cached; the check is not synchronized.
        if(mIAnalyticCenter == null){
            mIAnalyticCenter = new AnalyticCenterImpl(this);
        }
        return mIAnalyticCenter;
    }

    @Override
    public IAppLockSetting getAppLockSetting() {
        if (mIAppLockSetting == null) {
            mIAppLockSetting = new AppLockSettingImpl(this);
        }
        return mIAppLockSetting;
    }

    @Override
    public boolean isPromoteAppLockNotificationEnabled() {
        // A null commons does not block; the result needs all three: the user setting, permission
        // from commons, and no host owning app lock yet.
        ICommons commons = AppLockLib.getIns().getCommons();
        boolean commonsPermit = true;
        if (commons != null) {
            commonsPermit = commons.isAllowToActiveAppLock();
        }
        return AppLockPref.getIns().isPromoteAppLockNotificationEnabled() &&  // user preference allow to show  apell notification
                commonsPermit && // commons allow
                !isAppLockSDKAllianceActivated(getAppContext());
    }

    @Override
    public void enableAnalyticReport(boolean enabled) {
        mIsEnableAnalyticReport = enabled;
    }

    @Override
    public boolean isAnalyticReportEnabled() {
        return mIsEnableAnalyticReport;
    }

    @Override
    public void setWhiteApps(List<String> list) {
        AppLockPref.getIns().putWhiteApps(list);
    }

    @Override
    public boolean isRecommendableForApp(Context context, String packageName, int downloadChannel) {
        int evalResult = 0;

        // 1. 在享推荐 App 列表里，直接判断是否可推荐
        evalResult = AppTypeUtil.getKnownAppsCopy().contains(packageName) ? 1 : 0;
        if (evalResult == 0) {
            return false;
        }

        // 2. 满足条件才去 query
        if (downloadChannel == 3) {
            if (AppUtils2.isSecurityAppInstalled() || AppUtils2.isPackageInstalled("com.alterel.mguard")
                    || AppUtils2.isPackageInstalled("com.alterel.security_cn")
                    || AppUtils2.isPackageInstalled("com.alterel.mguard_cn")) {
                return false;
            }
        }

        // 3. 判断是否可以推荐
        return  isRecommendable();
    }

    @Override
    public void enablePromoteAppLockNotification(boolean enabled) {
        // The setting is saved first; disabling it also cancels any promotion notification on
        // screen.
        AppLockPref.getIns().enablePromoteAppLockNotification(enabled);
        if (!enabled) {
            NotificationHelper.getInstance(AppLockLib.getContext()).cancel();
        }

        // The lock service is disabled only when the promotion is switched off and this host is
        // not activated, since otherwise the service is still needed.
        if (!AppLockPref.getIns().isActivated() && !enabled) {
            // reset lock service
            AppLockServiceClient.disableApplock();
        }
    }

    @Override
    public void setAdDebutDelayInHours(int delayInHours) {
        // The delay is saved and then reported as an ad event, with the hour count sent as the app
        // name string and ad type 0.
        AppLockPref.getIns().setADDebutDelayInHours(delayInHours);

        AdEventReport report = new AdEventReport().setAction(AdEventReport.ACTION_AD_DEBUT_DELAY)
                .setAppName(String.valueOf(delayInHours)).setAdType((byte) 0);
        report.send();
    }

    @Override
    public void displayImage(String imgUrl, ImageView imageView, IImageLoaderListener listener) {
        // The caller's listener is wrapped in an adapter so image loader callbacks reach it;
        // display options come from the shared factory.
        ImageLoader.getInstance().displayImage(imgUrl, imageView, ImageOptionsFactory.createDisplayOptions(), new ImageLoadListenerAdapter(this, listener));
    }

    @Override
    public HashSet<IActivationListener> getActivationListeners() {
        // Returns the live set, or null before any listener has been registered.
        return mActivationListenerPool;
    }

    @Override
    public void registerActivationListener(IActivationListener listener) {
        // The set is created on first use; as a HashSet it ignores a listener registered twice.
        if (mActivationListenerPool == null) {
            mActivationListenerPool = new HashSet<IActivationListener>();
        }
        mActivationListenerPool.add(listener);
    }

    @Override
    public void unRegisterActivationListener(IActivationListener listener) {
        if (mActivationListenerPool != null) {
            // Removing before any registration does nothing.
            mActivationListenerPool.remove(listener);
        }
    }

    @Override
    public void plugCloudConfig(ICloudCfg cloudConfig) {
        mCloudCfg = cloudConfig;
        // Also pushes the config into CloudConfigBridge so static callers read the same instance.
        CloudConfigBridge.setCloudCfg(mCloudCfg);
    }

    @Override
    public IInfoCReport getInfoCReporter() {
        return mInfoCReport;
    }

    @Override
    public void plugInfoCReporter(IInfoCReport infoCReporter) {
        mInfoCReport = infoCReporter;
    }

    @Override
    public void plugINativeAdProvider(INativeAdProvider iNativeAdProvider) {
        mAdProvider = iNativeAdProvider;
    }

    @Override
    public INativeAdProvider getNativeAdProvider() {
        return mAdProvider;
    }

    @Override
    public void lockApp(String pkgName) {
        // Nothing happens for an empty package name or when this host is not activated.
        if (TextUtils.isEmpty(pkgName) || !isAppLockActivatedOnCurrentHost()) {
            return;
        }

        List<String> appList = new ArrayList<>();
        // Existing order is kept and a new package goes at the end, for example "a,b" plus "c"
        // gives [a, b, c].
        appList.addAll(Arrays.asList(AppLockPref.getIns().getApplockPackageList().split(",")));
        // An already locked package triggers no save, no service call and no toast.
        if (!appList.contains(pkgName)) {
            appList.add(pkgName);
            AppLockPref.getIns().setApplockPackageList(appList);
            AppLockServiceClient.lockApp(pkgName);
            String toastnotice =
                    String.format(ResourceUtils.getString("al_hint_lock"), AppUtils2.getAppName(pkgName));
            Toast toast =
                    Toast.makeText(AppLockLib.getContext(), toastnotice, Toast.LENGTH_SHORT);
            if (toast != null) {
                toast.show();
            }
        }
    }

    @Override
    public void unlockApp(String pkgName) {
        // The same guards as lockApp apply: an empty name or an inactive host means no change.
        if (TextUtils.isEmpty(pkgName) || !isAppLockActivatedOnCurrentHost()) {
            return;
        }

        List<String> appList = new ArrayList<>();
        appList.addAll(Arrays.asList(AppLockPref.getIns().getApplockPackageList().split(",")));
        if (appList.contains(pkgName)) {
            // remove(Object) drops only the first matching entry.
            appList.remove(pkgName);
            AppLockPref.getIns().setApplockPackageList(appList);
            // The service is notified only after the shortened list is saved.
            AppLockServiceClient.unlockApps(pkgName);
            String toastnotice =
                    String.format(ResourceUtils.getString("al_hint_unlock"), AppUtils2.getAppName(pkgName));
            Toast toast =
                    Toast.makeText(AppLockLib.getContext(), toastnotice, Toast.LENGTH_SHORT);
            if (toast != null) {
                toast.show();
            }
        }
    }

    @Override
    public void registerRunningStateListener(IAppLockRunningStateListener listener) {
        mRunningStateListener = listener;
        if (DebugLogBridge.enableLog)
            DebugLogBridge.log(TAG, "Register running state listener, null?" + (mRunningStateListener == null));
        // A non-null listener is told at once that app lock is running when the locked list is not
        // empty, together with whether ads should show.
        if (mRunningStateListener != null && !TextUtils.isEmpty(AppLockPref.getIns().getApplockPackageList())) {
            if (DebugLogBridge.enableLog)
                DebugLogBridge.log(TAG, "Notify applock is running");
            mRunningStateListener.onRunningStateChanged(true, AppUtils2.shouldShowAd());
        }
    }

    @Override
    public IAppLockRunningStateListener getRunningStateListener() {
        // May return null when nothing has been registered or null was registered.
        if (DebugLogBridge.enableLog)
            DebugLogBridge.log(TAG, "Return running state listener, null?" + (mRunningStateListener == null));
        return mRunningStateListener;
    }
}
