/*
 * Maps keypad events to the lock screen's listeners, choosing compactListener or listener by
 * NativeAdController.shouldUsePrimaryAd(). onDelete is handled as a successful unlock, onComplete
 * as a failed one, and onInput reaches only the compact listener.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applock.fingerprint.FingerprintUnlockManager;
import com.alterel.applocklib.ad.NativeAdController;
import com.alterel.applocklib.ui.KeypadListener;

class UnlockCallback implements KeypadListener {
    final LockScreenLogic owner;

    UnlockCallback(LockScreenLogic logic) {
        owner = logic;
    }

    @Override
    public void onDelete() {
        // As in PatternListener, the unlock counts toward the fingerprint guide only while
        // fingerprint is enabled and the guide is due.
        if (owner.fingerprintEnabled && FingerprintUnlockManager.getInstance().shouldShowGuide()) {
            FingerprintUnlockManager.getInstance().recordUnlockSuccess();
        }

        // The input is cleared and hidden is set before the listener runs, so the listener sees a
        // clean, hidden screen.
        owner.keypadController.clearInput();
        owner.hidden = true;

        if (NativeAdController.shouldUsePrimaryAd()) {
            owner.compactListener.onUnlockSuccess();
        } else {
            owner.listener.onUnlockSuccess();
        }
    }

    @Override
    public void onComplete() {
        if (NativeAdController.shouldUsePrimaryAd()) {
            owner.compactListener.onUnlockFailed();
        } else {
            owner.listener.onUnlockFailed();
        }
    }

    @Override
    public void onInput(String input) {
        // When the primary ad is off, no input event is sent at all.
        if (NativeAdController.shouldUsePrimaryAd()) {
            owner.compactListener.onInput();
        }
    }

    @Override
    public void onClear() {
    }
}
