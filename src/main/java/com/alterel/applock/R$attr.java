package com.alterel.applock;

/**
 * Type byte 0x01 marks attributes. Values do not follow declaration order: al_bgSize is entry 9
 * while al_bgColor above it is entry 10. Never derive one ID from a neighbour.
 */
public final class R$attr {
	/**
	 * These are static final int constants, so their values are inlined into referencing classes
	 * at compile time. A changed value reaches callers only once they are recompiled.
	 */
	public static final int adSize=0x7f010006;
	public static final int adSizes=0x7f010007;

	public static final int adUnitId=0x7f010008;
	public static final int al_bgColor=0x7f01000a;
	public static final int al_bgShape=0x7f01000b;

	public static final int al_bgSize=0x7f010009;
	public static final int al_strokeColor=0x7f01000c;
	public static final int al_strokeWidth=0x7f01000d;

	public static final int al_flip_horizontal=0x7f01000e;
	public static final int al_central_transparent=0x7f01000f;
	public static final int al_central_bgcolor=0x7f010010;
	public static final int al_button_font=0x7f010011;

	public static final int al_button_bold=0x7f010012;
	public static final int al_button_all_caps=0x7f010013;
	public static final int al_text_font=0x7f010014;
	public static final int al_text_bold=0x7f010015;

	public static final int al_text_all_caps=0x7f010016;
	/**
	 * The lockpattern attributes hold entries 0 to 5, the lowest in this type, ahead of adSize at
	 * entry 6.
	 */
	public static final int applock_lockpattern_color_pattern_path=0x7f010000;
	public static final int applock_lockpattern_drawable_btn_code_lock_default_holo=0x7f010001;

	public static final int applock_lockpattern_drawable_btn_code_lock_error_holo=0x7f010002;
	public static final int applock_lockpattern_drawable_btn_code_lock_touched_holo=0x7f010003;
	public static final int applock_lockpattern_drawable_indicator_code_lock_point_area_default_holo=0x7f010004;

	public static final int applock_lockpattern_drawable_indicator_code_lock_point_area_normal=0x7f010005;
	public static final int imageAspectRatioAdjust=0x7f01001c;
	public static final int imageAspectRatio=0x7f01001d;

	public static final int circleCrop=0x7f01001e;
	public static final int exampleString=0x7f010018;
	public static final int exampleDimension=0x7f010019;

	public static final int exampleColor=0x7f01001a;
	public static final int minTextSize=0x7f010017;
	public static final int exampleDrawable=0x7f01001b;

	public static final int layoutManager=0x7f010029;
	public static final int spanCount=0x7f01002a;
	public static final int reverseLayout=0x7f01002b;

	public static final int stackFromEnd=0x7f01002c;
	public static final int flingFactor=0x7f01002e;
	public static final int triggerOffset=0x7f01002d;

	/**
	 * The clock formats follow flingFactor at 0x2e, so 0x2f to 0x31 are the highest attribute IDs.
	 */
	public static final int format12Hour=0x7f01002f;
	public static final int format24Hour=0x7f010030;
	public static final int timeZonee=0x7f010031;

	public static final int progressIndeterminate=0x7f01001f;
	public static final int barColor=0x7f010020;
	public static final int rimColor=0x7f010021;

	public static final int rimWidth=0x7f010022;
	public static final int spinSpeed=0x7f010023;
	public static final int barSpinCycleTime=0x7f010024;

	public static final int circleRadius=0x7f010025;
	public static final int fillRadius=0x7f010026;
	public static final int barWidth=0x7f010027;

	public static final int linearProgress=0x7f010028;
}
