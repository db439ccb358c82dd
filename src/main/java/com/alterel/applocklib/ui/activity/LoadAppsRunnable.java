/*
 * Runnable wrapper that calls the activity's loadFallbackApps on whichever thread runs it.
 */
package com.alterel.applocklib.ui.activity;

class LoadAppsRunnable implements Runnable{
	final AppLockRecommendedAppActivity activity;
	
	LoadAppsRunnable(final AppLockRecommendedAppActivity a)
	{
		super();
		activity = a;
	}

	@Override
	public void run() {
    	activity.loadFallbackApps();
	}
}
