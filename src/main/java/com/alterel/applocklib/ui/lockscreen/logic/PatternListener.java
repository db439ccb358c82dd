/*
 * Checks a finished lock pattern and routes the outcome to compactListener when
 * NativeAdController.shouldUsePrimaryAd() is true, and to listener otherwise. It works with
 * LockScreenHandler message 1, which clears a wrong pattern after a delay.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applock.fingerprint.FingerprintUnlockManager;
import com.alterel.applock.lockpattern.LockPatternUtils;
import com.alterel.applock.lockpattern.LockPatternView;
import com.alterel.applocklib.ad.NativeAdController;

import java.util.List;

class PatternListener implements com.alterel.applock.lockpattern.PatternListener {
    final LockScreenLogic owner;

    PatternListener(LockScreenLogic logic) {
        owner = logic;
    }

    @Override
    public void onPatternStart() {
        // Cancels a pending clear, so an earlier wrong-pattern timeout cannot wipe the pattern
        // being drawn now.
        owner.handler.removeMessages(1);
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.Cell> cells) {
        owner.screenView.onPatternInput();
    }

    @Override
    public void onPatternCleared() {
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> cells) {
        if (LockPatternUtils.checkPattern(cells)) {
            // The pattern unlock is recorded for the fingerprint guide only while fingerprint is
            // enabled and the guide is still due.
            if ((owner.fingerprintEnabled) && (FingerprintUnlockManager.getInstance().shouldShowGuide())) {
                FingerprintUnlockManager.getInstance().recordUnlockSuccess();
            }

            // hidden is set before the listener runs, so the listener already sees the screen as
            // hidden.
            owner.hidden = true;
            if (NativeAdController.shouldUsePrimaryAd()) {
                owner.compactListener.onUnlockSuccess();
            } else {
                owner.listener.onUnlockSuccess();
            }
            return;
        }
        // Clear the wrong pattern after a short delay
        owner.handler.sendEmptyMessageDelayed(1, 600L);
        // The wrong display stays visible until message 1 clears it, unless a new pattern starts
        // first.
        owner.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);

        // Three or more cells count as a failed attempt; fewer cells, or a null list, count as
        // input that is too short.
        if ((cells != null) && (cells.size() > 2)) {
            if (NativeAdController.shouldUsePrimaryAd()) {
                owner.compactListener.onUnlockFailed();
            } else {
                owner.listener.onUnlockFailed();
            }
        } else if (NativeAdController.shouldUsePrimaryAd()) {
            owner.compactListener.onInputTooShort();
        } else {
            owner.listener.onInputTooShort();
        }
    }
}
