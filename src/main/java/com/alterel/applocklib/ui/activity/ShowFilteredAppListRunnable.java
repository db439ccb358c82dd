/*
 * Like ShowAppListRunnable, but apps whose key is already in activity.loadedAppKeys are skipped;
 * the list is refreshed once and the loading indicator hidden.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.core.app.appinfo.AppInfoBase;

import java.util.ArrayList;
import java.util.Iterator;

class ShowFilteredAppListRunnable implements Runnable{
	final AppLockRecommendedAppActivity activity;
	final ArrayList apps;
	
	ShowFilteredAppListRunnable(final AppLockRecommendedAppActivity a, final ArrayList appList)
	{
		super();
		activity = a;
		apps = appList;
	}

	@Override
	public void run() {
		activity.setupAdapter(false);
		final Iterator iterator = this.apps.iterator();
		// The nested loops act as one loop that exits only when the iterator runs out. Example:
		// with loadedAppKeys {a} and apps keyed a, b, c, only b and c are added.
		while (true)
		{
			while (true)
			{
				while (true)
				{
					if (!iterator.hasNext())
					{
						activity.adapter.notifyDataSetChanged();
				    	activity.hideLoadingIndicator();
				        return;
					}
					AppInfoBase appInfo = (AppInfoBase)iterator.next();
					if (activity.loadedAppKeys.contains(appInfo.getKey())) {
						continue;
					}
					activity.adapter.addItem(appInfo);
				}
			}
		}
	}
}
