/*
 * Drives three timed animations of SlideBlurView, each message re-posting itself every few
 * milliseconds until it is done: 2 fades the blur in, 1 snaps dragged bounds back, and 3 shakes a
 * view sideways. The progress of each lives in the owner's fields, which the starting methods
 * reset before sending the first message.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

class EffectHandler extends Handler {
    final SlideBlurView owner;

    EffectHandler(SlideBlurView blurView) {
        owner = blurView;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                return;
            case 2:
                // Fade the blurred image in
                if (owner.alpha < 255) {
                    // Steps of 15 reach exactly 255 after 17 messages, about 170 ms. The next
                    // message sees 255 and stops re-posting.
                    owner.alpha += 15;
                    owner.handler.sendEmptyMessageDelayed(2, 10L);
                } else {
                    owner.alpha = 255;
                }
                owner.view.postInvalidate();
                return;
            case 1:
                // Snap the dragged image back in steps
                if (owner.stepIndex != 6) {
                    // The six fractions sum to 1.0, so the six moves return the bounds to the
                    // origin, apart from int truncation and clamping in moveBounds.
                    owner.moveBounds((int) (SlideBlurView.bounceSteps[owner.stepIndex] * owner.remainingX), (int) (SlideBlurView.bounceSteps[owner.stepIndex] * owner.remainingY));
                    owner.stepIndex++;
                    owner.handler.sendEmptyMessageDelayed(1, 10L);
                }
                return;
            case 3:
                // Shake the view horizontally
                if ((owner.flyView != null) && (Build.VERSION.SDK_INT >= 11)) {
                    // After the eighth offset the view's left is set to 0 and flyView is cleared,
                    // which ends the shake.
                    if (owner.flyIndex == SlideBlurView.flyFrames) {
                        owner.setViewLeft(owner.flyView, 0);
                        owner.flyView = null;
                        return;
                    }
                    // Each frame shifts left by the next offset times 8. For example, the fifth
                    // frame moves the view by -1.5 × 8 = -12 pixels.
                    owner.setViewLeft(owner.flyView, (int) (owner.flyView.getLeft() + SlideBlurView.flyOffsets[(owner.flyIndex++)] * SlideBlurView.flyScale));
                    if (owner.smoothFly) {
                        owner.handler.sendEmptyMessageDelayed(3, 5L);
                        owner.view.postInvalidate();
                    } else {
                        owner.handler.sendEmptyMessageDelayed(3, 20L);
                    }
                } else {
                    return;
                }
        }
    }
}
