/*
 * Drives the pattern screen of the password activity by reacting to pattern events and reading and
 * writing the activity's shared fields: state, remaining tries, handler and pattern view. In check
 * mode a finished pattern is graded and either unlocks or costs a try; after the last try the
 * stored error count returns to 3 and the activity moves to its lockout check. In reset mode the
 * first pattern is kept and the state advances; in confirm mode the second pattern must match it
 * before the new pattern is saved.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applock.lockpattern.LockPatternUtils;
import com.alterel.applock.lockpattern.LockPatternView;
import com.alterel.applock.lockpattern.PatternListener;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.utils.ChannelUtils;

import java.util.List;

class LockPatternListener implements PatternListener {
    final AppLockPasswordActivity activity;

    LockPatternListener(AppLockPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternStart() {
        // Marks the first touch only when it is not yet marked, a new pattern is being set, and
        // the screen was opened from the recommend flow.
        if (!(this.activity.mDidReportPatternTouch || this.activity.mState != AppLockPasswordActivity.STATE.RESET_PASSWORD || !this.activity.mIsLaunchFromRecommend)) {
            this.activity.mDidReportPatternTouch = true;
        }
        // Outside check mode the hint switches to its drawing state as soon as a stroke begins.
        if (this.activity.mState != AppLockPasswordActivity.STATE.CHECK_PASSWORD) {
            this.activity.updateLockPatternViewAndHint(1);
        }
        // Cancels a pending reset so that a leftover wrong-pattern timer does not clear the
        // pattern being drawn.
        this.activity.mHandler.removeMessages(256);
    }

    @Override
    public void onPatternCleared() {
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        if (this.activity.mState == AppLockPasswordActivity.STATE.CHECK_PASSWORD) {
            // Every detected pattern costs a try, including one too short to be compared.
            this.activity.mRemainingTries--;
            // A pattern of fewer than four cells is treated as wrong without being compared to the
            // stored one.
            if (pattern.size() < 4) {
                this.activity.mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                // Message 256 resets the pattern view after a wrong attempt
                this.activity.mHandler.sendEmptyMessageDelayed(256, 1000);
                // Example: with 3 tries, a first wrong pattern leaves 2, which is stored and shown
                // through passwordState(2); on the third failure tries reach 0 and the lockout
                // steps below run instead.
                if (this.activity.mRemainingTries > 0) {
                    AppLockPref.getIns().setLockPatternErrorTime(this.activity.mRemainingTries);
                    this.activity.passwordState(2);
                    return;
                }
                // Out of tries, the stored count is reset to 3 and checkState(1, -1) takes over.
                AppLockPref.getIns().setLockPatternErrorTime(3);
                this.activity.mLockPatternView.clearPattern();
                this.activity.checkState(1, -1);
            } else if (this.activity.isPatternCorrect(pattern)) {
                // A correct pattern restores the full count of 3 before the locked app is opened.
                AppLockPref.getIns().setLockPatternErrorTime(3);
                this.activity.launchLockedActivityOrFinish();
            } else {
                this.activity.mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                this.activity.mHandler.sendEmptyMessageDelayed(256, 1000);
                if (this.activity.mRemainingTries > 0) {
                    AppLockPref.getIns().setLockPatternErrorTime(this.activity.mRemainingTries);
                    this.activity.passwordState(2);
                    return;
                }
                AppLockPref.getIns().setLockPatternErrorTime(3);
                this.activity.mLockPatternView.clearPattern();
                this.activity.checkState(1, -1);
            }
        } else {
            switch (this.activity.mState) {
                case RESET_PASSWORD:
                    if (pattern.size() < 4) {
                        this.activity.updateLockPatternViewAndHint(2);
                        return;
                    }
                    // The first pattern is read back from the view as a string and kept for the
                    // confirm step.
                    this.activity.mFirstPassword = LockPatternUtils.patternToString(this.activity.mLockPatternView.getPattern());
                    AppLockPasswordActivity appLockPasswordActivity3 = this.activity;
                    // next() advances the state, and the view is cleared so that the confirm
                    // pattern starts empty.
                    appLockPasswordActivity3.mState = appLockPasswordActivity3.mState.next();
                    this.activity.mLockPatternView.clearPattern();
                    this.activity.updateLockPatternViewAndHint(0);
                    this.activity.updateUIState();
                    return;
                case CONFIRM_PASSWORD:
                    String inputPassword = LockPatternUtils.patternToString(this.activity.mLockPatternView.getPattern());
                    // When the channel has an encrypt manager, the entered pattern is passed to it
                    // as the secret before the match is checked, so this happens even when the two
                    // patterns differ.
                    if (ChannelUtils.hasEncryptManager(AppLockLib.getContext())) {
                        com.bellefen.encryptmanager.service.EncryptManager.getInstance().setSecret(inputPassword);
                    }
                    if (inputPassword.equals(this.activity.mFirstPassword)) {
                        this.activity.onNewPasswordSet(AppLockPasswordActivity.PasswordType.PATTERN);
                        LockPatternUtils.reportPattern(this.activity.mFirstPassword);
                        return;
                    }
                    // On a mismatch the state stays in confirm mode and hint 3 is shown, so the
                    // user can draw again.
                    this.activity.updateLockPatternViewAndHint(3);
                    return;
                default:
                    return;
            }
        }
    }
}
