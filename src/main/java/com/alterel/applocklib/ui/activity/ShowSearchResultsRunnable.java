/*
 * Loads search results after setupAdapter(true), appending every app without any check, then
 * refreshes the list once, updates the lock button and hides the loading indicator.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.core.app.appinfo.AppInfoBase;

import java.util.ArrayList;
import java.util.Iterator;

class ShowSearchResultsRunnable implements Runnable{
	final AppLockRecommendedAppActivity activity;
	final ArrayList apps;
	
	ShowSearchResultsRunnable(final AppLockRecommendedAppActivity a, final ArrayList appList)
	{
		super();
		activity = a;
		apps = appList;
	}

	@Override
	public void run() {
		activity.setupAdapter(true);
		final Iterator iterator = this.apps.iterator();
		// The nested loops act as one loop that ends when the iterator runs out.
		while (true)
		{
			while (true)
			{
				while (true)
				{
					if (!iterator.hasNext()) 
					{
						activity.adapter.notifyDataSetChanged();
						activity.updateLockButton();
				    	activity.hideLoadingIndicator();
				        return;
					}
			        AppInfoBase appInfoBase = (AppInfoBase)iterator.next();
		        	activity.adapter.addItem(appInfoBase);
				}
			}
		}
	}
}
