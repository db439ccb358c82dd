/*
 * Routes clicks on the recommend screen's controls by view id: the left title button, the lock
 * button, opening and closing search, and clearing the search text. The left and lock buttons act
 * differently at pageStep 1 than at later steps.
 */
package com.alterel.applocklib.ui.activity;

import android.os.Build;
import android.view.View;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.common.OnSingleClickListener;
import com.alterel.applocklib.report.NewUserReport;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.applocklib.utils.UsageStatsUtils;

class ToolbarClickListener extends OnSingleClickListener
{
	final AppLockRecommendedAppActivity activity;
	
	ToolbarClickListener(final AppLockRecommendedAppActivity a)
	{
		super();
		activity = a;
	}
	@Override
	public void onSingleClick(View v) {
		if (v.getId() == ResourceUtils.getViewId("custom_title_layout_left"))
		{
			// At step 1 the left button closes the activity; at later steps it shows permission
			// dialog 0.
			if (activity.pageStep == 1) {
				activity.finish();
			} else {
				activity.showPermissionDialog(0);
			}
		} else if (v.getId() == ResourceUtils.getViewId("applock_lock_recommended_btn"))
		{
			if (activity.pageStep == 1)
			{
				// unusedFlag limits the report to the first lock press while the flag is still
				// false.
				if (!activity.unusedFlag)
				{
					new NewUserReport().setAction((byte)2).setSource((byte)activity.newUserChannel).setShowType((byte)activity.mInterstitialAdType).setLockType((byte)1).setAppName(activity.mPkgName).setComeCount(NewUserReport.getComeCount(activity.getApplicationContext())).send();
					activity.unusedFlag = true;
				}
				activity.mRemember1st = true;
				activity.saveSelectedApps();
				activity.launchPasswordActivity(null);
			} else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) &&
					!UsageStatsUtils.hasUsageStatsPermission(activity)) {
				// Past step 1, on Lollipop and newer without usage-stats permission the permission
				// flow starts; otherwise the recommend-button flag is saved and the activity
				// reports and finishes.
				activity.startPermissionFlow(0);
			} else {
				AppLockPref.getIns().setRecommandButtonCheck(true);
				activity.reportAndFinish();
			}
		} else if (v.getId() == ResourceUtils.getViewId("applock_title_search_back"))
		{
			// The selection moves to the first row after the list's header views before search
			// closes.
			activity.appList.setSelectionAfterHeaderView();
			activity.animateSearchState(0);
		} else if (v.getId() == ResourceUtils.getViewId("applock_input_delete_txt")) {
			activity.mByUser.setText("");
		} else if (v.getId() == ResourceUtils.getViewId("main_title_btn_search")) {
			activity.animateSearchState(1);
		}
	}
}
