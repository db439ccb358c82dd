/*
 * List item of type 4 that AppListAdapter draws as the header; its null package never matches
 * getAppsByPackage, and its empty label fails any non-empty filter.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.core.app.appinfo.AppInfoBase;

class SectionHeaderItem extends AppInfoBase
{
	final AppLockRecommendedAppActivity activity;
	
	SectionHeaderItem(final AppLockRecommendedAppActivity a)
	{
		super();
		activity = a;
	}

	@Override
	public String getKey() {
		return activity.getFirstCheckedPackage();
	}

	@Override
	public String getPackage() {
		return null;
	}

	@Override
	public String getLabel() {
		return "";
	}

	@Override
	public int getType() {
		return 4;
	}
}
