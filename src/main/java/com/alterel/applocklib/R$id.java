package com.alterel.applocklib;

/**
 * Holds the integer ids of views declared in the app's layout resources. Android view lookups such
 * as findViewById match on these numbers, not on the field names, so each value must equal the id
 * compiled into the resource table. A lookup with an id that the inflated layout does not contain
 * finds no view. The fields fall into two groups that Java treats differently: those given a
 * literal where declared, and the blank finals assigned in the static block at the end.
 * Declaration order is roughly by name and has no meaning to the language, and the values are not
 * sorted.
 */
public final class R$id {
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
