/*
 * ImageView subclass that adds no behaviour: each constructor and onDraw pass straight through to
 * ImageView.
 */
package com.alterel.applocklib.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SafeImageView extends ImageView {

    public SafeImageView(Context context) {
        super(context);
    }
    
    public SafeImageView(Context context, AttributeSet attrs) {
        // Passes defStyle 0, so no theme default style attribute is applied beyond the given
        // attributes.
        this(context, attrs, 0);
    }
    
    public SafeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
    
}
