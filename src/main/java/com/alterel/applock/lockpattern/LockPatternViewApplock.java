/*
 * Lock pattern view for the app-lock screen that only changes which drawable resource names the
 * base LockPatternView uses.
 */
package com.alterel.applock.lockpattern;

import android.content.Context;
import android.util.AttributeSet;

public class LockPatternViewApplock extends LockPatternView {

	public LockPatternViewApplock(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LockPatternViewApplock(Context context) {
		super(context);
	}

	/**
	 * Does not call super.initResNames(), so these eight assignments alone set the names here:
	 * normal and red path, default, touched and red button, and indicator background, error and
	 * correct states.
	 */
	@Override
	protected void initResNames() {

        pathRes = "applock_lockpattern_applock_pattern_path_light";
        pathErrorRes = "applock_lockpattern_pattern_path_red_light";
        btnDefaultRes = "applock_lockpattern_applock_btn_code_lock_default_holo_light";
        btnTouchedRes = "applock_lockpattern_applock_btn_code_lock_touched_holo_light";
        indicatorErrorRes = "applock_lockpattern_applock_indicator_code_lock_point_area_red_holo";
        btnErrorRes = "applock_lockpattern_applock_btn_code_lock_red_holo_light";
        indicatorBackgroundRes = "applock_lockpattern_applock_indicator_code_lock_backgorund_holo";
        indicatorCorrectRes = "applock_lockpattern_applock_indicator_code_lock_point_area_green_holo";
	}

}
