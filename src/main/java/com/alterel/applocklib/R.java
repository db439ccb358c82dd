package com.alterel.applocklib;

public final class R
{
    /**
     * Each field is a constant, inlined into every class that reads it, so a changed value reaches
     * callers only after they are recompiled.
     */
    public static final class anim
    {
        /**
         * Values run gap-free from 2130968576 to 2130968591, in the same order as the names.
         */
        public static final int applock_activity_close_exit = 2130968576;
        public static final int applock_activity_open_enter = 2130968577;
        public static final int applock_activity_open_exit = 2130968578;
        public static final int applock_alpha_in = 2130968579;
        public static final int applock_intl_alpha_out_lowend_applock = 2130968580;
        public static final int applock_intl_alpha_out_normal_applock = 2130968581;
        public static final int applock_intl_load_animation = 2130968582;
        public static final int applock_load_animation = 2130968583;
        public static final int applock_market_float_bottom_in = 2130968584;
        public static final int applock_market_float_bottom_out = 2130968585;
        public static final int applock_menu_in = 2130968586;
        public static final int applock_menu_out = 2130968587;
        public static final int applock_move_down_to_bottom = 2130968588;
        public static final int applock_move_up_from_bottom = 2130968589;
        public static final int applock_search_bar_move_down_to_bottom = 2130968590;
        public static final int applock_search_bar_move_up_from_bottom = 2130968591;

        public anim() {}
    }

    public static final class array
    {
        /**
         * The nine values are consecutive, 2131361792 through 2131361800, with the unsuffixed name
         * first and the suffixed names following in rising order of their suffix.
         */
        public static final int applock_sensitive_apps = 2131361792;
        public static final int applock_sensitive_apps_mcc_222 = 2131361793;
        public static final int applock_sensitive_apps_mcc_250 = 2131361794;
        public static final int applock_sensitive_apps_mcc_310 = 2131361795;
        public static final int applock_sensitive_apps_mcc_404 = 2131361796;
        public static final int applock_sensitive_apps_mcc_452 = 2131361797;
        public static final int applock_sensitive_apps_mcc_460 = 2131361798;
        public static final int applock_sensitive_apps_mcc_466 = 2131361799;
        public static final int applock_sensitive_apps_mcc_515 = 2131361800;
        public static final int applock_sensitive_apps_mcc_732 = 2131361801;

        public array() {}
    }

    /**
     * Values here neither follow name order nor fill a contiguous range, so no code should derive one
     * attribute's value from another's.
     */
    public static final class attr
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

