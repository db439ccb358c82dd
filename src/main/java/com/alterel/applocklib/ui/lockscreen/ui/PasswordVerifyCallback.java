package com.alterel.applocklib.ui.lockscreen.ui;

import android.widget.Toast;

import com.alterel.applocklib.R;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.ui.lockscreen.logic.LockStateListener;
import com.alterel.applocklib.utils.AppUtils2;

/**
 * Handles the base LockStateListener events; each method mirrors the matching one in
 * LockScreenEventCallback.
 */
class PasswordVerifyCallback implements LockStateListener {
    final AppLockScreenView screen;

    PasswordVerifyCallback(AppLockScreenView view) {
        this.screen = view;
    }

    @Override
    public void onPasswordCorrect() {
        if (DebugLogBridge.debugEnabled) {
            AppUtils2.logLockFile("AppLock.ui", "Password Correct! app = " + this.screen.lockPackageName);
        }
        // Each correct entry adds one to the stored unlock count, e.g. 7 becomes 8.
        AppLockPref.getIns().setUnlockTimes(AppLockPref.getIns().getUnlockTimes() + 1);
        this.screen.screenLogic.recordUnlock(this.screen.lockPackageName);
        this.screen.onAuthenticated();
        // Unlocking comes after the count, the recorded unlock and the authentication callback.
        this.screen.lockStateLogic.unlockApp(this.screen.lockPackageName);
    }

    @Override
    public void onPasswordIncorrect() {
        if (DebugLogBridge.debugEnabled) {
            AppUtils2.logLockFile("AppLock.ui", "Password Incorrect! app = " + this.screen.lockPackageName);
        }
        // The icon view is reset before the wrong password is handled.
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
        // Clears the previous toast first so only one message is on screen.
        this.screen.cancelToast();
        // Code 3 shows the too-many-attempts text, any other code the disabled text; 1 is
        // Toast.LENGTH_LONG.
        this.screen.toast = Toast.makeText(this.screen.context, 3 == nCode ? R.string.applock_fingerprint_verify_failed_too_many_attempts : R.string.applock_fingerprint_disabled_toast, 1);
        this.screen.toast.show();
        // 8 is View.GONE.
        this.screen.setBottomFingerHintVisibility(8);
    }
}
