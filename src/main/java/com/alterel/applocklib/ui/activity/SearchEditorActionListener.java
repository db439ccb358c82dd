/*
 * Applies the search text as the adapter filter when the keyboard's search action is pressed
 * (action id 3, EditorInfo.IME_ACTION_SEARCH).
 */
package com.alterel.applocklib.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener
{
	final AppLockRecommendedAppActivity activity;
	
	SearchEditorActionListener(final AppLockRecommendedAppActivity a)
	{
		super();
		activity = a;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		if (3 == actionId) {
			activity.handler.removeMessages(0);
			activity.adapter.setFilter(String.valueOf(activity.mByUser.getText().toString()));
			return true;
		}
		// Other actions return false, so the editor's default handling still runs for them.
		return false;
	}
}
