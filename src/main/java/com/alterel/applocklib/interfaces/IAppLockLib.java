/*
 * Declares the library's facade. Through plug methods the host supplies implementations of prefs,
 * commons, package loading, native ads, cloud config, debug logging, reporting and lock-setting
 * callbacks, which library code later reads back through the matching getters. The rest queries
 * and drives app locking, privacy-risk and recommendation checks, notification and ad options, and
 * lifecycle hooks such as boot completion and lock window show and leave.
 */
package com.alterel.applocklib.interfaces;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.List;

public interface IAppLockLib {
    public static final String KEY_VERIFY_RESULT = "verify_result";
    public static final int REQUEST_PASSWORD = 1;

    /**
     * Each plug method pairs with a getter; for example plugDebugLog pairs with getIDebugLog and
     * plugInfoCReporter with getInfoCReporter.
     */
    public IPref getIPref();

    public void plugPref(IPref iPref);

    public ICommons getCommons();

    public void plugCommons (ICommons commons);

    public IPackageInfoLoader getPackageInfoLoader();

    public void plugPackageInfoLoader(IPackageInfoLoader iPackageInfoLoader);

    public INativeAdProvider getNativeAdProvider();

    public void plugINativeAdProvider(INativeAdProvider iNativeAdProvider);

    public ICloudCfg getCloudConfig();

    public void plugCloudConfig(ICloudCfg cloudCfg);

    public IDebugLog getIDebugLog();

    public void plugDebugLog(IDebugLog iDebugLog);

    public IInfoCReport getInfoCReporter();

    public void plugInfoCReporter(IInfoCReport iInfoCReporter);

    public void plugILockSettingAware(ILockSettingAware iLockSettingAware);

    public ILockSettingAware getLockSettingAware();

    public IAnalyticCenter getIAnalyticCenter();

    public IPhotoViewer getPhotoViewer();

    /**
     * Activation listeners are registered and removed one by one and handed back together as a
     * HashSet.
     */
    void registerActivationListener(IActivationListener listener);

    void unRegisterActivationListener(IActivationListener listener);

    HashSet<IActivationListener> getActivationListeners();

    List<String> getAllPrivacyRiskApps(Context context);

    public List<String> getRawPrivacyRiskApps(Context ctx);

    List<String> getPrivacyRiskApps();

    String getAppLockEnabledHostPkg(Context context);

    public Intent newAppLockPasswordIntent();

    void setAppLockMonitorInterval(long interval);

    long getPollInterval();

    boolean isAppLockActivatedOnCurrentHost();

    boolean isRecommendable();

    boolean launchAppLockWithRecommendApp(Context context, int channelId, List<String> pkgNameList);

    boolean isUsingNewsFeedStyleAD();

    void enableAnalyticReport(boolean enable);

    boolean isAnalyticReportEnabled();

    boolean isAppLockAvailable(Context context);

    void setAdDebutDelayInHours(int hours);


    void onSystemBootCompleted(final Context context);

    void onLockWindowShow();

    void onLeaveLockWindow();

    boolean isInited();

    void setWhiteApps(List<String> packageNames);

    boolean isAppLockSDKAllianceActivated(Context context);


    boolean isRecommendableForApp(Context context, String pkgName, int activity);


    void displayImage(String strUrl, ImageView imageView,
            final IImageLoaderListener listener);


    void setLockWindowListener(ILockWindowListener listener);

    IAppLockSetting getAppLockSetting();

    IAppLockService getService();

    boolean isPromoteAppLockNotificationEnabled();
    void enablePromoteAppLockNotification(boolean enable);

    public boolean isAppLocked(final String pkgName);

    public void lockApp(final String pkgName);

    public void startAppLockHostServiceIfNecessary (Context context);

    public void unlockApp(final String pkgName);

    public void deactivateAppLock();

    /**
     * Unlike activation listeners, only one running-state listener is exposed, through a single
     * getter.
     */
    public void registerRunningStateListener(IAppLockRunningStateListener listener);

    public IAppLockRunningStateListener getRunningStateListener();

}
