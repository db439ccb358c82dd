package com.alterel.applocklib;

/**
 * Holds only string resource ids, one constant per name, and no behavior. The numbers must match
 * the resource table packaged with the same build. A value typed by hand that is absent from that
 * table fails at lookup time, not at compile time. Fields are listed by name, not by value, so
 * neighbouring lines often hold unrelated ids. Code must never rely on the order of fields or on
 * one id being greater than another.
 */
public final class R$string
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
