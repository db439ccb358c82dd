package com.alterel.applock;

public final class R
{
    /**
     * Each ID packs the 0x7f package byte, type byte 0x04 for animations and a 16-bit entry index, so
     * 0x7f04000a is entry 10.
     */
    public static final class anim {
    	public static final int applock_activity_close_exit=0x7f040000;
    	public static final int applock_activity_open_enter=0x7f040001;
    	public static final int applock_activity_open_exit=0x7f040002;
    	public static final int applock_alpha_in=0x7f040003;
    	public static final int applock_intl_alpha_out_lowend_applock=0x7f040004;
    	public static final int applock_intl_alpha_out_normal_applock=0x7f040005;
    	public static final int applock_intl_load_animation=0x7f040006;

    	public static final int applock_load_animation=0x7f040007;
    	public static final int applock_market_float_bottom_in=0x7f040008;
    	public static final int applock_market_float_bottom_out=0x7f040009;
    	public static final int applock_menu_in=0x7f04000a;

    	public static final int applock_menu_out=0x7f04000b;
    	public static final int applock_move_down_to_bottom=0x7f04000c;
    	public static final int applock_move_up_from_bottom=0x7f04000d;

    	public static final int applock_search_bar_move_down_to_bottom=0x7f04000e;
    	public static final int applock_search_bar_move_up_from_bottom=0x7f04000f;
    }

    public static final class array {
    	/**
    	 * Type byte 0x0a marks arrays. Each mcc_ entry is its own ID, entries 1 to 9. None of them is
    	 * computed from the base entry 0.
    	 */
    	public static final int applock_sensitive_apps=0x7f0a0000;
    	public static final int applock_sensitive_apps_mcc_222=0x7f0a0001;
    	public static final int applock_sensitive_apps_mcc_250=0x7f0a0002;
    	public static final int applock_sensitive_apps_mcc_310=0x7f0a0003;
    	public static final int applock_sensitive_apps_mcc_404=0x7f0a0004;
    	public static final int applock_sensitive_apps_mcc_452=0x7f0a0005;
    	public static final int applock_sensitive_apps_mcc_460=0x7f0a0006;
    	public static final int applock_sensitive_apps_mcc_466=0x7f0a0007;
    	public static final int applock_sensitive_apps_mcc_515=0x7f0a0008;
    	public static final int applock_sensitive_apps_mcc_732=0x7f0a0009;
    }

    /**
     * Type byte 0x01 marks attributes. Values do not follow declaration order: al_bgSize is entry 9
     * while al_bgColor above it is entry 10. Never derive one ID from a neighbour.
     */
    public static final class attr {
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

    /**
     * Type byte 0x0b marks colours, and entry indices run 0x00 to 0x75, so 0x7f0b005f is entry 95.
     */
    public static final class color {
    	public static final int applock_5star_bf_normal=0x7f0b0000;
    	public static final int applock_5star_bf_pressed=0x7f0b0001;

    	public static final int applock_antiharass_item_color_gray=0x7f0b0002;
    	public static final int applock_antiharass_title_color=0x7f0b0003;
    	public static final int applock_antitheft_google_login_divider_color=0x7f0b0004;

    	public static final int applock_antitheft_google_login_title_color=0x7f0b0005;
    	public static final int applock_applock_listview_divider=0x7f0b0006;
    	/**
    	 * applock_backgroud_color_blue at 0x07 and intl_backgroud_color_blue at 0x6c are separate
    	 * entries.
    	 */
    	public static final int applock_backgroud_color_blue=0x7f0b0007;

    	public static final int applock_backgroud_color_danger=0x7f0b0008;
    	public static final int applock_backgroud_color_danger_grad_center=0x7f0b0009;
    	/**
    	 * Each _samsung colour has an ID of its own next to its base colour. Both share the 0x0b type
    	 * and are looked up separately.
    	 */
    	public static final int applock_backgroud_color_danger_grad_center_samsung=0x7f0b000a;

    	public static final int applock_backgroud_color_danger_grad_edge=0x7f0b000b;
    	public static final int applock_backgroud_color_danger_grad_edge_samsung=0x7f0b000c;
    	public static final int applock_backgroud_color_risk=0x7f0b000d;

    	public static final int applock_backgroud_color_risk_grad_center=0x7f0b000e;
    	public static final int applock_backgroud_color_risk_grad_center_samsung=0x7f0b000f;
    	public static final int applock_backgroud_color_risk_grad_edge=0x7f0b0010;

    	public static final int applock_backgroud_color_risk_grad_edge_samsung=0x7f0b0011;
    	public static final int applock_backgroud_color_safe=0x7f0b0012;
    	public static final int applock_backgroud_color_safe_grad_center=0x7f0b0013;

    	public static final int applock_backgroud_color_safe_grad_center_samsung=0x7f0b0014;
    	public static final int applock_backgroud_color_safe_grad_edge=0x7f0b0015;
    	public static final int applock_backgroud_color_safe_grad_edge_samsung=0x7f0b0016;

    	/**
    	 * These three applock_backgroud_color_samsung_ entries are distinct from the _grad_..._samsung
    	 * ones above. They take entries 0x17 to 0x19.
    	 */
    	public static final int applock_backgroud_color_samsung_danger=0x7f0b0017;
    	public static final int applock_backgroud_color_samsung_risk=0x7f0b0018;
    	public static final int applock_backgroud_color_samsung_safe=0x7f0b0019;

    	public static final int applock_black=0x7f0b001a;
    	public static final int applock_black_585858=0x7f0b001b;
    	/**
    	 * Here the IDs jump to 0x6d. Entries 0x6d to 0x75 form a block apart from the alphabetical run
    	 * 0x00 to 0x6c, so declaration order is not ID order.
    	 */
    	public static final int applock_change_password_mode_text_color=0x7f0b006d;
    	public static final int applock_check_pattern_error_forget_text_color=0x7f0b006e;

    	public static final int applock_check_pattern_forget_text_color=0x7f0b006f;
    	/**
    	 * Back in the main run at 0x1c, right after applock_black_585858 at 0x1b.
    	 */
    	public static final int applock_cmbpromote_banner_background=0x7f0b001c;
    	public static final int applock_dark_text_color=0x7f0b001d;

    	public static final int applock_dialog_button_text_color_green=0x7f0b001e;
    	public static final int applock_dialog_button_text_color_normal=0x7f0b001f;
    	public static final int applock_dialog_button_text_color_red=0x7f0b0020;

    	public static final int applock_dialog_button_text_color_weak=0x7f0b0021;
    	public static final int applock_dialog_text_additional_description_color=0x7f0b0022;
    	public static final int applock_dialog_text_description_color=0x7f0b0023;