        public attr() {}
    }

    /**
     * Every value is distinct, so each name identifies exactly one entry. Being constants, the fields
     * can serve as switch case labels.
     */
    public static final class color
    {
        /**
         * From here, 2131427328 to 2131427436 is contiguous and in name order, 109 values in all.
         */
        public static final int applock_5star_bf_normal = 2131427328;
        public static final int applock_5star_bf_pressed = 2131427329;
        public static final int applock_antiharass_item_color_gray = 2131427330;
        public static final int applock_antiharass_title_color = 2131427331;
        public static final int applock_antitheft_google_login_divider_color = 2131427332;
        public static final int applock_antitheft_google_login_title_color = 2131427333;
        public static final int applock_applock_listview_divider = 2131427334;
        public static final int applock_backgroud_color_blue = 2131427335;
        public static final int applock_backgroud_color_danger = 2131427336;
        public static final int applock_backgroud_color_danger_grad_center = 2131427337;
        public static final int applock_backgroud_color_danger_grad_center_samsung = 2131427338;
        public static final int applock_backgroud_color_danger_grad_edge = 2131427339;
        public static final int applock_backgroud_color_danger_grad_edge_samsung = 2131427340;
        public static final int applock_backgroud_color_risk = 2131427341;
        public static final int applock_backgroud_color_risk_grad_center = 2131427342;
        public static final int applock_backgroud_color_risk_grad_center_samsung = 2131427343;
        public static final int applock_backgroud_color_risk_grad_edge = 2131427344;
        public static final int applock_backgroud_color_risk_grad_edge_samsung = 2131427345;
        public static final int applock_backgroud_color_safe = 2131427346;
        public static final int applock_backgroud_color_safe_grad_center = 2131427347;
        public static final int applock_backgroud_color_safe_grad_center_samsung = 2131427348;
        public static final int applock_backgroud_color_safe_grad_edge = 2131427349;
        public static final int applock_backgroud_color_safe_grad_edge_samsung = 2131427350;
        public static final int applock_backgroud_color_samsung_danger = 2131427351;
        public static final int applock_backgroud_color_samsung_risk = 2131427352;
        public static final int applock_backgroud_color_samsung_safe = 2131427353;
        public static final int applock_black = 2131427354;
        public static final int applock_black_585858 = 2131427355;
        /**
         * This value, 2131427437, lies outside the main block; nine names across the class take
         * 2131427437 to 2131427445, rising in name order among themselves but numbered after the
         * block.
         */
        public static final int applock_change_password_mode_text_color = 2131427437;
        public static final int applock_check_pattern_error_forget_text_color = 2131427438;
        public static final int applock_check_pattern_forget_text_color = 2131427439;
        public static final int applock_cmbpromote_banner_background = 2131427356;
        public static final int applock_dark_text_color = 2131427357;
        public static final int applock_dialog_button_text_color_green = 2131427358;
        public static final int applock_dialog_button_text_color_normal = 2131427359;
        public static final int applock_dialog_button_text_color_red = 2131427360;
        public static final int applock_dialog_button_text_color_weak = 2131427361;
        public static final int applock_dialog_text_additional_description_color = 2131427362;
        public static final int applock_dialog_text_description_color = 2131427363;
        public static final int applock_dialog_text_disable = 2131427364;
        public static final int applock_dialog_text_gray = 2131427365;
        public static final int applock_dialog_text_title_color = 2131427366;
        public static final int applock_dislabed_gray = 2131427367;
        public static final int applock_edit_text_hint = 2131427368;
        public static final int applock_frame_divide_color = 2131427369;
        public static final int applock_gen_btn_response = 2131427370;
        public static final int applock_gen_dangerred = 2131427371;
        public static final int applock_gen_dulanblue = 2131427372;
        public static final int applock_gen_riskyorange = 2131427373;
        public static final int applock_gen_symboledark = 2131427374;
        public static final int applock_gen_symbolgray = 2131427375;
        public static final int applock_gen_text_caption = 2131427376;
        public static final int applock_gen_text_description = 2131427377;
        public static final int applock_gen_text_headline = 2131427378;
        public static final int applock_gen_text_subdescription = 2131427379;
        public static final int applock_general_text_content_color = 2131427380;
        public static final int applock_general_text_title_color = 2131427381;
        public static final int applock_gray_d5d5d5 = 2131427382;
        public static final int applock_horizontal_divider_color_v3 = 2131427383;
        public static final int applock_item_color = 2131427384;
        public static final int applock_item_lock_text_color = 2131427440;
        public static final int applock_light_gray = 2131427385;
        public static final int applock_link_text_color = 2131427386;
        public static final int applock_list_card_backgroud_color = 2131427387;
        public static final int applock_listview_divider = 2131427388;
        public static final int applock_lock_recommended_app_btn_text_color = 2131427441;
        public static final int applock_lockpattern_applock_pattern_path_light = 2131427389;
        public static final int applock_lockpattern_pattern_path_light = 2131427390;
        public static final int applock_lockpattern_pattern_path_red_light = 2131427391;
        public static final int applock_main_bg = 2131427392;
        public static final int applock_menu_text_bg = 2131427393;
        public static final int applock_passcode_setting_button_text_color = 2131427394;
        public static final int applock_passcode_warning_text_color = 2131427395;
        public static final int applock_photostrim_tag_intl_dialog_button_text_color_red = 2131427396;
        public static final int applock_primary_text_black_color = 2131427397;
        public static final int applock_primary_text_gray_color = 2131427398;
        public static final int applock_primary_text_red_color = 2131427399;
        public static final int applock_progress_wheel_bar_color = 2131427400;
        public static final int applock_rate_dialog_title = 2131427401;
        public static final int applock_recommended_instruction = 2131427402;
        public static final int applock_safe_time_header_font_color = 2131427403;
        public static final int applock_scanresult_item_circle_gp_bg = 2131427404;
        public static final int applock_scanresult_item_list_item_pressed = 2131427405;
        public static final int applock_scanresult_item_subtitle = 2131427406;
        public static final int applock_scanresult_item_title = 2131427407;
        public static final int applock_scanresult_item_virus_troj_date_text_color = 2131427408;
        public static final int applock_scanresult_timeline_item_subtitle = 2131427409;
        public static final int applock_scanresult_timeline_item_title = 2131427410;
        public static final int applock_scanresult_timeline_item_title_bold = 2131427411;
        public static final int applock_setting_small_bg = 2131427412;
        public static final int applock_symbol_state_color = 2131427442;
        public static final int applock_symboldark = 2131427413;
        public static final int applock_symbolgray = 2131427414;
        public static final int applock_tab_backgroud_color = 2131427415;
        public static final int applock_text_description = 2131427416;
        public static final int applock_text_headline = 2131427417;
        public static final int applock_text_highlightblue = 2131427418;
        public static final int applock_theme_gray = 2131427419;
        public static final int applock_tip_badge_bg_color = 2131427420;
        public static final int applock_toggle_btn_text_color_selector = 2131427443;
        public static final int applock_transparent = 2131427421;
        public static final int applock_transparent_color = 2131427422;
        public static final int applock_white = 2131427423;
        public static final int applock_white_gray = 2131427424;
        public static final int common_action_bar_splitter = 2131427425;
        public static final int common_signin_btn_dark_text_default = 2131427426;
        public static final int common_signin_btn_dark_text_disabled = 2131427427;
        public static final int common_signin_btn_dark_text_focused = 2131427428;
        public static final int common_signin_btn_dark_text_pressed = 2131427429;
        public static final int common_signin_btn_default_background = 2131427430;
        public static final int common_signin_btn_light_text_default = 2131427431;
        public static final int common_signin_btn_light_text_disabled = 2131427432;
        public static final int common_signin_btn_light_text_focused = 2131427433;
        public static final int common_signin_btn_light_text_pressed = 2131427434;
        public static final int common_signin_btn_text_dark = 2131427444;
        public static final int common_signin_btn_text_light = 2131427445;
        public static final int gen_txt_symbol_white = 2131427435;
        /**
         * Although last by name, 2131427436 is not the highest value; common_signin_btn_text_light
         * holds 2131427445.
         */
        public static final int intl_backgroud_color_blue = 2131427436;

        /**
         * Holds no state; all members are static, so an instance is never needed.
         */
        public color() {}
    }

    /**
     * Holds the integer resource IDs of the dimension resources, one constant per resource. Each field
     * name has to match its resource name exactly, including spellings such as "notificaiton",
     * "botton" and "hieght", because the name is what ties the constant to the resource. The values
     * are IDs, not sizes. Code resolves them through Resources, for example getDimensionPixelSize, to
     * get pixels for the current screen density. Because every field is a static final int initialised
     * with a literal, Java inlines each value into any class that reads it. If the IDs change, every
     * class that uses them has to be recompiled, or it will keep the old numbers and load the wrong
     * dimension.
     */
    public static final class dimen
    {
      /**
       * Every ID follows the standard Android layout 0xPPTTEEEE: package byte, type byte, then a
       * 16-bit entry index. All values here start with 0x7F06, so they share one package and one type.
       * For example, 2131099734 is 0x7F060056, which is entry 0x56, or 86. The 174 fields span exactly
       * 2131099648 through 2131099821, which is also 174 IDs. A duplicated value would therefore leave
       * a gap somewhere in that run. Do not do arithmetic on these IDs or treat them as an array
       * index, because entry numbers follow no order that the names reveal.
       */
      public static final int activity_horizontal_margin = 2131099734;
      public static final int activity_vertical_margin = 2131099735;
      public static final int al_ad_layout_width_with_theme = 2131099736;
      public static final int al_icon_holder_margin_top = 2131099737;
      public static final int al_icon_holder_margin_top_pattern_mode_hotfix = 2131099738;
      public static final int al_intl_app_lock_screen_blur_icon = 2131099739;
      public static final int al_intl_applock_pattern_applock_app_icon_layout_height = 2131099725;
      /**
       * This is the lowest ID in the class, 2131099648, which is 0x7F060000, entry 0. The fields are
       * sorted by name, not by ID. Entries 0 to 2 and 3 to 15 are scattered among later names, so the
       * ID of one field cannot be predicted from its neighbours.
       */
      public static final int al_lockpattern_recommend_title_text_size = 2131099648;
      public static final int al_splash_recommend_button_margin_top = 2131099740;
      public static final int al_splash_recommend_button_margin_top_b = 2131099741;
      public static final int al_splash_recommend_c_hint_text_margin_start = 2131099742;
      public static final int al_splash_recommend_margin_top = 2131099649;
      public static final int al_splash_recommend_ok_button_margin_top_a = 2131099743;
      public static final int al_splash_recommend_skip_button_margin_top_b = 2131099744;
      public static final int al_splash_recommend_tutorial_margin_bottom = 2131099650;
      public static final int applock_ad_default_arrow_text_size = 2131099745;
      public static final int applock_ad_default_content_margin_left = 2131099746;
      public static final int applock_ad_default_content_margin_right = 2131099747;
      public static final int applock_ad_default_icon_margin_left = 2131099748;
      public static final int applock_ad_default_icon_width = 2131099749;
      public static final int applock_ad_default_layout_padding_bottom = 2131099750;
      public static final int applock_ad_default_subtitle_text_size = 2131099751;
      public static final int applock_ad_default_title_text_size = 2131099752;
      public static final int applock_ad_full_width_arrow_text_size = 2131099753;
      public static final int applock_ad_full_width_content_margin_left = 2131099754;
      public static final int applock_ad_full_width_content_margin_right = 2131099755;
      public static final int applock_ad_full_width_icon_margin_left = 2131099756;
      public static final int applock_ad_full_width_icon_width = 2131099757;
      public static final int applock_ad_full_width_layout_padding_bottom = 2131099758;
      public static final int applock_ad_full_width_subtitle_text_size = 2131099759;
      public static final int applock_ad_full_width_title_text_size = 2131099760;
      public static final int applock_antiharass_custom_title_height = 2131099761;
      public static final int applock_antiharass_custom_title_text = 2131099762;
      public static final int applock_antiharass_custom_title_width = 2131099763;
      public static final int applock_applock_time_line_photo_desc = 2131099764;
      public static final int applock_arrow_button_height = 2131099765;
      public static final int applock_arrow_button_width = 2131099766;
      public static final int applock_bottom_margin = 2131099767;
      public static final int applock_bottom_margin_applock = 2131099768;
      public static final int applock_bottom_margin_intruder = 2131099769;
      public static final int applock_bottom_margin_intruder_a_plus = 2131099770;
      /**
       * The IDs jump here from the 2131099651 range to 2131099662, and the following lines jump again.
       * Alphabetical neighbours routinely sit far apart in entry order, so reordering or inserting
       * lines in this file changes nothing about which resource an ID points to.
       */
      public static final int applock_check_passcode_subtitle_height = 2131099662;
      public static final int applock_custom_title_height = 2131099771;
      public static final int applock_custom_title_text = 2131099669;
      public static final int applock_dialog_header_icon_bg_size_height = 2131099772;
      public static final int applock_dialog_header_icon_bg_size_width = 2131099773;
      public static final int applock_dialog_height = 2131099774;
      public static final int applock_finger_print_hint_arrow_margin_botton = 2131099775;
      public static final int applock_finger_print_hint_arrow_margin_botton2 = 2131099776;
      public static final int applock_general_dialog_header_icon_bg_size_height = 2131099777;
      public static final int applock_general_dialog_header_icon_bg_size_width = 2131099778;
      public static final int applock_general_text_dialog_button_size = 2131099779;
      public static final int applock_general_text_dialog_content_size = 2131099780;
      public static final int applock_general_text_dialog_title_size = 2131099781;
      public static final int applock_indicator_margin_top = 2131099651;
      public static final int applock_intl_notificaiton_icon_height = 2131099782;
      public static final int applock_intl_notificaiton_icon_width = 2131099783;
      public static final int applock_intl_notificaiton_subtitle_size = 2131099784;
      public static final int applock_intl_notificaiton_title_size = 2131099785;
      public static final int applock_keypad_button = 2131099663;
      public static final int applock_keypad_button_margin = 2131099664;
      public static final int applock_keypad_button_margin_h = 2131099671;
      public static final int applock_keypad_display_margin = 2131099672;
      public static final int applock_lens_circle_size = 2131099786;
      public static final int applock_lockpattern_app_content_width = 2131099673;
      public static final int applock_lockpattern_app_screen_layout_margin_left = 2131099787;
      public static final int applock_lockpattern_device_layout_width = 2131099788;
      public static final int applock_lockpattern_fb_content_width = 2131099674;
      public static final int applock_lockpattern_fb_screen_layout_margin_left = 2131099789;
      public static final int applock_lockpattern_finger_left_offset = 2131099790;
      public static final int applock_lockpattern_layout_set_marginTop = 2131099791;
      public static final int applock_lockpattern_screen_layout_width = 2131099792;
      public static final int applock_lockpattern_subtitle_marginTop = 2131099670;
      public static final int applock_lockpattern_subtitle_text_size = 2131099726;
      public static final int applock_lockpattern_title_text_size = 2131099665;
      public static final int applock_lockscreen_bottom_padding_bottom = 2131099666;
      public static final int applock_lockscreen_bottom_padding_top = 2131099667;
      public static final int applock_lockscreen_logo_height = 2131099675;
      public static final int applock_lockscreen_logo_margin_left = 2131099676;
      public static final int applock_lockscreen_logo_width = 2131099677;
      public static final int applock_lockscreen_title_icon_padding = 2131099678;
      public static final int applock_lockscreen_title_icon_size = 2131099679;
      public static final int applock_lockscreen_title_textsize = 2131099680;
      public static final int applock_lockscreen_view_bottom_padding_bottom = 2131099668;
      public static final int applock_pager_margin_top = 2131099793;
      public static final int applock_pager_margin_top_a = 2131099794;
      public static final int applock_passcode_button_text_size = 2131099795;
      public static final int applock_passcode_reset_button_text_size = 2131099796;
      public static final int applock_passcode_title_text_size = 2131099797;
      public static final int applock_save_image_padding = 2131099798;
      public static final int applock_save_title_bar_height = 2131099681;
      public static final int applock_scanresult_timeline_item_corner_radius = 2131099799;
      /**
       * The "_zero" variants have their own IDs, distinct from the base names. A caller that switches
       * between the plain and "_zero" corner radius is picking a different resource entry, not scaling
       * a single value.
       */
      public static final int applock_scanresult_timeline_item_corner_radius_zero = 2131099800;
      public static final int applock_scanresult_timeline_item_large_btn_text_size = 2131099801;
      public static final int applock_splash_cancel_button_height_a = 2131099652;
      public static final int applock_splash_cancel_button_height_a_plus = 2131099653;
      public static final int applock_splash_cancel_button_height_b = 2131099654;
      public static final int applock_splash_new_feature_margin_left = 2131099655;
      public static final int applock_splash_ok_button_margin_top_a = 2131099656;
      public static final int applock_splash_ok_button_margin_top_a_plus = 2131099657;
      public static final int applock_splash_ok_button_margin_top_b = 2131099658;
      public static final int applock_splash_top_layout_height_a = 2131099659;
      public static final int applock_splash_top_layout_height_a_plus = 2131099660;
      public static final int applock_splash_top_layout_height_b = 2131099661;
      public static final int applock_time_line_btn_height = 2131099682;
      public static final int applock_time_line_hint_text_size = 2131099683;
      public static final int applock_time_line_photo_desc = 2131099684;
      public static final int applock_time_line_photo_image_margin = 2131099685;
      public static final int applock_time_line_photo_margin = 2131099802;
      public static final int applock_time_line_show_photo_bottom_height = 2131099686;
      public static final int applock_time_line_title_bar = 2131099687;
      public static final int applock_time_line_title_bar_center = 2131099688;
      public static final int applock_time_save_photo_mark_height = 2131099803;
      public static final int applock_time_save_photo_mark_margin_bottom = 2131099804;
      public static final int applock_timeline_item_corner_radius = 2131099805;
      public static final int applock_timeline_item_corner_radius_zero = 2131099806;
      public static final int applock_timeline_item_title_size = 2131099807;
      public static final int applock_tutorial_hand_margin_left = 2131099808;
      public static final int applock_tutorial_hand_margin_top = 2131099809;
      public static final int applock_tutorial_hand_text_size = 2131099810;
      public static final int intl_antiharass_custom_title_height = 2131099811;
      public static final int intl_antiharass_custom_title_text = 2131099812;
      public static final int intl_applock_icon_holder_margin_top = 2131099689;
      public static final int intl_applock_icon_holder_margin_top_pattern_mode_hotfix = 2131099690;
      public static final int intl_applock_lockscreen_bottom_padding_bottom_with_password = 2131099813;
      public static final int intl_applock_lockscreen_password_bottom_padding = 2131099724;
      public static final int intl_applock_main_title_layout_height = 2131099691;
      public static final int intl_applock_newsfeed_layout_weight = 2131099814;
      public static final int intl_applock_save_image_padding = 2131099692;
      public static final int intl_applock_statebar_height = 2131099727;
      public static final int intl_applock_tab_divider_height = 2131099693;
      public static final int intl_applock_time_line_botton_close_margin = 2131099694;
      public static final int intl_applock_time_line_btn_bar = 2131099695;
      public static final int intl_applock_time_line_hint_icon_height = 2131099696;
      public static final int intl_applock_time_line_hint_icon_width = 2131099697;
      public static final int intl_applock_time_line_hint_line_height = 2131099698;
      public static final int intl_applock_time_line_hint_margin_right = 2131099699;
      public static final int intl_applock_time_line_hint_padding = 2131099700;
      public static final int intl_applock_time_line_hint_width = 2131099701;
      public static final int intl_applock_time_line_photo_item_height = 2131099702;
      public static final int intl_applock_time_line_photo_margin = 2131099703;
      public static final int intl_applock_time_save_photo_mark_height = 2131099704;
      public static final int intl_applock_time_save_photo_mark_margin_bottom = 2131099705;
      /**
       * This constant sits in the same 0x7F06 dimension type as the app lock entries. Any lookup by ID
       * is resolved from the same resource table as the rest.
       */
      public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099815;
      public static final int lock_screen_head_big_ad_card_ad_text_height = 2131099706;
      public static final int lock_screen_head_big_ad_card_ad_text_width = 2131099707;
      public static final int lock_screen_head_big_ad_card_ad_textsize = 2131099708;
      public static final int lock_screen_head_big_ad_card_forward_icon_size = 2131099709;
      public static final int lock_screen_head_big_ad_card_forward_icon_textsize = 2131099710;
      public static final int lock_screen_head_big_ad_card_height = 2131099711;
      public static final int lock_screen_head_big_ad_card_hide_menu_padding = 2131099712;
      public static final int lock_screen_head_big_ad_card_hide_menu_size = 2131099713;
      public static final int lock_screen_head_big_ad_card_icon_width = 2131099714;
      public static final int lock_screen_head_big_ad_card_image_margin = 2131099715;
      public static final int lock_screen_head_big_ad_card_layout_height = 2131099716;
      public static final int lock_screen_head_big_ad_card_layout_width = 2131099717;
      public static final int lock_screen_head_big_ad_card_title_desc_layout_height = 2131099718;
      public static final int lock_screen_head_big_ad_card_title_desc_layout_subtitle_textsize = 2131099719;
      public static final int lock_screen_head_big_ad_card_title_desc_layout_title_textsize = 2131099720;
      public static final int lock_screen_head_big_ad_card_title_margin_bottom = 2131099721;
      public static final int lock_screen_head_big_ad_card_title_margin_top = 2131099722;
      public static final int lock_screen_head_big_ad_card_width = 2131099723;
      /**
       * The misspelling "hieght" is part of the resource name. Correcting it only here would break the
       * match between this constant and its resource.
       */
      public static final int lock_screen_head_weather_card_divider_hieght = 2131099816;
      public static final int lock_screen_head_weather_card_divider_leftmargin = 2131099817;
      public static final int lock_screen_head_weather_card_size = 2131099818;
      public static final int lock_screen_weather_card_curr_weather_info_district_text_size = 2131099819;
      public static final int lock_screen_weather_card_curr_weather_info_text_size = 2131099820;
      public static final int lock_screen_weather_card_lower_block_height = 2131099728;
      public static final int lock_screen_weather_card_margin = 2131099729;
      public static final int lock_screen_weather_card_temp_text_size = 2131099730;
      public static final int lock_screen_weather_card_upper_block_height = 2131099731;
      public static final int lock_screen_weather_card_vertical_divider_height = 2131099732;
      public static final int lock_screen_weather_card_vertical_divider_margin = 2131099733;
      /**
       * This is the highest ID in the class, 2131099821, which is 0x7F0600AD, entry 173. A new
       * dimension resource would normally take the next entry index. Existing indices can still shift
       * when resources are added or removed, which is one more reason callers must be recompiled along
       * with this class.
       */
      public static final int toast_y_offset = 2131099821;
    }

    /**
     * Maps each drawable name to a packed Android resource ID of the form 0xPPTTEEEE: a package byte,
     * a type byte, then an entry index. Every value here has package 0x7F and type 0x02, so 2130837504
     * is 0x7F020000, entry 0. The IDs are only keys into the packaged resource table. An edited number
     * no longer points at the intended drawable, and looking up an ID absent from that table throws
     * Resources.NotFoundException.
     */
    public static final class drawable {
        /**
         * Each field is a static final int with a constant initializer, so javac copies the number
         * into every class that reads it. Changing a value here leaves already-compiled callers
         * holding the old number until they are rebuilt. The 0x7F package byte keeps 0x7F020000
         * (2130837504) below Integer.MAX_VALUE (2147483647). So every ID is positive, and none is 0,
         * which leaves 0 free for callers to mean no drawable.
         */
        public static final int applock_accessibility_perm_tutorial_inner_circle = 2130837504;
        public static final int applock_accessibility_perm_tutorial_outer_circle = 2130837505;
        public static final int applock_activity_bottom_bg = 2130837506;
        public static final int applock_activity_top_bg = 2130837507;
        public static final int applock_alert_dialog_content_bg = 2130837508;
        public static final int applock_alert_dialog_title_icon = 2130837509;
        public static final int applock_alert_dialog_title_orange = 2130837510;
        public static final int applock_alert_notice_icon_bg = 2130837511;
        public static final int applock_alert_risky_icon_bg = 2130837512;
        public static final int applock_alert_safe_icon_bg = 2130837513;
        public static final int applock_alerticon = 2130837514;
        public static final int applock_antiharass_title_bg = 2130837515;
        public static final int applock_antiharass_title_btn_bg = 2130837516;
        public static final int applock_antiharass_title_btn_bg_for_black_bg = 2130837517;
        public static final int applock_antiharass_title_btn_pressed = 2130837518;
        public static final int applock_antitheft_radio_normal = 2130837519;
        public static final int applock_antitheft_radio_pressed = 2130837520;
        public static final int applock_bottom_hint_arrow = 2130837521;
        public static final int applock_bottom_hint_bg_toast = 2130837522;
        public static final int applock_btn_close_normal = 2130837523;
        public static final int applock_btn_close_press = 2130837524;
        public static final int applock_btn_close_selector = 2130837525;
        public static final int applock_btn_submit = 2130837526;
        public static final int applock_btn_submit_bg = 2130837527;
        public static final int applock_btn_submit_pressed = 2130837528;
        public static final int applock_cms_common_dialog_bottom_bg = 2130837529;
        public static final int applock_cms_common_dialog_top_bg = 2130837530;
        public static final int applock_cms_lock_screen_logo = 2130837531;
        public static final int applock_cms_logo = 2130837532;
        public static final int applock_cn_ad_badge = 2130837533;
        public static final int applock_default_content = 2130837534;
        public static final int applock_detail_bg = 2130837535;
        public static final int applock_dialog_alert_bg = 2130837536;
        public static final int applock_dialog_blue_bg = 2130837537;
        public static final int applock_dialog_btn_cancel_bg = 2130837538;
        public static final int applock_dialog_btn_ok_bg = 2130837539;
        public static final int applock_dialog_button_selector = 2130837540;
        public static final int applock_dialog_close_bg_press = 2130837541;
        public static final int applock_dialog_close_btn_selector = 2130837542;
        public static final int applock_dialog_gen_bg = 2130837543;
        public static final int applock_dialog_orange_bg = 2130837544;
        public static final int applock_dialog_permission_alert_bg = 2130837545;
        public static final int applock_dialog_right_btn_normal = 2130837546;
        public static final int applock_dialog_right_btn_pressed = 2130837547;
        public static final int applock_dialog_rounder_bg = 2130837548;
        public static final int applock_dialog_title_bg = 2130837549;
        public static final int applock_dot = 2130837550;
        public static final int applock_dot_vertical = 2130837551;
        public static final int applock_down_process_bg_gray = 2130837552;
        public static final int applock_down_process_bg_green = 2130837553;
        public static final int applock_down_progress_bg = 2130837554;
        public static final int applock_download_loading_icon = 2130837555;
        public static final int applock_edit_bg = 2130837556;
        public static final int applock_edit_finish_btn_bg = 2130837557;
        public static final int applock_edit_normal = 2130837558;
        public static final int applock_edit_pressed = 2130837559;
        public static final int applock_emptyimg = 2130837560;
        public static final int applock_fb_ad_divider = 2130837561;
        public static final int applock_fb_ad_divider2 = 2130837562;
        public static final int applock_fb_content = 2130837563;
        public static final int applock_gps_tip_float_bg_down = 2130837564;
        public static final int applock_gps_tip_float_bg_up_left = 2130837565;
        public static final int applock_gps_tip_float_bg_up_right = 2130837566;
        public static final int applock_hand = 2130837567;
        public static final int applock_header_icon_orange_bg = 2130837568;
        public static final int applock_hide_ad_menu_item_selector = 2130837569;
        public static final int applock_ic_gallery_thumb_play = 2130837570;
        public static final int applock_icon_cms_toast_bg = 2130837571;
        public static final int applock_icon_danger = 2130837572;
        public static final int applock_icon_virus = 2130837573;
        public static final int applock_instruction_toast_left_1 = 2130837574;
        public static final int applock_intl_apprank_notification_bg = 2130837575;
        public static final int applock_intl_apprank_notification_corner_icon = 2130837576;
        public static final int applock_intl_apprank_notification_corner_icons = 2130837577;
        public static final int applock_intl_loading_icon = 2130837578;
        public static final int applock_intl_notification_normal_icon = 2130837579;
        public static final int applock_intl_notify_textview_background = 2130837580;
        public static final int applock_intl_scanresult_safe_item_ok_btn = 2130837581;
        public static final int applock_intl_scanresult_safe_item_ok_btn_normal = 2130837582;
        public static final int applock_intl_scanresult_safe_item_ok_btn_pressed = 2130837583;
        public static final int applock_intl_statusbar_icon = 2130837584;
        public static final int applock_intruder_shadow = 2130837585;
        public static final int applock_intruder_timebg = 2130837586;
        public static final int applock_junk_tag_ic_security_checkbox_unchecked = 2130837587;
        public static final int applock_junk_tag_photo_grid_checkbox_checked = 2130837588;
        public static final int applock_keypad_button = 2130837589;
        public static final int applock_keypad_button_pressed = 2130837590;
        public static final int applock_keypad_delete = 2130837591;
        public static final int applock_keypad_delete_pressed = 2130837592;
        public static final int applock_keypad_mask = 2130837593;
        public static final int applock_keypad_mask_error = 2130837594;
        public static final int applock_keypad_mask_ok = 2130837595;
        public static final int applock_lens_circle_bg = 2130837596;
        public static final int applock_lens_glow_circle_bg = 2130837597;
        public static final int applock_list_blur = 2130837598;
        public static final int applock_list_item_selector = 2130837599;
        public static final int applock_list_menu_item_selector = 2130837600;
        public static final int applock_listcolor_divider_down = 2130837601;
        public static final int applock_listcolor_divider_up = 2130837602;
        public static final int applock_listcolor_no_selector = 2130837603;
        public static final int applock_listcolor_selector = 2130837604;
        public static final int applock_listcolor_selector_opaque = 2130837605;
        public static final int applock_loading_icon = 2130837606;
        public static final int applock_lock_recommended_app_btn_selector = 2130837607;
        public static final int applock_lock_screen_button = 2130837608;
        public static final int applock_lock_screen_button_normal = 2130837609;
        public static final int applock_lock_screen_button_pressed = 2130837610;
        public static final int applock_lock_screen_view_background = 2130837611;
        public static final int applock_lockpattern_applock_btn_code_lock_default_holo_light = 2130837612;
        public static final int applock_lockpattern_applock_btn_code_lock_red_holo_light = 2130837613;
        public static final int applock_lockpattern_applock_btn_code_lock_touched_holo_light = 2130837614;
        public static final int applock_lockpattern_applock_indicator_code_lock_backgorund_holo = 2130837615;
        public static final int applock_lockpattern_applock_indicator_code_lock_point_area_green_holo = 2130837616;
        public static final int applock_lockpattern_applock_indicator_code_lock_point_area_red_holo = 2130837617;
        public static final int applock_lockpattern_btn_code_lock_default_holo_light = 2130837618;
        public static final int applock_lockpattern_btn_code_lock_red_holo_light = 2130837619;
        public static final int applock_lockpattern_btn_code_lock_touched_holo_light = 2130837620;
        public static final int applock_lockpattern_indicator_code_lock_backgorund_holo = 2130837621;
        public static final int applock_lockpattern_indicator_code_lock_point_area_green_holo = 2130837622;
        public static final int applock_lockpattern_indicator_code_lock_point_area_red_holo = 2130837623;
        public static final int applock_lockpattern_set_icon = 2130837624;
        public static final int applock_lockscreen_keypad_button = 2130837625;
        public static final int applock_lockscreen_keypad_delete = 2130837626;
        public static final int applock_main_menu_btn_normal = 2130837627;
        /**
         * Declaration order does not follow ID order here. This field is entry 0xE9 (2130837737),
         * while its neighbours are 0x7B and 0x7C. Resolve IDs by name, never by position or by
         * offsetting a neighbour's value.
         */
        public static final int applock_main_title_menu = 2130837737;
        /**
         * Numbering resumes at 0x7C (2130837628), directly after applock_main_menu_btn_normal at 0x7B
         * (2130837627).
         */
        public static final int applock_main_title_menu_bg = 2130837628;
        public static final int applock_message_dialog_button_bg = 2130837629;
        public static final int applock_mobile_frame = 2130837630;
        public static final int applock_msg_content = 2130837631;
        public static final int applock_news_feed_card_background = 2130837632;
        public static final int applock_normal_button = 2130837633;
        public static final int applock_normal_button_normal = 2130837634;
        public static final int applock_normal_button_pressed = 2130837635;
        public static final int applock_notif_save = 2130837636;
        public static final int applock_notif_save_pressed = 2130837637;
        public static final int applock_notify_dialog = 2130837638;
        public static final int applock_numberpicker_divider = 2130837639;
        public static final int applock_orange_icon = 2130837640;
        public static final int applock_permission_toast_bg = 2130837641;
        public static final int applock_photo_empty = 2130837642;
        public static final int applock_pop_dialog_right_btn_selector = 2130837643;
        public static final int applock_question_pop_dialog_right_btn = 2130837644;
        public static final int applock_radio_normal = 2130837645;
        public static final int applock_radio_pressed = 2130837646;
        public static final int applock_recommended_app_checkbox = 2130837647;
        public static final int applock_recommended_app_locked = 2130837648;
        public static final int applock_reddot_bg = 2130837649;
        public static final int applock_remote_lock_bg2 = 2130837650;
        public static final int applock_save_scale = 2130837651;
        public static final int applock_scanresult_safe_item_background_normal = 2130837652;
        public static final int applock_scanresult_safe_item_background_pressed = 2130837653;
        public static final int applock_secretbox_toggle_button_off = 2130837654;
        public static final int applock_secretbox_toggle_button_on = 2130837655;
        public static final int applock_secretbox_toggle_slot_off = 2130837656;
        public static final int applock_secretbox_toggle_slot_on = 2130837657;
        public static final int applock_setting_keypad_button = 2130837658;
        public static final int applock_setting_keypad_button_pressed = 2130837659;
        public static final int applock_setting_keypad_button_rest = 2130837660;
        public static final int applock_setting_keypad_delete = 2130837661;
        public static final int applock_setting_keypad_delete_pressed = 2130837662;
        public static final int applock_setting_keypad_delete_rest = 2130837663;
        public static final int applock_setting_keypad_mask = 2130837664;
        public static final int applock_setting_keypad_mask_error = 2130837665;
        public static final int applock_setting_keypad_mask_ok = 2130837666;
        public static final int applock_setting_list_item = 2130837667;
        public static final int applock_setting_list_item_text = 2130837668;
        public static final int applock_setting_list_item_text_tip = 2130837669;
        /**
         * Out of sequence again: entry 0xEA (2130837738), the highest drawable ID in this class.
         */
        public static final int applock_splash_recommend_logo = 2130837738;
        /**
         * Resumes at 0xA6 (2130837670), directly after applock_setting_list_item_text_tip at 0xA5
         * (2130837669).
         */
        public static final int applock_streaming_ad_forward_normal = 2130837670;
        public static final int applock_streaming_ad_forward_press = 2130837671;
        public static final int applock_streaming_ad_forward_selector = 2130837672;
        public static final int applock_theme_gray_forground = 2130837673;
        public static final int applock_timeline_btn_background = 2130837674;
        public static final int applock_timeline_btn_done_normal = 2130837675;
        public static final int applock_timeline_btn_done_pressed = 2130837676;
        public static final int applock_timeline_item_ok_btn = 2130837677;
        public static final int applock_timeline_item_ok_btn_normal = 2130837678;
        public static final int applock_timeline_item_ok_btn_pressed = 2130837679;
        public static final int applock_tip_float_bg_up = 2130837680;
        public static final int applock_title_back = 2130837681;
        public static final int applock_title_bg = 2130837682;
        public static final int applock_title_bg_mask = 2130837683;
        public static final int applock_title_btn_bg = 2130837684;
        public static final int applock_title_btn_pressed = 2130837685;
        public static final int applock_title_menu_bg = 2130837686;
        public static final int applock_title_searh_text_bg = 2130837687;
        public static final int applock_touch_pattern_arrow = 2130837688;
        public static final int applock_touch_pattern_arrow_red = 2130837689;
        public static final int applock_tutorial_lockpattern_btn_code_lock_default_holo_light = 2130837690;
        public static final int applock_tutorial_lockpattern_indicator_code_lock_backgorund_holo = 2130837691;
        public static final int applock_update_intruder_selfie = 2130837692;
        public static final int applock_usage_stats_perm_toggle_btn_on_default = 2130837693;
        public static final int applock_usage_stats_perm_toggle_btn_on_samsung_6 = 2130837694;
        public static final int applock_usage_stats_perm_toggle_btn_on_sony = 2130837695;
        public static final int applock_usage_stats_perm_toggle_slot_on_default = 2130837696;
        public static final int applock_usage_stats_perm_toggle_slot_on_samsung_6 = 2130837697;
        public static final int applock_usage_stats_perm_toggle_slot_on_sony = 2130837698;
        public static final int applock_vault_message_dialog_button_bg = 2130837699;
        public static final int applock_warning_icon = 2130837700;
        /**
         * Names without the applock_ prefix still sit in the same 0x7F02 range as the rest. The prefix
         * has no bearing on the ID.
         */
        public static final int cmadsdk_ad_tag = 2130837701;
        public static final int cmadsdk_pick_loading_circle_big = 2130837702;
        public static final int cmasdk_market_top_gp = 2130837703;
        public static final int common_full_open_on_phone = 2130837704;
        public static final int common_ic_googleplayservices = 2130837705;
        public static final int common_signin_btn_icon_dark = 2130837706;
        public static final int common_signin_btn_icon_disabled_dark = 2130837707;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837708;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837709;
        public static final int common_signin_btn_icon_disabled_light = 2130837710;
        public static final int common_signin_btn_icon_focus_dark = 2130837711;
        public static final int common_signin_btn_icon_focus_light = 2130837712;
        public static final int common_signin_btn_icon_light = 2130837713;
        public static final int common_signin_btn_icon_normal_dark = 2130837714;
        public static final int common_signin_btn_icon_normal_light = 2130837715;
        public static final int common_signin_btn_icon_pressed_dark = 2130837716;
        public static final int common_signin_btn_icon_pressed_light = 2130837717;
        public static final int common_signin_btn_text_dark = 2130837718;
        public static final int common_signin_btn_text_disabled_dark = 2130837719;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837720;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837721;
        public static final int common_signin_btn_text_disabled_light = 2130837722;
        public static final int common_signin_btn_text_focus_dark = 2130837723;
        public static final int common_signin_btn_text_focus_light = 2130837724;
        public static final int common_signin_btn_text_light = 2130837725;
        public static final int common_signin_btn_text_normal_dark = 2130837726;
        public static final int common_signin_btn_text_normal_light = 2130837727;
        public static final int common_signin_btn_text_pressed_dark = 2130837728;
        public static final int common_signin_btn_text_pressed_light = 2130837729;
        public static final int lens_bg = 2130837730;
        public static final int main_icon = 2130837731;
        public static final int mobile_frame_white = 2130837732;
        public static final int permission_forbbiden = 2130837733;
        /**
         * These three come after the alphabetical run but carry entries 0xE6 to 0xE8 (2130837734 to
         * 2130837736). That places them just below the two out-of-order IDs above.
         */
        public static final int applock_checkbox_checked = 2130837734;
        public static final int applock_checkbox_unchecked = 2130837735;
        /**
         * Together, the 235 fields use every entry from 0x00 to 0xEA exactly once. A duplicate value
         * would make two names resolve to the same drawable.
         */
        public static final int applock_icon_default = 2130837736;
    }

    /**
     * Holds the integer ids of views declared in the app's layout resources. Android view lookups such
     * as findViewById match on these numbers, not on the field names, so each value must equal the id
     * compiled into the resource table. A lookup with an id that the inflated layout does not contain
     * finds no view. The fields fall into two groups that Java treats differently: those given a
     * literal where declared, and the blank finals assigned in the static block at the end.
     * Declaration order is roughly by name and has no meaning to the language, and the values are not
     * sorted.
     */
    public static final class id {
        /**
         * A static final int with a literal initialiser is a compile-time constant. javac copies the
         * number into every class that reads it, so a new value here reaches callers only when they
         * are recompiled too. Because they are constant expressions, these fields can also be used as
         * switch case labels and annotation values.
         */
        public static final int add_day = 2131493370;
        public static final int add_month = 2131493366;
        public static final int adjust_height = 2131492867;
        public static final int adjust_width = 2131492868;
        public static final int ad_desc_layout = 2131493344;
        public static final int ad_download_progress = 2131493345;
        public static final int answer_layout = 2131493029;
        public static final int antitheft_main_root_layout = 2131492903;
        public static final int app_lock_recommended_context = 2131493018;
        public static final int app_lock_recommended_main_text = 2131493019;
        public static final int app_lock_switch_layout = 2131493186;
        public static final int applock_ad_arrow = 2131492959;
        public static final int applock_ad_background = 2131492953;
        public static final int applock_ad_banner = 2131492956;
        public static final int applock_ad_banner_smalltitle = 2131492958;
        public static final int applock_ad_chip = 2131492951;
        public static final int applock_ad_context_layout = 2131492960;
        public static final int applock_ad_divider = 2131492964;
        /**
         * Distinct from applock_ad_framelayout (2131492950). The two names are separate ids and
         * resolve to different views, so one cannot stand in for the other.
         */
        public static final int applock_ad_framelauout = 2131492967;
        public static final int applock_ad_framelayout = 2131492950;
        public static final int applock_ad_icon = 2131492954;
        public static final int applock_ad_layout = 2131492952;
        public static final int applock_ad_smalltitle = 2131492963;
        public static final int applock_ad_subtitle = 2131492962;
        public static final int applock_ad_title = 2131492961;
        public static final int applock_app_icon = 2131492941;
        public static final int applock_app_iconfont = 2131493284;
        public static final int applock_app_list = 2131492899;
        public static final int applock_app_list_hint_layout = 2131492896;
        public static final int applock_app_list_layout = 2131492895;
        public static final int applock_banner_group = 2131492955;
        public static final int applock_banner_root = 2131492957;
        public static final int applock_btn_layout_bg1 = 2131493148;
        public static final int applock_btn_layout_bg2 = 2131493149;
        public static final int applock_callblock_header = 2131492942;
        public static final int applock_cn_ad = 2131493342;
        public static final int applock_cn_ad_badge = 2131493343;
        public static final int applock_frame = 2131492924;
        public static final int applock_framelayout = 2131492925;
        public static final int applock_icon_iconfont = 2131493159;
        public static final int applock_icon_layout = 2131492940;
        public static final int applock_input_delete_txt = 2131493015;
        public static final int applock_input_filter_txt = 2131493014;
        public static final int applock_intruder_app_list = 2131493077;
        public static final int applock_intruder_layout = 2131493151;
        public static final int applock_intruder_save_icon = 2131493071;
        public static final int applock_intruder_setting_icon = 2131493078;
        public static final int applock_item_icon = 2131493158;
        public static final int applock_item_icon_layout = 2131493242;
        public static final int applock_item_name = 2131493244;
        public static final int applock_item_subname = 2131493245;
        public static final int applock_item_switch = 2131493243;
        public static final int applock_keypad = 2131493251;
        /**
         * Digits 1 to 9 are consecutive, from applock_keypad_1 = 2131493264 to applock_keypad_9 =
         * 2131493272, and 0 comes after 9 at 2131493273. Adding a digit to the id of key 1 therefore
         * works only for digits 1 to 9, and digit 0 sits at offset 9, not offset -1.
         */
        public static final int applock_keypad_0 = 2131493273;
        /**
         * The label ids follow the same order as the keys: applock_keypad_1_text = 2131493326 through
         * applock_keypad_9_text = 2131493334, then applock_keypad_0_text = 2131493335.
         */
        public static final int applock_keypad_0_text = 2131493335;
        public static final int applock_keypad_1 = 2131493264;
        public static final int applock_keypad_1_text = 2131493326;
        public static final int applock_keypad_2 = 2131493265;
        public static final int applock_keypad_2_text = 2131493327;
        public static final int applock_keypad_3 = 2131493266;
        public static final int applock_keypad_3_text = 2131493328;
        public static final int applock_keypad_4 = 2131493267;
        public static final int applock_keypad_4_text = 2131493329;
        public static final int applock_keypad_5 = 2131493268;
        public static final int applock_keypad_5_text = 2131493330;
        public static final int applock_keypad_6 = 2131493269;
        public static final int applock_keypad_6_text = 2131493331;
        public static final int applock_keypad_7 = 2131493270;
        public static final int applock_keypad_7_text = 2131493332;
        public static final int applock_keypad_8 = 2131493271;
        public static final int applock_keypad_8_text = 2131493333;
        public static final int applock_keypad_9 = 2131493272;
        public static final int applock_keypad_9_text = 2131493334;
        /**
         * The delete key continues the run: 2131493274 is applock_keypad_0 + 1, and
         * applock_keypad_delete_number (2131493336) is applock_keypad_0_text + 1.
         */
        public static final int applock_keypad_delete = 2131493274;
        public static final int applock_keypad_delete_number = 2131493336;
        public static final int applock_keypad_display = 2131493252;
        /**
         * applock_keypad_display_1 through applock_keypad_display_10 are consecutive, 2131493253 to
         * 2131493262, so display n is display_1 + (n - 1). For example, display_10 = 2131493253 + 9.
         * Sorting by name puts display_10 second in the source, but its value is the last of the ten.
         */
        public static final int applock_keypad_display_1 = 2131493253;
        public static final int applock_keypad_display_10 = 2131493262;
        public static final int applock_keypad_display_2 = 2131493254;
        public static final int applock_keypad_display_3 = 2131493255;
        public static final int applock_keypad_display_4 = 2131493256;
        public static final int applock_keypad_display_5 = 2131493257;
        public static final int applock_keypad_display_6 = 2131493258;
        public static final int applock_keypad_display_7 = 2131493259;
        public static final int applock_keypad_display_8 = 2131493260;
        public static final int applock_keypad_display_9 = 2131493261;
        public static final int applock_list_system_item_screenlock_hint_point = 2131493241;
        public static final int applock_lock_recommended_btn = 2131493022;
        public static final int applock_main_layout = 2131492938;
        public static final int applock_main_title_layout = 2131492990;
        public static final int applock_menu_item_disable_lock = 2131493202;
        /**
         * Not the same id as applock_menu_item_forgot_pattern: this is 2131493204 and that is
         * 2131492906. Each refers only to the view whose layout declares that exact name.
         */
        public static final int applock_menu_item_forget_pattern = 2131493204;
        public static final int applock_menu_item_forgot_pattern = 2131492906;
        public static final int applock_menu_item_intruder = 2131493199;
        public static final int applock_menu_item_lock_setting = 2131493201;
        public static final int applock_menu_item_settings = 2131493287;
        public static final int applock_newsfeed_layout_host = 2131492939;
        public static final int applock_pager = 2131492991;
        public static final int applock_password_setting = 2131492923;
        public static final int applock_pattern_layout = 2131492946;
        public static final int applock_pattern_photo_dialog_root = 2131493063;
        public static final int applock_pattern_view = 2131493285;
        public static final int applock_recommended_item_icon = 2131493275;
        public static final int applock_recommended_item_name = 2131493277;
        public static final int applock_recommended_item_switch = 2131493276;
        /**
         * applock_row_1 (2131493263) falls between applock_keypad_display_10 (2131493262) and
         * applock_keypad_1 (2131493264), so an offset run past display_10 does not land on key 1.
         */
        public static final int applock_row_1 = 2131493263;
        public static final int applock_save_photo_frame = 2131493338;
        public static final int applock_setting_root_layout = 2131492889;
        public static final int applock_share_gridView = 2131493069;
        public static final int applock_share_grid_layout = 2131493068;
        public static final int applock_subtitle_text = 2131492945;
        public static final int applock_sys_icon = 2131492943;
        public static final int applock_take_picture_frame = 2131493121;
        public static final int applock_take_picture_surface = 2131493122;
        public static final int applock_title_back = 2131493074;
        public static final int applock_title_back_text = 2131493075;
        public static final int applock_title_layout = 2131493246;
        public static final int applock_title_search_back = 2131493012;
        public static final int applock_title_text = 2131492944;
        public static final int applock_toast_text = 2131493352;
        public static final int applock_up_layout = 2131492926;
        public static final int applock_up_layout_bg1 = 2131493072;
        public static final int applock_up_layout_bg2 = 2131493073;
        public static final int arrow = 2131492886;
        public static final int arrow_right = 2131493120;
        public static final int background = 2131493321;
        public static final int bottom_half = 2131492997;
        public static final int bottom_layout = 2131493070;
        public static final int btnRight = 2131493214;
        public static final int btn_cancel = 2131493145;
        public static final int btn_finish = 2131493033;
        public static final int btn_layout = 2131493116;
        public static final int btn_ok = 2131493146;
        public static final int btn_show_question = 2131493027;
        public static final int button_layout = 2131493138;
        public static final int button_layout_divider = 2131493137;
        public static final int center = 2131493363;
        public static final int change_text = 2131493119;
        public static final int check_fingerprint_hint_arrow = 2131493008;
        public static final int check_fingerprint_hint_text = 2131493009;
        public static final int closeLayout = 2131493147;
        public static final int content_icon = 2131493289;
        public static final int content_icon_fb = 2131493290;
        public static final int content_time_date = 2131493294;
        public static final int content_time_layout = 2131493292;
        public static final int content_time_title = 2131493293;
        public static final int content_weather_divider = 2131493291;
        public static final int content_weather_icon = 2131493296;
        public static final int content_weather_layout = 2131493295;
        public static final int content_weather_temp = 2131493297;
        public static final int content_weather_today = 2131493298;
        public static final int cms_icon = 2131493131;
        public static final int cms_logo = 2131492927;
        public static final int cms_logo_icon = 2131492930;
        public static final int cms_logo_layout = 2131492929;
        public static final int cms_logo_name = 2131492931;
        public static final int cm_security = 2131492887;
        public static final int container = 2131493205;
        public static final int curr_weather_layout = 2131493304;
        public static final int curr_weather_temp = 2131493302;
        public static final int curr_weather_temp_layout = 2131493301;
        public static final int curr_weather_type = 2131493305;
        public static final int custom_content_layout = 2131493144;
        public static final int custom_lockpattern_title_layout = 2131492994;
        public static final int custom_title_btn_left = 2131492891;
        public static final int custom_title_btn_left1 = 2131492917;
        public static final int custom_title_btn_to_title = 2131493013;
        public static final int custom_title_label = 2131492892;
        public static final int custom_title_label1 = 2131492918;
        public static final int custom_title_layout = 2131493016;
        public static final int custom_title_layout_left = 2131492890;
        public static final int custom_title_layout_left1 = 2131492916;
        public static final int custom_title_layout_main = 2131493010;
        public static final int custon_title_search_layout = 2131493011;
        public static final int date = 2131493218;
        public static final int date_time = 2131493216;
        public static final int day = 2131493369;
        public static final int day_text = 2131493373;
        public static final int default_password_hint_area = 2131492966;
        public static final int deny_access_count_time_layout = 2131493007;
        public static final int deny_access_layout = 2131493006;
        public static final int description = 2131493320;
        public static final int dialogContent = 2131493093;
        public static final int dialog_bottom_layout = 2131493133;
        public static final int dialog_bottom_title_layout = 2131493134;
        public static final int dialog_loading_image = 2131493219;
        public static final int dialog_loading_layout = 2131493178;
        public static final int dialog_progress_bar = 2131493092;
        public static final int dialog_progress_percent = 2131493094;
        public static final int dialog_top_layout_bg = 2131493124;
        public static final int dialog_top_title_layout = 2131493130;
        public static final int dialog_total_message = 2131493095;
        public static final int district = 2131493306;
        public static final int divide1 = 2131492982;
        public static final int divide2 = 2131493203;
        public static final int divide3 = 2131493059;
        public static final int divide4 = 2131492989;
        public static final int divider = 2131492933;
        public static final int divider0 = 2131493200;
        public static final int divider1 = 2131492972;
        public static final int divider2 = 2131492977;
        public static final int divider3 = 2131493232;
        public static final int divider4 = 2131493237;
        public static final int divider7 = 2131493240;
        public static final int divider_hide_app_notification = 2131493038;
        public static final int divider_intruder_selfie = 2131493051;
        public static final int divider_intruder_selfie_bottom = 2131493055;
        public static final int et_answer = 2131493030;
        public static final int et_question = 2131493028;
        public static final int fake_icon_button = 2131493189;
        public static final int fake_icon_slot = 2131493188;
        public static final int fake_icon_toggle_layout = 2131493187;
        public static final int fake_title = 2131493279;
        public static final int fake_title_icon = 2131493282;
        public static final int fake_title_iconfont = 2131493281;
        public static final int forward_icon = 2131493005;
        public static final int half_face = 2131493322;
        public static final int hide_menu = 2131493350;
        public static final int hide_menu_item = 2131493351;
        public static final int icon_1 = 2131493211;
        public static final int icon_2 = 2131493212;
        public static final int icon_3 = 2131493213;
        public static final int icons = 2131493210;
        public static final int image_layout = 2131493162;
        public static final int image_loading = 2131492894;
        public static final int imagenotileft = 2131493207;
        public static final int imgView = 2131493374;
        public static final int infoText = 2131493223;
        public static final int input_day = 2131493371;
        public static final int input_month = 2131493367;
        public static final int introduce_layout = 2131493222;
        public static final int intruder_photo_bottom_inner_layout = 2131493156;
        public static final int intruder_photo_click = 2131493064;
        public static final int intruder_photo_layout = 2131493065;
        public static final int intruder_photo_time_line_layout = 2131493076;
        public static final int item_icon_layout = 2131493157;
        public static final int item_image = 2131493165;
        public static final int item_image_desc = 2131493164;
        public static final int item_image_layout = 2131493161;
        public static final int item_image_wait = 2131493163;
        public static final int item_layout = 2131493155;
        /**
         * 2131492864 is 0x7F0C0000, the lowest value in this class. The highest, video_play at
         * 2131493375, is 0x7F0C01FF, which spans 512 possible entries. Android resource ids have the
         * form 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Every value here shares
         * package 0x7F and type 0x0C and differs only in the entry, so a number outside that prefix
         * does not name an id of this type.
         */
        public static final int item_touch_helper_previous_elevation = 2131492864;
        public static final int iv_notice_icon = 2131493208;
        public static final int keyboard_viewstub = 2131492995;
        public static final int keypad = 2131492996;
        public static final int keypad_layout_host = 2131492947;
        public static final int layoutRoot = 2131493082;
        public static final int layout_hole_bg = 2131493173;
        public static final int listView = 2131493171;
        public static final int loading_cicle = 2131492880;
        public static final int loading_tv = 2131492881;
        public static final int lockpattern_btn_finish = 2131492914;
        public static final int lockpattern_desc = 2131493286;
        public static final int lockpattern_fake = 2131492911;
        public static final int lockpattern_forget_password = 2131492910;
        public static final int lockpattern_holder = 2131492998;
        public static final int lockpattern_pattern_layout = 2131492912;
        public static final int lockpattern_subtitle = 2131492908;
        public static final int lockpattern_switch_method = 2131492913;
        public static final int lockpattern_title = 2131492907;
        public static final int lockpattern_title_container = 2131492993;
        public static final int lockpattern_title_done = 2131493002;
        public static final int lock_bottom_text = 2131492922;
        public static final int lock_count_time_layout = 2131492919;
        public static final int lock_count_time_text_tip1 = 2131492920;
        public static final int lock_count_time_text_tip2 = 2131492921;
        public static final int lock_layout = 2131492915;
        public static final int lock_pattern_layout = 2131492904;
        public static final int lock_screen_container = 2131493278;
        public static final int lock_screen_view_layout = 2131493283;
        public static final int lookpattern_btn_layout = 2131492909;
        public static final int main_title = 2131492928;
        public static final int main_title_btn_cms = 2131492935;
        public static final int main_title_btn_cms_icon_hint_point = 2131492937;
        public static final int main_title_btn_cms_icon_layout = 2131492934;
        public static final int main_title_btn_right = 2131492932;
        public static final int main_title_btn_right_point = 2131493250;
        public static final int main_title_btn_search = 2131493017;
        public static final int main_title_btn_setting = 2131493220;
        public static final int market_top_gp = 2131492878;
        public static final int market_top_gp_image = 2131492879;
        public static final int mask = 2131493325;
        public static final int menu_applock_layout = 2131493288;
        public static final int menu_highlight_item_icon = 2131493317;
        public static final int menu_highlight_item_text = 2131492936;
        public static final int menu_item_question_text = 2131493337;
        public static final int menu_main_layout = 2131493123;
        public static final int menu_main_layout_host = 2131492948;
        public static final int message = 2131493299;
        public static final int message_layout = 2131493319;
        public static final int mobile_content = 2131493280;
        public static final int mobile_device = 2131493354;
        public static final int mobile_layout = 2131493353;
        public static final int modified_date = 2131493166;
        public static final int modified_time = 2131493167;
        public static final int month = 2131493365;
        public static final int month_day_picker = 2131493032;
        public static final int month_day_picker_stub = 2131493031;
        public static final int month_text = 2131493364;
        public static final int newsfeedview = 2131493318;
        public static final int none = 2131492869;
        public static final int option_text = 2131493169;
        public static final int oval = 2131492865;
        public static final int password_host_layout = 2131492992;
        public static final int password_set_done = 2131493000;
        public static final int photo_btn_cancel = 2131493150;
        public static final int photo_date = 2131493339;
        public static final int photo_grid = 2131493221;
        public static final int photo_grid_item = 2131493224;
        public static final int photo_hint_layout = 2131493080;
        public static final int photo_hint_text = 2131493081;
        public static final int photo_hour_time = 2131493153;
        public static final int photo_layout = 2131493066;
        public static final int photo_pager_host = 2131493225;
        public static final int photo_subtitle = 2131493118;
        public static final int photo_time_layout = 2131493152;
        public static final int photo_time_layout_up_line = 2131493154;
        public static final int photo_title = 2131493160;
        public static final int progress_wheel = 2131493179;
        public static final int question_layout = 2131493026;
        public static final int radio_btn = 2131493170;
        public static final int recommend_lockscreen_icon = 2131493195;
        public static final int recommend_lockscreen_layout = 2131493194;
        public static final int recommend_lockscreen_text = 2131493196;
        public static final int recommend_lock_5min_icon = 2131493192;
        public static final int recommend_lock_5min_layout = 2131493191;
        public static final int recommend_lock_5min_mode_layout = 2131493190;
        public static final int recommend_lock_5min_text = 2131493193;
        public static final int rectangle = 2131492866;
        public static final int remember_me_5min = 2131492973;
        public static final int remember_me_5min_icon = 2131492976;
        public static final int remember_me_5min_sub_text = 2131492975;
        public static final int remember_me_5min_text = 2131492974;
        public static final int remember_me_disable = 2131492978;
        public static final int remember_me_disable_icon = 2131492981;
        public static final int remember_me_disable_sub_text = 2131492980;
        public static final int remember_me_disable_text = 2131492979;
        public static final int remember_me_session = 2131492968;
        public static final int remember_me_session_icon = 2131492971;
        public static final int remember_me_session_sub_text = 2131492970;
        public static final int remember_me_session_text = 2131492969;
        public static final int retry_times_layout = 2131493115;
        public static final int root_layout = 2131493206;
        public static final int safe_question_main_root_layout = 2131493023;
        public static final int safe_question_verifier = 2131493024;
        public static final int safe_question = 2131493004;
        public static final int safe_question_layout = 2131493003;
        public static final int scan_safe_result_applock_promotion_root = 2131493172;
        public static final int separate_gap_view = 2131493228;
        public static final int set_done_icon = 2131493001;
        public static final int set_done_layout = 2131492999;
        public static final int set_pw_btn = 2131492898;
        public static final int setting_change_password = 2131493048;
        public static final int setting_change_password_text = 2131493049;
        public static final int setting_enable_ad = 2131493060;
        public static final int setting_enable_ad_content = 2131493061;
        public static final int setting_enable_ad_toggle = 2131493062;
        public static final int setting_hide_locked_app_notification = 2131493035;
        public static final int setting_hide_locked_app_notification_content = 2131493036;
        public static final int setting_hide_locked_app_notification_layout = 2131493034;
        public static final int setting_hide_locked_app_notification_tip = 2131493037;
        public static final int setting_intruder_auto_save_layout = 2131493233;
        public static final int setting_intruder_selfie = 2131493052;
        public static final int setting_intruder_selfie_auto_save = 2131493234;
        public static final int setting_intruder_selfie_auto_save_btn = 2131493235;
        public static final int setting_intruder_selfie_auto_save_text = 2131493236;
        public static final int setting_intruder_selfie_btn = 2131493227;
        public static final int setting_intruder_selfie_counter = 2131493229;
        public static final int setting_intruder_selfie_counter_text = 2131493230;
        public static final int setting_intruder_selfie_counter_tip = 2131493231;
        public static final int setting_intruder_selfie_show_photos = 2131493238;
        public static final int setting_intruder_selfie_show_photos_text = 2131493239;
        public static final int setting_intruder_selfie_text = 2131493053;
        public static final int setting_intruder_selfie_tip = 2131493054;
        public static final int setting_invisable_pattern_path_btn = 2131493057;
        public static final int setting_invisable_pattern_path_layout = 2131493056;
        public static final int setting_invisable_pattern_path_text = 2131493058;
        public static final int setting_password_tip = 2131493050;
        public static final int setting_remove_app_widget = 2131493040;
        public static final int setting_remove_app_widget_content = 2131493041;
        public static final int setting_remove_app_widget_layout = 2131493039;
        public static final int setting_remove_app_widget_tip = 2131493042;
        public static final int setting_safe_scan_inner_layout = 2131493226;
        public static final int setting_temp_unlock_btn = 2131493044;
        public static final int setting_temp_unlock_divider = 2131493047;
        public static final int setting_temp_unlock_hint_btn = 2131492987;
        public static final int setting_temp_unlock_hint_layout = 2131492986;
        public static final int setting_temp_unlock_hint_text = 2131492988;
        public static final int setting_temp_unlock_layout = 2131493043;
        public static final int setting_temp_unlock_tip = 2131493046;
        public static final int setting_temp_unlock_title = 2131493045;
        public static final int setting_universal_lock_btn = 2131492984;
        public static final int setting_universal_lock_divider = 2131492985;
        public static final int setting_universal_lock_layout = 2131492983;
        public static final int share_pic_grid_layout = 2131493067;
        public static final int spacing = 2131493168;
        public static final int streaming_ad = 2131493341;
        public static final int streaming_ad_big_image = 2131493340;
        public static final int streaming_ad_go_icon = 2131493346;
        public static final int streaming_ad_main_context_layout = 2131493347;
        public static final int streaming_ad_main_subtitle = 2131493349;
        public static final int streaming_ad_main_title = 2131493348;
        public static final int sub_day = 2131493372;
        public static final int sub_month = 2131493368;
        public static final int text = 2131493209;
        public static final int textRight = 2131493215;
        public static final int time = 2131493217;
        public static final int tips_icon = 2131493117;
        public static final int title_applock_menu_layout = 2131493249;
        public static final int title_layout = 2131492905;
        public static final int title_layout_main_bg = 2131493247;
        public static final int title_layout_main_bg_mask = 2131493248;
        public static final int title_main_layout = 2131493084;
        public static final int tutorial = 2131493323;
        public static final int tutorial_layout = 2131493324;
        public static final int tv_info = 2131493025;
        public static final int up_close_btn = 2131493079;
        public static final int upper_container = 2131493300;
        public static final int usage_stats_perm_tutorial = 2131492883;
        public static final int vertical_divider = 2131493303;
        public static final int video_play = 2131493375;
        public static final int weather_info1 = 2131493308;
        public static final int weather_info2 = 2131493312;
        public static final int weather_info3 = 2131493313;
        public static final int weather_info4 = 2131493314;
        public static final int weather_info5 = 2131493315;
        public static final int weather_info6 = 2131493316;
        public static final int weather_info_icon = 2131493310;
        public static final int weather_info_layout = 2131493307;
        public static final int weather_info_temp = 2131493311;
        public static final int weather_info_time = 2131493309;
        public static final int webview = 2131492893;
        public static final int window_page_host = 2131492965;
        /**
         * From here on the fields are blank finals with no initialiser, so they are not constant
         * variables. Readers load the value at run time instead of holding a copied number. These
         * fields cannot serve as switch case labels or annotation values, and moving a field between
         * the two groups changes which callers must be rebuilt after a value change. Each field must
         * be assigned exactly once in the static block below, otherwise compilation fails.
         */
        public static final int app_icon;
        public static final int app_iconfont_bg;
        public static final int app_iconfont_sign;
        public static final int app_lock_recommended_instruction;
        public static final int app_lock_recommended_slogan;
        public static final int applock_app_hint_layout;
        public static final int applock_guide_app_name;
        public static final int applock_menu_item_fingerprint;
        public static final int button_divider;
        public static final int close_btn;
        public static final int confirmed_check_box;
        public static final int confirmed_layout;
        public static final int confirmed_text;
        public static final int content;
        public static final int content_layout;
        public static final int dialog_message_layout;
        public static final int dialog_text_left_icon;
        public static final int dialog_top_layout;
        public static final int dialog_vault_btn_cancel;
        public static final int dialog_vault_btn_divider;
        public static final int dialog_vault_btn_layout;
        public static final int dialog_vault_btn_ok;
        public static final int dialog_vault_btn_top_divider;
        public static final int dialog_vault_message;
        public static final int dialog_vault_title;
        public static final int dialog_vault_title_space;
        public static final int divider_fingerprint;
        public static final int empty_bg;
        public static final int extra_subtitle;
        public static final int hand;
        public static final int icon;
        public static final int iconfont_layout;
        public static final int image;
        public static final int menu_fingerprint_hint_arrow;
        public static final int menu_fingerprint_hint_text;
        public static final int mobile_frame;
        public static final int nega_btn;
        public static final int posi_btn;
        public static final int subtitle;
        public static final int title;
        public static final int title_icon;
        public static final int title_iconfont;
        public static final int toggle_btn;
        public static final int toggle_checkbox;
        public static final int toggle_checkbox_bg;
        public static final int toggle_checkbox_layout;
        public static final int toggle_layout;
        public static final int toggle_slot;
        public static final int tutorial_text;
        public static final int tv_dialog_title_text;
        public static final int tv_safe_browsing_dialog_button_holder;
        public static final int tv_safe_browsing_dialog_button_holder_row2;
        public static final int tv_safe_browsing_dialog_button_top_divider;
        public static final int tv_safe_browsing_dialog_button_top_divider_row2;
        public static final int tv_safe_browsing_dialog_button_vertical_divider;
        public static final int tv_safe_browsing_dialog_button_vertical_divider_row2;
        public static final int tv_safe_browsing_dialog_continue;
        public static final int tv_safe_browsing_dialog_continue_row2;
        public static final int tv_safe_browsing_dialog_goback;
        public static final int tv_safe_browsing_dialog_goback_row2;
        public static final int tv_safe_browsing_dialog_header_icon;
        public static final int tv_safe_browsing_dialog_header_iconfont;
        public static final int tv_safe_browsing_dialog_header_layout;
        public static final int tv_safe_browsing_dialog_radio_btn;
        public static final int tv_safe_browsing_dialog_radio_btn_row2;
        public static final int tv_safe_browsing_dialog_sub_title;
        public static final int tv_safe_browsing_dialog_text;
        public static final int tv_safe_browsing_dialog_title;
        public static final int tv_safe_browsing_title_space;
        public static final int tv_safe_main_layout;

        static {
            app_icon = 2131493126;
            app_iconfont_bg = 2131493128;
            app_iconfont_sign = 2131493129;
            app_lock_recommended_instruction = 2131493021;
            app_lock_recommended_slogan = 2131493020;
            applock_app_hint_layout = 2131492949;
            applock_guide_app_name = 2131493356;
            applock_menu_item_fingerprint = 2131493197;
            button_divider = 2131493140;
            close_btn = 2131493132;
            confirmed_check_box = 2131493097;
            confirmed_layout = 2131493096;
            confirmed_text = 2131493098;
            content = 2131493143;
            content_layout = 2131493142;
            dialog_message_layout = 2131493091;
            dialog_text_left_icon = 2131493085;
            dialog_top_layout = 2131493125;
            dialog_vault_btn_cancel = 2131493183;
            dialog_vault_btn_divider = 2131493184;
            dialog_vault_btn_layout = 2131493182;
            dialog_vault_btn_ok = 2131493185;
            dialog_vault_btn_top_divider = 2131493181;
            dialog_vault_message = 2131493180;
            dialog_vault_title = 2131493176;
            dialog_vault_title_space = 2131493177;
            divider_fingerprint = 2131493198;
            empty_bg = 2131492884;
            extra_subtitle = 2131493136;
            hand = 2131492888;
            icon = 2131492897;
            iconfont_layout = 2131493127;
            image = 2131493088;
            menu_fingerprint_hint_arrow = 2131492901;
            menu_fingerprint_hint_text = 2131492900;
            mobile_frame = 2131493355;
            nega_btn = 2131493139;
            posi_btn = 2131493141;
            subtitle = 2131493135;
            // title (2131492902) and subtitle (2131493135) are separate from applock_title_text,
            // lockpattern_title and the other *_title ids. A layout must declare this exact name for a
            // lookup by it to succeed.
            title = 2131492902;
            title_icon = 2131493174;
            title_iconfont = 2131493175;
            toggle_btn = 2131493359;
            toggle_checkbox = 2131493362;
            toggle_checkbox_bg = 2131493361;
            toggle_checkbox_layout = 2131493360;
            toggle_layout = 2131493357;
            toggle_slot = 2131493358;
            tutorial_text = 2131492885;
            tv_dialog_title_text = 2131493114;
            tv_safe_browsing_dialog_button_holder = 2131493100;
            tv_safe_browsing_dialog_button_holder_row2 = 2131493106;
            tv_safe_browsing_dialog_button_top_divider = 2131493099;
            tv_safe_browsing_dialog_button_top_divider_row2 = 2131493105;
            tv_safe_browsing_dialog_button_vertical_divider = 2131493102;
            tv_safe_browsing_dialog_button_vertical_divider_row2 = 2131493108;
            tv_safe_browsing_dialog_continue = 2131493101;
            tv_safe_browsing_dialog_continue_row2 = 2131493107;
            tv_safe_browsing_dialog_goback = 2131493103;
            tv_safe_browsing_dialog_goback_row2 = 2131493109;
            tv_safe_browsing_dialog_header_icon = 2131493112;
            tv_safe_browsing_dialog_header_iconfont = 2131493113;
            tv_safe_browsing_dialog_header_layout = 2131493111;
            tv_safe_browsing_dialog_radio_btn = 2131493104;
            tv_safe_browsing_dialog_radio_btn_row2 = 2131493110;
            tv_safe_browsing_dialog_sub_title = 2131493087;
            tv_safe_browsing_dialog_text = 2131493090;
            tv_safe_browsing_dialog_title = 2131493086;
            tv_safe_browsing_title_space = 2131493089;
            tv_safe_main_layout = 2131493083;
        }
    }

    /**
     * Integer resource IDs, type byte 0x08: 2131230720 is 0x7F080000.
     */
    public static final class integer {
        public static final int applock_pattern_layout_weight = 2131230720;
        public static final int google_play_services_version = 2131230721;
    }

    /**
     * Layout resource IDs, type byte 0x03: 2130903042 is 0x7F030002. They are passed to inflation
     * calls such as LayoutInflater.inflate or setContentView. They are table keys, not counts or
     * sizes. Like the drawable IDs, they are compile-time constants inlined by javac, so a changed
     * value reaches callers only after those callers are recompiled.
     */
    public static final class layout {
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

    /**
     * Raw resource ID, type byte 0x05: 2131034112 is 0x7F050000. Such IDs are opened as streams with
     * Resources.openRawResource.
     */
    public static final class raw {
        public static final int gtm_analytics = 2131034112;
    }

    /**
     * Holds only string resource ids, one constant per name, and no behavior. The numbers must match
     * the resource table packaged with the same build. A value typed by hand that is absent from that
     * table fails at lookup time, not at compile time. Fields are listed by name, not by value, so
     * neighbouring lines often hold unrelated ids. Code must never rely on the order of fields or on
     * one id being greater than another.
     */
    public static final class string
    {
      /**
       * Every field holds a resource id, not text. Pass it to Context.getString or Resources.getString
       * to get the string for the current locale. Each field is static final int with a constant
       * initializer, so javac copies the number into every class that reads it. If a value changes
       * here and a caller is not recompiled, that caller keeps the old number and silently loads a
       * different string or throws Resources.NotFoundException. Worked example: 2131165472 is
       * 0x7F070120. The top byte 0x7F is the app package, the next byte 0x07 is the resource type, and
       * the low 16 bits 0x0120 (288) are the entry index.
       */
      public static final int accept = 2131165472;
      public static final int al_ad = 2131165473;
      /**
       * This value is lower than the one on the line above even though its name sorts later, because
       * value order and name order are independent.
       */
      public static final int al_advanced_features = 2131165216;
      public static final int al_app_name = 2131165447;
      public static final int al_app_name_nocm = 2131165474;
      public static final int al_applock_guide_main_text = 2131165217;
      public static final int al_applock_guide_second_text = 2131165218;
      public static final int al_applock_guide_teach_title = 2131165219;
      /**
       * There are four look-alike ids for the empty intruder-photo text. They are this field, the next
       * one, applock_intruder_photo_empty, and all_applock_intruder_photo_empty_title. Each is a
       * separate resource, so changing the text behind one leaves the others as they were.
       */
      public static final int al_applock_intruder_photo_empty = 2131165220;
      public static final int al_applock_intruder_photo_empty_title = 2131165221;
      public static final int al_applock_list_advanced_subtitle = 2131165222;
      public static final int al_applock_setting_intruder_selfie_main_title_tip = 2131165223;
      public static final int al_brother_five_minutes = 2131165224;
      public static final int al_brother_five_minutes_sub = 2131165225;
      public static final int al_brother_hint_title = 2131165226;
      public static final int al_brother_until_screen_lock = 2131165227;
      public static final int al_brother_until_screen_lock_sub = 2131165228;
      /**
       * There are three cancel-button ids: this one, applock_general_btn_cancel, and
       * intl_general_btn_cancel. A caller that switches from one to another may get different wording
       * or a different set of translations.
       */
      public static final int al_btn_cancel = 2131165229;
      public static final int al_btn_enable = 2131165230;
      public static final int al_btn_finish = 2131165231;
      public static final int al_btn_next = 2131165232;
      public static final int al_btn_ok = 2131165233;
      public static final int al_btn_reset = 2131165234;
      public static final int al_category_app = 2131165235;
      public static final int al_change_enter_again = 2131165236;
      public static final int al_changepassword = 2131165237;
      public static final int al_clean_dialog_btn_continue = 2131165238;
      public static final int al_dialog_confirm_credentials_content = 2131165239;
      public static final int al_dialog_no_network_confirm_credentials_content = 2131165240;
      public static final int al_enter_passcode = 2131165241;
      public static final int al_first_time_unlock_message = 2131165242;
      public static final int al_first_time_unlock_title = 2131165243;
      public static final int al_forget_pattern = 2131165244;
      public static final int al_hint_lock = 2131165245;
      public static final int al_hint_unlock = 2131165246;
      public static final int al_invalid_applock_dialog_confim = 2131165247;
      public static final int al_invalid_applock_dialog_content = 2131165248;
      public static final int al_invalid_applock_dialog_content_to_setting = 2131165249;
      public static final int al_invalid_applock_dialog_ignore = 2131165250;
      public static final int al_invalid_applock_dialog_title = 2131165251;
      public static final int al_invalid_applock_noti_msg = 2131165252;
      public static final int al_invisable_patterns = 2131165253;
      public static final int al_lock_screen_always_lock = 2131165254;
      public static final int al_lock_screen_always_lock_sub = 2131165255;
      public static final int al_lock_screen_disable_lock = 2131165256;
      public static final int al_lock_screen_not_bother = 2131165257;
      public static final int al_lockpattern_confirm_password = 2131165258;
      public static final int al_lockpattern_confirm_unlock_pattern = 2131165259;
      public static final int al_lockpattern_confirm_unlock_pattern_hint = 2131165260;
      public static final int al_lockpattern_create_new_password = 2131165261;
      public static final int al_lockpattern_create_new_password_outofbound = 2131165262;
      public static final int al_lockpattern_create_new_password_subtitle = 2131165263;
      /**
       * This is not the same id as lockpattern_create_unlock_pattern (2131165397), which lacks the al_
       * prefix.
       */
      public static final int al_lockpattern_create_unlock_pattern = 2131165264;
      public static final int al_lockpattern_create_unlock_pattern_default = 2131165265;
      public static final int al_lockpattern_draw_unlock_pattern = 2131165266;
      public static final int al_lockpattern_error = 2131165267;
      public static final int al_lockpattern_forget_the_pattern = 2131165268;
      public static final int al_lockpattern_number_no_correct = 2131165269;
      public static final int al_lockpattern_release_hint = 2131165270;
      public static final int al_lockpattern_try_again = 2131165271;
      public static final int al_lockpattern_unlock_pattern_saved = 2131165272;
      public static final int al_lockpattern_unlock_to_continue = 2131165273;
      public static final int al_master_toast1 = 2131165274;
      /**
       * This field and the next one differ only by a trailing "s" and hold different ids, 2131165275
       * and 2131165276. Swapping them still compiles but shows a different string.
       */
      public static final int al_menu_setting = 2131165275;
      public static final int al_menu_settings = 2131165276;
      public static final int al_oauth_mail_not_match = 2131165277;
      public static final int al_passcode = 2131165278;
      public static final int al_password_lock_tip1 = 2131165279;
      /**
       * The numbers jump here from 2131165279 to 2131165398, and they jump again at other points
       * further down. The ids are unique but not one continuous block in name order, so no id can be
       * computed from a neighbour's id plus an offset.
       */
      public static final int al_promote_cms_dialog_content = 2131165398;
      public static final int al_promote_cms_dialog_title = 2131165399;
      public static final int al_promote_locker_dialog_content = 2131165400;
      public static final int al_recommend_cml_subtitle = 2131165401;
      public static final int al_recommend_cms_browser_history_btn = 2131165402;
      public static final int al_recommend_cms_browser_history_btn_install = 2131165403;
      public static final int al_recommend_cms_browser_history_leak_subtitle = 2131165404;
      public static final int al_recommend_cms_browser_history_leak_title = 2131165405;
      public static final int al_recommend_cms_cloud_vault_btn = 2131165406;
      public static final int al_recommend_cms_cloud_vault_subtitle = 2131165407;
      public static final int al_recommend_cms_cloud_vault_title = 2131165408;
      public static final int al_recommend_cms_subtitle = 2131165409;
      public static final int al_recommend_cms_title = 2131165410;
      public static final int al_recommend_flow_a_subtitle = 2131165280;
      public static final int al_recommend_flow_a_title = 2131165281;
      public static final int al_recommend_page_set_pattern_subtitle = 2131165282;
      public static final int al_recommend_result_page_subtitle = 2131165283;
      public static final int al_recommended_five_min_after_screen = 2131165284;
      public static final int al_recommended_five_min_recommend = 2131165285;
      public static final int al_recommended_five_min_title = 2131165286;
      public static final int al_recommended_instruction = 2131165287;
      public static final int al_recommended_intruder_exit = 2131165288;
      public static final int al_recommended_intruder_next = 2131165289;
      public static final int al_recommended_intruder_protect_title = 2131165290;
      public static final int al_recommended_intruder_selfie_second_title = 2131165291;
      public static final int al_recommended_intruder_selfie_title = 2131165292;
      public static final int al_recommended_intruder_selfie_title_default_text = 2131165293;
      public static final int al_recommended_lock_btn_seletct_some = 2131165294;
      public static final int al_recommended_lock_btn_seletct_some_b = 2131165295;
      public static final int al_recommended_lock_btn_seletct_zero = 2131165296;
      public static final int al_recommended_lock_btn_seletct_zero_b = 2131165297;
      public static final int al_recommended_result_subtitle = 2131165298;
      public static final int al_recommended_result_title = 2131165299;
      public static final int al_recommended_slogan = 2131165300;
      public static final int al_recommended_slogan_plan_b = 2131165301;
      public static final int al_screen_lock = 2131165411;
      public static final int al_temp_unlock_toast = 2131165302;
      public static final int al_text_off = 2131165303;
      public static final int al_text_on = 2131165304;
      public static final int al_title_name = 2131165412;
      /**
       * The title name fields from here to al_title_name_wiko, together with al_title_name, are all
       * distinct ids. Choosing which one to show happens outside this class. Adding a variant means
       * adding both a resource and a field here, and the new name must not reuse an existing value.
       */
      public static final int al_title_name_default = 2131165448;
      public static final int al_title_name_evercross = 2131165475;
      public static final int al_title_name_gionee = 2131165476;
      public static final int al_title_name_htc = 2131165477;
      public static final int al_title_name_huaqin = 2131165478;
      public static final int al_title_name_qmobile = 2131165479;
      public static final int al_title_name_samsung = 2131165480;
      public static final int al_title_name_wiko = 2131165481;
      public static final int al_type_fix = 2131165305;
      public static final int al_universal_lock = 2131165306;
      public static final int al_universal_lock_hint = 2131165307;
      public static final int al_unlcok_pattern = 2131165308;
      public static final int al_use_passcode = 2131165309;
      public static final int al_use_unlock_pattern = 2131165310;
      public static final int al_will_invalid_applock_dialog_content = 2131165311;
      public static final int al_will_invalid_applock_dialog_ok = 2131165312;
      public static final int al_will_invalid_applock_dialog_title = 2131165313;
      /**
       * This is a separate id from applock_wrong_password_dialog_title (2131165383). The two names
       * resolve to separate entries even if their text matches.
       */
      public static final int al_wrong_password_dialog_title = 2131165314;
      public static final int all_applock_intruder_photo_empty_title = 2131165315;
      public static final int app_lock_reset_password = 2131165316;
      public static final int app_lock_safe_answer = 2131165317;
      public static final int app_lock_safe_answer_hint = 2131165318;
      public static final int app_lock_safe_answer_reset_hint = 2131165319;
      public static final int app_lock_safe_info_hint = 2131165320;
      public static final int app_lock_safe_question = 2131165321;
      public static final int app_lock_safe_question_five = 2131165322;
      public static final int app_lock_safe_question_four = 2131165323;
      public static final int app_lock_safe_question_hint = 2131165324;
      public static final int app_lock_safe_question_one = 2131165325;
      public static final int app_lock_safe_question_setting_title = 2131165413;
      public static final int app_lock_safe_question_six = 2131165326;
      public static final int app_lock_safe_question_three = 2131165327;
      public static final int app_lock_safe_question_toast_ask_Answer = 2131165328;
      public static final int app_lock_safe_question_toast_ask_Question = 2131165329;
      public static final int app_lock_safe_question_toast_error = 2131165330;
      public static final int app_lock_safe_question_two = 2131165331;
      public static final int app_lock_safe_question_zero = 2131165332;
      public static final int app_lock_verifier_tile = 2131165333;
      /**
       * This id names a string resource, so getString returns the configured text. Reading this field
       * directly gives the int id, not the text itself.
       */
      public static final int applock_active_provider_authority = 2131165485;
      public static final int applock_antitheft_dialog_deactive_loading = 2131165334;
      public static final int applock_app_notification_subtitle1 = 2131165335;
      public static final int applock_app_notification_subtitle2 = 2131165336;
      public static final int applock_app_notification_title1 = 2131165337;
      public static final int applock_app_notification_title2 = 2131165338;
      public static final int applock_app_quit_notification_subtitle1 = 2131165339;
      public static final int applock_app_quit_notification_subtitle2 = 2131165340;
      public static final int applock_app_quit_notification_subtitle3 = 2131165341;
      public static final int applock_app_quit_notification_title1 = 2131165342;
      public static final int applock_app_quit_notification_title2 = 2131165343;
      public static final int applock_app_quit_notification_title3 = 2131165344;
      public static final int applock_btn_disable = 2131165449;
      public static final int applock_day = 2131165450;
      public static final int applock_dialog_deactive_loading = 2131165345;
      public static final int applock_findmyfamily_shortcut_btn_created = 2131165346;
      public static final int applock_fingerprint = 2131165451;
      public static final int applock_fingerprint_bot_hint = 2131165452;
      public static final int applock_fingerprint_bot_reminder_toast2 = 2131165453;
      public static final int applock_fingerprint_bot_toast2 = 2131165454;
      public static final int applock_fingerprint_bottom_hint_android_m_ver = 2131165455;
      public static final int applock_fingerprint_click_hint = 2131165456;
      public static final int applock_fingerprint_disabled_dialog_msg = 2131165457;
      public static final int applock_fingerprint_disabled_toast = 2131165458;
      public static final int applock_fingerprint_failed_title = 2131165459;
      public static final int applock_fingerprint_guide_dialog_msg = 2131165460;
      public static final int applock_fingerprint_guide_dialog_registered_msg = 2131165461;
      public static final int applock_fingerprint_guide_dialog_title = 2131165462;
      public static final int applock_fingerprint_guide_register_toast = 2131165463;
      public static final int applock_fingerprint_open_settings_error = 2131165464;
      public static final int applock_fingerprint_prompt_dialog_content = 2131165465;
      public static final int applock_fingerprint_prompt_dialog_set_up = 2131165466;
      public static final int applock_fingerprint_verify_failed = 2131165467;
      public static final int applock_fingerprint_verify_failed_too_many_attempts = 2131165468;
      public static final int applock_forget_pattern_button_text = 2131165414;
      public static final int applock_general_btn_cancel = 2131165347;
      public static final int applock_grant_usage_perm_not_finish_dialog_content = 2131165415;
      public static final int applock_grant_usage_perm_not_finish_dialog_discard_btn = 2131165416;
      public static final int applock_grant_usage_perm_not_finish_dialog_title = 2131165417;
      public static final int applock_guidelock_prompt_text = 2131165418;
      public static final int applock_intruder_photo_count = 2131165348;
      public static final int applock_intruder_photo_empty = 2131165349;
      public static final int applock_intruder_photos_in_gallery = 2131165350;
      public static final int applock_intruder_selfie_camera_failed = 2131165351;
      public static final int applock_intruder_selfie_camera_failed_reboot = 2131165352;
      public static final int applock_intruder_selfie_experience_change_text = 2131165353;
      public static final int applock_intruder_selfie_experience_dialog_message = 2131165354;
      public static final int applock_intruder_selfie_experience_dialog_title = 2131165355;
      public static final int applock_intruder_selfie_experience_photo_item_message = 2131165356;
      public static final int applock_intruder_selfie_experience_retry_times_item_message = 2131165357;
      public static final int applock_lite_type_card_btn = 2131165358;
      public static final int applock_lock_screen_tips = 2131165419;
      public static final int applock_main_guide_pop_text = 2131165359;
      public static final int applock_month = 2131165360;
      public static final int applock_need_permission_when_password_wrong = 2131165420;
      public static final int applock_network_traffic_usage_remind_msg = 2131165361;
      public static final int applock_news_feed_card_hide_ad = 2131165421;
      public static final int applock_noti_acce_desc = 2131165422;
      public static final int applock_noti_acce_enable_dialog_hide_content = 2131165486;
      public static final int applock_noti_acce_enable_dialog_hide_content_plenty = 2131165487;
      public static final int applock_perm_usage_failed_dialog_message = 2131165423;
      public static final int applock_perm_usage_failed_dialog_title = 2131165424;
      public static final int applock_perm_usage_stats_scanresult_detail2 = 2131165425;
      public static final int applock_perm_usage_stats_tutorial_content = 2131165426;
      public static final int applock_permission_contacts_toast = 2131165427;
      public static final int applock_permission_phone_toast = 2131165428;
      public static final int applock_pro_anti_theft_main_scan_result_card_btn = 2131165469;
      public static final int applock_recommended_intruder_new_feature = 2131165362;
      public static final int applock_recommended_intruder_rcmd_subtitle = 2131165429;
      public static final int applock_recommended_intruder_rcmd_title = 2131165430;
      public static final int applock_recommended_leave_dialog_description = 2131165363;
      public static final int applock_recommended_leave_dialog_intruder_description = 2131165364;
      public static final int applock_recommended_leave_dialog_leave = 2131165365;
      public static final int applock_safe_browsing_harm_dialog_text = 2131165431;
      public static final int applock_safe_browsing_malicious_dialog_continue = 2131165432;
      public static final int applock_safe_browsing_malicious_dialog_goback = 2131165433;
      public static final int applock_safe_browsing_malicious_dialog_title = 2131165434;
      public static final int applock_search_clean_private_scan_detail_ignore = 2131165366;
      public static final int applock_secretbox_do_not_ask = 2131165367;
      /**
       * The counter dialog items cover 1, 2, 3 and 5 times, and each is its own id. Adding or removing
       * an item means changing both the resource and this list of fields.
       */
      public static final int applock_setting_intruder_selfie_counter_dialog_item1times = 2131165368;
      public static final int applock_setting_intruder_selfie_counter_dialog_item2times = 2131165369;
      public static final int applock_setting_intruder_selfie_counter_dialog_item3times = 2131165370;
      public static final int applock_setting_intruder_selfie_counter_dialog_item5times = 2131165371;
      public static final int applock_setting_intruder_selfie_counter_title = 2131165372;
      public static final int applock_setting_intruder_selfie_hint = 2131165373;
      public static final int applock_setting_intruder_selfie_item_auto_save = 2131165374;
      public static final int applock_setting_intruder_selfie_item_email = 2131165375;
      public static final int applock_setting_intruder_selfie_item_email_tip = 2131165376;
      public static final int applock_setting_intruder_selfie_main_title = 2131165377;
      public static final int applock_setting_intruder_selfie_save_toast = 2131165378;
      public static final int applock_setting_intruder_selfie_setting_hint = 2131165379;
      public static final int applock_setting_intruder_selfie_systemlock = 2131165380;
      public static final int applock_setting_intruder_selfie_tip = 2131165381;
      public static final int applock_setting_intruder_selfie_title = 2131165382;
      /**
       * Here and on the next line the names are kept exactly as they stand. Code reads them by these
       * exact identifiers, so renaming a field breaks every caller at compile time.
       */
      public static final int applock_tinno_password_confirm = 2131165470;
      public static final int applock_tinno_password_confirm_no_finger = 2131165471;
      public static final int applock_usage_perm_app_relock = 2131165435;
      public static final int applock_usage_perm_applock_relock = 2131165436;
      public static final int applock_usage_perm_finish_subtitle = 2131165437;
      public static final int applock_usage_perm_finish_title = 2131165438;
      public static final int applock_usage_stats_tutorial_one_more_step_message = 2131165439;
      public static final int applock_usage_stats_tutorial_save_power_message = 2131165440;
      public static final int applock_wrong_password_dialog_title = 2131165383;
      public static final int auth_google_play_services_client_facebook_display_name = 2131165488;
      public static final int auth_google_play_services_client_google_display_name = 2131165489;
      public static final int callblock = 2131165490;
      /**
       * This group of names starting with common_ holds the lowest values in the class. 2131165184 is
       * 0x7F070000, entry index 0, and the group runs up to 2131165215. The names match the Google
       * Play Services library strings, but the numbers are the ones assigned in this build. Code must
       * read them through this class or the library's own R class, never as literal numbers.
       */
      public static final int common_android_wear_notification_needs_update_text = 2131165184;
      public static final int common_android_wear_update_text = 2131165185;
      public static final int common_android_wear_update_title = 2131165186;
      public static final int common_google_play_services_api_unavailable_text = 2131165187;
      public static final int common_google_play_services_enable_button = 2131165188;
      public static final int common_google_play_services_enable_text = 2131165189;
      public static final int common_google_play_services_enable_title = 2131165190;
      public static final int common_google_play_services_error_notification_requested_by_msg = 2131165191;
      public static final int common_google_play_services_install_button = 2131165192;
      public static final int common_google_play_services_install_text_phone = 2131165193;
      public static final int common_google_play_services_install_text_tablet = 2131165194;
      public static final int common_google_play_services_install_title = 2131165195;
      public static final int common_google_play_services_invalid_account_text = 2131165196;
      public static final int common_google_play_services_invalid_account_title = 2131165197;
      public static final int common_google_play_services_needs_enabling_title = 2131165198;
      public static final int common_google_play_services_network_error_text = 2131165199;
      public static final int common_google_play_services_network_error_title = 2131165200;
      public static final int common_google_play_services_notification_needs_update_title = 2131165201;
      public static final int common_google_play_services_notification_ticker = 2131165202;
      public static final int common_google_play_services_sign_in_failed_text = 2131165203;
      public static final int common_google_play_services_sign_in_failed_title = 2131165204;
      public static final int common_google_play_services_unknown_issue = 2131165205;
      public static final int common_google_play_services_unsupported_text = 2131165206;
      public static final int common_google_play_services_unsupported_title = 2131165207;
      public static final int common_google_play_services_update_button = 2131165208;
      public static final int common_google_play_services_update_text = 2131165209;
      public static final int common_google_play_services_update_title = 2131165210;
      public static final int common_google_play_services_updating_text = 2131165211;
      public static final int common_google_play_services_updating_title = 2131165212;
      public static final int common_open_on_phone = 2131165213;
      public static final int common_signin_button_text = 2131165214;
      public static final int common_signin_button_text_long = 2131165215;
      public static final int create_calendar_message = 2131165491;
      public static final int create_calendar_title = 2131165492;
      public static final int decline = 2131165493;
      /**
       * The names starting with iconfont_ are still string ids in the string type, not drawables.
       * Passing one to getDrawable or to an image setter that expects a drawable id throws
       * Resources.NotFoundException.
       */
      public static final int iconfont_account_circle = 2131165494;
      public static final int iconfont_ad_download = 2131165495;
      public static final int iconfont_ad_forward = 2131165496;
      public static final int iconfont_add = 2131165497;
      public static final int iconfont_addcontact = 2131165498;
      public static final int iconfont_alarm = 2131165499;
      public static final int iconfont_alert = 2131165500;
      public static final int iconfont_alert2 = 2131165501;
      public static final int iconfont_alert_octagon = 2131165502;
      public static final int iconfont_alertcircle = 2131165503;
      public static final int iconfont_alertcircle_outline = 2131165504;
      public static final int iconfont_android_robot = 2131165505;
      public static final int iconfont_apk_update = 2131165506;
      public static final int iconfont_arrow_circle_down = 2131165507;
      public static final int iconfont_arrow_circle_up = 2131165508;
      public static final int iconfont_arrow_down = 2131165509;
      public static final int iconfont_arrow_down_single = 2131165510;
      public static final int iconfont_arrow_guide = 2131165511;
      public static final int iconfont_arrow_left = 2131165512;
      public static final int iconfont_arrow_left_wide = 2131165513;
      public static final int iconfont_arrow_right = 2131165514;
      public static final int iconfont_arrow_s_right = 2131165515;
      public static final int iconfont_arrow_up_single = 2131165516;
      public static final int iconfont_arrowdown = 2131165517;
      public static final int iconfont_arrowup = 2131165518;
      public static final int iconfont_arrowup2 = 2131165519;
      public static final int iconfont_back = 2131165520;
      public static final int iconfont_back2 = 2131165521;
      public static final int iconfont_block = 2131165522;
      public static final int iconfont_blockcall = 2131165523;
      public static final int iconfont_bluetooth = 2131165524;
      public static final int iconfont_bullet_point = 2131165525;
      public static final int iconfont_callblock = 2131165526;
      public static final int iconfont_callhistory = 2131165527;
      public static final int iconfont_cellsignalbars = 2131165528;
      public static final int iconfont_chargingscreen = 2131165529;
      public static final int iconfont_chat = 2131165530;
      public static final int iconfont_check = 2131165531;
      public static final int iconfont_checkbox_blank_outline = 2131165532;
      public static final int iconfont_checkbox_blank_outline_circle = 2131165533;
      public static final int iconfont_checkbox_marked = 2131165534;
      public static final int iconfont_checkbox_marked_circle = 2131165535;
      public static final int iconfont_checkbox_marked_outline = 2131165536;
      public static final int iconfont_circlet = 2131165537;
      public static final int iconfont_clipboard = 2131165538;
      public static final int iconfont_close = 2131165539;
      public static final int iconfont_closecircle = 2131165540;
      public static final int iconfont_cloud = 2131165541;
      public static final int iconfont_cloudimg = 2131165542;
      public static final int iconfont_cm_launcher = 2131165543;
      public static final int iconfont_cm_locker = 2131165544;
      public static final int iconfont_cmbkp = 2131165545;
      public static final int iconfont_cms_secretbox_icon_issuses_detected = 2131165546;
      public static final int iconfont_cms_secretbox_icon_no_issuses_detected = 2131165547;
      public static final int iconfont_cmslogo = 2131165548;
      public static final int iconfont_cog = 2131165549;
      public static final int iconfont_contacts = 2131165550;
      public static final int iconfont_cooler = 2131165551;
      public static final int iconfont_datausage = 2131165552;
      public static final int iconfont_date = 2131165553;
      public static final int iconfont_deadwifi = 2131165554;
      public static final int iconfont_device = 2131165555;
      public static final int iconfont_dots_horizontal = 2131165556;
      public static final int iconfont_download = 2131165557;
      public static final int iconfont_edit = 2131165558;
      public static final int iconfont_edittag = 2131165559;
      public static final int iconfont_export = 2131165560;
      public static final int iconfont_facebook = 2131165561;
      public static final int iconfont_findphone = 2131165562;
      public static final int iconfont_fingerprint = 2131165563;
      public static final int iconfont_forgot_pw = 2131165564;
      public static final int iconfont_forward = 2131165565;
      public static final int iconfont_gamepad = 2131165566;
      public static final int iconfont_gesture_click = 2131165567;
      public static final int iconfont_half_face = 2131165568;
      public static final int iconfont_hand = 2131165569;
      public static final int iconfont_handup = 2131165570;
      public static final int iconfont_header_icon = 2131165571;
      public static final int iconfont_heart = 2131165572;
      public static final int iconfont_help_circle = 2131165573;
      public static final int iconfont_hot_appmarket = 2131165574;
      public static final int iconfont_image = 2131165575;
      public static final int iconfont_imageid_callcenter = 2131165576;
      public static final int iconfont_imageid_default = 2131165577;
      public static final int iconfont_imageid_express = 2131165578;
      public static final int iconfont_imageid_harassment = 2131165579;
      public static final int iconfont_imageid_known = 2131165580;
      public static final int iconfont_imageid_sales = 2131165581;
      public static final int iconfont_imageid_spamcall = 2131165582;
      public static final int iconfont_imageid_span = 2131165583;
      public static final int iconfont_imageid_unknown = 2131165584;
      public static final int iconfont_imageid_unsure = 2131165585;
      public static final int iconfont_incomingcall = 2131165586;
      public static final int iconfont_indication_arrow = 2131165587;
      public static final int iconfont_info = 2131165588;
      public static final int iconfont_internet = 2131165589;
      public static final int iconfont_intruder_selfie = 2131165590;
      public static final int iconfont_k2_arrowdown = 2131165591;
      public static final int iconfont_k4_app_invite = 2131165592;
      public static final int iconfont_k5_hide_track = 2131165593;
      public static final int iconfont_like = 2131165594;
      public static final int iconfont_locatefamily = 2131165595;
      public static final int iconfont_lock = 2131165596;
      public static final int iconfont_lowbattery = 2131165597;
      public static final int iconfont_menu = 2131165598;
      public static final int iconfont_menu_home = 2131165599;
      public static final int iconfont_message = 2131165600;
      public static final int iconfont_missedcall = 2131165601;
      public static final int iconfont_no_contact = 2131165602;
      public static final int iconfont_num_delete = 2131165603;
      public static final int iconfont_numberpad_delete = 2131165604;
      public static final int iconfont_outgoingcall = 2131165605;
      public static final int iconfont_phone = 2131165606;
      public static final int iconfont_powerstatus = 2131165607;
      public static final int iconfont_private_bookmark = 2131165608;
      public static final int iconfont_private_photo = 2131165609;
      public static final int iconfont_privatebrowsing = 2131165610;
      public static final int iconfont_question = 2131165611;
      public static final int iconfont_questionfill = 2131165612;
      public static final int iconfont_recentapp = 2131165613;
      public static final int iconfont_refresh = 2131165614;
      public static final int iconfont_restore = 2131165615;
      public static final int iconfont_right_circle = 2131165616;
      public static final int iconfont_rocket = 2131165617;
      public static final int iconfont_rocket_cloud_inner = 2131165618;
      public static final int iconfont_rocket_cloud_outer = 2131165619;
      public static final int iconfont_rocket_fly = 2131165620;
      public static final int iconfont_rocket_smoke = 2131165621;
      public static final int iconfont_safebrowsing = 2131165622;
      public static final int iconfont_scheduledscan = 2131165623;
      public static final int iconfont_sdcard = 2131165624;
      public static final int iconfont_search = 2131165625;
      public static final int iconfont_shopping = 2131165626;
      public static final int iconfont_shopping_thin = 2131165627;
      public static final int iconfont_skull = 2131165628;
      public static final int iconfont_sms = 2131165629;
      public static final int iconfont_solid_circle = 2131165630;
      public static final int iconfont_sort = 2131165631;
      public static final int iconfont_speedtest = 2131165632;
      public static final int iconfont_star = 2131165633;
      public static final int iconfont_star_empty = 2131165634;
      public static final int iconfont_star_full = 2131165635;
      public static final int iconfont_star_half = 2131165636;
      public static final int iconfont_stop_sign = 2131165637;
      public static final int iconfont_suspicious = 2131165638;
      public static final int iconfont_suspiciousfill = 2131165639;
      public static final int iconfont_sys_lock = 2131165640;
      public static final int iconfont_systemLock = 2131165641;
      public static final int iconfont_theme = 2131165642;
      public static final int iconfont_tips = 2131165643;
      public static final int iconfont_tips2 = 2131165644;
      public static final int iconfont_track_info = 2131165645;
      public static final int iconfont_trackpicvideo = 2131165646;
      public static final int iconfont_triangle = 2131165647;
      public static final int iconfont_trust = 2131165648;
      public static final int iconfont_trustfill = 2131165649;
      public static final int iconfont_uninstall = 2131165650;
      public static final int iconfont_unknowncall = 2131165651;
      public static final int iconfont_unlock = 2131165652;
      public static final int iconfont_unlocktransfering = 2131165653;
      public static final int iconfont_update = 2131165654;
      public static final int iconfont_upgrade = 2131165655;
      public static final int iconfont_vacuumcleaner = 2131165656;
      public static final int iconfont_video = 2131165657;
      public static final int iconfont_web_asst = 2131165658;
      public static final int iconfont_wifi = 2131165659;
      public static final int iconfont_wifi_alert = 2131165660;
      public static final int iconfont_wifi_alert_2 = 2131165661;
      public static final int iconfont_wifi_ani_01 = 2131165662;
      public static final int iconfont_wifi_ani_02 = 2131165663;
      public static final int iconfont_wifi_ani_03 = 2131165664;
      public static final int iconfont_wifi_ani_04 = 2131165665;
      public static final int iconfont_wifi_ani_05 = 2131165666;
      public static final int iconfont_wifi_asst = 2131165667;
      public static final int iconfont_wifi_boost = 2131165668;
      public static final int iconfont_wifi_clean = 2131165669;
      public static final int iconfont_wifi_magnifier = 2131165670;
      public static final int iconfont_wifi_magnifier_2 = 2131165671;
      public static final int iconfont_wifi_optimize = 2131165672;
      public static final int iconfont_wifi_powersaving = 2131165673;
      public static final int iconfont_wifi_protection = 2131165674;
      public static final int iconfont_wifi_scan = 2131165675;
      public static final int iconfont_wifi_signal_1 = 2131165676;
      public static final int iconfont_wifi_signal_2 = 2131165677;
      public static final int iconfont_wifi_signal_3 = 2131165678;
      public static final int iconfont_wifi_signal_4 = 2131165679;
      public static final int iconfont_wifi_stop = 2131165680;
      public static final int iconfont_wificheck_3g = 2131165681;
      public static final int iconfont_wificheck_4g = 2131165682;
      public static final int iconfont_wificheck_check_chs = 2131165683;
      public static final int iconfont_wificheck_check_cht = 2131165684;
      public static final int iconfont_wificheck_check_en = 2131165685;
      public static final int iconfont_wificheck_wifi = 2131165686;
      public static final int iconfont_wifisslrisk = 2131165687;
      /**
       * These names start with intl_ and hold ids spread across two ranges: near 2131165384 and near
       * 2131165688. Their values have no link to the value of an applock_ field with a similar name.
       */
      public static final int intl_applock_accessibility_perm_tutorial_message = 2131165441;
      public static final int intl_applock_list_system_item_noti_acce_subtitle = 2131165688;
      public static final int intl_applock_list_system_item_noti_acce_subtitle_plenty = 2131165689;
      public static final int intl_applock_list_system_item_noti_acce_title = 2131165690;
      public static final int intl_applock_noti_acce_disabled_dialog_msg = 2131165691;
      public static final int intl_applock_noti_acce_disabled_dialog_title = 2131165692;
      public static final int intl_applock_noti_acce_enable_dialog_content1 = 2131165693;
      public static final int intl_applock_noti_acce_enable_dialog_hide_content = 2131165694;
      public static final int intl_applock_noti_acce_enable_dialog_msg = 2131165695;
      public static final int intl_applock_noti_acce_toast_enable = 2131165696;
      public static final int intl_applock_recommended_intruder_guard = 2131165697;
      public static final int intl_applock_setting_intruder_selfie_counter_title = 2131165384;
      public static final int intl_applock_setting_intruder_selfie_item_auto_save = 2131165385;
      public static final int intl_applock_setting_intruder_selfie_item_email = 2131165442;
      public static final int intl_applock_setting_intruder_selfie_item_email_tip = 2131165443;
      public static final int intl_applock_setting_intruder_selfie_setting_hint = 2131165386;
      public static final int intl_applock_setting_intruder_selfie_systemlock = 2131165387;
      public static final int intl_applock_setting_intruder_selfie_tip = 2131165388;
      public static final int intl_applock_setting_intruder_selfie_title = 2131165389;
      public static final int intl_applock_setting_locked_app_notification_content = 2131165390;
      public static final int intl_applock_setting_locked_app_notification_tip = 2131165391;
      public static final int intl_applock_setting_recommand_goodies_title = 2131165392;
      public static final int intl_applock_setting_remove_app_widget_content = 2131165393;
      public static final int intl_applock_setting_remove_app_widget_tip = 2131165394;
      public static final int intl_applock_setting_switch = 2131165395;
      public static final int intl_applock_usage_stats_tutorial_desc = 2131165444;
      public static final int intl_general_btn_cancel = 2131165698;
      public static final int intl_main_state_info_today = 2131165445;
      public static final int intl_menu_applock = 2131165396;
      public static final int intl_setting_timing_off = 2131165446;
      public static final int intl_wifi_clean_riskpage_stop_dialog_title = 2131165699;
      public static final int lockpattern_create_unlock_pattern = 2131165397;
      /**
       * The digits are part of the field name only. Reading n1 gives 2131165701, not the number one,
       * and n20150115 gives 2131165705. Getting the text these ids stand for needs getString, and
       * turning that text into a number is the caller's job.
       */
      public static final int n0 = 2131165700;
      public static final int n1 = 2131165701;
      public static final int n1200 = 2131165702;
      public static final int n15 = 2131165703;
      public static final int n2 = 2131165704;
      /**
       * This value is still a resource id in the same range as its neighbours, not the digits in the
       * name.
       */
      public static final int n20150115 = 2131165705;
      public static final int n3 = 2131165706;
      public static final int n4 = 2131165707;
      public static final int n5 = 2131165708;
      public static final int n6 = 2131165709;
      public static final int n7 = 2131165710;
      public static final int n8 = 2131165711;
      public static final int n9 = 2131165712;
      public static final int result_ad_cmfamily_title = 2131165713;
      public static final int store_picture_message = 2131165714;
      /**
       * This is the highest id in the class, 2131165715, which is 0x7F070213. Every value here lies
       * between 2131165184 and 2131165715. All are positive, because a top byte of 0x7F keeps the int
       * sign bit clear. All are below Integer.MAX_VALUE (2147483647), so storing or comparing them as
       * int can never overflow. None is 0, which Android treats as "no resource". New fields must keep
       * all three rules.
       */
      public static final int store_picture_title = 2131165715;
    }

    /**
     * Style and theme IDs, type byte 0x09: 2131296257 is 0x7F090001. These values go to calls such as
     * setTheme or to style references, and a changed number selects a different style or fails the
     * lookup.
     */
    public static final class style {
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

    /**
     * Each int[] lists attribute ids in the order passed to obtainStyledAttributes, and each matching
     * NAME_attr constant is that attribute's position in the array. Reordering or inserting an id
     * shifts every later index, so the constants must be renumbered with it.
     */
    public static final class styleable {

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
}
