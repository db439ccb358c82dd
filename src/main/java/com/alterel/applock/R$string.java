package com.alterel.applock;

/**
 * Holds the id of every string resource in this package, as public static final int constants. The
 * class is final and has no instance members, so it is only read for these values. Pass an id to
 * Context.getString(int) or Resources.getString(int) to get the text. Each number must match the
 * resource table packaged with the app. If an id here and the table disagree, a lookup returns a
 * different string or throws Resources.NotFoundException.
 */
public final class R$string {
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
