/*
 * Keeps the lock library's settings as typed key/value pairs on a single shared instance, and can
 * run follow-up actions when some of them are written. Every typed read and write goes through a
 * pluggable IPref store and an in-memory HashMap mirror. setupPrefIns must supply the store first;
 * until then writes are dropped and reads return their defaults. Plain getters always read the
 * store and refresh the mirror, while the Cache getters answer from the mirror once a key is
 * present. Some setters have side effects: starting AppLockService, notifying the lock-setting
 * listener, writing the SDK version and disabling the lock through AppLockServiceClient.
 */
package com.alterel.applocklib.bridge;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.core.service.AppLockService;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.interfaces.ILockSettingAware;
import com.alterel.applocklib.interfaces.IPref;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.LockUtil;
import com.alterel.applocklib.utils.SingletonHolder;
import com.bellefen.encryptmanager.service.EncryptManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AppLockPref {
    /**
     * Holds the shared instance returned by getIns; the rest of the library reaches these settings
     * through that instance rather than by constructing its own.
     */
    private static SingletonHolder<AppLockPref> sAppLockPref = new AppLockPrefHolder();

    /**
     * A constant true, so every Cache getter answers from mPrefCache whenever the key is already
     * there.
     */
    private final boolean USE_CACHE = true;
    /**
     * Backing store injected by setupPrefIns; while it is null, every put is ignored and every get
     * returns the default passed in.
     */
    private IPref mPref;

    public static AppLockPref getIns() {
        return sAppLockPref.get();
    }

    /**
     * Must run before any setting is read or written for values to persist. Entries already in
     * mPrefCache are kept, so a Cache getter can still return a value read or written before the
     * store was swapped.
     */
    public void setupPrefIns(IPref pref) {
        mPref = pref;
    }

    /**
     * Mirror of the last value written or read per key, mixing String, Integer, Long and Boolean
     * values. Each key must be used with only one type, because the Cache getters cast the stored
     * object to the type they return.
     */
    private HashMap<String, Object> mPrefCache = new HashMap<String, Object>();

    /**
     * Writes the store first and then the mirror, both under this object's lock, so a concurrent
     * Cache getter never sees a mirror value the store did not get; with no store nothing is
     * recorded.
     */
    protected synchronized void putString(String key, String value) {
        if (mPref != null) {
            mPref.putString(key, value);
            mPrefCache.put(key, value);
        }
    }

    /**
     * Reads the store and caches whatever it returns, including the default when the key is
     * absent, so a later getStringCache for that key returns that default even if it is then
     * called with a different one.
     */
    protected synchronized String getString(String key, String defaultValue) {
        if (mPref != null) {
            defaultValue = mPref.getString(key, defaultValue);
            mPrefCache.put(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Serves the mirror when the key is present; otherwise falls back to getString, which fills
     * the mirror for the next call. Changes made to the store outside this class are not seen here
     * until a plain getter or a put refreshes the key.
     */
    protected synchronized String getStringCache(String key, String defaultValue) {
        if (USE_CACHE && mPrefCache.containsKey(key)) {
            return (String) mPrefCache.get(key);
        } else {
            return getString(key, defaultValue);
        }
    }

    protected synchronized void putInt(String key, int value) {
        if (mPref != null) {
            mPref.putInt(key, value);
            mPrefCache.put(key, value);
        }
    }

    protected synchronized int getInt(String key, int defaultValue) {
        if (mPref != null) {
            defaultValue = mPref.getInt(key, defaultValue);
            mPrefCache.put(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * The cast to Integer fails if the same key was last cached as a different type, so int keys
     * must only go through the int methods.
     */
    protected synchronized int getIntCache(String key, int defaultValue) {
        if (USE_CACHE && mPrefCache.containsKey(key)) {
            return (Integer) mPrefCache.get(key);
        } else {
            return getInt(key, defaultValue);
        }
    }

    public synchronized void putLong(String key, long value) {
        if (mPref != null) {
            mPref.putLong(key, value);
            mPrefCache.put(key, value);
        }
    }

    /**
     * Same read-through pattern as getString: the result, including an unstored default, is cached
     * under the key.
     */
    public synchronized long getLong(String key, long defaultValue) {
        if (mPref != null) {
            defaultValue = mPref.getLong(key, defaultValue);
            mPrefCache.put(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Example: with the key absent and mirror empty, getLongCache(k, 5) returns 5 and caches it; a
     * following getLongCache(k, 9) still returns 5 until putLong(k, …) or getLong(k, …) replaces
     * the cached value.
     */
    public synchronized long getLongCache(String key, long defaultValue) {
        if (USE_CACHE && mPrefCache.containsKey(key)) {
            return (Long) mPrefCache.get(key);
        } else {
            return getLong(key, defaultValue);
        }
    }

    public synchronized void putBoolean(String key, boolean value) {
        if (mPref != null) {
            mPref.putBoolean(key, value);
            mPrefCache.put(key, value);
        }
    }

    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        if (mPref!=null) {
            defaultValue = mPref.getBoolean(key, defaultValue);
            mPrefCache.put(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * The Boolean cast is unboxed, so a key cached with another type fails here rather than
     * returning the default.
     */
    public synchronized boolean getBooleanCache(String key, boolean defaultValue) {
        if (USE_CACHE && mPrefCache.containsKey(key)) {
            return (Boolean) mPrefCache.get(key);
        } else {
            return getBoolean(key, defaultValue);
        }
    }

    /**
     * Clears the backing store and every entry held in mPrefCache.
     */
    public synchronized void clear() {
        // Without a store only the mirror is emptied.
        if (mPref != null) {
            mPref.clear();
        }
        mPrefCache.clear();
    }

    public AppLockPref() {

    }

    /**
     * In-memory copy of the launcher package list, filled by setLauncherApps or lazily by
     * getLauncherApps.
     */
    private List<String> mLauncherApps = null;

    public String getLauncherName() {
        return getString(PrefKeys.launcherName, "com.android.launcher3");
    }

    public void setLauncherName(String launcherName) {
        putString(PrefKeys.launcherName, launcherName);
    }

    /**
     * Reads the fixed key "channel_id", so only a setChannelId call passing that exact key affects
     * what this returns.
     */
    public String getChannelId() {
        return getString("channel_id", "");
    }

    /**
     * Writes under whatever key the caller passes, not a fixed one.
     */
    public void setChannelId(String key, String channelId) {
        putString(key, channelId);
    }

    public String getApplockPackageList() {
        return getString(PrefKeys.packageList, "");
    }

    /**
     * Stores the list as one comma-joined string, e.g. ["a", "b"] becomes "a,b".
     */
    public void setApplockPackageList(List<String> packageList) {
        String apps = "";

        // A null or empty list leaves apps as the empty string.
        if(packageList!=null && !packageList.isEmpty()) {
            apps = TextUtils.join(",",packageList.toArray());
        } else if(packageList==null) {
            packageList = new ArrayList<>();
        }

        putString(PrefKeys.packageList, apps);
        // When the stored list ends up empty, AppLockService is started with the checkToStopSelf
        // extra set to true.
        if (TextUtils.isEmpty(apps)) {
            Intent intent = new Intent(AppLockLib.getContext(), AppLockService.class);
            intent.putExtra("checkToStopSelf", true);
            AppLockLib.getContext().startService(intent);
        }
    }

    // The master password mode
    public String getMasterMode() {
        return getString(PrefKeys.masterMode, AppLockDefaults.enabledValue);
    }

    public void setMasterMode(String newMasterMode) {
        putString(PrefKeys.masterMode, newMasterMode);
    }


    /**
     * Activation is stored as an int, 1 for on and 0 for off; any other stored value reads as
     * false.
     */
    public boolean isActivated() {
        return getInt(PrefKeys.activated, 0) == 1;
    }

    public void setActivated(boolean activated) {
        // Save the activation state
        putInt(PrefKeys.activated, (activated ? 1 : 0));
        // Mirrors the activation state into the applock_enabled flag read by isAppLockEnabled.
        enableAppLock(activated);

        // Only on API level 21 and up, and only when activating, the migration-check flag is set
        // and the SDK version may be written.
        if (Build.VERSION.SDK_INT >= 21 && activated) {
            setHasDone50MigrationCheck(true);
            // LockUtil.writeSDKVersion runs unless the stored SDK version already equals "1.0.4";
            // an empty or different stored value triggers the write.
            if (!"1.0.4".equals(AppLockPref.getIns().getSDKVersion())) {
                LockUtil.writeSDKVersion(AppLockLib.getContext());
            }
        }
    }

    public void setCameraCheckCount(int count) {
        putInt(PrefKeys.cameraPermissionCheckCount, count);
    }

    public int getCameraCheckCount() {
        return getInt(PrefKeys.cameraPermissionCheckCount, 0);
    }

    public void setStorageCheckCount(int count) {
        putInt(PrefKeys.storagePermissionCheckCount, count);
    }

    public int getStorageCheckCount() {
        return getInt(PrefKeys.storagePermissionCheckCount, 0);
    }

    public void setReadPhoneStateCheckCount(int count) {
        putInt(PrefKeys.readPhoneStatePermissionCheckCount, count);
    }

    public int getReadPhoneStateCheckCount() {
        return getInt(PrefKeys.readPhoneStatePermissionCheckCount, 0);
    }

    public void setGoogleAccount (String email) {
        putString(PrefKeys.account, email);
    }

    public String getGoogleAccount() {
        return getString(PrefKeys.account, "");
    }

    public void setClicked() {
        putString(PrefKeys.menuClicked, "1");
    }

    public void setAppsToBeLocked(String apps) {
        putString(PrefKeys.appsToBeLocked, apps);
    }

    public String getAppsToBeLocked() {
        return getString(PrefKeys.appsToBeLocked, "");
    }

    public void setAppLockInVisiablePatternPath(boolean invisiable) {
        putBoolean(PrefKeys.invisiblePatternPath, invisiable);
    }

    public boolean getAppLockInVisiablePatternPath() {
        return getBoolean(PrefKeys.invisiblePatternPath, false);
    }

    public void setSystemLauncherApp(String systemLauncher) {
        putString(PrefKeys.systemLauncherApp, systemLauncher);
    }

    public String getSystemLauncherApp() {
        // Served through the mirror, so repeated reads avoid the store after the first.
        return getStringCache(PrefKeys.systemLauncherApp, "");
    }

    public String getSelectedLanguage(String defaultLanguage) {
        return getString(PrefKeys.languageSelected, defaultLanguage);
    }

    public void setLauncherApps(List<String> launcherApps) {
        // Keeps the list object in memory and persists it joined with commas, so getLauncherApps
        // returns this same list without re-parsing.
        mLauncherApps = launcherApps;
        putString(PrefKeys.launcherApps, TextUtils.join(",", launcherApps));
    }

    public List<String> getLauncherApps() {
        if(mLauncherApps == null) {
            // Parsed only once per instance, when no list was set; later changes to the stored
            // string are not reflected until setLauncherApps runs again. The list from
            // Arrays.asList has a fixed size.
            mLauncherApps = Arrays.asList(getStringCache(PrefKeys.launcherApps, "").split(","));
        }
        return mLauncherApps;
    }

    public void setCurrentAppUnlocked(String packageName) {
        putString(PrefKeys.currentAppUnlocked, packageName);
    }

    public void setUsePasscode(boolean usePasscode) {
        putBoolean(PrefKeys.usePasscode, usePasscode);
    }

    /**
     * get passcode status
     *
     * @return true --if passcode will be used, false --otherwise
     */
    public boolean getUsePasscode() {
        // On the encrypt-manager channel and while EncryptManager reports locked, the stored flag
        // is ignored.
        if (ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext()) && EncryptManager.getInstance().isLocked()) {
            // In that case the passcode is used only when the retry count is exactly zero.
            return EncryptManager.getInstance().getRetryCount() == 0;
        } else {
            return getBoolean(PrefKeys.usePasscode, false);
        }
    }

    public void setPasscode(String passcode) {
        putString(PrefKeys.passcode, passcode);
    }

    public String getPasscode() {
        return getString(PrefKeys.passcode, "");
    }

    public long getDateInfo() {
        return getLongCache(PrefKeys.date, 0);
    }

    public void setDateInfo(long date) {
        putLong(PrefKeys.date, date);
    }

    public long getLockDate() {
        return getLongCache(PrefKeys.lockscreenDate, 0);
    }

    public void setLockDate(long date) {
        putLong(PrefKeys.lockscreenDate, date);
    }

    public long getLastBugCrashTime() {
        return getLong(PrefKeys.lastBugCrashTime, 0);
    }

    public void setLastBugCrashTime(long value) {
        putLong(PrefKeys.lastBugCrashTime, value);
    }

    public void setLastBugFeedCount(int count) {
        putInt(PrefKeys.lastBugFeedCount, count);
    }

    public int getLastBugFeedCount() {
        return getInt(PrefKeys.lastBugFeedCount, 0);
    }

    public void setLastBugFeedTime(long value) {
        putLong(PrefKeys.lastBugFeedTime, value);
    }

    public long getLastBugFeedTime() {
        return getLong(PrefKeys.lastBugFeedTime, 0);
    }

    public boolean getEnableMess() {
        return getBoolean(PrefKeys.enableSendMess, true);
    }

    public void setPrivacyScanState(boolean scanning) {
        putBoolean(PrefKeys.privacyScanState, scanning);
    }

    /**
     * Cached read with default 0, so the store is read at most once per key until a put or plain
     * getter refreshes it.
     */
    public int getLockTime() {
        return getIntCache(PrefKeys.lockTime, 0);
    }

    public void setLockTime(int time) {
        putInt(PrefKeys.lockTime, time);
    }

    public void setGlobalLockMode(int mode) {
        // Persisted before the listener runs, so a listener that calls getGlobalLockMode sees the
        // new mode.
        putInt(PrefKeys.globalLockMode, mode);
        // The listener is optional; with none registered the mode is only stored.
        ILockSettingAware aware = AppLockLib.getIns().getLockSettingAware();
        if(aware != null) {
            aware.onLockModeChanged(mode);
        }
    }

    public int getGlobalLockMode() {
        return getInt(PrefKeys.globalLockMode, 0);
    }

    /**
     * The package name is not used; every package gets the global mode.
     */
    public int getAppLockMode(String pkg) {
        return getGlobalLockMode();
    }

    public void setAppLastAccessTime(String pkg, long timeStamp) {
        // The key is the prefix followed by the package name, so each package has its own entry in
        // the store and in the mirror.
        putLong(PrefKeys.appLastAccessPrefix + pkg, timeStamp);
    }

    public long getAppLastAccessTime(String pkg) {
        return getLongCache(PrefKeys.appLastAccessPrefix + pkg, 0);
    }

    public void setAppLocked(String pkg, boolean isAppLocked) {
        putBoolean(PrefKeys.appLockedPrefix + pkg, isAppLocked);
    }

    public boolean isAppLocked(String pkg) {
        // Defaults to true, so a package with no stored entry reads as locked.
        return getBooleanCache(PrefKeys.appLockedPrefix + pkg, true);
    }

    public boolean isNeedToCheckForTempUnlockGuide() {
        return getBooleanCache(PrefKeys.checkToShowTempUnlockGuide, true);
    }

    public void setNeedToCheckForTempUnlockGuide(boolean value) {
        putBoolean(PrefKeys.checkToShowTempUnlockGuide, value);
    }

    public void setReportStatus(boolean reportStatus) {
        putBoolean(PrefKeys.reportSuccess, reportStatus);
    }

    public boolean getReportStatus() {
        return getBoolean(PrefKeys.reportSuccess, false);
    }

    public void setAppIconMainColor(String pkg, int mainColor) {
        putInt(PrefKeys.appIconMainColorPrefix + pkg, mainColor);
    }

    /**
     * Per-package key like the access-time entries; 0 is returned when no colour was stored.
     */
    public int getAppIconMainColor(String pkg) {
        return getIntCache(PrefKeys.appIconMainColorPrefix + pkg, 0);
    }

    public void setUniversalMode(boolean universal) {
        putBoolean(PrefKeys.universalMode, universal);
    }

    public boolean isUniversalMode() {
        return getBoolean(PrefKeys.universalMode, false);
    }

    public void setNeedToShowTempUnlockHint(boolean value) {
        putBoolean(PrefKeys.tempUnlockHint, value);
    }

    public boolean isNeedToShowTempUnlockHint() {
        return getBoolean(PrefKeys.tempUnlockHint, true);
    }

    public void setFirstLaunchTime(long firstLunchTime) {
        putLong(PrefKeys.firstLunch, firstLunchTime);
    }

    public long getFirstLaunchTime() {
        return getLong(PrefKeys.firstLunch, 0);
    }

    public void setLockScreenStayTime(long time) {
        putLong(PrefKeys.lockScreenStayTime, time);
    }

    public long getLockScreenStayTime() {
        // When nothing is stored, the current time becomes the default and is cached by getLong,
        // so later calls keep returning that first time until setLockScreenStayTime writes a
        // value.
        return getLongCache(PrefKeys.lockScreenStayTime, System.currentTimeMillis());
    }

    public String getEncodedPatternPassword() {
        return getString(PrefKeys.lockPattern, "");
    }

    public void setEncodedPatternPassword(String encodedPattern) {
        putString(PrefKeys.lockPattern, encodedPattern);
    }

    public void setPatternVerified(boolean isVerifiedPattern) {
        putBoolean(PrefKeys.cmsPatternVerified, isVerifiedPattern);
    }

    public boolean getPatternVerified() {
        return getBoolean(PrefKeys.cmsPatternVerified, false);
    }

    public void setLockPatternErrorTime(int times) {
        putInt(PrefKeys.lockPatternInputErrorTime, times);
    }

    public int getLockPatternErrorTime(int defValue) {
        // The caller's defValue only matters on the first read of an absent key, because that
        // result is then cached.
        return getIntCache(PrefKeys.lockPatternInputErrorTime, defValue);
    }

    public void setCountDownTime(long time) {
        // Stored as text rather than a long; getCountDownTime turns it back into a number through
        // getTime.
        putString(PrefKeys.checkLockPatternCountDownTime, String.valueOf(time));
    }

    public long getCountDownTime() {
        // With no stored value this yields "-1", which getTime parses to -1.
        String leftTime = getStringCache(PrefKeys.checkLockPatternCountDownTime, "-1");
        return getTime(leftTime);
    }

    public void setLeaveTime(long time) {
        putString(PrefKeys.checkLockPatternLeaveTime, String.valueOf(time));
    }

    public long getLeaveTime() {
        String leaveTime = getStringCache(PrefKeys.checkLockPatternLeaveTime, "-1");
        return getTime(leaveTime);
    }

    /**
     * Turns stored text back into a long, using -1 whenever parsing throws. For example "1500"
     * gives 1500, while "abc" or null give -1.
     */
    private long getTime(String time) {
        long temp = -1;
        try {
            temp = Long.valueOf(time);
        } catch (Exception e) {
        }
        return temp;
    }

    public boolean getRecommandButtonCheck() {
        return getBooleanCache(PrefKeys.checkRecommandButton, false);
    }

    public void setRecommandButtonCheck(boolean check) {
        putBoolean(PrefKeys.checkRecommandButton, check);
    }

    public boolean getShowRecommendCMSHintPoint() {
        return getBooleanCache(PrefKeys.recommendCmsIconHintPoint, true);
    }

    public void setShowRecommendCMSHintPoint(boolean shouldShow) {
        putBoolean(PrefKeys.recommendCmsIconHintPoint, shouldShow);
    }

    public boolean getShowRecommendCMSMainHintPoint() {
        return getBooleanCache(PrefKeys.recommendCmsIconMainHint, true);
    }

    public void setShowRecommendCMSMainHintPoint(boolean shouldShow) {
        putBoolean(PrefKeys.recommendCmsIconMainHint, shouldShow);
    }

    public boolean isSafeQuestionSet() {
        // Outside the encrypt-manager channel, the stored flag decides.
        if(!ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())) {
            return getBoolean(PrefKeys.safeQuestionSet, false);
        } else {
            // On that channel, the stored flag is ignored: the question counts as set when
            // EncryptManager is locked or returns a non-null key.
            return EncryptManager.getInstance().isLocked() || EncryptManager.getInstance().getKey() != null;
        }
    }

    public void setSafeQuestionSet(boolean set) {
        putBoolean(PrefKeys.safeQuestionSet, set);
    }

    public void setSafeQuestion(String question) {
        putString(PrefKeys.safeQuestion, question);
    }

    public String getSafeQuestion() {
        return getString(PrefKeys.safeQuestion, "");
    }

    public void setSafeQuestionAnswer(String answer) {
        putString(PrefKeys.safeQuestionAnswer, answer);
    }

    public String getSafeQuestionAnswer() {
        return getString(PrefKeys.safeQuestionAnswer, "");
    }

    /**
     * get version of use old applock sdk
     *
     * @return version of use old applock sdk 沒有资料则返回空字串
     */
    public String getSDKVersion() {
        return getString(PrefKeys.sdkVer, "");
    }

    /**
     * put version of use old applock sdk
     *
     * @param version
     */
    public void putSDKVersion(String version) {
        putString(PrefKeys.sdkVer, version);
    }

    public boolean is50MigrationCheckDone() {
        return getBoolean(PrefKeys.migrationCheckDone, false);
    }

    public void setHasDone50MigrationCheck(boolean done) {
        putBoolean(PrefKeys.migrationCheckDone, done);
    }

    public boolean shouldClientPrompotUsageAccess() {
        return getBoolean(PrefKeys.shouldPromptUsageAccess, false);
    }

    public void setClientShouldPromptUsageAccess(boolean shouldPromp) {
        putBoolean(PrefKeys.shouldPromptUsageAccess, shouldPromp);
    }

    public boolean hasClickMIUI6AutoStartHint() {
        return getBoolean(PrefKeys.miuiAutoStartHintClicked, false);
    }

    public void setClickMIUI6AutoStartHint(boolean clicked) {
        putBoolean(PrefKeys.miuiAutoStartHintClicked, clicked);
    }

    public boolean isUsingBDayQuestion() {
        return getBoolean(PrefKeys.usingBdayQuestion, false);
    }

    public void setUsingBDayQuestion(boolean using) {
        putBoolean(PrefKeys.usingBdayQuestion, using);
    }

    public String getSafeQuestionId() {
        String id;
        if(!ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())) {
            id = getString(PrefKeys.safeQuestionId, "");
        } else {
            // The attempt count picks the question id. For example, 0 gives
            // "app_lock_safe_question_one" and 2 gives "app_lock_safe_question_three"; 4 or more,
            // and any negative count, give "app_lock_safe_question_five".
            switch(EncryptManager.getInstance().getAttemptCount()) {
                case 0:
                    id = "app_lock_safe_question_one";
                    break;
                case 1:
                    id = "app_lock_safe_question_two";
                    break;
                case 2:
                    id = "app_lock_safe_question_three";
                    break;
                case 3:
                    id = "app_lock_safe_question_four";
                    break;
                default:
                    id = "app_lock_safe_question_five";
                    break;
            }
        }
        return id;
    }

    public void setSafeQuestionId(String id) {
        putString(PrefKeys.safeQuestionId, id);
    }

    public boolean didEnterRecommendActivity() {
        return getBoolean(PrefKeys.enteredRecommendActivity, false);
    }

    public void setDidEnterRecommendActivity(boolean did) {
        putBoolean(PrefKeys.enteredRecommendActivity, did);
    }

    public void setIntruderSelfieAutoSave(boolean autoSave) {
        putBoolean(PrefKeys.intruderSelfieAutoSave, autoSave);
    }

    public boolean getIntruderSelfieAutoSave() {
        return getBoolean(PrefKeys.intruderSelfieAutoSave, true);
    }

    public void setAppTakePictureErr(String packageName, int error) {
        putInt(PrefKeys.takePicError + packageName, error);
    }

    public int getAppTakePictureErr(String packageName){
        return getInt(PrefKeys.takePicError +packageName, 0);
    }

    public void setChromeStability(int stability) {
        putInt(PrefKeys.chromeStability, stability);
    }

    public int getChromeStability(int defaultStability) {
        return getInt(PrefKeys.chromeStability, defaultStability);
    }

    public void setWrongPasswordPkgName(String picPkgname) {
        putString(PrefKeys.picPkgName, picPkgname);
    }

    public String getWrongPasswordPkgName() {
        return getString(PrefKeys.picPkgName, "");
    }

    public void setAppTakePictureTime(String packageName, long time) {
        putLong(PrefKeys.takePicTime + packageName, time);
    }

    public long getAppTakePictureTime(String packageName) {
        // Read through getLong so the stored time is read from the store, not from the mirror.
        long firstTakePictureTime = getLong(PrefKeys.takePicTime + packageName, 0);

        // A missing or non-positive time is replaced with now and persisted, so the first call for
        // a package records the time later calls return.
        if (firstTakePictureTime <= 0) {
            firstTakePictureTime = System.currentTimeMillis();
            putLong(PrefKeys.takePicTime + packageName, firstTakePictureTime);
        }

        return firstTakePictureTime;
    }

    public void setIntruderAppList(String intruderApps) {
        putString(PrefKeys.intruderAppList, intruderApps);
    }

    public String getIntruderAppList() {
        return getString(PrefKeys.intruderAppList, "");
    }

    public void setIntruderSelfie(boolean intruderSelfie) {
        putBoolean(PrefKeys.intruderSelfie, intruderSelfie);
    }

    public boolean getIntruderSelfie() {
        return getBoolean(PrefKeys.intruderSelfie, true);
    }

    public void setNeedToShowPic(boolean needToShowPic) {
        putBoolean(PrefKeys.needToShowPic, needToShowPic);
    }

    public boolean isNeedToShowPic() {
        return getBoolean(PrefKeys.needToShowPic, false);
    }

    public boolean isFirstTimeShownPic() {
        return getBoolean(PrefKeys.firstTimeShownPic, true);
    }

    public void setFirstTimeShownPic(boolean firstShowPic) {
        putBoolean(PrefKeys.firstTimeShownPic, firstShowPic);
    }

    public int getShownPicTimes() {
        return getInt(PrefKeys.shownPicTimes, 0);
    }

    public void setShownPicTimes(int shownPicTimes) {
        putInt(PrefKeys.shownPicTimes, shownPicTimes);
    }

    public void setIntruderSelfieTimes(int times) {
        putInt(PrefKeys.intruderSelfieTimes, times);
    }

    public int getIntruderSelfieTimes() {
        // Defaults to 3 when nothing is stored, the same value reset writes.
        return getInt(PrefKeys.intruderSelfieTimes, 3);
    }

    public int getIntruderTimelineVersioning() {
        return getInt(PrefKeys.intruderTimelineVersioning, 0);
    }

    public int getNeedToShowIntruderNotice() {
        return getInt(PrefKeys.needToShowIntruderNotice, 0);
    }

    public void setNeedToShowIntruderNotice(int type) {
        // type bigger than 1000 is stored as 0
        if (type > 1000) {
            type = 0;
        }
        // Only values above 1000 are replaced. For example, 1001 is stored as 0, while 1000 and
        // negative values are stored unchanged.
        putInt(PrefKeys.needToShowIntruderNotice, type);
    }

    public int getADDisplayTimes() {
        return getInt(PrefKeys.adDisplayTimes, 0);
    }

    public void setADDisplayTimes(int times) {
        putInt(PrefKeys.adDisplayTimes, times);
    }

    public boolean isADSdkEnabled() {
        return getBoolean(PrefKeys.adSdkEnable, true);
    }

    public void setADSdkEnabled(boolean adSdkEnabled) {
        putBoolean(PrefKeys.adSdkEnable, adSdkEnabled);
    }

    public boolean isNeedToShowIntruderSelfieHint() {
        return getBooleanCache(PrefKeys.needToShowIntruderHint, true);
    }

    public void setNeedToShowIntruderSelfieHint(boolean shouldShow) {
        putBoolean(PrefKeys.needToShowIntruderHint, shouldShow);
    }

    public void setIntruderSelfieViewerOnTop(boolean should) {
        putBoolean(PrefKeys.intruderSelfieViewerOnTop, should);
    }

    public boolean isIntruderSelfieViewerOnTop() {
        return getBoolean(PrefKeys.intruderSelfieViewerOnTop, false);
    }

    public int getIntruderSelfieRetryTimesItemShownTimes() {
        return getInt(PrefKeys.intruderSelfieTimesItemShownTimes, 0);
    }

    public void setIntruderSelfieRetryTimesItemShownTimes(int shownTimes) {
        putInt(PrefKeys.intruderSelfieTimesItemShownTimes, shownTimes);
    }

    public boolean isNeedToShowIntruderSelfieExperienceDialog() {
        return getBooleanCache(PrefKeys.intruderSelfieExperienceDialogNeedToShow, true);
    }

    public void setNeedToShowIntruderSelfieExperienceDialog(boolean shouldShow) {
        putBoolean(PrefKeys.intruderSelfieExperienceDialogNeedToShow, shouldShow);
    }

    public int getUnlockTimes() {
        return getInt(PrefKeys.unlockTimes, 0);
    }

    public void setUnlockTimes(int unlockTimes) {
        putInt(PrefKeys.unlockTimes, unlockTimes);
    }

    public void setDenyBigADTimes(int x) {
        putInt(PrefKeys.denyBigAdTimes, x);
    }

    public int getDenyBigADTimes() {
        // Defaults to -1, so a caller can tell an unset count from a stored 0.
        return getInt(PrefKeys.denyBigAdTimes, -1);
    }

    public void setIntruderSelfieViewerBaseApp(String baseAppName) {
        putString(PrefKeys.intruderSelfieViewerBaseApp, baseAppName);
    }

    public String getIntruderSelfieViewerBaseApp() {
        return getString(PrefKeys.intruderSelfieViewerBaseApp, "");
    }

    public int getIntruderSelfieExperienceState() {
        return getInt(PrefKeys.intruderSelfieExperience, 0);
    }

    public void setIntruderSelfieExperienceState(int state) {
        putInt(PrefKeys.intruderSelfieExperience, state);
    }

    public boolean isNeedToShowIntruderSelfieThresoldCard() {
        // Uses a literal key string rather than a PrefKeys constant; the setter below must use the
        // same literal.
        return getBoolean("applock_intruder_selfie_show_threshold_card", true);
    }

    public void setNeedToShowIntruderSelfieThresoldCard(boolean value) {
        putBoolean("applock_intruder_selfie_show_threshold_card", value);
    }

    public boolean shouldShowMIUIWindowModeGuideBanner() {
        return getBoolean(PrefKeys.shouldShowMiuiWindowModeGuideBanner, true);
    }

    public void clearShouldShowMIUIWindowModeGuideBanner() {
        putBoolean(PrefKeys.shouldShowMiuiWindowModeGuideBanner, false);
    }

    public long getRecommendTokenTimestamp() {
        return getLong(PrefKeys.recommendTokenTimestamp, 0);
    }

    public void updateRecommendTokenTimestamp(long timestamp) {
        putLong(PrefKeys.recommendTokenTimestamp, timestamp);
    }

    public String getActiveHost() {
        return getString(PrefKeys.activeHost, "");
    }

    public void setActiveHost(String host) {
        putString(PrefKeys.activeHost, host);
    }

    /**
     * reset the lock settings to their defaults
     *
     */
    public void reset() {
        // Goes through setActivated, so applock_enabled is also cleared. On API 21 and up the
        // migration and version steps are skipped, because they run only when activating.
        setActivated(false);
        setAppsToBeLocked("");
        setUsePasscode(false);
        setPatternVerified(false);
        setPasscode("");
        setEncodedPatternPassword("");
        setMasterMode(AppLockDefaults.enabledValue);

        // Written with putString directly, so the service start that setApplockPackageList
        // performs for an empty list does not happen here.
        putString(PrefKeys.packageList, "");

        // Restores the ad, notification, hiding and intruder-selfie settings to the same values
        // their getters use as defaults, e.g. 48 hours and 3 selfie times.
        setADDebutDelayInHours(48);
        setAdEnabledByUser(true);
        setPromoteNotificationTimestamp(0);
        setPromoteNotificationCount(0);
        setAppLockInVisiablePatternPath(false);
        enableHideAppWidget(false);
        enableHideNotification(true);
        setGoogleAccount("");
        setIntruderSelfieExperienceState(0);
        setIntruderSelfie(true);
        setIntruderSelfieTimes(3);
        setIntruderSelfieAutoSave(true);

        // Runs after every setting above has been written.
        AppLockServiceClient.disableApplock();
    }

    public boolean isAppLockEnabled() {
        // The argument is evaluated first, so until applock_enabled has been written the
        // activation state decides the answer.
        return getBoolean("applock_enabled", isActivated());
    }

    public void enableAppLock(boolean enabled) {
        putBoolean("applock_enabled", enabled);
    }

    public boolean isHideNotificationEnabled() {
        return getBoolean("applock_hide_notificatino_enabled", true);
    }

    public void enableHideNotification(boolean enabled) {
        putBoolean("applock_hide_notificatino_enabled", enabled);
    }

    public boolean isHideAppWidgetEnabled() {
        return getBoolean("applock_hide_widget_enabled", false);
    }

    public void enableHideAppWidget(boolean enabled) {
        putBoolean("applock_hide_widget_enabled", enabled);
    }

    public void putWhiteApps(List<String> whiteApps) {
        // Starts as null, and an empty or null list leaves it null, so null is passed to putString
        // and getWhiteApps then returns what the store gives for that value.
        String apps = null;
        if (whiteApps != null && whiteApps.size()>0) {
            boolean firstTime = true;
            // Joins the packages with commas, e.g. ["x", "y", "z"] becomes "x,y,z".
            for (String pkg : whiteApps) {
                if (firstTime) {
                    firstTime = false;
                    apps = pkg;
                } else {
                    apps += "," + pkg;
                }
            }
        }

        putString("applock_white_apps", apps);
    }

    public String getWhiteApps() {
        // The default is null rather than an empty string, so callers must handle a null result.
        return getString("applock_white_apps", null);
    }

    public int getPromoteNotificationCount() {
        return getInt("applock_promote_notification_count", 0);
    }

    public void setPromoteNotificationCount(int count) {
        putInt("applock_promote_notification_count", count);
    }

    public long getPromoteNotificationTimestamp() {
        return getLong("applock_promote_notificaiton_sent_timestamp", 0);
    }

    public void setPromoteNotificationTimestamp(long timestamp) {
        putLong("applock_promote_notificaiton_sent_timestamp", timestamp);
    }

    public boolean isADEnabledByUser() {
        return getBoolean("applock_ad_enabled_by_user", true);
    }

    public void setAdEnabledByUser(boolean enable) {
        putBoolean("applock_ad_enabled_by_user", enable);
    }

    /**
     * Writes the same applock_ad_enabled_by_user key as setAdEnabledByUser, so either setter
     * changes isADEnabledByUser.
     */
    public void setAppEnabledByUser(boolean enable) {
        putBoolean("applock_ad_enabled_by_user", enable);
    }

    public boolean isPromoteAppLockNotificationEnabled() {
        return getBoolean("applock_promote_notification_enabled", true);
    }

    public void enablePromoteAppLockNotification(boolean enable) {
        putBoolean("applock_promote_notification_enabled", enable);
    }

    public void setADDebutDelayInHours(int hours) {
        putInt("applock_ad_debut_delay_in_hours", hours);
    }

    public int getADDebutDelayInHours() {
        return getInt("applock_ad_debut_delay_in_hours", 48);
    }

    public void setDownloadPkgName(String uri) {
        putString("applock_download_classname", uri);
    }

    public String getDownloadClassName() {
        // Despite the key name, the value is set through setDownloadPkgName; with nothing stored
        // the given class name is returned.
        return getString("applock_download_classname", "com.android.providers.downloads.ui.DownloadList");
    }

    public void clearAppLockData() {
        // Empties the store and the mirror first; mLauncherApps keeps any list already loaded.
        clear();
        // The app lock token is released after the settings are cleared.
        LockUtil.releaseAppLockToken(AppLockLib.getContext());
    }

    public long getContentNewsFeedCardDisplayTime() {
        return getLong(PrefKeys.contentNewsfeedCardDisplayTime, 0);
    }

    public void updateContentNewsFeedCardDisplayTime(long time) {
        putLong(PrefKeys.contentNewsfeedCardDisplayTime, time);
    }

    public boolean wasFocusOnAD() {
        return getBoolean(PrefKeys.focusOnAd, false);
    }

    public void setFocusOnAD(boolean focused) {
        putBoolean(PrefKeys.focusOnAd, focused);
    }

    public int getRemainingADDebt() {
        return getInt(PrefKeys.adDebet, 0);
    }

    public void setADDebt(int remain) {
        putInt(PrefKeys.adDebet, remain);
    }

    public boolean getADDebtToggle() {
        return getBoolean(PrefKeys.adDebtToggle, true);
    }

    public void setADDebtToggle(boolean on) {
        putBoolean(PrefKeys.adDebtToggle, on);
    }

    public int getNewsFeedStatDate() {
        // Cached read: the date is taken from the store once and then served from the mirror.
        return getIntCache(PrefKeys.newsfeedStatDate,0);
    }

    public void setNewsFeedStatDate(int date) {
        putInt(PrefKeys.newsfeedStatDate,date);
    }

    public int getNewsFeedPageShowCount() {
        return getIntCache(PrefKeys.newsfeedStatPageShowCount,0);
    }

    public void setNewsFeedPageShowCount(int count) {
        putInt(PrefKeys.newsfeedStatPageShowCount,count);
    }

    public int getNewsFeedAdShowCount() {
        return getIntCache(PrefKeys.newsfeedStatAdShowCount,0);
    }

    public void setNewsFeedAdShowCount(int count) {
        putInt(PrefKeys.newsfeedStatAdShowCount,count);
    }

    public boolean isThemeSwitched() {
        return getBoolean(PrefKeys.themeSwitched, false);
    }

    public void setThemeSwitched() {
        // Only ever writes true; the flag reads false again only after clear or a direct
        // putBoolean on that key.
        putBoolean(PrefKeys.themeSwitched, true);
    }

    public long getSyncWeatherAvailabilityTimestamp() {
        return getLongCache(PrefKeys.syncWeatherAvailabilityTimestamp, 0);
    }

    public void setSyncWeatherAvailabilityTimestamp(long timestamp) {
        putLong(PrefKeys.syncWeatherAvailabilityTimestamp, timestamp);
    }

    public void setNewsFeedFirstImpressionTime(long time) {
        putLong(PrefKeys.newsfeedFirstImpressionTime, time);
    }

    public long getNewsFeedFirstImpressionTime() {
        return getLong(PrefKeys.newsfeedFirstImpressionTime, 0);
    }

    public int getLockscreenRecommendCMSTimes() {
        return getInt(PrefKeys.lockscreenRecommendCmsTimes, 0);
    }

    public void setLockscreenRecommendCMSTimes(int times) {
        putInt(PrefKeys.lockscreenRecommendCmsTimes, times);
    }

    public int getLockscreenRecommendCMSClickTimes() {
        return getInt(PrefKeys.lockscreenRecommendCmsClickTimes, 0);
    }

    public void setLockscreenRecommendCMSClickTimes(int times) {
        putInt(PrefKeys.lockscreenRecommendCmsClickTimes, times);
    }

    public void setLockscreenRecommendCMSTimestamp(long timestamp) {
        putLong(PrefKeys.lockscreenRecommendCmsTimestamp, timestamp);
    }

    public long getLockscreenRecommendCMSTimestamp() {
        return getLong(PrefKeys.lockscreenRecommendCmsTimestamp, 0);
    }

    public boolean getLockPageShown() {
        return getBoolean(PrefKeys.lockscreenLockPageShown,false);
    }

    public void setLockPageShown(boolean shown) {
        putBoolean(PrefKeys.lockscreenLockPageShown,shown);
    }

    public int getLockPageType() {
        return getInt(PrefKeys.lockscreenLockPageType,0);
    }

    public void setLockPageType(int type) {
        putInt(PrefKeys.lockscreenLockPageType, type);
    }

    public void setNewsFeedAdIgnoreBtnTime(long t) {
        putLong("applock_news_feed_ad_ignore_btn_time", t);
    }

    public long getNewsFeedAdIgnoreBtnTime() {
        // Literal key shared with the setter above; the cached read returns 0 until a time is
        // stored.
        return getLongCache("applock_news_feed_ad_ignore_btn_time", 0);
    }

    public void setForceEnableMonitor(boolean enable) {
        putBoolean("applock_force_enable_monitor", enable);
    }

    public boolean getForceEnableMonitor() {
        return getBoolean("applock_force_enable_monitor", false);
    }

    public int getFingerPrinterUnlockSuccessTimes() {
        return getIntCache(PrefKeys.fingerPrintSuccessTimes, 0);
    }

    public void setFingerPrinterUnlockSuccessTimes(int times) {
        putInt(PrefKeys.fingerPrintSuccessTimes, times);
    }

    public boolean isUserConfirmSetFinger() {
        // Cached read defaulting to false, so an unset key reads as not confirmed.
        return getBooleanCache(PrefKeys.userSetFingerPrinterUnlock, false);
    }

    public void setUserConfirmSetFinger(boolean userConfirmSetFinger) {
        putBoolean(PrefKeys.userSetFingerPrinterUnlock, userConfirmSetFinger);
    }

    public boolean isUserAdoptFingerPrintUnlock() {
        return getBoolean(PrefKeys.userAgreeFingerPrinterUnlock, false);
    }

    public void setUserAdoptFingerPrintUnlock(boolean fingerPrintUnlock) {
        putBoolean(PrefKeys.userAgreeFingerPrinterUnlock, fingerPrintUnlock);
    }

    public long getUserAdoptFingerPrintTime() {
        // Cached read; 0 means no time has been stored for this key yet.
        return getLongCache(PrefKeys.userAgreeFingerPrinterTime, 0);
    }

    public void setUserAdoptFingerPrintTime(long time) {
        putLong(PrefKeys.userAgreeFingerPrinterTime, time);
    }

    public boolean getShouldShowGuide() {
        return getBooleanCache(PrefKeys.fingerPrintShowGuide, true);
    }

    public void setShouldShowGuide(boolean value) {
        putBoolean(PrefKeys.fingerPrintShowGuide, value);
    }

    public int getFingerPrinterShowLockScreenTimes() {
        return getInt(PrefKeys.fingerPrintShowLockscreenTimes, 0);
    }

    public void setFingerPrinterShowLockScreenTimes(int times) {
        putInt(PrefKeys.fingerPrintShowLockscreenTimes, times);
    }
}
