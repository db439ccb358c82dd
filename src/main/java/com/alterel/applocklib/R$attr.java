package com.alterel.applocklib;

/**
 * Values here neither follow name order nor fill a contiguous range, so no code should derive one
 * attribute's value from another's.
 */
public final class R$attr
{
    public static final int adSize = 2130771974;
    public static final int adSizes = 2130771975;
    public static final int adUnitId = 2130771976;
    public static final int al_bgColor = 2130771978;
    public static final int al_bgShape = 2130771979;
    /**
     * al_bgSize takes 2130771977, below al_bgColor and al_bgShape, although it sorts after them by
     * name.
     */
    public static final int al_bgSize = 2130771977;
    public static final int al_button_all_caps = 2130771987;
    public static final int al_button_bold = 2130771986;
    public static final int al_button_font = 2130771985;
    public static final int al_central_bgcolor = 2130771984;
    public static final int al_central_transparent = 2130771983;
    public static final int al_flip_horizontal = 2130771982;
    public static final int al_strokeColor = 2130771980;
    public static final int al_strokeWidth = 2130771981;
    public static final int al_text_all_caps = 2130771990;
    public static final int al_text_bold = 2130771989;
    public static final int al_text_font = 2130771988;
    /**
     * The lowest value in the class, 2130771968, belongs to this field rather than to the
     * alphabetically first ones.
     */
    public static final int applock_lockpattern_color_pattern_path = 2130771968;
    public static final int applock_lockpattern_drawable_btn_code_lock_default_holo = 2130771969;
    public static final int applock_lockpattern_drawable_btn_code_lock_error_holo = 2130771970;
    public static final int applock_lockpattern_drawable_btn_code_lock_touched_holo = 2130771971;
    public static final int applock_lockpattern_drawable_indicator_code_lock_point_area_default_holo = 2130771972;
    public static final int applock_lockpattern_drawable_indicator_code_lock_point_area_normal = 2130771973;
    public static final int barColor = 2130772000;
    public static final int barSpinCycleTime = 2130772004;
    public static final int barWidth = 2130772007;
    public static final int circleCrop = 2130771998;
    public static final int circleRadius = 2130772005;
    public static final int fillRadius = 2130772006;
    public static final int flingFactor = 2130772014;
    public static final int format12Hour = 2130772015;
    public static final int format24Hour = 2130772016;
    public static final int imageAspectRatio = 2130771997;
    public static final int imageAspectRatioAdjust = 2130771996;
    public static final int layoutManager = 2130772009;
    public static final int linearProgress = 2130772008;
    /**
     * No field takes a value between 2130771991 and 2130771996; the four values in between are
     * unused in this class.
     */
    public static final int minTextSize = 2130771991;
    public static final int progressIndeterminate = 2130771999;
    public static final int reverseLayout = 2130772011;
    public static final int rimColor = 2130772001;
    public static final int rimWidth = 2130772002;
    public static final int spanCount = 2130772010;
    public static final int spinSpeed = 2130772003;
    public static final int stackFromEnd = 2130772012;
    public static final int timeZonee = 2130772017;
    public static final int triggerOffset = 2130772013;

    public R$attr() {}
}
