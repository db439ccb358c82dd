/*
 * Runnable wrapper that calls the activity's loadRecommendedApps on whichever thread runs it.
 */
package com.alterel.applocklib.ui.activity;

class ReloadRunnable implements Runnable
{
	final AppLockRecommendedAppActivity activity;
	
	ReloadRunnable(final AppLockRecommendedAppActivity a)
	{
		super();
		activity = a;
	}

	@Override
	public void run() {
		activity.loadRecommendedApps();
	}
}
