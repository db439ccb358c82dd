/*
 * Lays out the usage-stats permission tutorial: a hand image is moved to a phone-frame view's
 * screen position plus fixed offsets, and a mock toggle is restyled per device vendor.
 * onFinishInflate looks up the child views, reads the offsets and applies the styling once.
 * onLayout uses those views and offsets, so it depends on onFinishInflate having run, and
 * repositions the hand on every layout pass.
 */
package com.alterel.applocklib.tutorial;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.R;
import com.alterel.applocklib.common.util.DeviceInfo;

public class UsageStatsPermContainer extends RelativeLayout {

    private View mobileFrame;
    private View                  handView;
    private View toggleLayout;
    private View toggleCheckboxLayout;
    private View toggleCheckboxBg;
    private TextView toggleCheckbox;
    /**
     * Reused for every getLocationOnScreen call: index 0 holds x and index 1 holds y, in screen
     * pixels.
     */
    private int[]                 handLocation     = new int[2];
    /**
     * Pixel offsets read from dimension resources and added to the frame's screen position; they
     * stay 0 until onFinishInflate runs.
     */
    private int                   handMarginLeft   = 0;
    private int                   handMarginTop    = 0;

    public UsageStatsPermContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mobileFrame = findViewById(R.id.mobile_frame);
        handView = findViewById(R.id.hand);
        // setLayerType was added in API 11, so older versions skip it and keep the default layer.
        if (Build.VERSION.SDK_INT >= 11) {
            handView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        handMarginLeft = getResources().getDimensionPixelOffset(
                R.dimen.applock_tutorial_hand_margin_left);
        handMarginTop = getResources().getDimensionPixelOffset(
                R.dimen.applock_tutorial_hand_margin_top);

        toggleCheckboxLayout = findViewById(R.id.toggle_checkbox_layout);
        toggleCheckboxBg = findViewById(R.id.toggle_checkbox_bg);
        toggleCheckbox = (TextView) findViewById(R.id.toggle_checkbox);
        toggleLayout = findViewById(R.id.toggle_layout);
        applyToggleStyle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Runs on every layout pass, so the hand follows the frame after size or position changes.
        // Example: a frame at screen (40, 300) with offsets 20 and 50 gives translations 60 and
        // 350, applied on top of the hand's own layout position.
        mobileFrame.getLocationOnScreen(handLocation);
        animateProperty(handView, (handLocation[0] + handMarginLeft),
                "translationX");
        animateProperty(handView, (handLocation[1] + handMarginTop),
                "translationY");
    }

    /**
     * Branches are tested in order and only the first match applies. The first branch excludes
     * exactly the models the second handles, so those get the reskinned slot and button instead of
     * the checkbox. Two branches swap the toggle for the checkbox layout, the last also recoloring
     * it. Devices matching no check keep the layout defaults.
     */
    private void applyToggleStyle(){
        if (DeviceInfo.isSamsung() && !DeviceInfo.isGalaxyS6()
                && !DeviceInfo.isGalaxyS6Edge()) {
            toggleCheckboxLayout.setVisibility(View.VISIBLE);
            toggleLayout.setVisibility(View.GONE);

        } else if (DeviceInfo.isGalaxyS6() || DeviceInfo.isGalaxyS6Edge()) {
            findViewById(R.id.toggle_slot).setBackgroundResource(
                    R.drawable.applock_usage_stats_perm_toggle_slot_on_samsung_6);
            findViewById(R.id.toggle_btn).setBackgroundResource(
                    R.drawable.applock_usage_stats_perm_toggle_btn_on_samsung_6);
        } else if (DeviceInfo.isSony) {
            findViewById(R.id.toggle_slot)
                    .setBackgroundResource(
                            R.drawable.applock_usage_stats_perm_toggle_slot_on_sony);
            findViewById(R.id.toggle_btn).setBackgroundResource(
                    R.drawable.applock_usage_stats_perm_toggle_btn_on_sony);
        } else if (DeviceInfo.isLg()) {
            toggleCheckboxLayout.setVisibility(View.VISIBLE);
            toggleLayout.setVisibility(View.GONE);
            toggleCheckboxBg.setBackgroundColor(0xff06efef);
            toggleCheckbox.setTextColor(0xffa2a2a2);
        }
    }
    /**
     * A zero-duration ObjectAnimator sets the property at once through its setter, such as
     * setTranslationX; a null target is skipped without creating an animator.
     */
    private void animateProperty(View target, float value, String propertyAnimate) {
        if (target == null)
            return;

        ObjectAnimator moveAnimator = ObjectAnimator
                .ofFloat(target, propertyAnimate, value);
        moveAnimator.setDuration(0);
        moveAnimator.start();
    }
}
