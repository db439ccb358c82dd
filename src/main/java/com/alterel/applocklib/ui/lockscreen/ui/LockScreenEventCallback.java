/*
 * Turns lock-view results into screen actions. A correct password or fingerprint counts the
 * unlock, lets the screen finish authentication and records the attempt for the lock-mode advice.
 * A wrong password shakes the app icon and passes on to the wrong-password handling. Short input
 * and a failed fingerprint only shake the icon, and a cancelled fingerprint shows a toast and
 * hides the bottom hint.
 */
package com.alterel.applocklib.ui.lockscreen.ui;

import android.widget.Toast;

import com.alterel.applocklib.R;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.ui.lockscreen.logic.ExtendedLockStateListener;
import com.alterel.applocklib.ui.lockscreen.logic.NewsFeedLogic.PageStatUtil;
import com.alterel.applocklib.utils.AppUtils2;

class LockScreenEventCallback implements ExtendedLockStateListener {
    final AppLockScreenView screen;

    LockScreenEventCallback(AppLockScreenView view) {
        this.screen = view;
    }

    @Override
    public void onInput() {
        // The first touch is marked only while the news feed is on screen.
        if (this.screen.newsFeedLogic.isShowing()) {
            PageStatUtil.markFirstTouch();
        }
    }

    @Override
    public void onUnlockSuccess() {
        if (DebugLogBridge.debugEnabled) {
            AppUtils2.logLockFile("AppLock.ui", "Password Correct! app = " + this.screen.lockPackageName);
        }
        // The stored count goes up by one per unlock, for example from 4 to 5.
        AppLockPref.getIns().setUnlockTimes(AppLockPref.getIns().getUnlockTimes() + 1);
        this.screen.screenLogic.takeIntruderSelfie(this.screen.lockPackageName);
        this.screen.onAuthenticated();
        // The unlock is counted for the lock-mode advice last, after the unlock is recorded and the
        // screen has handled authentication.
        this.screen.lockStateLogic.recordPatternAttempt(this.screen.lockPackageName);
    }

    @Override
    public void onUnlockFailed() {
        if (DebugLogBridge.debugEnabled) {
            AppUtils2.logLockFile("AppLock.ui", "Password Incorrect! app = " + this.screen.lockPackageName);
        }
        // Shakes the icon before the wrong-password handling runs.
        this.screen.lockViewLogic.startFlyIn(this.screen.appIcon);
        this.screen.screenLogic.onWrongPassword(this.screen.lockScreenListener, this.screen.lockPackageName);
    }

    @Override
    public void onInputTooShort() {
        if (DebugLogBridge.debugEnabled) {
            AppUtils2.logLockFile("AppLock.ui", "Password Cancel! app = " + this.screen.lockPackageName);
        }
        this.screen.lockViewLogic.startFlyIn(this.screen.appIcon);
    }

    @Override
    public void onFingerprintCancelled(int nCode) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLock.ui", "Password failed identify (fingerprint)! app = " + this.screen.lockPackageName);
        }
        this.screen.cancelToast();
        // Code 3 picks the too-many-attempts message and any other code the disabled message;
        // duration 1 is a long toast, and 8 is View.GONE.
        this.screen.toast = Toast.makeText(this.screen.context, 3 == nCode ? R.string.applock_fingerprint_verify_failed_too_many_attempts : R.string.applock_fingerprint_disabled_toast, 1);
        this.screen.toast.show();
        this.screen.setBottomFingerHintVisibility(8);
    }

    @Override
    public void onFingerprintSuccess() {
        // Fingerprint success takes exactly the same path as a correct password.
        onUnlockSuccess();
    }

    @Override
    public void onFingerprintFailed() {
        this.screen.lockViewLogic.startFlyIn(this.screen.appIcon);
    }
}
