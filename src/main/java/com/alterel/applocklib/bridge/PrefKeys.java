/*
 * Central list of preference key strings for app lock settings, flags and counters. Every field is
 * public, static and not final, so code may reassign a key at runtime, and each later lookup
 * through that field uses the new string. Changing a key's text changes which stored entry is read
 * and written.
 */
package com.alterel.applocklib.bridge;

public class PrefKeys {

    /**
     * Most keys carry the "applock_" prefix, but some below do not, so a scan by that prefix
     * misses them.
     */
    public static  String activated = "applock_activated";

    /**
     * The key text is "last_bug_carsh_time" and has no applock_ prefix. Readers and writers must
     * both go through this field to reach the same entry.
     */
    public static String lastBugCrashTime = "last_bug_carsh_time";

    public static String lastBugFeedCount = "last_bug_feed_count";

    public static String lastBugFeedTime = "last_bug_feed_time";

    public static String privacyScanState = "privacy_scan_state";

    public static String  usePasscode = "applock_use_passcode";

    public static String account = "applock_account";

    public static String enableSendMess = "enable_send_mess";

    public static String globalLockMode = "applock_global_lock_mode";

    public static String masterMode = "applock_master_mode";

    public static String packageList = "applock_package_list";

    public static String passcode = "applock_passcode";

    public static String languageSelected = "language_selected";

    public static String appsToBeLocked = "applock_apps_to_be_locked";

    /**
     * The key text spells "invisiable", so it must be used verbatim rather than rebuilt from the
     * field name.
     */
    public static String invisiblePatternPath = "applock_invisiable_pattern_path";

    public static String currentAppUnlocked = "applock_current_app_unlocked";

    public static String reportSuccess = "applock_report_success";

    public static String universalMode = "applock_is_universal_mode";

    public static String tempUnlockHint = "applock_temp_unlock_hint";

    /**
     * "lock_pattern" is also the start of "lock_pattern_input_error_time", so prefix matching on
     * this key would catch both.
     */
    public static String lockPattern = "lock_pattern";

    public static String safeQuestionSet = "applock_safe_question_set";

    public static String safeQuestion = "applock_safe_question";

    public static String safeQuestionAnswer = "applock_safe_question_answer";

    public static String safeQuestionId = "applock_safe_question_id";

    public static String usingBdayQuestion = "applock_using_bday_question";

    public static String sdkVer = "applock_sdk_ver";

    /**
     * The key text reads "migratino" and includes 50. It must stay verbatim, or lookups point at a
     * different, unset entry.
     */
    public static String migrationCheckDone = "applock_has_done_50_migratino_check";

    public static String shouldPromptUsageAccess = "applock_client_should_prompt_enable_usage_access";

    public static String miuiAutoStartHintClicked = "applock_miui_six_auto_start_hint_clicked";

    public static String enteredRecommendActivity = "applock_did_enter_recommend_activity";

    /**
     * This key and the other intruder selfie keys start with "applcok_", not "applock_", so
     * prefix-based searches or cleanup by applock_ miss them.
     */
    public static String intruderSelfieAutoSave = "applcok_intruder_selfie_auto_save";

    public static String takePicError = "applock_take_pic_err";

    public static String chromeStability = "chrome_stability";

    public static String picPkgName = "applock_pic_pkgname";

    public static String takePicTime = "applock_take_pic_time";

    public static String intruderAppList = "applock_intruder_app_list";

    public static String intruderSelfie = "applcok_intruder_selfie";

    public static String needToShowPic = "applock_is_need_to_show_pic";

    public static String firstTimeShownPic = "applock_first_time_shown_pic";

    public static String shownPicTimes = "applock_shown_pic_times";

    public static String intruderSelfieTimes = "applcok_intruder_selfie_times";

    public static String intruderSelfieTimesItemShownTimes = "applcok_intruder_selfie_times_item_shown_times";

    public static String intruderSelfieExperienceDialogNeedToShow = "applock_intruder_selfie_experience_dialog_need_to_show";

    public static String unlockTimes = "applock_unlock_times";

    public static String intruderSelfieViewerBaseApp = "applock_intruder_selfie_viewer_base_app";

    public static String shouldShowMiuiWindowModeGuideBanner = "applock_should_show_miui_window_mode_guide_banner";

    public static String recommendTokenTimestamp = "applock_recommend_token_timestamp";

    public static String activeHost = "applock_active_host";

    public static String menuClicked = "applock_menu_clicked";

    public static String systemLauncherApp = "applock_system_launcher_app";

    public static String launcherApps = "applock_launcher_apps";

    public static String date = "applock_date";

    public static String lockTime = "applock_lock_time";

