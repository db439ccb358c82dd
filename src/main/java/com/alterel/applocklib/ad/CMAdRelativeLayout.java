/*
 * A RelativeLayout that records its size on each measure pass. It can append a centered, initially
 * invisible progress bar inside a child container of that recorded size. onLayout adds this
 * indicator only when inflateOnLayout is set and none has been added yet, and showLoadingIndicator
 * can also be called directly. The other overridden callbacks just call through to RelativeLayout.
 */
package com.alterel.applocklib.ad;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class CMAdRelativeLayout extends RelativeLayout {
    private boolean inflated = false;
    private boolean inflateOnLayout = false;

    /**
     * Kept to build the child views in showLoadingIndicator.
     */
    private Context context;
    
    private ProgressBar progressBar;
    private RelativeLayout container;

	/**
	 * Size from the last onMeasure, 0 before the first one. The container takes these values, so
	 * calling showLoadingIndicator before measuring gives a zero-sized container.
	 */
	private int measuredWidth;
	private int measuredHeight;

    public CMAdRelativeLayout(Context context) {
        super(context);
        this.context = context;
    }

    public CMAdRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CMAdRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        
    }

	@Override
    public void onWindowFocusChanged(boolean isWindowFocus) {
        super.onWindowFocusChanged(isWindowFocus);

    }

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		measuredWidth = this.getMeasuredWidth();
		measuredHeight = this.getMeasuredHeight();
		
	}
	
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // inflated is set by showLoadingIndicator, so later layout passes skip adding another
        // indicator.
        if (inflateOnLayout && !inflated) {
            showLoadingIndicator();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    public void showLoadingIndicator() {
    	
    	progressBar = new ProgressBar(this.context);
    	LayoutParams progressBarParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    	progressBarParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    	progressBar.setLayoutParams(progressBarParams);
    	progressBar.setVisibility(View.INVISIBLE);

    	container = new RelativeLayout(this.context);
    	RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(measuredWidth, measuredHeight);
    	container.setLayoutParams(containerParams);
    	container.addView(progressBar);
    	
    	// Inserting at getChildCount() appends the container last, so it draws above existing
    	// children.
    	this.addView(container, this.getChildCount());
    	
        inflated = true;
        
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
         
    }

}
