package com.alterel.applocklib;

/**
 * Layout resource IDs, type byte 0x03: 2130903042 is 0x7F030002. They are passed to inflation
 * calls such as LayoutInflater.inflate or setContentView. They are table keys, not counts or
 * sizes. Like the drawable IDs, they are compile-time constants inlined by javac, so a changed
 * value reaches callers only after those callers are recompiled.
 */
public final class R$layout {
    /**
     * Entry indices here start at 0x02 and then jump to 0x04, so the fields are not a dense
     * zero-based sequence. Never compute one layout ID from another.
     */
    public static final int activity_picks_loading = 2130903042;
    /**
     * From here through photo_detail_item_view, entries run 0x04 to 0x49 (2130903044 to
     * 2130903113) with no gaps, in the same order as the names.
     */
    public static final int applock_accessibility_perm_tutorial = 2130903044;
    public static final int applock_activity_forgot_password_oauth = 2130903045;
    public static final int applock_activity_intruder_selfie_experience = 2130903046;
    public static final int applock_activity_layout_applock_fg = 2130903047;
    public static final int applock_activity_layout_applock_lock_screen_bottom_hint = 2130903048;
    public static final int applock_activity_layout_applock_recommend_intruder_protected_msg_layout = 2130903049;
    public static final int applock_activity_layout_check_pattern = 2130903050;
    public static final int applock_activity_layout_check_pin_code = 2130903051;
    public static final int applock_activity_layout_lock_screen = 2130903052;
    public static final int applock_activity_layout_lock_screen_smallad = 2130903053;
    public static final int applock_activity_layout_lock_setting = 2130903054;
    public static final int applock_activity_layout_main = 2130903055;
    public static final int applock_activity_layout_password = 2130903056;
    public static final int applock_activity_layout_recommended = 2130903057;
    public static final int applock_activity_layout_safe_question = 2130903058;
    public static final int applock_activity_layout_setting = 2130903059;
    public static final int applock_activity_layout_show_photo = 2130903060;
    public static final int applock_activity_layout_show_photo_time_line = 2130903061;
    public static final int applock_alert_notice_layout = 2130903062;
    public static final int applock_alert_permission_notice_layout = 2130903063;
    public static final int applock_applock_intruder_selfie_retry_times_layout = 2130903064;
    public static final int applock_cameraman_preview = 2130903065;
    public static final int applock_checkpattern_menu = 2130903066;
    public static final int applock_cms_common_dialog = 2130903067;
    public static final int applock_device_administrator_guide_layout = 2130903068;
    public static final int applock_dialog_common = 2130903069;
    public static final int applock_dialog_hint = 2130903070;
    public static final int applock_dialog_intruder_applist_close_layout = 2130903071;
    public static final int applock_dialog_intruder_applist_layout = 2130903072;
    public static final int applock_dialog_intruder_applist_spacing_layout = 2130903073;
    public static final int applock_dialog_intruder_selfie_option_item_layout = 2130903074;
    public static final int applock_dialog_intruder_selfie_options_layout = 2130903075;
    public static final int applock_dialog_vault_message = 2130903076;
    public static final int applock_enable_switch = 2130903077;
    public static final int applock_intl_applock_dialog_recommend_5min = 2130903078;
    public static final int applock_intl_applock_lock_view_sublayout_setting = 2130903079;
    public static final int applock_intl_apprank_custom_notification = 2130903080;
    public static final int applock_intl_dialog_applock_loading = 2130903081;
    public static final int applock_intruder_selfie_photo_grid = 2130903082;
    public static final int applock_intruder_selfie_photo_grid_item = 2130903083;
    public static final int applock_intruder_selfie_photo_pager = 2130903084;
    public static final int applock_intruder_selfie_photo_pager_item = 2130903085;
    public static final int applock_intruder_selfie_retry_times_layout = 2130903086;
    public static final int applock_intruder_selfie_setting = 2130903087;
    public static final int applock_layout_list_cmfamily_app_item = 2130903088;
    public static final int applock_layout_list_select_app_category = 2130903089;
    public static final int applock_layout_list_select_app_item = 2130903090;
    public static final int applock_layout_main_title_layout = 2130903091;
    public static final int applock_layout_password_keypad = 2130903092;
    public static final int applock_layout_recommeded_app_item = 2130903093;
    public static final int applock_layout_recommend_header = 2130903094;
    public static final int applock_lock_screen_layout = 2130903095;
    public static final int applock_lockpattern = 2130903096;
    public static final int applock_main_menu = 2130903097;
    public static final int applock_menu_question_layout = 2130903098;
    public static final int applock_news_feed_content_layout = 2130903099;
    public static final int applock_news_feed_transparent_layout = 2130903100;
    public static final int applock_newsfeed_card_test_layout = 2130903101;
    public static final int applock_newsfeed_card_weather_layout = 2130903102;
    public static final int applock_newsfeedview = 2130903103;
    public static final int applock_no_lock_app_layout = 2130903104;
    public static final int applock_password_keypad_compact = 2130903105;
    public static final int applock_question_item = 2130903106;
    public static final int applock_save_photo = 2130903107;
    public static final int applock_streaming_fb_layout = 2130903108;
    public static final int applock_toast_hint = 2130903109;
    public static final int applock_usage_stats_perm_tutorial = 2130903110;
    public static final int applock_widget_daypicker = 2130903111;
    public static final int applock_widget_daypicker_new = 2130903112;
    public static final int photo_detail_item_view = 2130903113;
}
