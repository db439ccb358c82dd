package com.alterel.applocklib.ui.lockscreen.newsfeed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A card frame that shows every touch to its internal listener before its children; a listener
 * that returns true consumes the touch.
 */
public class BaseFacebookView extends FrameLayout {
    private OnTouchListener internalOnTouchListener;

    public BaseFacebookView(Context context) {
        super(context);
    }

    public BaseFacebookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInternalOnTouchListener(OnTouchListener listener) {
        internalOnTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (internalOnTouchListener != null && internalOnTouchListener.onTouch(this, ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