    	public static final int applock_dialog_text_disable=0x7f0b0024;
    	public static final int applock_dialog_text_gray=0x7f0b0025;
    	public static final int applock_dialog_text_title_color=0x7f0b0026;

    	public static final int applock_dislabed_gray=0x7f0b0027;
    	public static final int applock_edit_text_hint=0x7f0b0028;
    	public static final int applock_frame_divide_color=0x7f0b0029;

    	public static final int applock_gen_btn_response=0x7f0b002a;
    	public static final int applock_gen_dangerred=0x7f0b002b;
    	public static final int applock_gen_dulanblue=0x7f0b002c;

    	public static final int applock_gen_riskyorange=0x7f0b002d;
    	public static final int applock_gen_symboledark=0x7f0b002e;
    	public static final int applock_gen_symbolgray=0x7f0b002f;

    	public static final int applock_gen_text_caption=0x7f0b0030;
    	public static final int applock_gen_text_description=0x7f0b0031;
    	public static final int applock_gen_text_headline=0x7f0b0032;

    	public static final int applock_gen_text_subdescription=0x7f0b0033;
    	public static final int applock_general_text_content_color=0x7f0b0034;
    	public static final int applock_general_text_title_color=0x7f0b0035;

    	public static final int applock_gray_d5d5d5=0x7f0b0036;
    	public static final int applock_horizontal_divider_color_v3=0x7f0b0037;
    	public static final int applock_item_color=0x7f0b0038;

    	/**
    	 * Also in the late block, at 0x70, placed between entries 0x38 and 0x39.
    	 */
    	public static final int applock_item_lock_text_color=0x7f0b0070;
    	public static final int applock_light_gray=0x7f0b0039;
    	public static final int applock_link_text_color=0x7f0b003a;

    	public static final int applock_list_card_backgroud_color=0x7f0b003b;
    	public static final int applock_listview_divider=0x7f0b003c;
    	/**
    	 * Late-block entry 0x71, placed between 0x3c and 0x3d.
    	 */
    	public static final int applock_lock_recommended_app_btn_text_color=0x7f0b0071;

    	public static final int applock_lockpattern_applock_pattern_path_light=0x7f0b003d;
    	public static final int applock_lockpattern_pattern_path_light=0x7f0b003e;
    	public static final int applock_lockpattern_pattern_path_red_light=0x7f0b003f;

    	public static final int applock_main_bg=0x7f0b0040;
    	public static final int applock_menu_text_bg=0x7f0b0041;
    	public static final int applock_passcode_setting_button_text_color=0x7f0b0042;

    	public static final int applock_passcode_warning_text_color=0x7f0b0043;
    	public static final int applock_photostrim_tag_intl_dialog_button_text_color_red=0x7f0b0044;
    	public static final int applock_primary_text_black_color=0x7f0b0045;

    	public static final int applock_primary_text_gray_color=0x7f0b0046;
    	public static final int applock_primary_text_red_color=0x7f0b0047;
    	public static final int applock_progress_wheel_bar_color=0x7f0b0048;

    	public static final int applock_rate_dialog_title=0x7f0b0049;
    	public static final int applock_recommended_instruction=0x7f0b004a;
    	public static final int applock_safe_time_header_font_color=0x7f0b004b;

    	public static final int applock_scanresult_item_circle_gp_bg=0x7f0b004c;
    	public static final int applock_scanresult_item_list_item_pressed=0x7f0b004d;
    	public static final int applock_scanresult_item_subtitle=0x7f0b004e;

    	public static final int applock_scanresult_item_title=0x7f0b004f;
    	public static final int applock_scanresult_item_virus_troj_date_text_color=0x7f0b0050;
    	public static final int applock_scanresult_timeline_item_subtitle=0x7f0b0051;

    	public static final int applock_scanresult_timeline_item_title=0x7f0b0052;
    	public static final int applock_scanresult_timeline_item_title_bold=0x7f0b0053;
    	public static final int applock_setting_small_bg=0x7f0b0054;

    	/**
    	 * Late-block entry 0x72, whose neighbours here are 0x54 and 0x55.
    	 */
    	public static final int applock_symbol_state_color=0x7f0b0072;
    	public static final int applock_symboldark=0x7f0b0055;
    	public static final int applock_symbolgray=0x7f0b0056;

    	public static final int applock_tab_backgroud_color=0x7f0b0057;
    	public static final int applock_text_description=0x7f0b0058;
    	public static final int applock_text_headline=0x7f0b0059;

    	public static final int applock_text_highlightblue=0x7f0b005a;
    	public static final int applock_theme_gray=0x7f0b005b;
    	public static final int applock_tip_badge_bg_color=0x7f0b005c;

    	/**
    	 * Late-block entry 0x73, placed between 0x5c and 0x5d.
    	 */
    	public static final int applock_toggle_btn_text_color_selector=0x7f0b0073;
    	/**
    	 * applock_transparent and applock_transparent_color are two distinct IDs, 0x5d and 0x5e. Code
    	 * referring to one does not reach the other.
    	 */
    	public static final int applock_transparent=0x7f0b005d;
    	public static final int applock_transparent_color=0x7f0b005e;

    	public static final int applock_white=0x7f0b005f;
    	public static final int applock_white_gray=0x7f0b0060;
    	/**
    	 * Entries without the applock_ prefix share the same colour type and index run as the rest.
    	 */
    	public static final int common_action_bar_splitter=0x7f0b0061;

    	public static final int common_signin_btn_dark_text_default=0x7f0b0062;
    	public static final int common_signin_btn_dark_text_disabled=0x7f0b0063;
    	public static final int common_signin_btn_dark_text_focused=0x7f0b0064;

    	public static final int common_signin_btn_dark_text_pressed=0x7f0b0065;
    	public static final int common_signin_btn_default_background=0x7f0b0066;
    	public static final int common_signin_btn_light_text_default=0x7f0b0067;

    	public static final int common_signin_btn_light_text_disabled=0x7f0b0068;
    	public static final int common_signin_btn_light_text_focused=0x7f0b0069;
    	public static final int common_signin_btn_light_text_pressed=0x7f0b006a;

    	public static final int gen_txt_symbol_white=0x7f0b006b;
    	public static final int intl_backgroud_color_blue=0x7f0b006c;
    	/**
    	 * These are the last two late-block entries, 0x74 and 0x75, though they sit after
    	 * intl_backgroud_color_blue at 0x6c.
    	 */
    	public static final int common_signin_btn_text_dark=0x7f0b0074;

    	public static final int common_signin_btn_text_light=0x7f0b0075;
    }

