/*
 * Keypad listener for the password activity that acts according to the activity's current state;
 * most calls only take effect while a new passcode is being set.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.ui.KeypadListener;
import com.alterel.applocklib.utils.ResourceUtils;

class PasswordStateListener implements KeypadListener {
    final AppLockPasswordActivity activity;

    PasswordStateListener(AppLockPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete() {
        // In check mode a delete opens the locked app or finishes; in any other mode it saves a
        // new passcode.
        if (this.activity.mState == AppLockPasswordActivity.STATE.CHECK_PASSWORD) {
            this.activity.launchLockedActivityOrFinish();
        } else {
            this.activity.onNewPasswordSet(AppLockPasswordActivity.PasswordType.PASSCODE);
        }
    }

    @Override
    public void onComplete() {
        if (this.activity.mState != AppLockPasswordActivity.STATE.CHECK_PASSWORD) {
        }
    }

    @Override
    public void onInput(String password) {
        // While a new passcode is being set, the button is enabled exactly when some input has
        // been entered, so an empty entry cannot be submitted through it.
        if (this.activity.mState == AppLockPasswordActivity.STATE.RESET_PASSWORD) {
            boolean enabled;
            AppLockPasswordActivity appLockPasswordActivity = this.activity;
            if (password.length() > 0) {
                enabled = true;
            } else {
                enabled = false;
            }
            appLockPasswordActivity.setButtonEnabled(enabled);
        }
    }

    @Override
    public void onClear() {
        // Clearing while a passcode is being set shows the out-of-bound warning and disables the
        // button until input arrives again.
        if (this.activity.mState == AppLockPasswordActivity.STATE.RESET_PASSWORD) {
            this.activity.setWarning(ResourceUtils.getStringId("al_lockpattern_create_new_password_outofbound"));
            this.activity.setButtonEnabled(false);
        }
    }
}
