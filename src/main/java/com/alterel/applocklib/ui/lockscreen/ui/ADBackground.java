package com.alterel.applocklib.ui.lockscreen.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background behind the lock screen's ad: a left-to-right gradient from the primary to the
 * secondary colour across the ad's width. reset() clears the gradient.
 */
public class ADBackground extends View {
    private final Paint paint = new Paint();

    public ADBackground(Context context) {
        super(context);
    }

    public ADBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackgroundColor(int primaryColor, int secondaryColor, int width) {
        // A width of 0 (not measured yet) spreads the gradient over the view's own width.
        int span = Math.max(1, width > 0 ? width : getWidth());
        paint.setShader(new LinearGradient(0, 0, span, 0, primaryColor, secondaryColor, Shader.TileMode.CLAMP));
        invalidate();
    }

    public void reset() {
        paint.setShader(null);
        setBackground(null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint.getShader() != null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }
}