    /**
     * Holds one int constant per dimension resource in the applock package. Each value is a packed
     * resource ID that is passed to Resources calls such as getDimensionPixelSize or getDimension,
     * never used as a size itself. Because the fields are static final ints, the Java language inlines
     * them into every class that reads them. If a value changes here, every caller must be recompiled,
     * or those callers keep the old ID.
     */
    public static final class dimen {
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
        public dimen() {
        }
    }

    /**
     * Holds the id of every string resource in this package, as public static final int constants. The
     * class is final and has no instance members, so it is only read for these values. Pass an id to
     * Context.getString(int) or Resources.getString(int) to get the text. Each number must match the
     * resource table packaged with the app. If an id here and the table disagree, a lookup returns a
     * different string or throws Resources.NotFoundException.
     */
    public static final class string {
        /**
         * Every id has the platform layout 0xPPTTEEEE: package byte, type byte, 16-bit entry index.
         * Worked example: 0x7f070120 splits into package 0x7f, type 0x07 and entry 0x0120, which is
         * 288. All fields in this class share the 0x7f07 prefix, so only the low 16 bits tell them
         * apart. Because these are compile-time constants, Java copies the number into every class
         * that reads the field. Changing a value here does not update classes already compiled against
         * the old one.
         */
        public static final int accept=0x7f070120;
        public static final int al_ad=0x7f070121;
        /**
         * Fields are listed in name order, but their ids are not. This one is 0x7f070020, while al_ad
         * just above is 0x7f070121. No code may assume that the next field by name has the next id, or
         * that a name prefix maps to one id range.
         */
        public static final int al_advanced_features=0x7f070020;
        /**
         * This id, 0x7f070107, sits far from its neighbours 0x7f070020 and 0x7f070122. It shows again
         * that ids and name order do not line up.
         */
        public static final int al_app_name=0x7f070107;
        public static final int al_app_name_nocm=0x7f070122;
        public static final int al_applock_guide_main_text=0x7f070021;
        public static final int al_applock_guide_second_text=0x7f070022;
        public static final int al_applock_guide_teach_title=0x7f070023;
        public static final int al_applock_intruder_photo_empty=0x7f070024;
        public static final int al_applock_intruder_photo_empty_title=0x7f070025;
        public static final int al_applock_list_advanced_subtitle=0x7f070026;
        public static final int al_applock_setting_intruder_selfie_main_title_tip=0x7f070027;
        public static final int al_brother_five_minutes=0x7f070028;
        public static final int al_brother_five_minutes_sub=0x7f070029;
        public static final int al_brother_hint_title=0x7f07002a;
        public static final int al_brother_until_screen_lock=0x7f07002b;
        public static final int al_brother_until_screen_lock_sub=0x7f07002c;
        public static final int al_btn_cancel=0x7f07002d;
        public static final int al_btn_enable=0x7f07002e;
        public static final int al_btn_finish=0x7f07002f;
        public static final int al_btn_next=0x7f070030;
        public static final int al_btn_ok=0x7f070031;
        public static final int al_btn_reset=0x7f070032;
        public static final int al_category_app=0x7f070033;
        public static final int al_change_enter_again=0x7f070034;
        public static final int al_changepassword=0x7f070035;
        public static final int al_clean_dialog_btn_continue=0x7f070036;
        public static final int al_dialog_confirm_credentials_content=0x7f070037;
        public static final int al_dialog_no_network_confirm_credentials_content=0x7f070038;
        public static final int al_enter_passcode=0x7f070039;
        public static final int al_first_time_unlock_message=0x7f07003a;
        public static final int al_first_time_unlock_title=0x7f07003b;
        public static final int al_forget_pattern=0x7f07003c;
        public static final int al_hint_lock=0x7f07003d;
        public static final int al_hint_unlock=0x7f07003e;
        public static final int al_invalid_applock_dialog_confim=0x7f07003f;
        public static final int al_invalid_applock_dialog_content=0x7f070040;
        public static final int al_invalid_applock_dialog_content_to_setting=0x7f070041;
        public static final int al_invalid_applock_dialog_ignore=0x7f070042;
        public static final int al_invalid_applock_dialog_title=0x7f070043;
        public static final int al_invalid_applock_noti_msg=0x7f070044;
        public static final int al_invisable_patterns=0x7f070045;
        public static final int al_lock_screen_always_lock=0x7f070046;
        public static final int al_lock_screen_always_lock_sub=0x7f070047;
        public static final int al_lock_screen_disable_lock=0x7f070048;
        public static final int al_lock_screen_not_bother=0x7f070049;
        public static final int al_lockpattern_confirm_password=0x7f07004a;
        public static final int al_lockpattern_confirm_unlock_pattern=0x7f07004b;
        public static final int al_lockpattern_confirm_unlock_pattern_hint=0x7f07004c;
        public static final int al_lockpattern_create_new_password=0x7f07004d;
        public static final int al_lockpattern_create_new_password_outofbound=0x7f07004e;
        public static final int al_lockpattern_create_new_password_subtitle=0x7f07004f;
        public static final int al_lockpattern_create_unlock_pattern=0x7f070050;
        public static final int al_lockpattern_create_unlock_pattern_default=0x7f070051;
        public static final int al_lockpattern_draw_unlock_pattern=0x7f070052;
        public static final int al_lockpattern_error=0x7f070053;
        public static final int al_lockpattern_forget_the_pattern=0x7f070054;
        public static final int al_lockpattern_number_no_correct=0x7f070055;
        public static final int al_lockpattern_release_hint=0x7f070056;
        public static final int al_lockpattern_try_again=0x7f070057;
        public static final int al_lockpattern_unlock_pattern_saved=0x7f070058;
        public static final int al_lockpattern_unlock_to_continue=0x7f070059;
        public static final int al_master_toast1=0x7f07005a;
        public static final int al_menu_setting=0x7f07005b;
        public static final int al_menu_settings=0x7f07005c;
        public static final int al_oauth_mail_not_match=0x7f07005d;
        public static final int al_passcode=0x7f07005e;
        public static final int al_password_lock_tip1=0x7f07005f;
        /**
         * Here the ids jump from 0x7f07005f on the field above to 0x7f0700d6. The al_promote and
         * al_recommend_cms fields then run in sequence through 0x7f0700e2. Ranges like this belong to
         * groups of entries, not to alphabetical position.
         */
        public static final int al_promote_cms_dialog_content=0x7f0700d6;
        public static final int al_promote_cms_dialog_title=0x7f0700d7;
        public static final int al_promote_locker_dialog_content=0x7f0700d8;
        public static final int al_recommend_cml_subtitle=0x7f0700d9;
        public static final int al_recommend_cms_browser_history_btn=0x7f0700da;
        public static final int al_recommend_cms_browser_history_btn_install=0x7f0700db;
        public static final int al_recommend_cms_browser_history_leak_subtitle=0x7f0700dc;
        public static final int al_recommend_cms_browser_history_leak_title=0x7f0700dd;
        public static final int al_recommend_cms_cloud_vault_btn=0x7f0700de;
        public static final int al_recommend_cms_cloud_vault_subtitle=0x7f0700df;
        public static final int al_recommend_cms_cloud_vault_title=0x7f0700e0;
        public static final int al_recommend_cms_subtitle=0x7f0700e1;
        public static final int al_recommend_cms_title=0x7f0700e2;
        public static final int al_recommend_flow_a_subtitle=0x7f070060;
        public static final int al_recommend_flow_a_title=0x7f070061;
        public static final int al_recommend_page_set_pattern_subtitle=0x7f070062;
        public static final int al_recommend_result_page_subtitle=0x7f070063;
        public static final int al_recommended_five_min_after_screen=0x7f070064;
        public static final int al_recommended_five_min_recommend=0x7f070065;
        public static final int al_recommended_five_min_title=0x7f070066;
        public static final int al_recommended_instruction=0x7f070067;
        public static final int al_recommended_intruder_exit=0x7f070068;
        public static final int al_recommended_intruder_next=0x7f070069;
        public static final int al_recommended_intruder_protect_title=0x7f07006a;
        public static final int al_recommended_intruder_selfie_second_title=0x7f07006b;
        public static final int al_recommended_intruder_selfie_title=0x7f07006c;
        public static final int al_recommended_intruder_selfie_title_default_text=0x7f07006d;
        public static final int al_recommended_lock_btn_seletct_some=0x7f07006e;
        public static final int al_recommended_lock_btn_seletct_some_b=0x7f07006f;
        public static final int al_recommended_lock_btn_seletct_zero=0x7f070070;
        public static final int al_recommended_lock_btn_seletct_zero_b=0x7f070071;
        public static final int al_recommended_result_subtitle=0x7f070072;
        public static final int al_recommended_result_title=0x7f070073;
        public static final int al_recommended_slogan=0x7f070074;
        public static final int al_recommended_slogan_plan_b=0x7f070075;
        public static final int al_screen_lock=0x7f0700e3;
        public static final int al_temp_unlock_toast=0x7f070076;
        public static final int al_text_off=0x7f070077;
        public static final int al_text_on=0x7f070078;
        /**
         * al_title_name and the al_title_name_* fields below it are separate resources with their own
         * ids. Picking one of them happens wherever getString is called, not in this class.
         */
        public static final int al_title_name=0x7f0700e4;
        public static final int al_title_name_default=0x7f070108;
        public static final int al_title_name_evercross=0x7f070123;
        public static final int al_title_name_gionee=0x7f070124;
        public static final int al_title_name_htc=0x7f070125;
        public static final int al_title_name_huaqin=0x7f070126;
        public static final int al_title_name_qmobile=0x7f070127;
        public static final int al_title_name_samsung=0x7f070128;
        public static final int al_title_name_wiko=0x7f070129;
        public static final int al_type_fix=0x7f070079;
        public static final int al_universal_lock=0x7f07007a;
        public static final int al_universal_lock_hint=0x7f07007b;
        public static final int al_unlcok_pattern=0x7f07007c;
        public static final int al_use_passcode=0x7f07007d;
        public static final int al_use_unlock_pattern=0x7f07007e;
        public static final int al_will_invalid_applock_dialog_content=0x7f07007f;
        public static final int al_will_invalid_applock_dialog_ok=0x7f070080;
        public static final int al_will_invalid_applock_dialog_title=0x7f070081;
        public static final int al_wrong_password_dialog_title=0x7f070082;
        public static final int all_applock_intruder_photo_empty_title=0x7f070083;
        public static final int app_lock_reset_password=0x7f070084;
        public static final int app_lock_safe_answer=0x7f070085;
        public static final int app_lock_safe_answer_hint=0x7f070086;
        public static final int app_lock_safe_answer_reset_hint=0x7f070087;
        public static final int app_lock_safe_info_hint=0x7f070088;
        public static final int app_lock_safe_question=0x7f070089;
        public static final int app_lock_safe_question_five=0x7f07008a;
        public static final int app_lock_safe_question_four=0x7f07008b;
        public static final int app_lock_safe_question_hint=0x7f07008c;
        public static final int app_lock_safe_question_one=0x7f07008d;
        public static final int app_lock_safe_question_setting_title=0x7f0700e5;
        public static final int app_lock_safe_question_six=0x7f07008e;
        public static final int app_lock_safe_question_three=0x7f07008f;
        public static final int app_lock_safe_question_toast_ask_Answer=0x7f070090;
        public static final int app_lock_safe_question_toast_ask_Question=0x7f070091;
        public static final int app_lock_safe_question_toast_error=0x7f070092;
        public static final int app_lock_safe_question_two=0x7f070093;
        public static final int app_lock_safe_question_zero=0x7f070094;
        public static final int app_lock_verifier_tile=0x7f070095;
        /**
         * app_name and its two suffixed variants are three distinct ids: 0x7f07012a, 0x7f07012b and
         * 0x7f07012c. Swapping one for another selects a different string entry, not a different
         * translation of the same entry.
         */
        public static final int app_name=0x7f07012a;
        public static final int app_name_huaqin=0x7f07012b;
        public static final int app_name_samsung=0x7f07012c;
        /**
         * This field is a string resource like the others. Its value is read through getString with
         * this id, and it must stay in step with the packaged table like every other entry.
         */
        public static final int applock_active_provider_authority=0x7f07012d;
        public static final int applock_antitheft_dialog_deactive_loading=0x7f070096;
        public static final int applock_app_notification_subtitle1=0x7f070097;
        public static final int applock_app_notification_subtitle2=0x7f070098;
        public static final int applock_app_notification_title1=0x7f070099;
        public static final int applock_app_notification_title2=0x7f07009a;
        public static final int applock_app_quit_notification_subtitle1=0x7f07009b;
        public static final int applock_app_quit_notification_subtitle2=0x7f07009c;
        public static final int applock_app_quit_notification_subtitle3=0x7f07009d;
        public static final int applock_app_quit_notification_title1=0x7f07009e;
        public static final int applock_app_quit_notification_title2=0x7f07009f;
        public static final int applock_app_quit_notification_title3=0x7f0700a0;
        public static final int applock_btn_disable=0x7f070109;
        public static final int applock_day=0x7f07010a;
        public static final int applock_dialog_deactive_loading=0x7f0700a1;
        public static final int applock_findmyfamily_shortcut_btn_created=0x7f0700a2;
        public static final int applock_fingerprint=0x7f07010b;
        public static final int applock_fingerprint_bot_hint=0x7f07010c;
        public static final int applock_fingerprint_bot_reminder_toast2=0x7f07010d;
        public static final int applock_fingerprint_bot_toast2=0x7f07010e;
        public static final int applock_fingerprint_bottom_hint_android_m_ver=0x7f07010f;
        public static final int applock_fingerprint_click_hint=0x7f070110;
        public static final int applock_fingerprint_disabled_dialog_msg=0x7f070111;
        public static final int applock_fingerprint_disabled_toast=0x7f070112;
        public static final int applock_fingerprint_failed_title=0x7f070113;
        public static final int applock_fingerprint_guide_dialog_msg=0x7f070114;
        public static final int applock_fingerprint_guide_dialog_registered_msg=0x7f070115;
        public static final int applock_fingerprint_guide_dialog_title=0x7f070116;
        public static final int applock_fingerprint_guide_register_toast=0x7f070117;
        public static final int applock_fingerprint_open_settings_error=0x7f070118;
        public static final int applock_fingerprint_prompt_dialog_content=0x7f070119;
        public static final int applock_fingerprint_prompt_dialog_set_up=0x7f07011a;
        public static final int applock_fingerprint_verify_failed=0x7f07011b;
        public static final int applock_fingerprint_verify_failed_too_many_attempts=0x7f07011c;
        public static final int applock_forget_pattern_button_text=0x7f0700e6;
        public static final int applock_general_btn_cancel=0x7f0700a3;
        public static final int applock_grant_usage_perm_not_finish_dialog_content=0x7f0700e7;
        public static final int applock_grant_usage_perm_not_finish_dialog_discard_btn=0x7f0700e8;
        public static final int applock_grant_usage_perm_not_finish_dialog_title=0x7f0700e9;
        public static final int applock_guidelock_prompt_text=0x7f0700ea;
        public static final int applock_intruder_photo_count=0x7f0700a4;
        public static final int applock_intruder_photo_empty=0x7f0700a5;
        public static final int applock_intruder_photos_in_gallery=0x7f0700a6;
        public static final int applock_intruder_selfie_camera_failed=0x7f0700a7;
        public static final int applock_intruder_selfie_camera_failed_reboot=0x7f0700a8;
        public static final int applock_intruder_selfie_experience_change_text=0x7f0700a9;
        public static final int applock_intruder_selfie_experience_dialog_message=0x7f0700aa;
        public static final int applock_intruder_selfie_experience_dialog_title=0x7f0700ab;
        public static final int applock_intruder_selfie_experience_photo_item_message=0x7f0700ac;
        public static final int applock_intruder_selfie_experience_retry_times_item_message=0x7f0700ad;
        public static final int applock_lite_type_card_btn=0x7f0700ae;
        public static final int applock_lock_screen_tips=0x7f0700eb;
        public static final int applock_main_guide_pop_text=0x7f0700af;
        public static final int applock_month=0x7f0700b0;
        public static final int applock_need_permission_when_password_wrong=0x7f0700ec;
        public static final int applock_network_traffic_usage_remind_msg=0x7f0700b1;
        public static final int applock_news_feed_card_hide_ad=0x7f0700ed;
        public static final int applock_noti_acce_desc=0x7f0700ee;
        public static final int applock_noti_acce_enable_dialog_hide_content=0x7f07012e;
        public static final int applock_noti_acce_enable_dialog_hide_content_plenty=0x7f07012f;
        public static final int applock_perm_usage_failed_dialog_message=0x7f0700ef;
        public static final int applock_perm_usage_failed_dialog_title=0x7f0700f0;
        public static final int applock_perm_usage_stats_scanresult_detail2=0x7f0700f1;
        public static final int applock_perm_usage_stats_tutorial_content=0x7f0700f2;
        public static final int applock_permission_contacts_toast=0x7f0700f3;
        public static final int applock_permission_phone_toast=0x7f0700f4;
        public static final int applock_pro_anti_theft_main_scan_result_card_btn=0x7f07011d;
        public static final int applock_recommended_intruder_new_feature=0x7f0700b2;
        public static final int applock_recommended_intruder_rcmd_subtitle=0x7f0700f5;
        public static final int applock_recommended_intruder_rcmd_title=0x7f0700f6;
        public static final int applock_recommended_leave_dialog_description=0x7f0700b3;
        public static final int applock_recommended_leave_dialog_intruder_description=0x7f0700b4;
        public static final int applock_recommended_leave_dialog_leave=0x7f0700b5;
        public static final int applock_safe_browsing_harm_dialog_text=0x7f0700f7;
        public static final int applock_safe_browsing_malicious_dialog_continue=0x7f0700f8;
        public static final int applock_safe_browsing_malicious_dialog_goback=0x7f0700f9;
        public static final int applock_safe_browsing_malicious_dialog_title=0x7f0700fa;
        public static final int applock_search_clean_private_scan_detail_ignore=0x7f0700b6;
        public static final int applock_secretbox_do_not_ask=0x7f0700b7;
        public static final int applock_setting_intruder_selfie_counter_dialog_item1times=0x7f0700b8;
        public static final int applock_setting_intruder_selfie_counter_dialog_item2times=0x7f0700b9;
        public static final int applock_setting_intruder_selfie_counter_dialog_item3times=0x7f0700ba;
        public static final int applock_setting_intruder_selfie_counter_dialog_item5times=0x7f0700bb;
        public static final int applock_setting_intruder_selfie_counter_title=0x7f0700bc;
        public static final int applock_setting_intruder_selfie_hint=0x7f0700bd;
        public static final int applock_setting_intruder_selfie_item_auto_save=0x7f0700be;
        public static final int applock_setting_intruder_selfie_item_email=0x7f0700bf;
        public static final int applock_setting_intruder_selfie_item_email_tip=0x7f0700c0;
        public static final int applock_setting_intruder_selfie_main_title=0x7f0700c1;
        public static final int applock_setting_intruder_selfie_save_toast=0x7f0700c2;
        public static final int applock_setting_intruder_selfie_setting_hint=0x7f0700c3;
        public static final int applock_setting_intruder_selfie_systemlock=0x7f0700c4;
        public static final int applock_setting_intruder_selfie_tip=0x7f0700c5;
        public static final int applock_setting_intruder_selfie_title=0x7f0700c6;
        public static final int applock_tinno_password_confirm=0x7f07011e;
        public static final int applock_tinno_password_confirm_no_finger=0x7f07011f;
        public static final int applock_usage_perm_app_relock=0x7f0700fb;
        public static final int applock_usage_perm_applock_relock=0x7f0700fc;
        public static final int applock_usage_perm_finish_subtitle=0x7f0700fd;
        public static final int applock_usage_perm_finish_title=0x7f0700fe;
        public static final int applock_usage_stats_tutorial_one_more_step_message=0x7f0700ff;
        public static final int applock_usage_stats_tutorial_save_power_message=0x7f070100;
        public static final int applock_wrong_password_dialog_title=0x7f0700c7;
        /**
         * These two fields keep the name prefix auth_google_play_services_ but have ids 0x7f070130 and
         * 0x7f070131. They sit outside the 0x7f070000 to 0x7f07001f range used by the common_ fields
         * below.
         */
        public static final int auth_google_play_services_client_facebook_display_name=0x7f070130;
        public static final int auth_google_play_services_client_google_display_name=0x7f070131;
        public static final int callblock=0x7f070132;
        /**
         * The lowest id in the class, 0x7f070000, starts here. The common_ fields from here down to
         * common_signin_button_text_long take entry indexes 0x0000 through 0x001f, which is 32 ids in
         * a row. The next id, 0x7f070020, goes to al_advanced_features.
         */
        public static final int common_android_wear_notification_needs_update_text=0x7f070000;
        public static final int common_android_wear_update_text=0x7f070001;
        public static final int common_android_wear_update_title=0x7f070002;
        public static final int common_google_play_services_api_unavailable_text=0x7f070003;
        public static final int common_google_play_services_enable_button=0x7f070004;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070006;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f070007;
        public static final int common_google_play_services_install_button=0x7f070008;
        public static final int common_google_play_services_install_text_phone=0x7f070009;
        public static final int common_google_play_services_install_text_tablet=0x7f07000a;
        public static final int common_google_play_services_install_title=0x7f07000b;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000d;
        public static final int common_google_play_services_needs_enabling_title=0x7f07000e;
        public static final int common_google_play_services_network_error_text=0x7f07000f;
        public static final int common_google_play_services_network_error_title=0x7f070010;
        public static final int common_google_play_services_notification_needs_update_title=0x7f070011;
        public static final int common_google_play_services_notification_ticker=0x7f070012;
        public static final int common_google_play_services_sign_in_failed_text=0x7f070013;
        public static final int common_google_play_services_sign_in_failed_title=0x7f070014;
        public static final int common_google_play_services_unknown_issue=0x7f070015;
        public static final int common_google_play_services_unsupported_text=0x7f070016;
        public static final int common_google_play_services_unsupported_title=0x7f070017;
        public static final int common_google_play_services_update_button=0x7f070018;
        public static final int common_google_play_services_update_text=0x7f070019;
        public static final int common_google_play_services_update_title=0x7f07001a;
        public static final int common_google_play_services_updating_text=0x7f07001b;
        public static final int common_google_play_services_updating_title=0x7f07001c;
        public static final int common_open_on_phone=0x7f07001d;
        public static final int common_signin_button_text=0x7f07001e;
        /**
         * Highest id of the common_ run: 0x7f07001f, entry index 31.
         */
        public static final int common_signin_button_text_long=0x7f07001f;
        public static final int create_calendar_message=0x7f070133;
        public static final int create_calendar_title=0x7f070134;
        public static final int decline=0x7f070135;
        /**
         * The iconfont_ fields are ordinary string ids as well. They run in one unbroken sequence from
         * 0x7f070136 to 0x7f0701f7, in the same order as their names, unlike most other groups in this
         * class.
         */
        public static final int iconfont_account_circle=0x7f070136;
        public static final int iconfont_ad_download=0x7f070137;
        public static final int iconfont_ad_forward=0x7f070138;
        public static final int iconfont_add=0x7f070139;
        public static final int iconfont_addcontact=0x7f07013a;
        public static final int iconfont_alarm=0x7f07013b;
        public static final int iconfont_alert=0x7f07013c;
        public static final int iconfont_alert2=0x7f07013d;
        public static final int iconfont_alert_octagon=0x7f07013e;
        public static final int iconfont_alertcircle=0x7f07013f;
        public static final int iconfont_alertcircle_outline=0x7f070140;
        public static final int iconfont_android_robot=0x7f070141;
        public static final int iconfont_apk_update=0x7f070142;
        public static final int iconfont_arrow_circle_down=0x7f070143;
        public static final int iconfont_arrow_circle_up=0x7f070144;
        public static final int iconfont_arrow_down=0x7f070145;
        public static final int iconfont_arrow_down_single=0x7f070146;
        public static final int iconfont_arrow_guide=0x7f070147;
        public static final int iconfont_arrow_left=0x7f070148;
        public static final int iconfont_arrow_left_wide=0x7f070149;
        public static final int iconfont_arrow_right=0x7f07014a;
        public static final int iconfont_arrow_s_right=0x7f07014b;
        public static final int iconfont_arrow_up_single=0x7f07014c;
        public static final int iconfont_arrowdown=0x7f07014d;
        public static final int iconfont_arrowup=0x7f07014e;
        public static final int iconfont_arrowup2=0x7f07014f;
        public static final int iconfont_back=0x7f070150;
        public static final int iconfont_back2=0x7f070151;
        public static final int iconfont_block=0x7f070152;
        public static final int iconfont_blockcall=0x7f070153;
        public static final int iconfont_bluetooth=0x7f070154;
        public static final int iconfont_bullet_point=0x7f070155;
        public static final int iconfont_callblock=0x7f070156;
        public static final int iconfont_callhistory=0x7f070157;
        public static final int iconfont_cellsignalbars=0x7f070158;
        public static final int iconfont_chargingscreen=0x7f070159;
        public static final int iconfont_chat=0x7f07015a;
        public static final int iconfont_check=0x7f07015b;
        public static final int iconfont_checkbox_blank_outline=0x7f07015c;
        public static final int iconfont_checkbox_blank_outline_circle=0x7f07015d;
        public static final int iconfont_checkbox_marked=0x7f07015e;
        public static final int iconfont_checkbox_marked_circle=0x7f07015f;
        public static final int iconfont_checkbox_marked_outline=0x7f070160;
        public static final int iconfont_circlet=0x7f070161;
        public static final int iconfont_clipboard=0x7f070162;
        public static final int iconfont_close=0x7f070163;
        public static final int iconfont_closecircle=0x7f070164;
        public static final int iconfont_cloud=0x7f070165;
        public static final int iconfont_cloudimg=0x7f070166;
        public static final int iconfont_cm_launcher=0x7f070167;
        public static final int iconfont_cm_locker=0x7f070168;
        public static final int iconfont_cmbkp=0x7f070169;
        public static final int iconfont_cms_secretbox_icon_issuses_detected=0x7f07016a;
        public static final int iconfont_cms_secretbox_icon_no_issuses_detected=0x7f07016b;
        public static final int iconfont_cmslogo=0x7f07016c;
        public static final int iconfont_cog=0x7f07016d;
        public static final int iconfont_contacts=0x7f07016e;
        public static final int iconfont_cooler=0x7f07016f;
        public static final int iconfont_datausage=0x7f070170;
        public static final int iconfont_date=0x7f070171;
        public static final int iconfont_deadwifi=0x7f070172;
        public static final int iconfont_device=0x7f070173;
        public static final int iconfont_dots_horizontal=0x7f070174;
        public static final int iconfont_download=0x7f070175;
        public static final int iconfont_edit=0x7f070176;
        public static final int iconfont_edittag=0x7f070177;
        public static final int iconfont_export=0x7f070178;
        public static final int iconfont_facebook=0x7f070179;
        public static final int iconfont_findphone=0x7f07017a;
        public static final int iconfont_fingerprint=0x7f07017b;
        public static final int iconfont_forgot_pw=0x7f07017c;
        public static final int iconfont_forward=0x7f07017d;
        public static final int iconfont_gamepad=0x7f07017e;
        public static final int iconfont_gesture_click=0x7f07017f;
        public static final int iconfont_half_face=0x7f070180;
        public static final int iconfont_hand=0x7f070181;
        public static final int iconfont_handup=0x7f070182;
        public static final int iconfont_header_icon=0x7f070183;
        public static final int iconfont_heart=0x7f070184;
        public static final int iconfont_help_circle=0x7f070185;
        public static final int iconfont_hot_appmarket=0x7f070186;
        public static final int iconfont_image=0x7f070187;
        public static final int iconfont_imageid_callcenter=0x7f070188;
        public static final int iconfont_imageid_default=0x7f070189;
        public static final int iconfont_imageid_express=0x7f07018a;
        public static final int iconfont_imageid_harassment=0x7f07018b;
        public static final int iconfont_imageid_known=0x7f07018c;
        public static final int iconfont_imageid_sales=0x7f07018d;
        public static final int iconfont_imageid_spamcall=0x7f07018e;
        public static final int iconfont_imageid_span=0x7f07018f;
        public static final int iconfont_imageid_unknown=0x7f070190;
        public static final int iconfont_imageid_unsure=0x7f070191;
        public static final int iconfont_incomingcall=0x7f070192;
        public static final int iconfont_indication_arrow=0x7f070193;
        public static final int iconfont_info=0x7f070194;
        public static final int iconfont_internet=0x7f070195;
        public static final int iconfont_intruder_selfie=0x7f070196;
        public static final int iconfont_k2_arrowdown=0x7f070197;
        public static final int iconfont_k4_app_invite=0x7f070198;
        public static final int iconfont_k5_hide_track=0x7f070199;
        public static final int iconfont_like=0x7f07019a;
        public static final int iconfont_locatefamily=0x7f07019b;
        public static final int iconfont_lock=0x7f07019c;
        public static final int iconfont_lowbattery=0x7f07019d;
        public static final int iconfont_menu=0x7f07019e;
        public static final int iconfont_menu_home=0x7f07019f;
        public static final int iconfont_message=0x7f0701a0;
        public static final int iconfont_missedcall=0x7f0701a1;
        public static final int iconfont_no_contact=0x7f0701a2;
        public static final int iconfont_num_delete=0x7f0701a3;
        public static final int iconfont_numberpad_delete=0x7f0701a4;
        public static final int iconfont_outgoingcall=0x7f0701a5;
        public static final int iconfont_phone=0x7f0701a6;
        public static final int iconfont_powerstatus=0x7f0701a7;
        public static final int iconfont_private_bookmark=0x7f0701a8;
        public static final int iconfont_private_photo=0x7f0701a9;
        public static final int iconfont_privatebrowsing=0x7f0701aa;
        public static final int iconfont_question=0x7f0701ab;
        public static final int iconfont_questionfill=0x7f0701ac;
        public static final int iconfont_recentapp=0x7f0701ad;
        public static final int iconfont_refresh=0x7f0701ae;
        public static final int iconfont_restore=0x7f0701af;
        public static final int iconfont_right_circle=0x7f0701b0;
        public static final int iconfont_rocket=0x7f0701b1;
        public static final int iconfont_rocket_cloud_inner=0x7f0701b2;
        public static final int iconfont_rocket_cloud_outer=0x7f0701b3;
        public static final int iconfont_rocket_fly=0x7f0701b4;
        public static final int iconfont_rocket_smoke=0x7f0701b5;
        public static final int iconfont_safebrowsing=0x7f0701b6;
        public static final int iconfont_scheduledscan=0x7f0701b7;
        public static final int iconfont_sdcard=0x7f0701b8;
        public static final int iconfont_search=0x7f0701b9;
        public static final int iconfont_shopping=0x7f0701ba;
        public static final int iconfont_shopping_thin=0x7f0701bb;
        public static final int iconfont_skull=0x7f0701bc;
        public static final int iconfont_sms=0x7f0701bd;
        public static final int iconfont_solid_circle=0x7f0701be;
        public static final int iconfont_sort=0x7f0701bf;
        public static final int iconfont_speedtest=0x7f0701c0;
        public static final int iconfont_star=0x7f0701c1;
        public static final int iconfont_star_empty=0x7f0701c2;
        public static final int iconfont_star_full=0x7f0701c3;
        public static final int iconfont_star_half=0x7f0701c4;
        public static final int iconfont_stop_sign=0x7f0701c5;
        public static final int iconfont_suspicious=0x7f0701c6;
        public static final int iconfont_suspiciousfill=0x7f0701c7;
        public static final int iconfont_sys_lock=0x7f0701c8;
        public static final int iconfont_systemLock=0x7f0701c9;
        public static final int iconfont_theme=0x7f0701ca;
        public static final int iconfont_tips=0x7f0701cb;
        public static final int iconfont_tips2=0x7f0701cc;
        public static final int iconfont_track_info=0x7f0701cd;
        public static final int iconfont_trackpicvideo=0x7f0701ce;
        public static final int iconfont_triangle=0x7f0701cf;
        public static final int iconfont_trust=0x7f0701d0;
        public static final int iconfont_trustfill=0x7f0701d1;
        public static final int iconfont_uninstall=0x7f0701d2;
        public static final int iconfont_unknowncall=0x7f0701d3;
        public static final int iconfont_unlock=0x7f0701d4;
        public static final int iconfont_unlocktransfering=0x7f0701d5;
        public static final int iconfont_update=0x7f0701d6;
        public static final int iconfont_upgrade=0x7f0701d7;
        public static final int iconfont_vacuumcleaner=0x7f0701d8;
        public static final int iconfont_video=0x7f0701d9;
        public static final int iconfont_web_asst=0x7f0701da;
        public static final int iconfont_wifi=0x7f0701db;
        public static final int iconfont_wifi_alert=0x7f0701dc;
        public static final int iconfont_wifi_alert_2=0x7f0701dd;
        public static final int iconfont_wifi_ani_01=0x7f0701de;
        public static final int iconfont_wifi_ani_02=0x7f0701df;
        public static final int iconfont_wifi_ani_03=0x7f0701e0;
        public static final int iconfont_wifi_ani_04=0x7f0701e1;
        public static final int iconfont_wifi_ani_05=0x7f0701e2;
        public static final int iconfont_wifi_asst=0x7f0701e3;
        public static final int iconfont_wifi_boost=0x7f0701e4;
        public static final int iconfont_wifi_clean=0x7f0701e5;
        public static final int iconfont_wifi_magnifier=0x7f0701e6;
        public static final int iconfont_wifi_magnifier_2=0x7f0701e7;
        public static final int iconfont_wifi_optimize=0x7f0701e8;
        public static final int iconfont_wifi_powersaving=0x7f0701e9;
        public static final int iconfont_wifi_protection=0x7f0701ea;
        public static final int iconfont_wifi_scan=0x7f0701eb;
        public static final int iconfont_wifi_signal_1=0x7f0701ec;
        public static final int iconfont_wifi_signal_2=0x7f0701ed;
        public static final int iconfont_wifi_signal_3=0x7f0701ee;
        public static final int iconfont_wifi_signal_4=0x7f0701ef;
        public static final int iconfont_wifi_stop=0x7f0701f0;
        public static final int iconfont_wificheck_3g=0x7f0701f1;
        public static final int iconfont_wificheck_4g=0x7f0701f2;
        public static final int iconfont_wificheck_check_chs=0x7f0701f3;
        public static final int iconfont_wificheck_check_cht=0x7f0701f4;
        public static final int iconfont_wificheck_check_en=0x7f0701f5;
        public static final int iconfont_wificheck_wifi=0x7f0701f6;
        public static final int iconfont_wifisslrisk=0x7f0701f7;
        /**
         * The intl_ fields do not form one block. Their ids fall in 0x7f0700c8 to 0x7f0700d4,
         * 0x7f070101 to 0x7f070106, and 0x7f0701f8 to 0x7f070203, so they cannot be found by range.
         */
        public static final int intl_applock_accessibility_perm_tutorial_message=0x7f070101;
        public static final int intl_applock_list_system_item_noti_acce_subtitle=0x7f0701f8;
        public static final int intl_applock_list_system_item_noti_acce_subtitle_plenty=0x7f0701f9;
        public static final int intl_applock_list_system_item_noti_acce_title=0x7f0701fa;
        public static final int intl_applock_noti_acce_disabled_dialog_msg=0x7f0701fb;
        public static final int intl_applock_noti_acce_disabled_dialog_title=0x7f0701fc;
        public static final int intl_applock_noti_acce_enable_dialog_content1=0x7f0701fd;
        public static final int intl_applock_noti_acce_enable_dialog_hide_content=0x7f0701fe;
        public static final int intl_applock_noti_acce_enable_dialog_msg=0x7f0701ff;
        public static final int intl_applock_noti_acce_toast_enable=0x7f070200;
        public static final int intl_applock_recommended_intruder_guard=0x7f070201;
        /**
         * These intl_applock_setting_intruder_selfie_ fields have ids distinct from the
         * applock_setting_intruder_selfie_ fields of the same suffix, such as 0x7f0700c8 here against
         * 0x7f0700bc. Replacing one with the other shows a different entry.
         */
        public static final int intl_applock_setting_intruder_selfie_counter_title=0x7f0700c8;
        public static final int intl_applock_setting_intruder_selfie_item_auto_save=0x7f0700c9;
        public static final int intl_applock_setting_intruder_selfie_item_email=0x7f070102;
        public static final int intl_applock_setting_intruder_selfie_item_email_tip=0x7f070103;
        public static final int intl_applock_setting_intruder_selfie_setting_hint=0x7f0700ca;
        public static final int intl_applock_setting_intruder_selfie_systemlock=0x7f0700cb;
        public static final int intl_applock_setting_intruder_selfie_tip=0x7f0700cc;
        public static final int intl_applock_setting_intruder_selfie_title=0x7f0700cd;
        public static final int intl_applock_setting_locked_app_notification_content=0x7f0700ce;
        public static final int intl_applock_setting_locked_app_notification_tip=0x7f0700cf;
        public static final int intl_applock_setting_recommand_goodies_title=0x7f0700d0;
        public static final int intl_applock_setting_remove_app_widget_content=0x7f0700d1;
        public static final int intl_applock_setting_remove_app_widget_tip=0x7f0700d2;
        public static final int intl_applock_setting_switch=0x7f0700d3;
        public static final int intl_applock_usage_stats_tutorial_desc=0x7f070104;
        public static final int intl_general_btn_cancel=0x7f070202;
        public static final int intl_main_state_info_today=0x7f070105;
        public static final int intl_menu_applock=0x7f0700d4;
        public static final int intl_setting_timing_off=0x7f070106;
        public static final int intl_wifi_clean_riskpage_stop_dialog_title=0x7f070203;
        public static final int lockpattern_create_unlock_pattern=0x7f0700d5;
        /**
         * These fields take ids 0x7f070204 through 0x7f070210 in their listed order. Use them only
         * through their names.
         */
        public static final int n0=0x7f070204;
        public static final int n1=0x7f070205;
        public static final int n1200=0x7f070206;
        public static final int n15=0x7f070207;
        public static final int n2=0x7f070208;
        public static final int n20150115=0x7f070209;
        public static final int n3=0x7f07020a;
        public static final int n4=0x7f07020b;
        public static final int n5=0x7f07020c;
        public static final int n6=0x7f07020d;
        public static final int n7=0x7f07020e;
        public static final int n8=0x7f07020f;
        public static final int n9=0x7f070210;
        public static final int result_ad_cmfamily_title=0x7f070211;
        public static final int store_picture_message=0x7f070212;
        /**
         * This is the highest id in the class, 0x7f070213, entry index 531. The 532 fields declared
         * here cover 0x7f070000 to 0x7f070213, and that range also holds 532 values. Any entry added
         * to the table gets an id that must appear here before code can refer to it.
         */
        public static final int store_picture_title=0x7f070213;
    }

    /**
     * Each int[] lists attribute ids in ascending order. Each matching _name constant is a position in
     * that array, not an id, so indexes and arrays must change together.
     */
    public static final class styleable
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
}
