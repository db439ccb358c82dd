package com.alterel.applocklib;

/**
 * Maps each drawable name to a packed Android resource ID of the form 0xPPTTEEEE: a package byte,
 * a type byte, then an entry index. Every value here has package 0x7F and type 0x02, so 2130837504
 * is 0x7F020000, entry 0. The IDs are only keys into the packaged resource table. An edited number
 * no longer points at the intended drawable, and looking up an ID absent from that table throws
 * Resources.NotFoundException.
 */
public final class R$drawable {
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
