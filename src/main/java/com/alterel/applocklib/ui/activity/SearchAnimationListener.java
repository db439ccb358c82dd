/*
 * Ends the search-bar opening animation: the title layout is hidden, and only while the activity
 * is resumed the soft keyboard opens for the search field, which then takes focus.
 */
package com.alterel.applocklib.ui.activity;

import android.content.Context;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

class SearchAnimationListener implements Animation.AnimationListener{
	final AppLockRecommendedAppActivity activity;

	SearchAnimationListener(AppLockRecommendedAppActivity a)
	{
		activity = a;
	}

	@Override
	public void onAnimationStart(Animation animation) { }

	@Override
	public void onAnimationRepeat(Animation animation) { }

	@Override
	public void onAnimationEnd(Animation animation) {
		// 8 is View.GONE, so the title layout also stops taking space.
		activity.titleLayout.setVisibility(8);
		if (!activity.mIsResumed) {
			return;
		}
		InputMethodManager inputMgr = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMgr.toggleSoftInputFromWindow(activity.mByUser.getApplicationWindowToken(), 2, 0);
		activity.mByUser.requestFocus();
	}
}
