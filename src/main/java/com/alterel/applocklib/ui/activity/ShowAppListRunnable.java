/*
 * Loads a full app list into the adapter: setupAdapter(false) prepares it, each app is appended in
 * list order, then a single notifyDataSetChanged refreshes the view and the loading indicator is
 * hidden.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.core.app.appinfo.AppInfoBase;

import java.util.ArrayList;
import java.util.Iterator;

class ShowAppListRunnable implements Runnable{
	final AppLockRecommendedAppActivity activity;
	final ArrayList apps;
	
	ShowAppListRunnable(final AppLockRecommendedAppActivity a, final ArrayList appList)
	{
		super();
		activity = a;
		apps = appList;
	}

	@Override
	public void run() {
		activity.setupAdapter(false);
		final Iterator iterator = this.apps.iterator();
		while (iterator.hasNext())
		{
			AppInfoBase appInfoBase = (AppInfoBase)iterator.next();
			activity.adapter.addItem(appInfoBase);
		}
		activity.adapter.notifyDataSetChanged();
		activity.hideLoadingIndicator();
	}
}
