package com.alterel.applocklib.common;

import android.view.Gravity;
import android.widget.TextView;

import com.alterel.applocklib.common.ui.TypefacedTextView;

/**
 * Keeps a CommonDialogHelper subtitle centred while it fits on one line and aligns it left once it
 * wraps. The vertical gravity is kept.
 */
class LayoutListener implements TypefacedTextView.OnLayoutListener {

    LayoutListener(CommonDialogHelper helper) {
    }

    @Override
    public void onLayout(TextView view) {
        int horizontal = view.getLineCount() > 1 ? Gravity.LEFT : Gravity.CENTER_HORIZONTAL;
        view.setGravity((view.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) | horizontal);
    }
}
