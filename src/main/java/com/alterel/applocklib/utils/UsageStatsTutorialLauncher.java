/*
 * Opens the usage-stats permission tutorial activity without animation, passing the source in the
 * extra_from extra.
 */
package com.alterel.applocklib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.tutorial.UsageStatsPermTutorialActivity;

final class UsageStatsTutorialLauncher implements Runnable {
	final Context context;
	final int tutorialSource;
	UsageStatsTutorialLauncher(Context ctx, int source) {
		this.context = ctx;
		this.tutorialSource = source;
	}
	
	@Override
	public void run() {
		Intent intent = new Intent(context, UsageStatsPermTutorialActivity.class);
		intent.putExtra("extra_from",
				tutorialSource);
		// Source 2 starts without FLAG_ACTIVITY_NEW_TASK. Every other source adds it, which a
		// non-Activity context needs in order to start an activity.
		if (tutorialSource != 2) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);	
		}
		CommonsBridge.startActivity(context, intent);
		// For an Activity context, zero transitions suppress the animation.
		if(context instanceof Activity) {
			((Activity)context).overridePendingTransition(0, 0);
		}
	}
	
}
