/*
 * Central singleton of the app lock library. It exposes the lock service, privacy-risk app scans
 * and lock-window callbacks. On the first getIns(Context) it sets up tracing, image loading,
 * package info loading, app-state events, cloud config and the native ad provider. The shared
 * instance comes from AppLockLibFactory through a SingletonHolder, and setContext runs before the
 * other setup steps because they read the context. App exit, install and update events reach
 * checkAndSendPromoteNotification through AppStateListener, which limits promotion notifications
 * using a count and timestamp kept in AppLockPref.
 */
package com.alterel.applocklib.base;

import android.content.Context;
import android.content.Intent;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.bridge.FirstEnterPrefs;
import com.alterel.applocklib.core.service.AppLockServiceImpl;
import com.alterel.applocklib.eventbus.AppStateEventBus;
import com.alterel.applocklib.interfaces.IAppLockLib;
import com.alterel.applocklib.interfaces.IAppLockService;
import com.alterel.applocklib.interfaces.ILockWindowListener;
import com.alterel.applocklib.interfaces.INativeAd;
import com.alterel.applocklib.interfaces.IPref;
import com.alterel.applocklib.notification.NotificationHelper;
import com.alterel.applocklib.report.OemAppLockReport;
import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsFeedConfig;
import com.alterel.applocklib.utils.AppUtils;
import com.alterel.applocklib.utils.PrivacyAppScanner;
import com.alterel.applocklib.utils.SingletonHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppLockLib extends AppLockLibBase {

    private static final String TAG = "AppLockLib";
    private INativeAd mINativeAd = null;
    private AppLockServiceImpl mService;

    /**
     * Holder that lazily creates the single AppLockLib; every static accessor in this class goes
     * through it.
     */
    private static SingletonHolder<AppLockLib> sInstance = new AppLockLibFactory();

    /**
     * Keeps ImageLoader from being initialised more than once in the process, even if the setup
     * block runs again.
     */
    private static boolean sIsImageLoaderEnabled = false;

    /**
     * Set only after the whole first-time setup in getIns(Context) finishes; later calls skip
     * setup and just return the instance.
     */
    private static AtomicBoolean sInited = new AtomicBoolean(false);

    protected AppLockLib() {
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log(TAG, "<init>");
        }
        mService = new AppLockServiceImpl();
    }

    public static String getVersionName() {
        return "1.1.0.20";
    }

    /**
     * Returns null when the holder yields no instance; otherwise it runs the one-time setup while
     * sInited is false and returns the shared instance.
     */
    public static IAppLockLib getIns(Context context) {
        AppLockLib lib = sInstance.get();
        if (lib == null) return lib;

        if (!sInited.get()) {
            // The context is stored first so that migration, cloud config and the ad provider,
            // which read it through getAppContext or getContext, have one.
            lib.setContext(context);
            lib.doMigration();

            com.cm.kinfoc.tracer.Tracer.getInstance().init(context, new OemAppLockReport(context));
            com.cm.kinfoc.tracer.Tracer.getInstance().setDebugLog(false);
            com.cm.kinfoc.tracer.Tracer.getInstance().setDebugServer(false);
            if(AppUtils.isHostProcess()){
                com.cmcm.rtstub.RtStubManager.getInstance().init();
            }

            lib.initPackageInfoLoader();
            if (!sIsImageLoaderEnabled) {
                ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(context);
                // Image tasks run newest-first, and the disk cache is capped at 50 files.
                configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
                configBuilder.diskCacheFileCount(50);
                ImageLoader.getInstance().init(configBuilder.build());
                sIsImageLoaderEnabled = true;
            }
            // App-state events are subscribed here only when the alliance is not active; plugPref
            // can also subscribe.
            if (!lib.isAppLockSDKAllianceActivated(context)) {
                lib.initEventSubscriber();
            }
            lib.initCloudConfig(AppUtils.isMainProcess(),AppUtils.isHostProcess());
            lib.initNativeAdProvider();
            sInited.set(true);
        }

        return lib;
    }

    public static IAppLockLib getIns() {
        return sInstance.get();
    }

    public static Context getContext() {
        return sInstance.get().getAppContext();
    }

    /**
     * Yields null rather than throwing when no context is available yet.
     */
    public static String getPackageName() {
        Context context = getContext();
        return context == null ? null : context.getPackageName();
    }

    /**
     * True only for a non-null intent that carries an applock_command extra, whatever its value.
     */
    public static boolean isAppLockServiceIntent(Intent intent) {
        return intent != null
                && intent.hasExtra("applock_command");
    }

    public static Class getExternalServiceClass() {
        return sInstance.get().getServiceClass();
    }

    @Override
    public IAppLockService getService() {
        return mService;
    }

    @Override
    public List<String> getPrivacyRiskApps() {
        return PrivacyAppScanner.scanPrivacyApps();
    }

    @Override
    public List<String> getAllPrivacyRiskApps(Context context) {
        return PrivacyAppScanner.getPrivacyAppList(context);
    }

    @Override
    public List<String> getRawPrivacyRiskApps(Context context) {
        return PrivacyAppScanner.getAppTypeList(context);
    }

    /**
     * Optional; while unset, onLockWindowShow and onLeaveLockWindow do nothing.
     */
    private ILockWindowListener mLockWindowListener;
    @Override
    public void setLockWindowListener(ILockWindowListener lockWindowListener) {
        mLockWindowListener = lockWindowListener;
    }

    @Override
    public void onLockWindowShow() {
        if (mLockWindowListener != null) {
            mLockWindowListener.onShow();
        }
    }

    @Override
    public void onLeaveLockWindow() {
        if (mLockWindowListener != null) {
            mLockWindowListener.onHide();
        }
    }
    private void initPackageInfoLoader() {
        this.plugPackageInfoLoader(new PackageInfoLoaderImpl(this));
    }

    private void initEventSubscriber() {
        AppStateEventBus.getDefault().register(new AppStateListener(this));
    }

    /**
     * Promotion limits: the first 6 notifications may go out more than two days apart
     * (2*24*60*60*1000 = 172,800,000 ms), and at any count one may go out after seven days
     * (604,800,000 ms).
     */
    private static final long INTENSE_PROMOTE_COUNT = 6;
    private static final long INTENSE_PROMOTE_INTERVAL = 2 * 24 * 60 * 60 * 1000;
    private static final long LOOSE_PROMOTE_INTERVAL = 7 * 24 * 60 * 60 * 1000;

    /**
     * Sends at most one promotion notification per call, and only when a limit allows it and
     * isRecommendableForApp accepts the package. Example: count 2 with the last one sent three
     * days ago passes the intense rule; count 6 with the last one sent three days ago fails both
     * rules, so nothing is sent until seven days have passed.
     */
    final void checkAndSendPromoteNotification(AppStateEventBus.AppStateMessageEvent appStateMessageEvent) {
        long timestamp = AppLockPref.getIns().getPromoteNotificationTimestamp();
        int count = AppLockPref.getIns().getPromoteNotificationCount();
        long currTimestamp = System.currentTimeMillis();
        // The intense rule needs strictly more than two days; the loose rule accepts exactly seven
        // days.
        boolean intense = count < INTENSE_PROMOTE_COUNT && currTimestamp - timestamp > INTENSE_PROMOTE_INTERVAL;
        boolean loose = currTimestamp - timestamp >= LOOSE_PROMOTE_INTERVAL;
        // event type 1 is an app exit; other events are installs or updates
        if ((intense || loose) && getIns().isRecommendableForApp(getContext(),
                appStateMessageEvent.appPackageName, appStateMessageEvent.eventType == AppStateEventBus.AppStateMessageEvent.EVENTTYPE_APP_EXIT ? 4 : 3)) {
            // The count and timestamp are saved before the notification is shown, so the next
            // event is limited from this moment.
            timestamp = System.currentTimeMillis();
            AppLockPref.getIns().setPromoteNotificationCount(count + 1);
            AppLockPref.getIns().setPromoteNotificationTimestamp(timestamp);
            NotificationHelper helper = NotificationHelper.getInstance(
                    getContext()).setPackageName(appStateMessageEvent.appPackageName);
            // Exit events mark the notification as an app exit; installs and updates mark it as
            // installed.
            if (appStateMessageEvent.eventType == AppStateEventBus.AppStateMessageEvent.EVENTTYPE_APP_EXIT) {
                helper.markAppExit().show();
            } else {
                helper.markInstalled().show();
            }
        }
    }

    /**
     * Sets up the cloud config environment, then deep cloud config, then registers
     * CloudConfigListener. It refreshes in the host process and updates in the main process, so a
     * process that is both does both, and it calls start last.
     */
    private void initCloudConfig(boolean isMain,boolean isHostProcess){
        com.ijinshan.cloudconfig.core.CloudConfigEnv.init(getAppContext());
        com.ijinshan.cloudconfig.core.CloudConfigEnv.setup(Integer.toString(com.alterel.applocklib.utils.PackageUtils.getVersionCode(getAppContext())), "com.alterel.applocksdk", false, true);

        //深度云控
        com.ijinshan.cloudconfig.deepcloudconfig.DeepCloudConfigManager.getInstance().init(isMain,isHostProcess);
        com.alterel.cloudconfig.CloudConfigCallback cloudConfigListener = new CloudConfigListener(this);
        com.ijinshan.cloudconfig.callback.CloudConfigCallbackRegistry.register(cloudConfigListener);
        if (isHostProcess) {
            com.ijinshan.cloudconfig.deepcloudconfig.DeepCloudConfigManager.getInstance().refresh();
        }
        if (isMain) {
            com.ijinshan.cloudconfig.deepcloudconfig.DeepCloudConfigUpdater.getInstance().update();
        }

        com.ijinshan.cloudconfig.core.CloudConfigEnv.start();
        // The first-enter flag is cleared only after cloud config has started, so later launches
        // read it as false.
        if (FirstEnterPrefs.isFirstEnter()) {
            FirstEnterPrefs.setFirstEnter(false);
        }
    }

    /**
     * Once the base class holds the pref, app-state events are subscribed when the lock is not
     * activated and promotion notifications are enabled.
     */
    @Override
    public void plugPref(IPref pref) {
        super.plugPref(pref);
        if (!AppLockPref.getIns().isActivated() && isPromoteAppLockNotificationEnabled()) {
            initEventSubscriber();
        }
    }

    @Override
    public boolean isUsingNewsFeedStyleAD() {
        return NewsFeedConfig.initPageType();
    }

    /**
     * Plugs a NativeAdProviderImpl bound to this instance into the singleton returned by getIns().
     */
    private void initNativeAdProvider() {
        (getIns()).plugINativeAdProvider(new NativeAdProviderImpl(this));
    }
}
