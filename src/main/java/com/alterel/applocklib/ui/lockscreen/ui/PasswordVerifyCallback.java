/*
 * Turns lock-view results into screen actions, step for step as LockScreenEventCallback does, but
 * with no first-touch mark on input. A correct password or fingerprint counts the unlock before
 * the screen finishes authentication. A wrong password shakes the icon and goes to the
 * wrong-password handling. A cancelled fingerprint shows a toast chosen by its error code.
 */
package com.alterel.applocklib.ui.lockscreen.ui;

import android.widget.Toast;

import com.alterel.applocklib.R;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.ui.lockscreen.logic.LockStateListener;
import com.alterel.applocklib.utils.AppUtils2;

class PasswordVerifyCallback implements LockStateListener {
    final AppLockScreenView screen;

    PasswordVerifyCallback(AppLockScreenView view) {
        this.screen = view;
    }

    @Override
    public void onUnlockSuccess() {
        if (DebugLogBridge.debugEnabled) {
            AppUtils2.logLockFile("AppLock.ui", "Password Correct! app = " + this.screen.lockPackageName);
        }
        // Adds one to the stored unlock count, for example 9 becomes 10, before anything else
        // reacts.
        AppLockPref.getIns().setUnlockTimes(AppLockPref.getIns().getUnlockTimes() + 1);
        this.screen.screenLogic.takeIntruderSelfie(this.screen.lockPackageName);
        this.screen.onAuthenticated();
        // Counting for the lock-mode advice comes after the count, the recorded unlock and the
        // authentication callback.
        this.screen.lockStateLogic.recordPatternAttempt(this.screen.lockPackageName);
    }

    @Override
    public void onUnlockFailed() {
        if (DebugLogBridge.debugEnabled) {
            AppUtils2.logLockFile("AppLock.ui", "Password Incorrect! app = " + this.screen.lockPackageName);
        }
        // The icon shakes before the wrong password is handled.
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
        // Error code 3 gives the too-many-attempts text and every other code the disabled text;
        // duration 1 means a long toast.
        this.screen.toast = Toast.makeText(this.screen.context, 3 == nCode ? R.string.applock_fingerprint_verify_failed_too_many_attempts : R.string.applock_fingerprint_disabled_toast, 1);
        this.screen.toast.show();
        // 8 is View.GONE, which hides the bottom fingerprint hint.
        this.screen.setBottomFingerHintVisibility(8);
    }

    @Override
    public void onFingerprintSuccess() {
        // Shares the whole password-success path.
        onUnlockSuccess();
    }

    @Override
    public void onFingerprintFailed() {
        this.screen.lockViewLogic.startFlyIn(this.screen.appIcon);
    }
}
