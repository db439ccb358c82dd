/*
 * LockPatternView variant for the tutorial that swaps three resource names.
 */
package com.alterel.applock.lockpattern;

import android.content.Context;
import android.util.AttributeSet;

public class TutorialLockPatternView extends LockPatternView {

	public TutorialLockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TutorialLockPatternView(Context context) {
	    super(context);
	}

	@Override
	protected void initResNames() {
		// Base names are set first so the three assignments below override them and the rest stay
		// as the base chose.
		super.initResNames();
		pathRes = "applock_gen_dulanblue";
		btnTouchedRes = "applock_tutorial_lockpattern_btn_code_lock_default_holo_light";
		indicatorCorrectRes = "applock_tutorial_lockpattern_indicator_code_lock_backgorund_holo";
	}
}
