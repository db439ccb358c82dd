package com.alterel.applocklib.ui.lockscreen.ui;

import android.widget.Toast;

import com.alterel.applocklib.R;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.ui.lockscreen.logic.ExtendedLockStateListener;
import com.alterel.applocklib.ui.lockscreen.logic.NewsFeedLogic.PageStatUtil;
import com.alterel.applocklib.utils.AppUtils2;

/**
 * Forwards lock-screen password and fingerprint events to the owning screen; adds onPageShown to
 * the handling in PasswordVerifyCallback.
 */
class LockScreenEventCallback implements ExtendedLockStateListener {
    final AppLockScreenView screen;

    LockScreenEventCallback(AppLockScreenView view) {
        this.screen = view;
    }

    @Override
    public void onPageShown() {
        // The first touch is marked only while the news feed is enabled.
        if (this.screen.newsFeedLogic.isNewsFeedEnabled()) {
            PageStatUtil.markFirstTouch();
        }
    }

    @Override
    public void onPasswordCorrect() {
        if (DebugLogBridge.debugEnabled) {
            AppUtils2.logLockFile("AppLock.ui", "Password Correct! app = " + this.screen.lockPackageName);
        }
        // Raises the stored unlock count by one for each correct entry, e.g. 4 becomes 5.
        AppLockPref.getIns().setUnlockTimes(AppLockPref.getIns().getUnlockTimes() + 1);
        this.screen.screenLogic.recordUnlock(this.screen.lockPackageName);
        this.screen.onAuthenticated();
        // The app is unlocked last, after the unlock is recorded and the screen has handled
        // authentication.
        this.screen.lockStateLogic.unlockApp(this.screen.lockPackageName);
    }

    @Override
    public void onPasswordIncorrect() {
        if (DebugLogBridge.debugEnabled) {
            AppUtils2.logLockFile("AppLock.ui", "Password Incorrect! app = " + this.screen.lockPackageName);
        }
        // Resets the icon view before the wrong-password handling runs.
        this.screen.lockViewLogic.updateIconView(this.screen.appIcon);
        this.screen.screenLogic.handleWrongPassword(this.screen.lockScreenListener, this.screen.lockPackageName);
    }

    @Override
    public void onPasswordCancel() {
        if (DebugLogBridge.debugEnabled) {
            AppUtils2.logLockFile("AppLock.ui", "Password Cancel! app = " + this.screen.lockPackageName);
        }
        this.screen.lockViewLogic.updateIconView(this.screen.appIcon);
    }

    @Override
    public void onFingerprintFailed(int nCode) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLock.ui", "Password failed identify (fingerprint)! app = " + this.screen.lockPackageName);
        }
        // Cancels any earlier toast so messages replace each other instead of queueing.
        this.screen.cancelToast();
        // Code 3 picks the too-many-attempts text and any other code the disabled text; 1 is
        // Toast.LENGTH_LONG.
        this.screen.toast = Toast.makeText(this.screen.context, 3 == nCode ? R.string.applock_fingerprint_verify_failed_too_many_attempts : R.string.applock_fingerprint_disabled_toast, 1);
        this.screen.toast.show();
        // 8 is View.GONE.
        this.screen.setBottomFingerHintVisibility(8);
    }
}
