/*
 * Full-screen layout that shows one stored intruder photo. setData reads the package, picture path
 * and time from Intent extras and caches the screen width. It then finds the image view, shows or
 * hides the save icon depending on the auto-save preference, and starts the loading spinner.
 * displayPhoto hands the file to the library image loader, so it only works after setData has set
 * picPath. A finger lifted anywhere, or the back key, reports closing through the registered
 * ViewCallback.
 */
package com.alterel.intruder.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.ResourceUtils;

import java.io.File;

public class ShowIntruderPhotoView extends RelativeLayout {
  ImageView photoView;

  String intruderPkg = "";
  private String picPath = "";
  int screenWidth = 0;
  long intruderTime = 0L;
  /**
   * Bound to the main looper, so runnables posted from any thread run on the UI thread.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  
  private ViewCallback eventListener;

  private final View.OnClickListener saveClickListener = new PhotoSaveClickListener(this);

  final Context context;

  public ShowIntruderPhotoView(Context ctx) {
    super(ctx);
    context = ctx;
  }

  public ShowIntruderPhotoView(Context ctx, AttributeSet attrs) {
    super(ctx, attrs);
    context = ctx;
  }

  public ShowIntruderPhotoView(Context ctx, AttributeSet attrs, int defStyle) {
    super(ctx, attrs, defStyle);
    context = ctx;
  }
  
  public void setEventListener(ViewCallback listener){eventListener = listener;}

  protected void onFinishInflate() {
    super.onFinishInflate();
  }

  /**
   * Until setData supplies a path, picPath is empty and this only logs (when debug is on) and
   * returns, so the spinner from initViews keeps running.
   */
  public void displayPhoto(boolean noIntruders) {
    if (TextUtils.isEmpty(picPath)) {
      if (DebugLogBridge.debugEnabled)
        DebugLogBridge.log("ShowIntruderPhotoView",
            "Failed to show detailed view caused by pic is null");
      return;
    }
    File f = new File(picPath);
    AppLockLib.getIns().displayImage("file://" + f.getAbsolutePath(), photoView,new PhotoLoadCompleteListener(this));
  }

  public void notifyClose(){
    // With no callback set, closing is silently ignored.
    if(eventListener != null){
      eventListener.onFinished();
    }
  }
  
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // Key code 4 is KeyEvent.KEYCODE_BACK; back is consumed and closes the view, and other keys
    // get the default handling.
    return 4 == keyCode ? handleBackKey() : super.onKeyUp(keyCode, event);
  }

  private boolean handleBackKey(){
    notifyClose();
    return true;
  }
  
  private void initViews() {
    photoView = ((ImageView) findViewById(ResourceUtils.getViewId("photo_layout")));
    // With auto-save on, the save icon is hidden (8 is View.GONE); otherwise it is shown (0 is
    // View.VISIBLE) and given the save listener.
    if (AppLockPref.getIns().getIntruderSelfieAutoSave()) {
      findViewById(ResourceUtils.getViewId("applock_intruder_save_icon")).setVisibility(8);
    } else {
      findViewById(ResourceUtils.getViewId("applock_intruder_save_icon")).setVisibility(0);
      findViewById(ResourceUtils.getViewId("applock_intruder_save_icon")).setOnClickListener(
          saveClickListener);
    }

    startLoadingAnimation();
  }

  public void setData(Intent intent) {
    // A missing extra gives null for the strings and 0 for the time.
    intruderPkg = intent.getStringExtra("extra_intruder_pkg");
    picPath = intent.getStringExtra("extra_intruder_pic");
    intruderTime = intent.getLongExtra("extra_intruder_time", 0L);

    DisplayMetrics metrics = new DisplayMetrics();
    // "window" is the value of Context.WINDOW_SERVICE.
    WindowManager windowManager = (WindowManager) context.getSystemService("window");
    windowManager.getDefaultDisplay().getMetrics(metrics);
    screenWidth = metrics.widthPixels;

    // initViews runs last, after the extras and screen width are stored.
    initViews();
  }

  private void startLoadingAnimation() {
    View loadingView = findViewById(ResourceUtils.getViewId("image_loading"));
    // Layouts without the loading view skip the animation.
    if (null != loadingView) {
      Animation animation = AnimationUtils.loadAnimation(context,
          ResourceUtils.getAnimId("applock_load_animation"));
      LinearInterpolator interpolator = new LinearInterpolator();
      animation.setInterpolator(interpolator);
      loadingView.startAnimation(animation);
      loadingView.setVisibility(0);
    }
  }

  final void stopLoadingAnimation() {
    View loadingView = findViewById(ResourceUtils.getViewId("image_loading"));
    if (null != loadingView) {
      // The animation is cleared before hiding, so the spinner stops instead of only becoming
      // invisible.
      loadingView.setAnimation(null);
      loadingView.setVisibility(8);
    }
  }

  final void postPhotoRefresh(){
    // Posting through the main handler lets callers on other threads trigger the UI update.
    this.mainHandler.post(new SaveToastRunnable(this));
  }

  public boolean onTouchEvent(MotionEvent event) {
    // Every touch is consumed, and lifting a finger anywhere closes the view the same way back
    // does.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      handleBackKey();
    }
    return true;
  }

  final void loadPhotoAsync(String fileName, boolean refreshAfter) {
    // run() is called directly, so the task's run body executes on the calling thread before this
    // returns.
    new PhotoSaveTask(this, fileName, refreshAfter).run();
  }

}
