/*
 * Click handler that finishes the tutorial activity, but only when the clicked view is empty_bg;
 * clicks on any other view are ignored.
 */
package com.alterel.applocklib.tutorial;

import android.view.View;

import com.alterel.applocklib.R;

class EmptyBgClickListener implements View.OnClickListener {
    final UsageStatsPermTutorialActivity activity;

    EmptyBgClickListener(UsageStatsPermTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.empty_bg){
            activity.finish();
        }
    }
}
