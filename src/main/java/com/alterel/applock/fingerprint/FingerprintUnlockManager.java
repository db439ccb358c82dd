/*
 * Decides which fingerprint back end the app lock uses and keeps the counters and preferences
 * around it. isFingerprintAvailable probes three back ends once and caches both the outcome and
 * the chosen type. createUnlockProvider, the string getters and the shouldShow checks all branch
 * on that type, so they return their fallback until the probe has run. Persistent counts and the
 * adoption choice live in AppLockPref, thresholds and rollout ratios come from CloudConfigBridge,
 * and failure counters stay in memory.
 */
package com.alterel.applock.fingerprint;

import android.os.Build;
import android.text.TextUtils;

import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.ui.lockscreen.logic.fingerprint.FingerprintLogic;
import com.alterel.applocklib.ui.lockscreen.logic.fingerprint.FingerprintManagerLogic;
import com.alterel.applocklib.ui.lockscreen.logic.fingerprint.UnlockCallback;
import com.alterel.applocklib.ui.lockscreen.logic.fingerprint.UnlockVerifier;
import com.alterel.applocklib.utils.SingletonHolder;

public class FingerprintUnlockManager {

    /**
     * Lowercased once at class load; config entries are compared against this lowercase form
     * exactly as given.
     */
    private static final String deviceModel = Build.MODEL.toLowerCase();
    private static SingletonHolder<FingerprintUnlockManager> instanceHolder = new FingerprintManagerHolder();

    public static FingerprintUnlockManager getInstance() {
        return instanceHolder.get();
    }

    FingerprintUnlockManager() {
    }

    private int availability = 0;//0: not checked, 1: not avai, 2: avai
    private int fingerprintType = 0;//1: Android M, 2: Samsung, 3: vendor SDK
    private int adoptState = 0; //0: 默认,不提示, 1: 已采纳, 2: 已拒绝(未采纳)
    private int sessionCount = 0;
    private int failureCount = 0;

    /**
     * Returns null when fingerprintType is still 0, that is, before isFingerprintAvailable has run
     * or when it found no back end.
     */
    public UnlockVerifier createUnlockProvider(UnlockCallback unlockCallback) {
        UnlockVerifier unlockVerifier = null;
        if (2 == fingerprintType) {
            unlockVerifier = new FingerprintLogic(unlockCallback);
        } else if (1 == fingerprintType) {
            unlockVerifier = new com.alterel.applocklib.ui.lockscreen.logic.fingerprint.FingerprintUnlockVerifier(unlockCallback);
        } else if (3 == fingerprintType) {
            unlockVerifier = new FingerprintManagerLogic(unlockCallback);
        }
        return unlockVerifier;
    }

    /**
     * The cloud value is a comma-separated list of substrings of the model, and the first match
     * wins. An empty value falls back to htc_a9. Example: value abc,xyz and model XYZ-10 give
     * xyz-10, which contains xyz, so the result is true. Entries are not trimmed.
     */
    private static boolean isDeviceSupported() {
        boolean supported = false;
        String config = CloudConfigBridge.getString("applock", "android_m_fingerprint_support_device_prefix", "htc_a9");
        if (TextUtils.isEmpty(config)) {
            supported = deviceModel.contains("htc_a9");
        } else {
            for (String item : config.split(",")) {
                if (supported = deviceModel.contains(item)) {
                    break;
                }
            }
        }
        return supported;
    }

    public boolean isFingerprintAvailable() {
        // The probe runs only while the state is 0. Once set to 1 or 2, the answer is fixed for
        // this instance, even if enrollment changes later.
        if (availability == 0) {
            // Probe order sets priority: the platform API on an allow-listed model first, then
            // TinnoFingerprintManager, then SamsungFingerprintManager.
            if (FingerprintUtils.isSupported(AppLockLib.getContext()) && isDeviceSupported()) {
                availability = 2;
                fingerprintType = 1;
            } else {
                if (TinnoFingerprintManager.getInstance().isAvailable()) {
                    availability = 2;
                    fingerprintType = 3;
                } else {
                    if (SamsungFingerprintManager.getInstance().isSupported()) {
                        availability = 2;
                        fingerprintType = 2;
                    } else {
                        availability = 1;
                    }
                }
            }
            return availability == 2;
        }
        return availability == 2;
    }

    /**
     * The lock screen menu offers the fingerprint item only when a back end is available.
     */
    public boolean isFingerprintMenuEnabled() {
        return isFingerprintAvailable();
    }

    public int getHintStringRes() {
        // Only type 2 has its own text; every other type, including 0, shares the Android M hint.
        if (fingerprintType == 2) {
            return R.string.applock_fingerprint_bot_toast2;
        } else {
            return R.string.applock_fingerprint_bottom_hint_android_m_ver;
        }
    }

