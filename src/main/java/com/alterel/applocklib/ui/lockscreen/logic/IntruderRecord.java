/*
 * Cooldown state for one package's intruder photos. count tallies wrong passwords since the last
 * capture, and ready stays false during the 30-second cooldown the manager schedules.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

class IntruderRecord {
    final IntruderSelfieManager manager;

    boolean ready;
    int count;

    IntruderRecord(IntruderSelfieManager manager) {
        this.manager = manager;
        ready = true;
        count = 0;
    }

    public void startCooldown() {
        count = 0;
        ready = false;
    }

    final void resetCooldown() {
        count = 0;
        ready = true;
    }
}
