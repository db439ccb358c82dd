/*
 * Runnable that attaches the activity's clickListener to empty_bg, so it must run only after a
 * layout containing that view is set.
 */
package com.alterel.applocklib.tutorial;

import com.alterel.applocklib.R;

class SetClickListenerRunnable implements Runnable {
    final UsageStatsPermTutorialActivity activity;

    SetClickListenerRunnable(UsageStatsPermTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.empty_bg).setOnClickListener(activity.clickListener);
    }
}
