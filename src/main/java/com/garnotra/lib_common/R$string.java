/*
 * Maps each name to a fixed int identifier. The values live in a final class that cannot be
 * instantiated, so callers reach them only through static field access. Every value starts with
 * 0x7f10 in its upper 16 bits and differs only in the lower 16, which rise in the order the names
 * are listed, from 0x0000 to 0x031a. The lower halves are not contiguous, because runs of
 * consecutive values are broken by skipped numbers. Code must therefore name each constant
 * directly rather than compute one from a neighbour or loop over a numeric range.
 */
package com.garnotra.lib_common;

/**
 * The class holds only static members, so it serves purely as a namespace. Each static final int
 * set from a literal is a compile-time constant, which javac copies into every class that reads
 * it. Changing a value here therefore has no effect on already compiled callers until they are
 * rebuilt, and each constant can serve as a case label in a switch.
 */
public final class R$string {
    /**
     * This is the lowest value in the class: 0x7f100000 is 2131755008 in decimal. The top bit is
     * clear, so every constant here is a positive int.
     */
    public static final int abc_action_bar_home_description = 0x7f100000;
    public static final int abc_action_bar_up_description = 0x7f100001;
    public static final int abc_action_menu_overflow_description = 0x7f100002;
    public static final int abc_action_mode_done = 0x7f100003;
    public static final int abc_activity_chooser_view_see_all = 0x7f100004;
    public static final int abc_activitychooserview_choose_application = 0x7f100005;
    public static final int abc_capital_off = 0x7f100006;
    public static final int abc_capital_on = 0x7f100007;
    /**
     * The abc_font_family_ group takes 0x0008 through 0x0013, twelve consecutive values in the
     * middle of the abc_ run.
     */
    public static final int abc_font_family_body_1_material = 0x7f100008;
    public static final int abc_font_family_body_2_material = 0x7f100009;
    public static final int abc_font_family_button_material = 0x7f10000a;
    public static final int abc_font_family_caption_material = 0x7f10000b;
    public static final int abc_font_family_display_1_material = 0x7f10000c;
    public static final int abc_font_family_display_2_material = 0x7f10000d;
    public static final int abc_font_family_display_3_material = 0x7f10000e;
    public static final int abc_font_family_display_4_material = 0x7f10000f;
    public static final int abc_font_family_headline_material = 0x7f100010;
    public static final int abc_font_family_menu_material = 0x7f100011;
    public static final int abc_font_family_subhead_material = 0x7f100012;
    public static final int abc_font_family_title_material = 0x7f100013;
    /**
     * The nine abc_menu_*_shortcut_label constants take 0x0014 to 0x001c in a row, and
     * abc_prepend_shortcut_label follows directly at 0x001d.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f100014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f100015;
    public static final int abc_menu_delete_shortcut_label = 0x7f100016;
    public static final int abc_menu_enter_shortcut_label = 0x7f100017;
    public static final int abc_menu_function_shortcut_label = 0x7f100018;
    public static final int abc_menu_meta_shortcut_label = 0x7f100019;
    public static final int abc_menu_shift_shortcut_label = 0x7f10001a;
    public static final int abc_menu_space_shortcut_label = 0x7f10001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f10001c;
    public static final int abc_prepend_shortcut_label = 0x7f10001d;
    public static final int abc_search_hint = 0x7f10001e;
    public static final int abc_searchview_description_clear = 0x7f10001f;
    public static final int abc_searchview_description_query = 0x7f100020;
    public static final int abc_searchview_description_search = 0x7f100021;
    public static final int abc_searchview_description_submit = 0x7f100022;
    public static final int abc_searchview_description_voice = 0x7f100023;
    public static final int abc_shareactionprovider_share_with = 0x7f100024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f100025;
    /**
     * This closes the unbroken abc_ run of 39 constants, which covers lower halves 0x0000 to
     * 0x0026 (0x26 is 38, plus one for the start).
     */
    public static final int abc_toolbar_collapse_description = 0x7f100026;
    /**
     * The first name outside the abc_ prefix takes the next value, 0x0027 or 39, so the numbering
     * continues across prefixes rather than restarting for each group.
     */
    public static final int about_build_date = 0x7f100027;
    public static final int about_build_version = 0x7f100028;
    public static final int about_title = 0x7f100029;
    public static final int action_settings = 0x7f10002a;
    public static final int add = 0x7f10002b;
    /**
     * After add at 0x002b the sequence jumps to 0x002d and skips 0x002c. A value that falls in a
     * gap matches no field of this class.
     */
    public static final int album_view = 0x7f10002d;
    public static final int app_name = 0x7f10002e;
    /**
     * After app_name at 0x002e this takes 0x0030 and skips 0x002f, the second gap in the low
     * range.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f100030;
    /**
     * The auth_ names and authing fill 0x0031 to 0x003f, fifteen consecutive values directly after
     * 0x0030.
     */
    public static final int auth_bt_title = 0x7f100031;
    public static final int auth_data_err = 0x7f100032;
    public static final int auth_data_invalidate = 0x7f100033;
    public static final int auth_data_not_exist = 0x7f100034;
    public static final int auth_date = 0x7f100035;
    public static final int auth_time = 0x7f100036;
    public static final int auth_user = 0x7f100037;
    public static final int auth_user_auth_data_err = 0x7f100038;
    public static final int auth_user_date_err = 0x7f100039;
    public static final int auth_user_mobile_err = 0x7f10003a;
    public static final int auth_user_time_err = 0x7f10003b;
    public static final int auth_user_title = 0x7f10003c;
    public static final int auth_user_user_type_err = 0x7f10003d;
    public static final int auth_week = 0x7f10003e;
    public static final int authing = 0x7f10003f;
    /**
     * The base_info_setting_ constants follow at 0x0040 through 0x0047, eight in a row.
     */
    public static final int base_info_setting_battery_remain = 0x7f100040;
    public static final int base_info_setting_lock_id_hint = 0x7f100041;
    public static final int base_info_setting_lock_name_hint = 0x7f100042;
    public static final int base_info_setting_lock_pro_date_hint = 0x7f100043;
    public static final int base_info_setting_lock_ver_up_donwn_hint = 0x7f100044;
    public static final int base_info_setting_lock_ver_up_hint = 0x7f100045;
    public static final int base_info_setting_lock_version_hint = 0x7f100046;
    public static final int base_info_setting_title = 0x7f100047;
    /**
     * Values stay consecutive from here up to bottom_sheet_behavior at 0x004d. Every number from
     * 0x0000 to 0x004d therefore has exactly one constant, except 0x002c and 0x002f.
     */
    public static final int battery_lower_notify = 0x7f100048;
    public static final int being_logon = 0x7f100049;
    public static final int ble_bt_not_support = 0x7f10004a;
    public static final int ble_connect_broken = 0x7f10004b;
    public static final int ble_not_support = 0x7f10004c;
    public static final int bottom_sheet_behavior = 0x7f10004d;
    /**
     * This sits at 0x00b3, and 0x00b3 - 0x004d = 0x66 (179 - 77 = 102). That is the largest step
     * between neighbours anywhere in the class.
     */
    public static final int camera_loading_text_default = 0x7f1000b3;
    /**
     * Another wide step follows, since 0x0118 - 0x00b3 is 0x65 (101). From here, cancel_auth
     * through deleting_user form an unbroken run of 28 values ending at 0x0133.
     */
    public static final int cancel_auth = 0x7f100118;
    public static final int cancel_auth_act_title = 0x7f100119;
    public static final int cancel_auth_direct_title = 0x7f10011a;
    public static final int cancel_auth_far_title = 0x7f10011b;
    public static final int cancel_auth_list_title = 0x7f10011c;
    public static final int cancel_auth_statement = 0x7f10011d;
    public static final int careful_user_unlock_desc = 0x7f10011e;
    public static final int character_counter_content_description = 0x7f10011f;
    public static final int character_counter_pattern = 0x7f100120;
    public static final int checking_admin = 0x7f100121;
    public static final int checking_user_state = 0x7f100122;
    public static final int checking_verify_code = 0x7f100123;
    public static final int common_cancel = 0x7f100124;
    public static final int common_confirm = 0x7f100125;
    public static final int common_loading = 0x7f100126;
    public static final int connect_server_error = 0x7f100127;
    public static final int connecting_lock = 0x7f100128;
    public static final int connecting_server = 0x7f100129;
    public static final int creating_register_info = 0x7f10012a;
    public static final int creating_user_id = 0x7f10012b;
    /**
     * The crop__ fields carry a double underscore in their identifiers, so references must match
     * that spelling exactly. Their five values, 0x012c to 0x0130, sit inside the surrounding run.
     */
    public static final int crop__cancel = 0x7f10012c;
    public static final int crop__done = 0x7f10012d;
    public static final int crop__pick_error = 0x7f10012e;
    public static final int crop__saving = 0x7f10012f;
    public static final int crop__wait = 0x7f100130;
    public static final int day_of_week_select = 0x7f100131;
    public static final int db_get_db_obj_failed = 0x7f100132;
    public static final int deleting_user = 0x7f100133;
    /**
     * device_offline and device_online are 0x015f and 0x0160, which puts 0x015f 0x2c above
     * deleting_user.
     */
    public static final int device_offline = 0x7f10015f;
    public static final int device_online = 0x7f100160;
    /**
     * This jumps 0x0c past device_online to 0x016c and stands alone before the next step of 0x16.
     */
    public static final int device_work_state = 0x7f10016c;
    /**
     * error_null_cursor at 0x0182 starts an unbroken run of 25 values through hint_pw_more at
     * 0x019a.
     */
    public static final int error_null_cursor = 0x7f100182;
    public static final int exit_app_notify = 0x7f100183;
    public static final int exit_lock = 0x7f100184;
    public static final int fab_transformation_scrim_behavior = 0x7f100185;
    public static final int fab_transformation_sheet_behavior = 0x7f100186;
    public static final int fetching_data = 0x7f100187;
    /**
     * The seven firmware_update constants take 0x0188 to 0x018e consecutively.
     */
    public static final int firmware_update = 0x7f100188;
    public static final int firmware_update_bt_check_update = 0x7f100189;
    public static final int firmware_update_bt_download = 0x7f10018a;
    public static final int firmware_update_bt_loading = 0x7f10018b;
    public static final int firmware_update_bt_update = 0x7f10018c;
    public static final int firmware_update_bt_updating = 0x7f10018d;
    public static final int firmware_update_data_err = 0x7f10018e;
    public static final int forget_password = 0x7f10018f;
    public static final int get_verify_code = 0x7f100190;
    public static final int getting_net_aes = 0x7f100191;
    public static final int getting_server_id = 0x7f100192;
    public static final int getting_verify_code = 0x7f100193;
    public static final int hello_blank_fragment = 0x7f100194;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f100195;
    public static final int hint_l4 = 0x7f100196;
    public static final int hint_mobile = 0x7f100197;
    public static final int hint_password = 0x7f100198;
    public static final int hint_password_ack = 0x7f100199;
    public static final int hint_pw_more = 0x7f10019a;
    /**
     * The four house_no_ names take 0x01ae to 0x01b1. house_no_has_power and house_no_has_power_
     * are separate fields with separate values (0x01af and 0x01b0), because the trailing
     * underscore is part of the identifier.
     */
    public static final int house_no_has = 0x7f1001ae;
    public static final int house_no_has_power = 0x7f1001af;
    public static final int house_no_has_power_ = 0x7f1001b0;
    public static final int house_no_power = 0x7f1001b1;
    /**
     * image_view and info_report_title are 0x01c2 and 0x01c3, a step of 0x11 above house_no_power.
     */
    public static final int image_view = 0x7f1001c2;
    public static final int info_report_title = 0x7f1001c3;
    /**
     * This stands alone at 0x01ff, 0x3c above info_report_title and 0x0f below limit_exceeded.
     */
    public static final int init_net_connector_error = 0x7f1001ff;
    /**
     * limit_exceeded through loading fill 0x020e to 0x0214, seven in a row, before a step of four
     * to 0x0218.
     */
    public static final int limit_exceeded = 0x7f10020e;
    public static final int list_footer_end = 0x7f10020f;
    public static final int list_footer_loading = 0x7f100210;
    public static final int list_footer_network_error = 0x7f100211;
    public static final int load_end = 0x7f100212;
    public static final int load_failed = 0x7f100213;
    public static final int loading = 0x7f100214;
    /**
     * From here at 0x0218 to lock_ret_user_is_full at 0x0244 the values are unbroken, covering 45
     * constants (0x2c is 44, plus one).
     */
    public static final int lock_info_get_lock_info_err = 0x7f100218;
    public static final int lock_info_get_lock_manufacture_id_err = 0x7f100219;
    public static final int lock_info_get_lock_user_err = 0x7f10021a;
    public static final int lock_info_loggingOut = 0x7f10021b;
    public static final int lock_info_title = 0x7f10021c;
    public static final int lock_list_title = 0x7f10021d;
    /**
     * The lock_ret_ group spans 0x021e to 0x0244, 39 consecutive values. A value's position
     * follows the name order, so mapping a value back to its meaning needs one case per field.
     */
    public static final int lock_ret_aty_is_too_old = 0x7f10021e;
    public static final int lock_ret_auth_failed = 0x7f10021f;
    public static final int lock_ret_black_list_user = 0x7f100220;
    public static final int lock_ret_cmd_exe_ok = 0x7f100221;
    public static final int lock_ret_cmd_failure = 0x7f100222;
    public static final int lock_ret_enc_dec_failure = 0x7f100223;
    public static final int lock_ret_err_msg = 0x7f100224;
    public static final int lock_ret_get_battery_failure = 0x7f100225;
    public static final int lock_ret_get_key_failure = 0x7f100226;
    public static final int lock_ret_get_rsa_failure = 0x7f100227;
    public static final int lock_ret_invalid_user = 0x7f100228;
    public static final int lock_ret_invalidate_aes = 0x7f100229;
    public static final int lock_ret_invalidate_aty_id = 0x7f10022a;
    public static final int lock_ret_invalidate_logic_id = 0x7f10022b;
    public static final int lock_ret_invalidate_param = 0x7f10022c;
    public static final int lock_ret_link_wifi_failure = 0x7f10022d;
    public static final int lock_ret_motor_failure = 0x7f10022e;
    public static final int lock_ret_no_press_failure = 0x7f10022f;
    public static final int lock_ret_out_rang_logic_id = 0x7f100230;
    public static final int lock_ret_permission = 0x7f100231;
    public static final int lock_ret_random_not_match = 0x7f100232;
    public static final int lock_ret_random_timeout = 0x7f100233;
    public static final int lock_ret_read_flash = 0x7f100234;
    public static final int lock_ret_rsa_sign_failure = 0x7f100235;
    public static final int lock_ret_rsa_verify_failure = 0x7f100236;
    public static final int lock_ret_send_data_failure = 0x7f100237;
    /**
     * lock_ret_suffix takes 0x0238 purely from its alphabetical place among the lock_ret_ names,
     * between send_data_failure and time_day_region.
     */
    public static final int lock_ret_suffix = 0x7f100238;
    public static final int lock_ret_time_day_region = 0x7f100239;
    public static final int lock_ret_time_miss_once_unlock = 0x7f10023a;
    public static final int lock_ret_time_second_region = 0x7f10023b;
    public static final int lock_ret_time_wrong_weekday_unlock = 0x7f10023c;
    public static final int lock_ret_unknown = 0x7f10023d;
    public static final int lock_ret_update_firmware_checksum = 0x7f10023e;
    public static final int lock_ret_update_firmware_crc = 0x7f10023f;
    public static final int lock_ret_update_firmware_ext_flash = 0x7f100240;
    public static final int lock_ret_update_firmware_in_flash_failure = 0x7f100241;
    public static final int lock_ret_update_firmware_pos = 0x7f100242;
    public static final int lock_ret_user_exist = 0x7f100243;
    public static final int lock_ret_user_is_full = 0x7f100244;
    /**
     * This follows 0x0244 after a step of four, at 0x0248. logon_bt, logout_bt and logout_lock
     * continue at 0x0249 to 0x024b.
     */
    public static final int login_policyandterms = 0x7f100248;
    public static final int logon_bt = 0x7f100249;
    public static final int logout_bt = 0x7f10024a;
    public static final int logout_lock = 0x7f10024b;
    /**
     * This jumps to 0x0264, 0x19 above logout_lock.
     */
    public static final int mobile = 0x7f100264;
    /**
     * The msg_ names and mtrl_chip_close_icon_content_description fill 0x0268 to 0x026c, five
     * consecutive values.
     */
    public static final int msg_compress_failed = 0x7f100268;
    public static final int msg_crop_canceled = 0x7f100269;
    public static final int msg_crop_failed = 0x7f10026a;
    public static final int msg_operation_canceled = 0x7f10026b;
    public static final int mtrl_chip_close_icon_content_description = 0x7f10026c;
    /**
     * This starts the longest unbroken run in the class at 0x0276: 48 values through
     * send_verify_code_notify at 0x02a5.
     */
    public static final int next = 0x7f100276;
    public static final int next_handle = 0x7f100277;
    public static final int no_interaction_lock = 0x7f100278;
    public static final int numerical_password_manage_auth_once_pw = 0x7f100279;
    public static final int numerical_password_manage_auth_temp_pw = 0x7f10027a;
    public static final int numerical_password_manage_setting_digtal_pw = 0x7f10027b;
    public static final int numerical_password_manage_title = 0x7f10027c;
    public static final int ok = 0x7f10027d;
    public static final int pass_word = 0x7f10027e;
    /**
     * password_toggle_content_description and the four path_password_ names run from 0x027f to
     * 0x0283. The six permission_ names follow at 0x0284 to 0x0289.
     */
    public static final int password_toggle_content_description = 0x7f10027f;
    public static final int path_password_eye = 0x7f100280;
    public static final int path_password_eye_mask_strike_through = 0x7f100281;
    public static final int path_password_eye_mask_visible = 0x7f100282;
    public static final int path_password_strike_through = 0x7f100283;
    public static final int permission_force = 0x7f100284;
    public static final int permission_info = 0x7f100285;
    public static final int permission_ok = 0x7f100286;
    public static final int permission_package = 0x7f100287;
    public static final int permission_settings = 0x7f100288;
    public static final int permission_statement = 0x7f100289;
    public static final int person_center_title = 0x7f10028a;
    /**
     * The eight pickerview_ constants are 0x028b to 0x0292, one per line.
     */
    public static final int pickerview_cancel = 0x7f10028b;
    public static final int pickerview_day = 0x7f10028c;
    public static final int pickerview_hours = 0x7f10028d;
    public static final int pickerview_minutes = 0x7f10028e;
    public static final int pickerview_month = 0x7f10028f;
    public static final int pickerview_seconds = 0x7f100290;
    public static final int pickerview_submit = 0x7f100291;
    public static final int pickerview_year = 0x7f100292;
    public static final int process_unlock_logs = 0x7f100293;
    public static final int refresh_failed = 0x7f100294;
    public static final int refresh_ok = 0x7f100295;
    /**
     * The reg_ and register-related names continue the same run, from 0x0296 to 0x02a0.
     */
    public static final int reg_lock_auto_scan_lock = 0x7f100296;
    public static final int reg_lock_register_lock = 0x7f100297;
    public static final int reg_lock_register_scan_end = 0x7f100298;
    public static final int reg_lock_register_scanning = 0x7f100299;
    public static final int reg_user_mobile_input_hint = 0x7f10029a;
    public static final int reg_user_very_input_hint = 0x7f10029b;
    public static final int register = 0x7f10029c;
    public static final int register_bt = 0x7f10029d;
    public static final int registered = 0x7f10029e;
    public static final int registering = 0x7f10029f;
    public static final int registering_user = 0x7f1002a0;
    public static final int retrieve = 0x7f1002a1;
    public static final int scanning_lock = 0x7f1002a2;
    public static final int search_menu_title = 0x7f1002a3;
    public static final int selected = 0x7f1002a4;
    public static final int send_verify_code_notify = 0x7f1002a5;
    /**
     * This sits at 0x02e1, 0x3c above send_verify_code_notify. short_text at 0x02e3,
     * status_bar_notification_info_overflow at 0x02e7 and syn_data at 0x02ec each skip values
     * between them.
     */
    public static final int setting_ok = 0x7f1002e1;
    public static final int short_text = 0x7f1002e3;
    public static final int status_bar_notification_info_overflow = 0x7f1002e7;
    public static final int syn_data = 0x7f1002ec;
    /**
     * tip_compress at 0x02ed begins the final unbroken run of 46 values, up to user_type at
     * 0x031a.
     */
    public static final int tip_compress = 0x7f1002ed;
    public static final int tip_compress_failed = 0x7f1002ee;
    public static final int tip_no_camera = 0x7f1002ef;
    public static final int tip_permission_camera = 0x7f1002f0;
    public static final int tip_permission_camera_storage = 0x7f1002f1;
    public static final int tip_permission_storage = 0x7f1002f2;
    public static final int tip_tips = 0x7f1002f3;
    public static final int tip_type_not_image = 0x7f1002f4;
    public static final int title_activity_logon = 0x7f1002f5;
    public static final int title_activity_main = 0x7f1002f6;
    public static final int title_activity_root = 0x7f1002f7;
    public static final int title_activity_test = 0x7f1002f8;
    /**
     * unRegister (0x02f9) comes before unlock (0x02fa) because a capital R orders before
     * lower-case letters in this listing, and the values follow that order.
     */
    public static final int unRegister = 0x7f1002f9;
    public static final int unlock = 0x7f1002fa;
    public static final int unlock_auth_info_auth = 0x7f1002fb;
    public static final int unlock_auth_info_auth_to = 0x7f1002fc;
    public static final int unlock_auth_info_title = 0x7f1002fd;
    public static final int unlock_auth_info_unknown_user = 0x7f1002fe;
    public static final int unlock_auth_info_unlock = 0x7f1002ff;
    public static final int unlock_failed = 0x7f100300;
    public static final int unlock_ok = 0x7f100301;
    public static final int unlocking = 0x7f100302;
    public static final int unlocking_pro = 0x7f100303;
    /**
     * update_app through update_app_version take 0x0304 to 0x030a, seven consecutive values.
     */
    public static final int update_app = 0x7f100304;
    public static final int update_app_content = 0x7f100305;
    public static final int update_app_date = 0x7f100306;
    public static final int update_app_download = 0x7f100307;
    public static final int update_app_downloading = 0x7f100308;
    public static final int update_app_install = 0x7f100309;
    public static final int update_app_version = 0x7f10030a;
    public static final int update_data_err = 0x7f10030b;
    public static final int update_data_ok = 0x7f10030c;
    public static final int update_know = 0x7f10030d;
    public static final int update_lock_aes = 0x7f10030e;
    public static final int updating_setting = 0x7f10030f;
    /**
     * The six user_info_manage_ constants run from 0x0310 to 0x0315.
     */
    public static final int user_info_manage_from_date_admin = 0x7f100310;
    public static final int user_info_manage_modify_mobile_done = 0x7f100311;
    public static final int user_info_manage_numerical_password_permission_enable_false = 0x7f100312;
    public static final int user_info_manage_numerical_password_permission_enable_true = 0x7f100313;
    public static final int user_info_manage_title = 0x7f100314;
    public static final int user_info_manage_to_date_admin = 0x7f100315;
    public static final int user_manage_admin = 0x7f100316;
    public static final int user_manage_title = 0x7f100317;
    public static final int user_pass_error = 0x7f100318;
    public static final int user_register = 0x7f100319;
    /**
     * This is the highest value here. Its lower half, 0x031a, is 794, well inside the 16 bits the
     * 0x7f10 prefix leaves, so every constant stays between 0x7f100000 and 0x7f10031a.
     */
    public static final int user_type = 0x7f10031a;

    /**
     * The private constructor stops instantiation from outside the class, and no instance is
     * needed because every member is static.
     */
    private R$string() {}
}
