/*
 * Runnable wrapper that calls the activity's loadAllApps on whichever thread runs it.
 */
package com.alterel.applocklib.ui.activity;

class PostRefreshRunnable implements Runnable{

	final AppLockRecommendedAppActivity activity;
	
	PostRefreshRunnable(final AppLockRecommendedAppActivity a)
	{
		super();
		activity = a;
	}

	@Override
	public void run() {
		activity.loadAllApps();
	}
}
