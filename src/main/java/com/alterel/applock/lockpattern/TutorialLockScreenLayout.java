/*
 * Tutorial layout showing a fixed, non-interactive sample pattern and a hand image shifted into
 * place. onFinishInflate() finds its child views, draws four demo cells in Correct mode, moves the
 * hand 94dp down at once and reads the left margin; on API 10 and below it also resizes the main
 * layout and pins the lock-screen view top-left, which setLockScreenMarginLeft() repeats with a
 * new margin.
 */
package com.alterel.applock.lockpattern;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.ResourceUtils;

import java.util.ArrayList;

public class TutorialLockScreenLayout extends RelativeLayout {

	private View lockScreenViewLayout;
	
	private LockPatternView lockPatternView;

	private View handView;
	
	private ArrayList<LockPatternView.Cell> demoCells;

	private int lockScreenMarginLeft = 0;
	
	private int handOffset = 0;
	
	public TutorialLockScreenLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		lockPatternView = (LockPatternView) this.findViewById(ResourceUtils.getId("applock_pattern_view"));
		
		demoCells = new ArrayList<LockPatternView.Cell>();
		demoCells.add(LockPatternView.Cell.of(0, 0));
		demoCells.add(LockPatternView.Cell.of(0, 1));
		demoCells.add(LockPatternView.Cell.of(0, 2));
		demoCells.add(LockPatternView.Cell.of(1, 2));
		lockPatternView.setPattern(LockPatternView.DisplayMode.Correct, demoCells);
		// Disabled so touches cannot alter the demonstration pattern.
		lockPatternView.setEnabled(false);
		
		handView = findViewById(ResourceUtils.getId("hand"));
		handOffset = DisplayUtils.dpToPx (getContext(), 94.0F);
		animateHandTranslation(handView, handOffset);
		
		// Must be looked up before applyLayoutForOldSdk(), which dereferences it on old SDKs.
		lockScreenViewLayout = findViewById(ResourceUtils.getId("lock_screen_view_layout"));

		lockScreenMarginLeft = getResources().getDimensionPixelOffset(
				ResourceUtils.getDimenId("applock_lockpattern_app_screen_layout_margin_left"));
		
		applyLayoutForOldSdk();
	}

	public void setLockScreenMarginLeft(int marginLeft) {
		lockScreenMarginLeft = marginLeft;
		applyLayoutForOldSdk();
		requestLayout();
	}

	private void animateHandTranslation(View target, int offsetY) {
		// A zero duration makes the animator jump straight to the final translationY, so the hand
		// appears already offset instead of sliding.
		ObjectAnimator translation = ObjectAnimator.ofFloat(target,"translationY", offsetY);
		translation.setDuration(0);
		translation.start();
	}
	
    @SuppressWarnings("deprecation")
	private void applyLayoutForOldSdk() {
		if(Build.VERSION.SDK_INT <= 10){
			Resources resources = getResources();

			View mainLayout = findViewById(ResourceUtils.getId("applock_main_layout"));
			// Width is the larger of margin plus screen-layout width and the device-layout width;
			// e.g. margin 20px, screen 300px, device 310px gives 320px.
			mainLayout.getLayoutParams().width = 
					Math.max(
							lockScreenMarginLeft
									+ resources.getDimensionPixelOffset(ResourceUtils
											.getDimenId("applock_lockpattern_screen_layout_width")),
							resources.getDimensionPixelOffset(ResourceUtils
									.getDimenId("applock_lockpattern_device_layout_width")));

			// The cast requires the lock-screen view's layout params to be
			// FrameLayout.LayoutParams; any other type throws ClassCastException.
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) lockScreenViewLayout
					.getLayoutParams();

			lp.gravity = Gravity.TOP | Gravity.LEFT;
		}
    }
}