    /**
     * For package com.example.app the key becomes "applock_app_last_access_com.example.app".
     * appLockedPrefix and appIconMainColorPrefix combine with a package name the same way.
     */
    public static String appLastAccessPrefix = "applock_app_last_access_"; // prefix + [package_name]

    public static String appLockedPrefix = "applock_app_locked_"; // prefix + [package_name]

    public static String appIconMainColorPrefix = "applock_app_icon_main_color_"; // prefix + [package_name]

    public static String checkToShowTempUnlockGuide = "applock_check_to_show_temp_unlock_guide";

    public static String lockScreenStayTime = "applock_lock_screen_stay_time";

    /**
     * The key text is "applock_first_lunch", so it must be used exactly as written.
     */
    public static String firstLunch = "applock_first_lunch";

    /**
     * The key text is camelCase and has no applock_ prefix, unlike most keys here.
     */
    public static String cmsPatternVerified = "cmsPatternVerified";

    /**
     * This key and the two check_lock_pattern keys below have no applock_ prefix.
     */
    public static String lockPatternInputErrorTime = "lock_pattern_input_error_time";

    public static String checkLockPatternCountDownTime = "check_lock_pattern_count_down_time";

    public static String checkLockPatternLeaveTime = "check_lock_pattern_leave_time";

    public static String recommendCmsIconHintPoint = "applock_recommend_cms_icon_hint_point";

    public static String recommendCmsIconMainHint = "applock_recommend_cms_icon_main_hint";

    public static String intruderTimelineVersioning = "applock_intruder_timeline_versioning";

    public static String needToShowIntruderNotice = "applock_need_to_show_intruder_notice";

    public static String adDisplayTimes = "applock_ad_display_times";

    public static String adSdkEnable = "applock_ad_sdk_enable";

    public static String needToShowIntruderHint ="applock_is_need_to_show_intruder_hint";

    public static String intruderSelfieViewerOnTop = "applock_intruder_selfie_viewer_on_top";

    public static String intruderSelfieExperience = "applock_intruder_selfie_experience";

    public static String lockscreenRecommendCmsTimes = "applock_lockscreen_recommend_cms_times";

    public static String lockscreenRecommendCmsTimestamp = "applock_lockscreen_recommend_cms_timestamp";

    public static String lockscreenRecommendCmsClickTimes = "applock_lockscreen_recommend_cms_click_times";

    /**
     * The key text spells "recommand", while other recommend keys use "recommend", so they do not
     * share a common prefix.
     */
    public static String checkRecommandButton = "applock_check_recommand_button";

    public static String cameraPermissionCheckCount = "applock_camera_permission_check_count";

    public static String storagePermissionCheckCount = "applock_storage_permission_check_count";

    public static String readPhoneStatePermissionCheckCount = "applock_read_phone_state_permission_check_count";

    public static String contentNewsfeedCardDisplayTime = "applock_contentnewsfeed_card_display_time";

    public static String focusOnAd = "applock_focus_on_ad";

    /**
     * The field and key spell "debet" here but "debt" in adDebtToggle, so the two keys share only
     * "applock_ad_deb".
     */
    public static String adDebet = "applock_ad_debet";

    public static String adDebtToggle = "applock_ad_debt_toggle";

    /**
     * The three newsfeed stat keys share the prefix "applock_newsfeed_stat_". The first impression
     * time key does not.
     */
    public static String newsfeedStatDate = "applock_newsfeed_stat_date";

    public static String newsfeedStatPageShowCount = "applock_newsfeed_stat_page_show_count";

    public static String newsfeedStatAdShowCount = "applock_newsfeed_stat_ad_show_count";

    public static String newsfeedFirstImpressionTime = "applock_newsfeed_first_impression_time";

    public static String themeSwitched = "applock_theme_switched";

    public static String syncWeatherAvailabilityTimestamp = "applock_sync_weather_availability_timestamp";

    public static String lockscreenLockPageShown = "applock_lockscreen_lock_page_shown";

    public static String lockscreenLockPageType = "applock_lockscreen_lock_page_type";

    public static String launcherName = "applock_launcher_name";

    public static String lockscreenDate = "applock_lockscreen_date";

    public static String denyBigAdTimes = "applock_deny_bigad_times";

    /**
     * Fingerprint keys mix "finger_print" and "finger_printer", so matching across them needs both
     * spellings.
     */
    public static String fingerPrintSuccessTimes = "applock_finger_print_success_times";

    public static String userSetFingerPrinterUnlock = "applock_user_set_finger_printer_unlock";

    public static String userAgreeFingerPrinterUnlock = "applock_user_agree_finger_printer_unlock";

    public static String userAgreeFingerPrinterTime = "applock_user_agree_finger_printer_time";

    public static String fingerPrintShowGuide = "applock_finger_print_show_guide";

    public static String fingerPrintShowLockscreenTimes = "applock_finger_print_show_lockscreen_times";
}
