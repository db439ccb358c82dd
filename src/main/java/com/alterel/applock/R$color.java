package com.alterel.applock;

/**
 * Type byte 0x0b marks colours, and entry indices run 0x00 to 0x75, so 0x7f0b005f is entry 95.
 */
public final class R$color {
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
