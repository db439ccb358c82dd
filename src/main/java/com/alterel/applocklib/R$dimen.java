package com.alterel.applocklib;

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
public final class R$dimen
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
