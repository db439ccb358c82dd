/*
 * Runnable that finishes the tutorial activity; the activity schedules it on each resume and
 * cancels it on pause.
 */
package com.alterel.applocklib.tutorial;

class FinishActivityRunnable implements Runnable {
    final UsageStatsPermTutorialActivity activity;

    FinishActivityRunnable(UsageStatsPermTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
