package com.alterel.applock;

/**
 * Holds one int constant per dimension resource in the applock package. Each value is a packed
 * resource ID that is passed to Resources calls such as getDimensionPixelSize or getDimension,
 * never used as a size itself. Because the fields are static final ints, the Java language inlines
 * them into every class that reads them. If a value changes here, every caller must be recompiled,
 * or those callers keep the old ID.
 */
public final class R$dimen {
    /**
     * IDs pack three fields as 0xPPTTEEEE. Here 0x7f060056 splits into package 0x7f, type 0x06 and
     * entry 0x0056, which is 86. Every field in this class shares the 0x7f06 prefix, so only the
     * low 16 bits tell them apart. Two fields with the same value would resolve to the same
     * resource.
     */
    public static final int activity_horizontal_margin = 0x7f060056;
    public static final int activity_vertical_margin = 0x7f060057;
    public static final int al_ad_layout_width_with_theme = 0x7f060058;
    public static final int al_icon_holder_margin_top = 0x7f060059;
    public static final int al_icon_holder_margin_top_pattern_mode_hotfix = 0x7f06005a;
    public static final int al_intl_app_lock_screen_blur_icon = 0x7f06005b;
    /**
     * Entry numbers do not follow the alphabetical order of the names. This one is entry 0x004d
     * while its neighbours are in the 0x0058 range. Code must never infer one ID from another by
     * adding or subtracting offsets.
     */
    public static final int al_intl_applock_pattern_applock_app_icon_layout_height = 0x7f06004d;
    /**
     * This is entry 0x0000, the lowest in the class, even though the name sits in the middle of
     * the list. The 174 fields together cover every entry from 0x0000 to 0x00ad with none left
     * over. A new resource therefore takes a new entry number, and that can shift other IDs.
     */
    public static final int al_lockpattern_recommend_title_text_size = 0x7f060000;
    public static final int al_splash_recommend_button_margin_top = 0x7f06005c;
    public static final int al_splash_recommend_button_margin_top_b = 0x7f06005d;
    public static final int al_splash_recommend_c_hint_text_margin_start = 0x7f06005e;
    public static final int al_splash_recommend_margin_top = 0x7f060001;
    public static final int al_splash_recommend_ok_button_margin_top_a = 0x7f06005f;
    public static final int al_splash_recommend_skip_button_margin_top_b = 0x7f060060;
    public static final int al_splash_recommend_tutorial_margin_bottom = 0x7f060002;
    public static final int applock_ad_default_arrow_text_size = 0x7f060061;
    public static final int applock_ad_default_content_margin_left = 0x7f060062;
    public static final int applock_ad_default_content_margin_right = 0x7f060063;
    public static final int applock_ad_default_icon_margin_left = 0x7f060064;
    public static final int applock_ad_default_icon_width = 0x7f060065;
    public static final int applock_ad_default_layout_padding_bottom = 0x7f060066;
    public static final int applock_ad_default_subtitle_text_size = 0x7f060067;
    public static final int applock_ad_default_title_text_size = 0x7f060068;
    public static final int applock_ad_full_width_arrow_text_size = 0x7f060069;
    public static final int applock_ad_full_width_content_margin_left = 0x7f06006a;
    public static final int applock_ad_full_width_content_margin_right = 0x7f06006b;
    public static final int applock_ad_full_width_icon_margin_left = 0x7f06006c;
    public static final int applock_ad_full_width_icon_width = 0x7f06006d;
    public static final int applock_ad_full_width_layout_padding_bottom = 0x7f06006e;
    public static final int applock_ad_full_width_subtitle_text_size = 0x7f06006f;
    public static final int applock_ad_full_width_title_text_size = 0x7f060070;
    public static final int applock_antiharass_custom_title_height = 0x7f060071;
    public static final int applock_antiharass_custom_title_text = 0x7f060072;
    public static final int applock_antiharass_custom_title_width = 0x7f060073;
    public static final int applock_applock_time_line_photo_desc = 0x7f060074;
    public static final int applock_arrow_button_height = 0x7f060075;
    public static final int applock_arrow_button_width = 0x7f060076;
    public static final int applock_bottom_margin = 0x7f060077;
    public static final int applock_bottom_margin_applock = 0x7f060078;
    public static final int applock_bottom_margin_intruder = 0x7f060079;
    public static final int applock_bottom_margin_intruder_a_plus = 0x7f06007a;
    public static final int applock_check_passcode_subtitle_height = 0x7f06000e;
    public static final int applock_custom_title_height = 0x7f06007b;
    public static final int applock_custom_title_text = 0x7f060015;
    public static final int applock_dialog_header_icon_bg_size_height = 0x7f06007c;
    public static final int applock_dialog_header_icon_bg_size_width = 0x7f06007d;
    public static final int applock_dialog_height = 0x7f06007e;
    public static final int applock_finger_print_hint_arrow_margin_botton = 0x7f06007f;
    public static final int applock_finger_print_hint_arrow_margin_botton2 = 0x7f060080;
    public static final int applock_general_dialog_header_icon_bg_size_height = 0x7f060081;
    public static final int applock_general_dialog_header_icon_bg_size_width = 0x7f060082;
    public static final int applock_general_text_dialog_button_size = 0x7f060083;
    public static final int applock_general_text_dialog_content_size = 0x7f060084;
    public static final int applock_general_text_dialog_title_size = 0x7f060085;
    public static final int applock_indicator_margin_top = 0x7f060003;
    /**
     * Field names repeat the resource names exactly, spelling included. Code that looks a resource
     * up by its string name, for example through Resources.getIdentifier, must use this exact
     * form. If a field is renamed without renaming the resource, code compiled against the old
     * name breaks.
     */
    public static final int applock_intl_notificaiton_icon_height = 0x7f060086;
    public static final int applock_intl_notificaiton_icon_width = 0x7f060087;
    public static final int applock_intl_notificaiton_subtitle_size = 0x7f060088;
    public static final int applock_intl_notificaiton_title_size = 0x7f060089;
    public static final int applock_keypad_button = 0x7f06000f;
    public static final int applock_keypad_button_margin = 0x7f060010;
    public static final int applock_keypad_button_margin_h = 0x7f060017;
    public static final int applock_keypad_display_margin = 0x7f060018;
    public static final int applock_lens_circle_size = 0x7f06008a;
    public static final int applock_lockpattern_app_content_width = 0x7f060019;
    public static final int applock_lockpattern_app_screen_layout_margin_left = 0x7f06008b;
    public static final int applock_lockpattern_device_layout_width = 0x7f06008c;
    public static final int applock_lockpattern_fb_content_width = 0x7f06001a;
    public static final int applock_lockpattern_fb_screen_layout_margin_left = 0x7f06008d;
    public static final int applock_lockpattern_finger_left_offset = 0x7f06008e;
    public static final int applock_lockpattern_layout_set_marginTop = 0x7f06008f;
    public static final int applock_lockpattern_screen_layout_width = 0x7f060090;
    public static final int applock_lockpattern_subtitle_marginTop = 0x7f060016;
    public static final int applock_lockpattern_subtitle_text_size = 0x7f06004e;
    public static final int applock_lockpattern_title_text_size = 0x7f060011;
    public static final int applock_lockscreen_bottom_padding_bottom = 0x7f060012;
    public static final int applock_lockscreen_bottom_padding_top = 0x7f060013;
    public static final int applock_lockscreen_logo_height = 0x7f06001b;
    public static final int applock_lockscreen_logo_margin_left = 0x7f06001c;
    public static final int applock_lockscreen_logo_width = 0x7f06001d;
    public static final int applock_lockscreen_title_icon_padding = 0x7f06001e;
    public static final int applock_lockscreen_title_icon_size = 0x7f06001f;
    public static final int applock_lockscreen_title_textsize = 0x7f060020;
    public static final int applock_lockscreen_view_bottom_padding_bottom = 0x7f060014;
    public static final int applock_pager_margin_top = 0x7f060091;
    public static final int applock_pager_margin_top_a = 0x7f060092;
    public static final int applock_passcode_button_text_size = 0x7f060093;
    public static final int applock_passcode_reset_button_text_size = 0x7f060094;
    public static final int applock_passcode_title_text_size = 0x7f060095;
    public static final int applock_save_image_padding = 0x7f060096;
    public static final int applock_save_title_bar_height = 0x7f060021;
    public static final int applock_scanresult_timeline_item_corner_radius = 0x7f060097;
    public static final int applock_scanresult_timeline_item_corner_radius_zero = 0x7f060098;
    public static final int applock_scanresult_timeline_item_large_btn_text_size = 0x7f060099;
    public static final int applock_splash_cancel_button_height_a = 0x7f060004;
    public static final int applock_splash_cancel_button_height_a_plus = 0x7f060005;
    public static final int applock_splash_cancel_button_height_b = 0x7f060006;
    public static final int applock_splash_new_feature_margin_left = 0x7f060007;
    public static final int applock_splash_ok_button_margin_top_a = 0x7f060008;
    public static final int applock_splash_ok_button_margin_top_a_plus = 0x7f060009;
    public static final int applock_splash_ok_button_margin_top_b = 0x7f06000a;
    public static final int applock_splash_top_layout_height_a = 0x7f06000b;
    public static final int applock_splash_top_layout_height_a_plus = 0x7f06000c;
    public static final int applock_splash_top_layout_height_b = 0x7f06000d;
    public static final int applock_time_line_btn_height = 0x7f060022;
    public static final int applock_time_line_hint_text_size = 0x7f060023;
    public static final int applock_time_line_photo_desc = 0x7f060024;
    public static final int applock_time_line_photo_image_margin = 0x7f060025;
    public static final int applock_time_line_photo_margin = 0x7f06009a;
    public static final int applock_time_line_show_photo_bottom_height = 0x7f060026;
    public static final int applock_time_line_title_bar = 0x7f060027;
    public static final int applock_time_line_title_bar_center = 0x7f060028;
    public static final int applock_time_save_photo_mark_height = 0x7f06009b;
    public static final int applock_time_save_photo_mark_margin_bottom = 0x7f06009c;
    public static final int applock_timeline_item_corner_radius = 0x7f06009d;
    public static final int applock_timeline_item_corner_radius_zero = 0x7f06009e;
    public static final int applock_timeline_item_title_size = 0x7f06009f;
    public static final int applock_tutorial_hand_margin_left = 0x7f0600a0;
    public static final int applock_tutorial_hand_margin_top = 0x7f0600a1;
    public static final int applock_tutorial_hand_text_size = 0x7f0600a2;
    public static final int intl_antiharass_custom_title_height = 0x7f0600a3;
    public static final int intl_antiharass_custom_title_text = 0x7f0600a4;
    public static final int intl_applock_icon_holder_margin_top = 0x7f060029;
    public static final int intl_applock_icon_holder_margin_top_pattern_mode_hotfix = 0x7f06002a;
    public static final int intl_applock_lockscreen_bottom_padding_bottom_with_password = 0x7f0600a5;
    public static final int intl_applock_lockscreen_password_bottom_padding = 0x7f06004c;
    public static final int intl_applock_main_title_layout_height = 0x7f06002b;
    /**
     * The name says "layout_weight", but this is still a dimension resource. Read it through the
     * Resources dimension getters, which return a float or a pixel int scaled by the current
     * display metrics. It cannot be read as a plain number without that scaling.
     */
    public static final int intl_applock_newsfeed_layout_weight = 0x7f0600a6;
    public static final int intl_applock_save_image_padding = 0x7f06002c;
    public static final int intl_applock_statebar_height = 0x7f06004f;
    public static final int intl_applock_tab_divider_height = 0x7f06002d;
    public static final int intl_applock_time_line_botton_close_margin = 0x7f06002e;
    public static final int intl_applock_time_line_btn_bar = 0x7f06002f;
    public static final int intl_applock_time_line_hint_icon_height = 0x7f060030;
    public static final int intl_applock_time_line_hint_icon_width = 0x7f060031;
    public static final int intl_applock_time_line_hint_line_height = 0x7f060032;
    public static final int intl_applock_time_line_hint_margin_right = 0x7f060033;
    public static final int intl_applock_time_line_hint_padding = 0x7f060034;
    public static final int intl_applock_time_line_hint_width = 0x7f060035;
    public static final int intl_applock_time_line_photo_item_height = 0x7f060036;
    public static final int intl_applock_time_line_photo_margin = 0x7f060037;
    public static final int intl_applock_time_save_photo_mark_height = 0x7f060038;
    public static final int intl_applock_time_save_photo_mark_margin_bottom = 0x7f060039;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0600a7;
    public static final int lock_screen_head_big_ad_card_ad_text_height = 0x7f06003a;
    public static final int lock_screen_head_big_ad_card_ad_text_width = 0x7f06003b;
    public static final int lock_screen_head_big_ad_card_ad_textsize = 0x7f06003c;
    public static final int lock_screen_head_big_ad_card_forward_icon_size = 0x7f06003d;
    public static final int lock_screen_head_big_ad_card_forward_icon_textsize = 0x7f06003e;
    public static final int lock_screen_head_big_ad_card_height = 0x7f06003f;
    public static final int lock_screen_head_big_ad_card_hide_menu_padding = 0x7f060040;
    public static final int lock_screen_head_big_ad_card_hide_menu_size = 0x7f060041;
    public static final int lock_screen_head_big_ad_card_icon_width = 0x7f060042;
    public static final int lock_screen_head_big_ad_card_image_margin = 0x7f060043;
    public static final int lock_screen_head_big_ad_card_layout_height = 0x7f060044;
    public static final int lock_screen_head_big_ad_card_layout_width = 0x7f060045;
    public static final int lock_screen_head_big_ad_card_title_desc_layout_height = 0x7f060046;
    public static final int lock_screen_head_big_ad_card_title_desc_layout_subtitle_textsize = 0x7f060047;
    public static final int lock_screen_head_big_ad_card_title_desc_layout_title_textsize = 0x7f060048;
    public static final int lock_screen_head_big_ad_card_title_margin_bottom = 0x7f060049;
    public static final int lock_screen_head_big_ad_card_title_margin_top = 0x7f06004a;
    public static final int lock_screen_head_big_ad_card_width = 0x7f06004b;
    public static final int lock_screen_head_weather_card_divider_hieght = 0x7f0600a8;
    public static final int lock_screen_head_weather_card_divider_leftmargin = 0x7f0600a9;
    public static final int lock_screen_head_weather_card_size = 0x7f0600aa;
    public static final int lock_screen_weather_card_curr_weather_info_district_text_size = 0x7f0600ab;
    public static final int lock_screen_weather_card_curr_weather_info_text_size = 0x7f0600ac;
    public static final int lock_screen_weather_card_lower_block_height = 0x7f060050;
    public static final int lock_screen_weather_card_margin = 0x7f060051;
    public static final int lock_screen_weather_card_temp_text_size = 0x7f060052;
    public static final int lock_screen_weather_card_upper_block_height = 0x7f060053;
    public static final int lock_screen_weather_card_vertical_divider_height = 0x7f060054;
    public static final int lock_screen_weather_card_vertical_divider_margin = 0x7f060055;
    /**
     * This is the highest entry, 0x00ad, which is 173. It matches the 174 fields counted from
     * entry 0, so the entry range has no gaps.
     */
    public static final int toast_y_offset = 0x7f0600ad;

    /**
     * Has no state, because every member is static. Creating an instance gives access to nothing
     * beyond what the class name already provides.
     */
    public R$dimen() {
    }
}
