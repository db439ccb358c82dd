/*
 * Checks a finished pattern for LockVerifyController. A pattern under four cells, or one that
 * LockPatternUtils.checkPattern rejects, is shown as wrong and scheduled to clear after one second
 * through the controller's handler. A matching pattern calls onVerified.
 */
package com.alterel.applocklib.ui;

import com.alterel.applock.lockpattern.LockPatternUtils;
import com.alterel.applock.lockpattern.LockPatternView.Cell;
import com.alterel.applock.lockpattern.LockPatternView.DisplayMode;

import java.util.List;

class PatternCallback implements com.alterel.applock.lockpattern.PatternListener {
    final LockVerifyController owner;

    PatternCallback(LockVerifyController owner) {
        this.owner = owner;
    }

    @Override
    public void onPatternCleared() {

    }

    @Override
    public void onPatternCellAdded(List<Cell> pattern) {
    }

    @Override
    public void onPatternStart() {
        // Starting a new pattern cancels any pending clear, so it can't wipe the cells being
        // drawn.
        owner.handler.removeMessages(1);
    }

    @Override
    public void onPatternDetected(List<Cell> pattern) {
        // Example: a 3-cell pattern is rejected here without ever reaching checkPattern.
        if (pattern.size() < 4) {
            owner.patternView.setDisplayMode(DisplayMode.Wrong);
            // Message 1 is what PatternResetHandler treats as "clear pattern"; the 1000 ms delay
            // keeps the wrong display visible for a second.
            owner.handler.sendEmptyMessageDelayed(1, 1000);
        } else {
            if (LockPatternUtils.checkPattern(pattern)) {
                owner.onVerified();
            } else {
                owner.patternView.setDisplayMode(DisplayMode.Wrong);
                owner.handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }
}