    public int getReminderStringRes() {
        if (fingerprintType == 2) {
            return R.string.applock_fingerprint_bot_reminder_toast2;
        } else {
            return R.string.applock_fingerprint_bottom_hint_android_m_ver;
        }
    }

    public void setAdopted(boolean yes) {
        // adoptState mirrors the choice in memory; the preference is what persists.
        adoptState = yes ? 1 : 2;
        AppLockPref.getIns().setUserAdoptFingerPrintUnlock(yes);
    }

    public boolean isAdopted() {
        boolean isAdopted;
        // For type 3, adoption means a finger is enrolled, and the stored preference is not
        // consulted.
        if (fingerprintType == 3) {
            isAdopted = TinnoFingerprintManager.getInstance().isFingerprintEnrolled();
        } else {
            isAdopted = AppLockPref.getIns().isUserAdoptFingerPrintUnlock();
        }

        adoptState = isAdopted ? 1 : 2;
        return isAdopted;
    }

    public void setAdoptTime(long current) {
        AppLockPref.getIns().setUserAdoptFingerPrintTime(current);
    }

    public int getUnlockDialogThreshold() {
        return CloudConfigBridge.getInt("applock", "show_reminder_guide_finger_unlock_dialog", 10000);
    }


    public int getLockScreenDialogThreshold() {
        return CloudConfigBridge.getInt("applock", "show_reminder_guide_show_lockscreen_dialog", 10000);
    }


    public boolean shouldShowReminder() {
        // Both persisted counts must be at or below their thresholds, inclusive. With the default
        // 10000, a count of 10000 still allows the reminder and 10001 does not.
        boolean lsLimit = AppLockPref.getIns().getFingerPrinterShowLockScreenTimes() <= getLockScreenDialogThreshold();
        boolean ulLimit = AppLockPref.getIns().getFingerPrinterUnlockSuccessTimes() <= getUnlockDialogThreshold();

        return lsLimit && ulLimit;
    }

    public void recordLockScreenShown() {
        // Counts only while a back end is available, and stops at 1000. The check is strict, so
        // 999 becomes 1000 and then no further.
        if (getInstance().isFingerprintAvailable() && AppLockPref.getIns().getFingerPrinterShowLockScreenTimes() < 1000) {
            AppLockPref.getIns().setFingerPrinterShowLockScreenTimes(AppLockPref.getIns().getFingerPrinterShowLockScreenTimes() + 1);
        }
    }

    public void recordUnlockSuccess() {
        // Uncapped, unlike the lock screen count.
        AppLockPref.getIns().setFingerPrinterUnlockSuccessTimes(AppLockPref.getIns().getFingerPrinterUnlockSuccessTimes() + 1);
    }

    public boolean shouldShowGuide() {
        if (2 == fingerprintType) {
            return SamsungFingerprintManager.getInstance().shouldShowGuideDialog();
        } else if (1 == fingerprintType) {
            // Type 1 needs both a rollout ratio hit and the stored guide flag.
            if (isProbabilityEnabled("show_guide_android_fingerprint_dialog_prob") && AppLockPref.getIns().getShouldShowGuide()) {
                return true;
            }
            return false;
        } else if (3 == fingerprintType) {
            return TinnoFingerprintManager.getInstance().isLockSupported();
        }
        return false;
    }

    public boolean shouldShowHint() {
        if (2 == fingerprintType) {
            return SamsungFingerprintManager.getInstance().shouldShowGuideWithoutFinger();
        } else if (1 != fingerprintType && 3 == fingerprintType) {
            return TinnoFingerprintManager.getInstance().isSettingsEnabled();
        }
        return false;
    }

    public boolean shouldShowRetry() {
        if (2 == fingerprintType) {
            return SamsungFingerprintManager.getInstance().isFingerprintAllowed();
        } else if (1 == fingerprintType) {
            // The platform API always offers retry.
            return true;
        } else if (3 == fingerprintType) {
            return TinnoFingerprintManager.getInstance().isInitialized();
        }
        return false;
    }

    public boolean isProbabilityEnabled(String tag) {
        // The ratio defaults to 100, and at 100 the result is true without asking CommonsBridge.
        // Otherwise CommonsBridge.isWithinRatio decides, for example for 30.
        final int ratio = CloudConfigBridge.getInt("applock", tag, 100);
        return 100 == ratio || CommonsBridge.isWithinRatio(ratio);
    }

    /**
     * In-memory only, so both counts start at 0 after a process restart.
     * FingerprintAuthenticator.disableAuthentication clears them.
     */
    public void resetCounters() {
        this.failureCount = 0;
        this.sessionCount = 0;
    }

    public void recordFailure() {
        // Raised by AuthenticationCallbackImpl on each unrecognised finger.
        this.failureCount++;
    }

    public int getFailureCount() {
        return failureCount;
    }

}
