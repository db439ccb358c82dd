package com.alterel.applock.lockpattern;

import java.util.List;

public interface PatternListener {

    /**
     * Invoked when a pattern has been entered.
     * @param pattern The pattern encoded as a list of cells.
     */
    void onPatternDetected(List<LockPatternView.Cell> pattern);

    /**
     * Invoked when the user beings a pattern input.
     */
    void onPatternStart();

    /**
     * Invoked when the user starts a new pattern entry and the pattern was
     * previously non-empty.
     */
    void onPatternCleared();

    /**
     * Invoked when the user extends the pattern currently being drawn by one
     * cell.
     * @param pattern The pattern with newly added cell.
     */
    void onPatternCellAdded(List<LockPatternView.Cell> pattern);
}
