/*
 * Shows intruder photos grouped by app in a list backed by IntruderAppAdapter, with header buttons
 * to close or open settings, a threshold card that leads to the selfie-counter dialog, and a slot
 * for a ShowIntruderPhotoView overlay. onCreate runs initData (adapter load, preferences, counter
 * labels, dialog) and then initViews, which wires the list only when photos exist. onResume resets
 * the state flags, finishes an empty screen, starts auto-save, zeroes per-app capture times and
 * schedules a permission check. Flags shared by these callbacks, mainly finishing, settingOpened,
 * touchBlocked and cardClosed, decide whether touches get through, whether onPause finishes the
 * activity, and whether onDestroy clears the stored intruder records.
 */
package com.alterel.intruder.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.ui.lockscreen.DialogHelper;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.intruder.utils.PhotoStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShowPhotoTimeLineActivity extends Activity
  implements View.OnClickListener
{
  /**
   * When both photoDialogRoot and photoView are non-null, the photo overlay counts as open;
   * dispatchTouchEvent, onKeyUp and removePhotoView all test that pair.
   */
  RelativeLayout photoDialogRoot;
  ShowIntruderPhotoView photoView;
  
  RelativeLayout backgroundLayout;
  ListView appListView;
  IntruderAppAdapter photoAdapter;
  /**
   * Set from PhotoStorage in initData; cleanupIntruderApps does nothing while it is empty.
   */
  String picDir = "";
  private boolean hintShown = false;
  /**
   * initData sets this when its first load finds photos, so the first onStart skips a second load;
   * onStop and onPause clear it, so later starts reload.
   */
  private boolean skipRefresh = false;
  boolean touchBlocked = false;
  private boolean settingOpened = false;
  boolean cardClosed = false;
  boolean thresholdCardShown = false;
  private boolean permissionMissing = false;
  
  int selectedIndex = -1;
  int dialogSelectedIndex = -1; 
  int intruderCount = 0;
  int timelineVersion = 0; 
  
  private int screenWidth = 0;
  int listScrollPosition = 0;
  int listOffset = 0; 
  /**
   * Set by a deliberate exit (closeTimeLine or openIntruderSettings). It makes onPause keep the
   * activity and set the viewer-on-top preference instead of finishing, and lets onDestroy clear
   * records; onResume resets it.
   */
  private boolean finishing = false;
  
  /**
   * Counter preference read in initData; showCounterDialog turns it into the row to preselect.
   */
  int intruderTimes = 0;
  private boolean permissionRetryPending = false;
  DialogHelper counterDialog = null;
  
  boolean firstTimeShown = false;
  private boolean resetPending = false;
  
  boolean selfieDialogShowing = false;
  private java.util.List<String> timeOptions;
  private Handler handler = new Handler();
  /**
   * Posted one second later by onResume when a permission is missing; removed on cancel and in
   * onStop.
   */
  private Runnable hintRunnable = new PermissionCheckTask(this);
  
  DialogInterface.OnDismissListener dismissListener = new ActivityDismissListener(this);
  private final AdapterView.OnItemClickListener itemClickListener = new IntruderItemClickListener(this);
  
  public void onClick(View view) {
    int id=view.getId();
    if(id== ResourceUtils.getViewId(this,"up_close_btn")) {
      closeTimeLine();
    } else if (id==ResourceUtils.getViewId(this,"photo_btn_cancel")) {
      // The pending permission check is dropped first so it cannot run after the screen closes.
      handler.removeCallbacks(hintRunnable);
      closeTimeLine();
    } else if(id==ResourceUtils.getViewId(this,"applock_intruder_setting_icon")){
      // settingOpened makes repeated taps start settings only once until onResume clears it.
      if (!settingOpened) {
        settingOpened = true;
        openIntruderSettings();
        // Resetting the stored scroll position makes the list start at the top when onStart
        // restores it.
        listScrollPosition=0;
        hintShown=false;
        View layout_hint=findViewById(ResourceUtils.getViewId(this,"photo_hint_layout"));
        if(layout_hint.getVisibility()==View.VISIBLE) {
          layout_hint.setVisibility(View.GONE);
        }
        
        AppLockPref.getIns().setNeedToShowIntruderSelfieHint(false);
        
        // The threshold card takes adapter position 0, so removing item 0 drops it, and the
        // preference keeps it from coming back.
        if(thresholdCardShown) {
          photoAdapter.removeItem(0);
          AppLockPref.getIns().setNeedToShowIntruderSelfieThresoldCard(false);
          thresholdCardShown=false;
        }
        
        touchBlocked=false;
      }
    } else {
      int id1= ResourceUtils.getViewId(this,"btn_layout");
      // cardClosed stays true until onResume, so more taps on the card button are ignored and
      // dispatchTouchEvent blocks touches meanwhile.
      if(id1==id&&!cardClosed) {
        
        AppLockPref.getIns().setNeedToShowIntruderSelfieThresoldCard(false);
        cardClosed =true;
        if(thresholdCardShown) {
          photoAdapter.removeItem(0);
          photoAdapter.notifyDataSetChanged();
          thresholdCardShown=false;
          appListView.invalidate();
          showCounterDialog();
        }
      }
    }
  }
  
  private void showCounterDialog(){
    int i = 0;
    // Preselects the dialog row: intruderTimes 1..3 maps to rows 0..2; any other value, such as 5
    // or 0, picks the last row (4 options, so row 3).
    if ((this.intruderTimes <= 3) && (this.intruderTimes >= 1)) {
      i = -1 + this.intruderTimes;
    } else {
      i = -1 + this.timeOptions.size();
    }
    // While this is true, updateCameraFailedText shows the permission text instead of a camera
    // error; onDestroy clears it.
    this.selfieDialogShowing = true;
    
    this.counterDialog.showIntruderSelfieOptions(
            ResourceUtils.getStringId(this, "applock_setting_intruder_selfie_counter_title"),
            this.timeOptions, i, new IntruderTimesClickListener(this), dismissListener);
  }
  
  public boolean dispatchTouchEvent(MotionEvent event) {
    // With the overlay open, touches pass normally; otherwise touchBlocked, settingOpened or
    // cardClosed swallow every touch by returning true without dispatching it.
    if (this.photoDialogRoot != null && this.photoView != null)
      return super.dispatchTouchEvent(event);
    else if (!this.touchBlocked&&!this.settingOpened&&!this.cardClosed)
      return super.dispatchTouchEvent(event);
    else
      return true;
  }

  public boolean onKeyUp(int keyCode, KeyEvent event) {
    boolean onKeyUp;
    if (KeyEvent.KEYCODE_BACK == keyCode) {
      // Back goes to the open overlay first, and closes the whole timeline only when no overlay is
      // shown.
      if (this.photoDialogRoot != null && this.photoView != null) {
        onKeyUp = this.photoView.onKeyUp(keyCode, event);
      } else {
        closeTimeLine();
        onKeyUp = true;
      }
    } else {
      onKeyUp = super.onKeyUp(keyCode, event);
    }
    return onKeyUp; 
  }
  
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (DebugLogBridge.debugEnabled)
      DebugLogBridge.log("AppLock.ShowPhotoTimeLineActivity", "onCreate");
    
    setContentView(ResourceUtils.getLayoutId(this, "applock_activity_layout_show_photo_time_line"));
    // The library singleton is created from the application context if needed, before initData and
    // initViews use its preferences and loader.
    if (AppLockLib.getContext() == null) {
      AppLockLib.getIns(getApplicationContext());
    }
        
    initData();
    initViews();
  }

  protected void onStart() {
    super.onStart();
    // Skipped on the first start because initData has just loaded the adapter.
    if (!this.skipRefresh) {
      photoAdapter.loadIntruderApps();
      if (photoAdapter != null) {
        photoAdapter.notifyDataSetChanged();
        if (appListView != null) {
          // Restores the scroll position kept in listScrollPosition, which is 0 after settings
          // were opened.
          appListView.setSelection(listScrollPosition);
        }
      }
    }
  }
  
  protected void onResume() {
    super.onResume();
    if (DebugLogBridge.debugEnabled)
      DebugLogBridge.log("AppLock.ShowPhotoTimeLineActivity", "onResume");
    
    // The timeline version is read again because it may have changed while the screen was in the
    // background.
    timelineVersion = AppLockPref.getIns().getIntruderTimelineVersioning();
    settingOpened = false;
    touchBlocked = false;
    finishing = false;
    cardClosed = false;
    permissionMissing = false;
    listOffset = 0;
    
    // An empty adapter finishes the screen, but the rest of onResume still runs.
    if (photoAdapter.getCount() <= 0) {
      if (DebugLogBridge.debugEnabled)
        DebugLogBridge.log("AppLock.ShowPhotoTimeLineActivity",
            "Weird ! There is no intruder photo. finish itself");
      finish();
    }
    
    if (AppLockPref.getIns().getIntruderSelfieAutoSave()) {
      new AutoSavePhotosThread(this).start();
    }
    // Zeroes the stored capture time of each package in the intruder app list.
    resetTakePictureTimes();
    // If either camera or storage permission is missing, permissionMissing keeps onPause from
    // finishing. permissionRetryPending stops a second post while one is queued; onPause clears
    // it.
    if (!PermissionGuardUtil.hasCameraPermission(getApplicationContext())||
        !PermissionGuardUtil.hasWriteStoragePermission(getApplicationContext())) {
      this.permissionMissing = true;
      if (!this.permissionRetryPending) {
        this.permissionRetryPending = true;
        this.handler.postDelayed(hintRunnable, 1000L);
      }
    }
  }
  
  protected void onStop() {
    super.onStop();
    this.skipRefresh = false;
    if (DebugLogBridge.debugEnabled)
      DebugLogBridge.log("AppLock.ShowPhotoTimeLineActivity", "onStop");    
    this.handler.removeCallbacks(hintRunnable);
    // Each stop closes the timeline, which finishes the activity, so it does not stay in the
    // background.
    closeTimeLine();
  }

  protected void onPause() {
    super.onPause();
    permissionRetryPending = false;
    if (DebugLogBridge.debugEnabled)
      DebugLogBridge.log("AppLock.ShowPhotoTimeLineActivity", "onPause");
    
    if (counterDialog != null) {
      // The counter dialog is dismissed before the activity can finish.
      counterDialog.dismissDialog();
    }
    removePhotoView();
    this.skipRefresh = false;
    
    // A deliberate exit or a missing permission keeps the activity alive and marks the viewer as
    // on top; any other pause finishes it.
    if (finishing||permissionMissing) {
      AppLockPref.getIns().setIntruderSelfieViewerOnTop(true);
    } else {
      finish();
    }
  }

  protected void onDestroy() {
    super.onDestroy();
    if (DebugLogBridge.debugEnabled)
      DebugLogBridge.log("AppLock.ShowPhotoTimeLineActivity", "onDestroy");
    
    if (appListView != null) {
      // Hands the list's views to a throwaway list so they are detached from the recycler.
      appListView.reclaimViews(new ArrayList<View>());
    }
    // Only a deliberate exit with intruderCount at 0 checks the stored files and clears the app
    // list and wrong-password package.
    if (finishing && this.intruderCount == 0) {
      cleanupIntruderApps();
      clearIntruderRecords();
    }
    // The shown-times counter grows by 1, or by 2 when resetPending is set; for example, a stored
    // 3 becomes 4, or 5.
    if (AppUtils2.shouldShowIntruderHint()){
      int i = 0;
      if (this.resetPending) i = 1;
      AppLockPref.getIns().setIntruderSelfieRetryTimesItemShownTimes(i +
          AppLockPref.getIns().getIntruderSelfieRetryTimesItemShownTimes() + 1);
    }
    this.resetPending = false;
    this.selfieDialogShowing = false;
  }

 private void initData() {
    picDir = PhotoStorage.getFilesPath(this);
    timelineVersion = AppLockPref.getIns().getIntruderTimelineVersioning();
    photoAdapter = new IntruderAppAdapter(this, this);
    photoAdapter.loadIntruderApps();
    // When photos were found, the first onStart does not need to reload them.
    if (photoAdapter.getCount() > 0) {
      this.skipRefresh = true;
    }
    this.firstTimeShown = AppLockPref.getIns().isFirstTimeShownPic();
    this.screenWidth = DisplayUtils.getScreenWidth(this);
    // The four labels go in the order of the 1, 2, 3 and 5 times resources, so their list index is
    // the dialog row that showCounterDialog picks.
    this.timeOptions = new ArrayList<String>();
    this.timeOptions.add(ResourceUtils.getString(this,
            "applock_setting_intruder_selfie_counter_dialog_item1times"));
    this.timeOptions.add(ResourceUtils.getString(this,
             "applock_setting_intruder_selfie_counter_dialog_item2times"));
    this.timeOptions.add(ResourceUtils.getString(this,
            "applock_setting_intruder_selfie_counter_dialog_item3times"));
    this.timeOptions.add(ResourceUtils.getString(this,
            "applock_setting_intruder_selfie_counter_dialog_item5times"));
    this.intruderTimes = AppLockPref.getIns().getIntruderSelfieTimes();
    this.counterDialog = new DialogHelper(this);
  }

  private void initViews() {
    // With no photos, nothing is wired and appListView stays null; onResume then finishes the
    // activity.
    if (photoAdapter.getCount() > 0) {
      photoDialogRoot = findViewById(ResourceUtils.getViewId(this, "applock_pattern_photo_dialog_root"));
      findViewById(ResourceUtils.getViewId(this, "applock_intruder_setting_icon")).setOnClickListener(this);
      findViewById(ResourceUtils.getViewId(this, "up_close_btn")).setOnClickListener(this);
      
      View image=findViewById(ResourceUtils.getViewId(this,"applock_up_layout_bg1"));
      View image2=findViewById(ResourceUtils.getViewId(this,"applock_up_layout_bg2"));
            
      // The first gradient ends on the color the second starts with, so the two bands join without
      // a seam, and the second ends at 0, which is fully transparent; gradient type 0 is
      // GradientDrawable.LINEAR_GRADIENT.
      GradientDrawable gradDraw = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
          new int[] { -16777216, -369098752 });
      gradDraw.setGradientType(0);
      image.setBackgroundDrawable(gradDraw);
      
      
      GradientDrawable gradDraw2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
          new int[] { -369098752, 0 });
      gradDraw2.setGradientType(0);
      image2.setBackgroundDrawable(gradDraw2);
      
      appListView = findViewById(ResourceUtils.getViewId(this, "applock_intruder_app_list"));
      appListView.setAdapter(this.photoAdapter);
      appListView.setOnItemClickListener(this.itemClickListener);
      photoAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Inflated with a null parent, so the XML root's layout params are not applied and the caller
   * must attach the view.
   */
  View inflateRootView(int resId) {
    LayoutInflater inflater = LayoutInflater.from(this);
    return inflater.inflate(resId, null);
  }

  /**
   * Uses the same looping load animation as the photo view's spinner.
   */
  void showView(View view) {
    if (null != view) {
      Animation loadAni = AnimationUtils.loadAnimation(this,
          ResourceUtils.getAnimId(this, "applock_load_animation"));
      LinearInterpolator linearInter = new LinearInterpolator();
      loadAni.setInterpolator(linearInter);
      view.startAnimation(loadAni);
      view.setVisibility(View.VISIBLE);
    }
  }
  
  void hideView(View view,TextView text) {
    if (null != view) {
      view.setAnimation(null);
      view.setVisibility(View.GONE);
    }
    if (null != text) {
      text.setVisibility(View.GONE);
    }
    // Each hide may reveal the selfie hint, subject to the checks in showHintIfNeeded.
    showHintIfNeeded();
  }
  
  private void cleanupIntruderApps() {
    if (!TextUtils.isEmpty(this.picDir)) {
      String st = AppLockPref.getIns().getIntruderAppList();
      if (!TextUtils.isEmpty(st)) {
        // The preference holds a comma-separated package list, and the file check runs on a new
        // thread off the UI.
        List<String> list = Arrays.asList(st.split(","));
        if (list != null) {
          new Thread(new IntruderFileCheckTask(this,list)).start();
        }
      }
    }
  }
  
  private void clearIntruderRecords() {
    // This must run before the app list is set to empty, because it reads that list to find the
    // packages.
    clearTakePictureErrors();
    AppLockPref.getIns().setIntruderAppList("");
    AppLockPref.getIns().setWrongPasswordPkgName("");
  }

  private void resetTakePictureTimes() {
    String list = AppLockPref.getIns().getIntruderAppList();
    if (!TextUtils.isEmpty(list)) {
      // For example, "a,b" zeroes the capture times of a and b; split drops trailing empty
      // entries, but an empty entry between commas is still passed on.
      List<String> listArr = Arrays.asList(list.split(","));
      if (listArr != null) {
        for (String pkg : listArr)
        {
          AppLockPref.getIns().setAppTakePictureTime(pkg, 0L);
        }
      }
    }
  }

  private void clearTakePictureErrors() {
    String list = AppLockPref.getIns().getIntruderAppList();
    if (!TextUtils.isEmpty(list)) {
      List<String> listArr = Arrays.asList(list.split(","));
      if (listArr != null) {
        for (String pkg : listArr)
        {
          clearAppPictureError(pkg);
        }
      }
    }
  }

  private void clearAppPictureError(String pkg) {
    AppLockPref.getIns().setAppTakePictureErr(pkg, 0);
  }
  
  final void closeTimeLine() {
    if (DebugLogBridge.debugEnabled)
      DebugLogBridge.log("AppLock.ShowPhotoTimeLineActivity", "leave, finish itself");
    // finishing is set before finish() so onPause and onDestroy treat this as a deliberate exit;
    // the zero transition ids turn off the closing animation.
    AppLockPref.getIns().setNeedToShowPic(false);
    finishing = true;
    finish();
    overridePendingTransition(0, 0);
  }
  
  
  /**
   * Maps the counts 1, 2, 3 and 5 to their label string ids; any other count returns 0.
   */
  final int getCounterLabel(int i) {
    int times=0;
    switch (i) {
      case 1:
        times=ResourceUtils.getStringId(this, "applock_setting_intruder_selfie_counter_dialog_item1times");
        break;
      case 2:
        times=ResourceUtils.getStringId(this, "applock_setting_intruder_selfie_counter_dialog_item2times");
        break;
      case 3:
        times=ResourceUtils.getStringId(this, "applock_setting_intruder_selfie_counter_dialog_item3times");
        break;
      case 5:
        times=ResourceUtils.getStringId(this, "applock_setting_intruder_selfie_counter_dialog_item5times");
        break;
      default:
        break;
    }
    return times;
  }
  
  final void removePhotoView() {
    // photoView is set to null even when there is no root to remove it from, so the overlay then
    // counts as closed.
    if (this.photoDialogRoot != null && this.photoView != null) {
      this.photoDialogRoot.removeView(this.photoView);
    }
    this.photoView = null;
  }
  
  // Scales the bitmap to cover the view and shifts it by the overflowing part.
  void fitPhotoToView(ImageView view, Bitmap bitmap) {
    if (view != null && bitmap != null) {
      Matrix matr=view.getImageMatrix();
      float f1=0.0F;
      float f2=0.0F;
      float scale;
      int bit_w = bitmap.getWidth();
      int bit_h =bitmap.getHeight();
      Resources res=view.getResources();
      float dimen1 =res.getDimension(ResourceUtils.getDimenId(this,"applock_time_line_photo_image_margin"));
      float dimen2=res.getDimension(ResourceUtils.getDimenId(this,"applock_time_line_photo_margin"))*2;
      int margin =(int)(dimen1+dimen2);   
      
      
      // A negative height from MATCH_PARENT or WRAP_CONTENT, or 0, falls back to the measured
      // height.
      int layoutHeight =view.getLayoutParams().height;
      if (layoutHeight <= 0) {
        layoutHeight = view.getHeight();
      }
      // The width comes from the cached screen width minus the image margin and twice the photo
      // margin, not from the view's own width.
      int  layoutWidth = screenWidth - margin;
      int padding_left =view.getPaddingLeft();
      int padding_right =view.getPaddingRight();
      layoutWidth = layoutWidth - padding_left -padding_right;
      int padding_top =view.getPaddingTop();
      int padding_bottom =view.getPaddingBottom();
      layoutHeight=layoutHeight -padding_top -padding_bottom;  
      
      // A zero-sized bitmap returns before any division and leaves the matrix untouched.
      if ((bit_h == 0)||(bit_w == 0))
        return;
      // Example: an area of 300x200 and a bitmap of 600x300 give 120000 > 90000, so scale =
      // 200/300 and f1 ≈ -100. Adding 0.5 and casting truncates toward zero, so the shift becomes
      // -99.
      if (bit_w*layoutHeight > layoutWidth*bit_h) {
        scale = (float) layoutHeight/bit_h;
        f1 = layoutWidth - bit_w*scale;
        f2 = 0.0F;
      }
      else{
        // Example: an area of 300x200 and a bitmap of 300x600 give scale 1 and f2 = -400, with f1
        // left at 0.
        scale = (float) layoutWidth/bit_w;
        f2 = layoutHeight - bit_h*scale;
      }
      try {
         matr.setScale(scale, scale);
      } catch (Exception e) {
      }
      matr.postTranslate((int) (f1+0.5F), (int) (f2+0.5F));
      view.setImageMatrix(matr);
    }
  }
  
  boolean isMoreThanOneDay(long time, long previousTime) {
    // 86400000 ms is 24 hours; abs makes the argument order irrelevant, and a gap of exactly one
    // day returns false.
    return Math.abs(previousTime - time) > 86400000L;
  }
  
  private void showHintIfNeeded() {
    // Nothing is shown while the threshold card is on screen, or once the hint preference is
    // cleared.
    if (this.thresholdCardShown) {
      return;
    }
    if (!AppLockPref.getIns().isNeedToShowIntruderSelfieHint()) {
      if (DebugLogBridge.debugEnabled)
        DebugLogBridge.log("AppLock.ShowPhotoTimeLineActivity", "Hint already shown.");
      return;
    }
    int i = AppLockPref.getIns().getIntruderSelfieTimes();
    // The hint appears only when the counter preference equals 3, and it then clears the
    // preference so it shows once.
    if (3 != i) 
    {
      if (DebugLogBridge.debugEnabled) {
        DebugLogBridge.log("AppLock.ShowPhotoTimeLineActivity", "Do not show hint.");
      }
    } else {
      this.hintShown = true;
      final View hint_layout = findViewById(ResourceUtils.getViewId(this, "photo_hint_layout"));
      Animation anim_tr = AnimationUtils.loadAnimation(this,
          ResourceUtils.getAnimId(this, "applock_alpha_in"));
      hint_layout.startAnimation(anim_tr);
      hint_layout.setVisibility(View.VISIBLE);
      AppLockPref.getIns().setNeedToShowIntruderSelfieHint(false);
    }
  }

  final int computeListOffset(int position) {
    // The result is also stored in listOffset, which onResume resets to 0.
    listOffset = computeListHeight(position);
    return listOffset;
  }
  
  private int computeListHeight(int position) {
    int listItem = 0;
    Resources res= getResources();
    DisplayMetrics metric= res.getDisplayMetrics();
    int metrics_h = metric.heightPixels;
    // A non-zero position also reserves the first visible row's height plus 10 dp. With no rows,
    // only the 10 dp is reserved.
    if (position!= 0) {
      if(appListView.getChildCount()>0)
      {
        View ListFstView =  appListView.getChildAt(0);
        listItem =ListFstView.getHeight();
      }
      listItem=listItem+DisplayUtils.dpToPx(this, 10.0F);
    }
    // The four fixed amounts total 215 dp, each converted on its own; at position 0 on a 1920 px
    // screen, with 3 px per dp, the result is 1920 - 645 = 1275.
    int result=metrics_h - DisplayUtils.dpToPx(this, 50.0F) 
        - DisplayUtils.dpToPx(this, 20.0F) - listItem 
        - DisplayUtils.dpToPx(this, 15.0F)-DisplayUtils.dpToPx(this, 130.0F);
    return result;    
  }
  
  final void updateCameraFailedText(ImageView photo,TextView textview,int i)
  {
    if(textview!=null)
    {
      // Error text is chosen only when both permissions are granted and the counter dialog is
      // closed; otherwise the permission message and its styling are applied.
      if(PermissionGuardUtil.hasCameraPermission(getApplicationContext())
          &&PermissionGuardUtil.hasWriteStoragePermission(getApplicationContext())&&!selfieDialogShowing)
      {
        switch (i)
        {
          // Code 2 gives the camera-failed text; 3, 4 and 5 give the reboot variant; 1 and any
          // other code leave the text as it is.
          case 2:
                  textview.setText(ResourceUtils.getString(this, "applock_intruder_selfie_camera_failed"));
          break;
          case 3:
          case 4:
          case 5:
                  textview.setText(ResourceUtils.getString(this, "applock_intruder_selfie_camera_failed_reboot"));
          case 1:
          default:
          break;
        }
      }
      else
      {
          textview.setText(ResourceUtils.getString(this, "applock_need_permission_when_password_wrong"));
          // The background is recolored only if backgroundLayout has been set.
          if (backgroundLayout != null) {
           backgroundLayout.setBackgroundColor(getResources().getColor(
        		   ResourceUtils.getColorId("applock_white_gray")));
         }
          textview.setTypeface(Typeface.DEFAULT);
          textview.setTextSize(0,
              getResources().getDimension(ResourceUtils.getDimenId("applock_general_text_dialog_button_size")));
          textview.setTextColor(getResources().getColor(
        		  ResourceUtils.getColorId("applock_text_description")));
      }
    }
  }
  private void openIntruderSettings() {
    // finishing keeps onPause from finishing this activity while settings are on top.
    finishing = true;
    Intent intent = new Intent(this, AppLockIntruderSelfieSettingActivity.class);
    // The "show_hint" extra tells the settings screen whether the hint was shown here.
    intent.putExtra("show_hint", hintShown);
    // 8388608 is Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS.
    intent.addFlags(8388608);
    AppLockPref.getIns().setPatternVerified(true);
    startActivity(intent);
  }
}
