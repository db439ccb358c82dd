package com.alterel.applocklib;

/**
 * Each int[] lists attribute ids in the order passed to obtainStyledAttributes, and each matching
 * NAME_attr constant is that attribute's position in the array. Reordering or inserting an id
 * shifts every later index, so the constants must be renumbered with it.
 */
public final class R$styleable {

	/**
	 * Three entries with indexes 0 to 2. The third attribute is spelled timeZonee, and its
	 * constant follows that spelling.
	 */
	public static final int[] TextClock = {R.attr.format12Hour, R.attr.format24Hour,
			R.attr.timeZonee};

	public static final int TextClock_format12Hour = 0;

	public static final int TextClock_format24Hour = 1;

	public static final int TextClock_timeZonee = 2;

	public static final int[] RecyclerViewPager = {R.attr.triggerOffset, R.attr.flingFactor};

	public static final int RecyclerViewPager_triggerOffset = 0;

	public static final int RecyclerViewPager_flingFactor = 1;

	/**
	 * Index 0 is the platform orientation attribute rather than one from this library's R.attr,
	 * which is why its constant has the android_ prefix.
	 */
	public static final int[] RecyclerView = {android.R.attr.orientation,
			R.attr.layoutManager, R.attr.spanCount, R.attr.reverseLayout, R.attr.stackFromEnd};

	public static final int RecyclerView_android_orientation = 0;

	public static final int RecyclerView_layoutManager = 1;

	public static final int RecyclerView_spanCount = 2;

	public static final int RecyclerView_reverseLayout = 3;

	public static final int RecyclerView_stackFromEnd = 4;

	/**
	 * Ten attributes; the constants below run from 0 to 9 in the same order.
	 */
	public static final int[] ProgressWheel = {
			R.attr.progressIndeterminate, R.attr.barColor, R.attr.rimColor, R.attr.rimWidth,
			R.attr.spinSpeed, R.attr.barSpinCycleTime, R.attr.circleRadius, R.attr.fillRadius,
			R.attr.barWidth, R.attr.linearProgress};
 

	public static final int ProgressWheel_progressIndeterminate = 0;


	public static final int ProgressWheel_barColor = 1;


	public static final int ProgressWheel_rimColor = 2;


	public static final int ProgressWheel_rimWidth = 3;


	public static final int ProgressWheel_spinSpeed = 4;


	public static final int ProgressWheel_barSpinCycleTime = 5;

	public static final int ProgressWheel_circleRadius = 6;

	public static final int ProgressWheel_fillRadius = 7;

	public static final int ProgressWheel_barWidth = 8;


	public static final int ProgressWheel_linearProgress = 9;



	public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust,
			R.attr.imageAspectRatio, R.attr.circleCrop};


	public static final int LoadingImageView_imageAspectRatioAdjust = 0;

	public static final int LoadingImageView_imageAspectRatio = 1;

	public static final int LoadingImageView_circleCrop = 2;

	public static final int[] AutoFitTextView = {R.attr.minTextSize};


	public static final int AutoFitTextView_minTextSize = 0;



	public static final int[] AppLockTypefacedTextView = {R.attr.al_text_font,
			R.attr.al_text_bold, R.attr.al_text_all_caps};

	public static final int AppLockTypefacedTextView_al_text_font = 0;

	public static final int AppLockTypefacedTextView_al_text_bold = 1;

	public static final int AppLockTypefacedTextView_al_text_all_caps = 2;


	public static final int[] AppLockTypefacedButton = {R.attr.al_button_font,
			R.attr.al_button_bold, R.attr.al_button_all_caps};


	public static final int AppLockTypefacedButton_al_button_font = 0;


	public static final int AppLockTypefacedButton_al_button_bold = 1;


	public static final int AppLockTypefacedButton_al_button_all_caps = 2;



	/**
	 * Eight entries, so valid indexes are 0 to 7.
	 */
	public static final int[] AppLockIconFontTextView = {R.attr.al_bgSize, R.attr.al_bgColor,
			R.attr.al_bgShape, R.attr.al_strokeColor, R.attr.al_strokeWidth, R.attr.al_flip_horizontal,
			R.attr.al_central_transparent, R.attr.al_central_bgcolor};


	public static final int AppLockIconFontTextView_al_bgSize = 0;


	public static final int AppLockIconFontTextView_al_bgColor = 1;


	public static final int AppLockIconFontTextView_al_bgShape = 2;


	public static final int AppLockIconFontTextView_al_strokeColor = 3;


	public static final int AppLockIconFontTextView_al_strokeWidth = 4;


	public static final int AppLockIconFontTextView_al_flip_horizontal = 5;


	public static final int AppLockIconFontTextView_al_central_transparent = 6;


	public static final int AppLockIconFontTextView_al_central_bgcolor = 7;

	/**
	 * Reading index 3 or above from a TypedArray built with this array is out of range.
	 */
	public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes,
			R.attr.adUnitId};

	public static final int AdsAttrs_adSize = 0;
	public static final int AdsAttrs_adSizes = 1;
	public static final int AdsAttrs_adUnitId = 2;
}
