/*
 * Shows one dialog view as a window-manager overlay, with a single instance for the process.
 * getInstance returns the instance built by DialogWindowManagerFactory. show and dismiss only post
 * tasks to the main looper, so callers on any thread get the window work done on the UI thread, in
 * the order it was posted.
 */
package com.alterel.applocklib.common;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.SingletonHolder;

public class DialogWindowManager {
    
    private Handler handler;
    boolean showing = false;
    WindowManager.LayoutParams layoutParams;
    View view;
    WindowManager windowManager;
    DismissCallback dismissCallback;
    
    private static SingletonHolder<DialogWindowManager> holder = new DialogWindowManagerFactory();
    
    public static DialogWindowManager getInstance() {
        return holder.get();
    }
    
    /**
     * The overlay is full width and as tall as its content, centered, with the screen behind
     * dimmed by 0.7 and the standard dialog animation.
     */
    DialogWindowManager() {
        this.showing = false;
        this.windowManager = (WindowManager)AppLockLib.getContext().getSystemService(Context.WINDOW_SERVICE);
        this.layoutParams = new WindowManager.LayoutParams();
        this.layoutParams.format = PixelFormat.RGBA_8888;
        this.layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        this.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.layoutParams.gravity = Gravity.CENTER;
        this.layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        this.layoutParams.dimAmount = 0.7f;
        this.layoutParams.windowAnimations = android.R.style.Animation_Dialog;
        this.handler = new Handler(Looper.getMainLooper());
    }
    
    /**
     * Returns before the posted task runs, so the view is not yet attached when this call comes
     * back.
     */
    public synchronized void show(View view) {
        this.handler.post(new ShowWindowTask(this, view));
    }
    
    public synchronized void dismiss() {
    	this.handler.post(new HideWindowTask(this));
    }
    
    public boolean isShowing(){
        return this.showing;
    }
}
