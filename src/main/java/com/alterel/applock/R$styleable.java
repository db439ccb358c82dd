package com.alterel.applock;

/**
 * Each int[] lists attribute ids in ascending order. Each matching _name constant is a position in
 * that array, not an id, so indexes and arrays must change together.
 */
public final class R$styleable
{
  public static final int[] AdsAttrs = { 2130771974, 2130771975, 2130771976 };
  public static final int AdsAttrs_adSize = 0;
  public static final int AdsAttrs_adSizes = 1;
  public static final int AdsAttrs_adUnitId = 2;
  /**
   * Index order differs from declaration order here: al_bgSize reads slot 0 and al_bgColor slot 1.
   */
  public static final int[] AppLockIconFontTextView = { 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984 };
  public static final int AppLockIconFontTextView_al_bgColor = 1;
  public static final int AppLockIconFontTextView_al_bgShape = 2;
  public static final int AppLockIconFontTextView_al_bgSize = 0;
  public static final int AppLockIconFontTextView_al_central_bgcolor = 7;
  public static final int AppLockIconFontTextView_al_central_transparent = 6;
  public static final int AppLockIconFontTextView_al_flip_horizontal = 5;
  public static final int AppLockIconFontTextView_al_strokeColor = 3;
  public static final int AppLockIconFontTextView_al_strokeWidth = 4;
  public static final int[] AppLockTypefacedButton = { 2130771985, 2130771986, 2130771987 };
  public static final int AppLockTypefacedButton_al_button_all_caps = 2;
  public static final int AppLockTypefacedButton_al_button_bold = 1;
  public static final int AppLockTypefacedButton_al_button_font = 0;
  public static final int[] AppLockTypefacedTextView = { 2130771988, 2130771989, 2130771990 };
  public static final int AppLockTypefacedTextView_al_text_all_caps = 2;
  public static final int AppLockTypefacedTextView_al_text_bold = 1;
  public static final int AppLockTypefacedTextView_al_text_font = 0;
  public static final int[] AutoFitTextView = { 2130771991 };
  public static final int AutoFitTextView_minTextSize = 0;
  public static final int[] CMAppLockApplication = { 2130771992, 2130771993, 2130771994, 2130771995 };
  public static final int CMAppLockApplication_exampleColor = 2;
  public static final int CMAppLockApplication_exampleDimension = 1;
  public static final int CMAppLockApplication_exampleDrawable = 3;
  public static final int CMAppLockApplication_exampleString = 0;
  public static final int[] LoadingImageView = { 2130771996, 2130771997, 2130771998 };
  public static final int LoadingImageView_circleCrop = 2;
  public static final int LoadingImageView_imageAspectRatio = 1;
  public static final int LoadingImageView_imageAspectRatioAdjust = 0;
  public static final int[] ProgressWheel = { 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008 };
  public static final int ProgressWheel_barColor = 1;
  public static final int ProgressWheel_barSpinCycleTime = 5;
  public static final int ProgressWheel_barWidth = 8;
  public static final int ProgressWheel_circleRadius = 6;
  public static final int ProgressWheel_fillRadius = 7;
  public static final int ProgressWheel_linearProgress = 9;
  public static final int ProgressWheel_progressIndeterminate = 0;
  public static final int ProgressWheel_rimColor = 2;
  public static final int ProgressWheel_rimWidth = 3;
  public static final int ProgressWheel_spinSpeed = 4;
  /**
   * Declared without an initializer, so it must be assigned exactly once in the static block
   * below.
   */
  public static final int[] RecyclerView;
  /**
   * Declaration order does not matter. flingFactor still means slot 1 of the RecyclerViewPager
   * array.
   */
  public static final int RecyclerViewPager_flingFactor = 1;
  public static final int[] RecyclerViewPager = { 2130772013, 2130772014 };
  public static final int RecyclerViewPager_triggerOffset = 0;
  /**
   * Slot 0 of RecyclerView is the only entry below the 2130771974-and-up range the other arrays
   * use, which keeps that array ascending.
   */
  public static final int RecyclerView_android_orientation = 0;
  public static final int RecyclerView_layoutManager = 1;
  public static final int RecyclerView_reverseLayout = 3;
  public static final int RecyclerView_spanCount = 2;
  public static final int RecyclerView_stackFromEnd = 4;
  public static final int[] TextClock;
  public static final int TextClock_format12Hour = 0;
  public static final int TextClock_format24Hour = 1;
  public static final int TextClock_timeZonee = 2;


  static
  {
    // Both final arrays get their only values here, when the class is initialised.
    RecyclerView = new int[] { 16842948, 2130772009, 2130772010, 2130772011, 2130772012 };
    TextClock = new int[] { 2130772015, 2130772016, 2130772017 };
  }
}
