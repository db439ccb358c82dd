package com.alterel.applocklib;

/**
 * Style and theme IDs, type byte 0x09: 2131296257 is 0x7F090001. These values go to calls such as
 * setTheme or to style references, and a changed number selects a different style or fails the
 * lookup.
 */
public final class R$style {
    /**
     * Except for Theme_AppLockTransparent_Holo_GrayBg, the fields run 0x01 to 0x28 (2131296257 to
     * 2131296296) in declaration order.
     */
    public static final int ALLockPattern_Theme_Applock = 2131296257;
    public static final int ALMainStyle = 2131296258;
    public static final int AppLockArrowButton = 2131296259;
    public static final int AppLockDialog = 2131296260;
    public static final int AppLockDialogActivityStyle = 2131296261;
    public static final int AppLockDialogButtonCancel_V3 = 2131296262;
    public static final int AppLockDialogButtonOk_V3 = 2131296263;
    public static final int AppLockDialogCancel = 2131296264;
    public static final int AppLockDialogContentStyle_V3 = 2131296265;
    public static final int AppLockDialogOk = 2131296266;
    public static final int AppLockDialogTitleStyle_V3 = 2131296267;
    public static final int AppLockGuide = 2131296268;
    public static final int AppLockHorizontalSolidDivider = 2131296269;
    public static final int AppLockIconFont_TimeLine_Shadow = 2131296270;
    public static final int AppLockKsToggleButton = 2131296271;
    public static final int AppLockListItemTitle = 2131296272;
    public static final int AppLockListView = 2131296273;
    public static final int AppLockMenuItemStyle = 2131296274;
    public static final int AppLockMenushow = 2131296275;
    public static final int AppLockNoAnimation = 2131296276;
    public static final int AppLockSetItem = 2131296277;
    public static final int AppLockSetItem2 = 2131296278;
    public static final int AppLockSetItemText = 2131296279;
    public static final int AppLockSetItemTextTip = 2131296280;
    public static final int AppLockTextViewStyle_Timeline_Card_Title_Dark = 2131296281;
    public static final int AppLockTransparent = 2131296282;
    public static final int AppLockTransparent_Activity = 2131296283;
    public static final int AppLockVirusDialogBottom = 2131296284;
    public static final int AppLockVirusDialogContent = 2131296285;
    public static final int AppLockVirusDialogTitle = 2131296286;
    public static final int AppLockVirusDialogTitleBg = 2131296287;
    public static final int AppLockVirusDialogTitleBgNoRounder = 2131296288;
    public static final int AppLockVirusDialogTitleText = 2131296289;
    public static final int AppLockactivity_animation = 2131296290;
    public static final int IconFont_TimeLine_Shadow = 2131296291;
    public static final int Theme_AppLockTransparent_GrayBg = 2131296292;
    /**
     * Holds entry 0x00 (2131296256) although it sits between entries 0x24 and 0x25, so name order
     * here does not match ID order.
     */
    public static final int Theme_AppLockTransparent_Holo_GrayBg = 2131296256;
    public static final int Theme_IAPTheme = 2131296293;
    public static final int WeatherCardTempInfoStyle = 2131296294;
    public static final int WeatherCardTimeInfoStyle = 2131296295;
    public static final int notification_subtitle_icon = 2131296296;
}
