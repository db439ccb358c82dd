package com.alterel.applocklib;

/**
 * Every value is distinct, so each name identifies exactly one entry. Being constants, the fields
 * can serve as switch case labels.
 */
public final class R$color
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
    public R$color() {}
}
