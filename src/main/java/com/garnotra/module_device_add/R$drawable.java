/*
 * Holds a fixed table of 322 named int constants and nothing else: no methods, no mutable state
 * and no call order to respect. Every field is public static final with a literal initializer, so
 * each one is a compile-time constant. The fields appear in alphabetical order of their names, and
 * their values rise strictly in that same order, from 2131230726 up to 2131232053. That rising
 * order makes every value distinct, but the table is sparse: 322 names are spread over a span of
 * 1327, so two names that sit next to each other need not have neighbouring values.
 */
package com.garnotra.module_device_add;

/**
 * Java copies a constant variable like these into every class that reads it at compile time.
 * Editing a value here therefore changes only the code that is recompiled against this class, and
 * classes built earlier keep the old number. Because the values are constants, callers may also
 * use them as switch case labels. Each value must stay unique, since two fields with the same
 * value used in one switch would fail to compile as duplicate labels.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the table. The abc_ run that starts here climbs by exactly one
     * per field across 84 fields, so abc_vector_test ends the run at 2131230809, which is 83 above
     * this value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * The first break in the numbering comes here. abc_vector_test holds 2131230809 and
     * anim_loading holds 2131230821, a jump of 12. Adding an offset to one field therefore does
     * not reliably give another field's value; refer to each constant by its own name.
     */
    public static final int anim_loading = 2131230821;
    public static final int avd_hide_password = 2131230822;
    public static final int avd_show_password = 2131230823;
    /**
     * camera_logo_loading_1 through _4 hold 2131230876 to 2131230879, one apart. Their suffixes
     * are single digits, so the text order and the numeric suffix order agree: _3 is 2131230876 +
     * 2 = 2131230878. The same check fails in the load_ block further down.
     */
    public static final int camera_logo_loading_1 = 2131230876;
    public static final int camera_logo_loading_2 = 2131230877;
    public static final int camera_logo_loading_3 = 2131230878;
    public static final int camera_logo_loading_4 = 2131230879;
    /**
     * The common_ fields run from 2131230965 to 2131230976 with no gaps. This follows 87 numbers
     * after camera_logo_loading_4, which shows how wide the gaps between blocks can be.
     */
    public static final int common_btn_more = 2131230965;
    public static final int common_check_false = 2131230966;
    public static final int common_check_true = 2131230967;
    public static final int common_drop_down = 2131230968;
    public static final int common_rolling_img = 2131230969;
    public static final int common_selected_icon = 2131230970;
    public static final int common_shape_ededed_stroke_5 = 2131230971;
    public static final int common_shape_ffffff = 2131230972;
    public static final int common_shape_rect_cor_white = 2131230973;
    public static final int common_shape_rect_cor_white_10 = 2131230974;
    public static final int common_unselected_icon = 2131230975;
    public static final int common_version_img = 2131230976;
    /**
     * The crop__ names contain a double underscore. Because names are sorted as text, they still
     * fall between common_version_img (2131230976) and default_picture_img (2131230983), on
     * consecutive values 2131230977 to 2131230982.
     */
    public static final int crop__divider = 2131230977;
    public static final int crop__ic_cancel = 2131230978;
    public static final int crop__ic_done = 2131230979;
    public static final int crop__selectable_background = 2131230980;
    public static final int crop__texture = 2131230981;
    public static final int crop__tile = 2131230982;
    public static final int default_picture_img = 2131230983;
    public static final int deivce_work_status = 2131230984;
    public static final int design_bottom_navigation_item_background = 2131230985;
    public static final int design_fab_background = 2131230986;
    public static final int design_ic_visibility = 2131230987;
    public static final int design_ic_visibility_off = 2131230988;
    public static final int design_password_eye = 2131230989;
    public static final int design_snackbar_background = 2131230990;
    /**
     * The device_add_ block starts here at 2131230992, two above design_snackbar_background
     * (2131230990). It then runs without gaps for 106 fields to device_add_zdbj_img at 2131231097,
     * 105 higher.
     */
    public static final int device_add_actuator_dan = 2131230992;
    public static final int device_add_actuator_deng = 2131230993;
    public static final int device_add_actuator_four = 2131230994;
    public static final int device_add_actuator_lamp_img = 2131230995;
    public static final int device_add_actuator_light_img = 2131230996;
    public static final int device_add_actuator_scanning = 2131230997;
    public static final int device_add_actuator_search = 2131230998;
    public static final int device_add_actuator_search_img = 2131230999;
    public static final int device_add_air_conditioning = 2131231000;
    public static final int device_add_air_switch_img = 2131231001;
    public static final int device_add_bl_img = 2131231002;
    public static final int device_add_box_img = 2131231003;
    public static final int device_add_btn_off = 2131231004;
    public static final int device_add_btn_on = 2131231005;
    public static final int device_add_close = 2131231006;
    public static final int device_add_close_gray = 2131231007;
    public static final int device_add_clothes_hanger_add_img = 2131231008;
    public static final int device_add_clothes_hanger_img = 2131231009;
    public static final int device_add_coalarm_img = 2131231010;
    public static final int device_add_config_fail = 2131231011;
    public static final int device_add_danlu_actuator_img = 2131231012;
    public static final int device_add_default = 2131231013;
    public static final int device_add_dimming_glass_img = 2131231014;
    public static final int device_add_down = 2131231015;
    public static final int device_add_down_gray = 2131231016;
    public static final int device_add_down_selected = 2131231017;
    public static final int device_add_dp_img = 2131231018;
    public static final int device_add_elevator_img = 2131231019;
    public static final int device_add_emergency_img = 2131231020;
    public static final int device_add_floor_smoke_img = 2131231021;
    public static final int device_add_fou_btn = 2131231022;
    public static final int device_add_four_actuator_img = 2131231023;
    public static final int device_add_gas_alarm_img = 2131231024;
    public static final int device_add_gatway_img = 2131231025;
    public static final int device_add_glass_img = 2131231026;
    public static final int device_add_hw_img = 2131231027;
    public static final int device_add_hwbj_img = 2131231028;
    public static final int device_add_induction_lamp = 2131231029;
    public static final int device_add_ir_img = 2131231030;
    public static final int device_add_jkq_img = 2131231031;
    public static final int device_add_large_phone_img = 2131231032;
    public static final int device_add_lighting_img = 2131231033;
    public static final int device_add_lock_yl_img = 2131231034;
    public static final int device_add_magnetometer_img = 2131231035;
    public static final int device_add_mubu_img = 2131231036;
    public static final int device_add_new_wind_system = 2131231037;
    public static final int device_add_new_wind_system_bb = 2131231038;
    public static final int device_add_open = 2131231039;
    public static final int device_add_open_gray = 2131231040;
    /**
     * device_add_panel_add and its _click, _selector and _unclick forms hold 2131231041 through
     * 2131231044. Their order comes only from sorting the suffix text, so nothing about these
     * values encodes a relationship between the four drawables.
     */
    public static final int device_add_panel_add = 2131231041;
    public static final int device_add_panel_add_click = 2131231042;
    public static final int device_add_panel_add_selector = 2131231043;
    public static final int device_add_panel_add_unclick = 2131231044;
    public static final int device_add_panel_close_selector = 2131231045;
    public static final int device_add_panel_jian = 2131231046;
    public static final int device_add_panel_jian_click = 2131231047;
    public static final int device_add_panel_jian_selector = 2131231048;
    public static final int device_add_panel_jian_unclick = 2131231049;
    public static final int device_add_panel_open_selector = 2131231050;
    public static final int device_add_pass = 2131231051;
    public static final int device_add_radio_button_style = 2131231052;
    public static final int device_add_ranqibj_img = 2131231053;
    /**
     * device_add_reboot_, with its trailing underscore, and device_add_reboot_end are separate
     * constants, 2131231054 and 2131231055. The shorter name sorts first because it is a prefix of
     * the longer one. Mixing the two up would compile without error and pick the wrong value.
     */
    public static final int device_add_reboot_ = 2131231054;
    public static final int device_add_reboot_end = 2131231055;
    public static final int device_add_scene_panel_img = 2131231056;
    public static final int device_add_shape_57c4c7_5 = 2131231057;
    public static final int device_add_shape_cor_stroke_57c5c7 = 2131231058;
    public static final int device_add_shape_cor_stroke_b9b9b9 = 2131231059;
    public static final int device_add_shape_rect_white_10 = 2131231060;
    public static final int device_add_shi_btn = 2131231061;
    public static final int device_add_small_management_img = 2131231062;
    public static final int device_add_socket_img = 2131231063;
    public static final int device_add_sq_img = 2131231064;
    public static final int device_add_step_gray = 2131231065;
    public static final int device_add_step_white = 2131231066;
    public static final int device_add_stone_thrower_img = 2131231067;
    public static final int device_add_stop = 2131231068;
    public static final int device_add_stop_gray = 2131231069;
    public static final int device_add_stop_selected = 2131231070;
    /**
     * device_add_switch_1 to _3 are consecutive, 2131231071 to 2131231073. As with the camera
     * frames, this holds only because each suffix is a single digit.
     */
    public static final int device_add_switch_1 = 2131231071;
    public static final int device_add_switch_2 = 2131231072;
    public static final int device_add_switch_3 = 2131231073;
    public static final int device_add_switch_module_img = 2131231074;
    public static final int device_add_temp_panel_img = 2131231075;
    public static final int device_add_three_ir_img = 2131231076;
    public static final int device_add_touch_img = 2131231077;
    public static final int device_add_touch_one_img = 2131231078;
    public static final int device_add_touch_three_img = 2131231079;
    public static final int device_add_touch_two_img = 2131231080;
    public static final int device_add_up = 2131231081;
    public static final int device_add_up_gray = 2131231082;
    public static final int device_add_up_selected = 2131231083;
    public static final int device_add_update_name_img = 2131231084;
    public static final int device_add_water_immersion_img = 2131231085;
    public static final int device_add_water_valve = 2131231086;
    public static final int device_add_wifi_img = 2131231087;
    public static final int device_add_wifi_img_gf = 2131231088;
    public static final int device_add_window_curtains = 2131231089;
    public static final int device_add_window_opener = 2131231090;
    public static final int device_add_window_opener_wbh_img = 2131231091;
    public static final int device_add_yes = 2131231092;
    public static final int device_add_yj_img = 2131231093;
    public static final int device_add_yw_img = 2131231094;
    public static final int device_add_yyht_img = 2131231095;
    public static final int device_add_zdalarm_img = 2131231096;
    public static final int device_add_zdbj_img = 2131231097;
    /**
     * After the device_add_ block the device_ names thin out. device_box_ling_img is 6 above
     * device_add_zdbj_img, and device_control_number_sbr is 40 above device_box_ling_img. Expect
     * wide, irregular gaps through to device_icon_setting.
     */
    public static final int device_box_ling_img = 2131231103;
    public static final int device_control_number_sbr = 2131231143;
    /**
     * The device_control_ values skip 2131231154 between device_control_rect_cor_green_white and
     * device_control_rectangle_f4f3f3, then continue one apart to 2131231157 before jumping 17 to
     * 2131231174.
     */
    public static final int device_control_rect_cor_green_white = 2131231153;
    public static final int device_control_rectangle_f4f3f3 = 2131231155;
    public static final int device_control_rectangle_fff = 2131231156;
    public static final int device_control_rectangle_fff_46bd63 = 2131231157;
    public static final int device_control_shape_rect_cor_red_white = 2131231174;
    public static final int device_control_wififiled_icon = 2131231192;
    public static final int device_default = 2131231226;
    /**
     * device_icon_run_pic1 to pic4 hold 2131231238 to 2131231241, and device_icon_setting follows
     * at 2131231242. The digits sit at the end with no underscore, and sorting still keeps them in
     * numeric suffix order because there are fewer than ten.
     */
    public static final int device_icon_run_pic1 = 2131231238;
    public static final int device_icon_run_pic2 = 2131231239;
    public static final int device_icon_run_pic3 = 2131231240;
    public static final int device_icon_run_pic4 = 2131231241;
    public static final int device_icon_setting = 2131231242;
    public static final int dialog_background = 2131231291;
    public static final int ease_dot_emojicon_selected = 2131231341;
    public static final int ease_dot_emojicon_unselected = 2131231342;
    public static final int edittext_cursor_color = 2131231343;
    public static final int fragmentation_help = 2131231344;
    public static final int fragmentation_ic_expandable = 2131231345;
    public static final int fragmentation_ic_right = 2131231346;
    public static final int fragmentation_ic_stack = 2131231347;
    /**
     * From ic_action_add at 2131231359 to image_placeholder at 2131231371 the values are
     * consecutive, 13 fields over a difference of 12.
     */
    public static final int ic_action_add = 2131231359;
    public static final int ic_action_menu = 2131231360;
    public static final int ic_arrow_back = 2131231361;
    public static final int ic_arrow_back_white_24dp = 2131231362;
    public static final int ic_done_white = 2131231363;
    public static final int ic_highlight_black_36dp = 2131231364;
    public static final int ic_highlight_white_36dp = 2131231365;
    public static final int ic_mtrl_chip_checked_black = 2131231366;
    public static final int ic_mtrl_chip_checked_circle = 2131231367;
    public static final int ic_mtrl_chip_close_circle = 2131231368;
    public static final int ic_search = 2131231369;
    public static final int ic_search_clear = 2131231370;
    public static final int image_placeholder = 2131231371;
    /**
     * Names sort as text, so load_1 (2131231692) is followed by load_10 through load_19
     * (2131231693 to 2131231702), then load_2 at 2131231703, then load_20 to load_22, then load_3.
     * A frame number therefore does not map to load_1 plus an offset: load_2 is 11 above load_1,
     * not 1, and load_9 is 2131231713, 21 above it. Any ordered list of these frames has to name
     * each field explicitly.
     */
    public static final int load_1 = 2131231692;
    public static final int load_10 = 2131231693;
    public static final int load_11 = 2131231694;
    public static final int load_12 = 2131231695;
    public static final int load_13 = 2131231696;
    public static final int load_14 = 2131231697;
    public static final int load_15 = 2131231698;
    public static final int load_16 = 2131231699;
    public static final int load_17 = 2131231700;
    public static final int load_18 = 2131231701;
    public static final int load_19 = 2131231702;
    public static final int load_2 = 2131231703;
    public static final int load_20 = 2131231704;
    public static final int load_21 = 2131231705;
    public static final int load_22 = 2131231706;
    public static final int load_3 = 2131231707;
    public static final int load_4 = 2131231708;
    public static final int load_5 = 2131231709;
    public static final int load_6 = 2131231710;
    public static final int load_7 = 2131231711;
    public static final int load_8 = 2131231712;
    public static final int load_9 = 2131231713;
    /**
     * load_shape_57c4c7_5 takes 2131231714, directly after load_9. It sorts after every digit
     * suffix because the letter s comes after 9 in character order, so it is the last field in the
     * load_ group, not part of the numbered frames.
     */
    public static final int load_shape_57c4c7_5 = 2131231714;
    public static final int login_logo = 2131231754;
    public static final int login_logo_round = 2131231755;
    public static final int mtrl_snackbar_background = 2131231842;
    public static final int mtrl_tabs_default_indicator = 2131231843;
    /**
     * A run of 19 consecutive values starts here at 2131231941 and ends at
     * sample_footer_loading_progress with 2131231959, covering the navigation_, notification_,
     * notify_, progress_, qrcode_ and sample_ names.
     */
    public static final int navigation_empty_icon = 2131231941;
    public static final int notification_action_background = 2131231942;
    public static final int notification_bg = 2131231943;
    public static final int notification_bg_low = 2131231944;
    public static final int notification_bg_low_normal = 2131231945;
    public static final int notification_bg_low_pressed = 2131231946;
    public static final int notification_bg_normal = 2131231947;
    public static final int notification_bg_normal_pressed = 2131231948;
    public static final int notification_icon_background = 2131231949;
    public static final int notification_template_icon_bg = 2131231950;
    public static final int notification_template_icon_low_bg = 2131231951;
    public static final int notification_tile_bg = 2131231952;
    public static final int notify_panel_notification_icon_bg = 2131231953;
    public static final int progress_bar_states = 2131231954;
    public static final int qrcode_default_grid_scan_line = 2131231955;
    public static final int qrcode_default_scan_line = 2131231956;
    public static final int sample_footer_error = 2131231957;
    public static final int sample_footer_loading = 2131231958;
    public static final int sample_footer_loading_progress = 2131231959;
    /**
     * selector_btn_back_gray sits 3 above sample_footer_loading_progress. The next field,
     * selector_pickerview_btn, is 2131231963, and shadow_ then jumps another 20.
     */
    public static final int selector_btn_back_gray = 2131231962;
    public static final int selector_pickerview_btn = 2131231963;
    public static final int shadow_ = 2131231983;
    public static final int shape_909090_stroke_5 = 2131231984;
    public static final int shape_cor_stroke_57c5c7 = 2131231985;
    /**
     * shape_cor_stroke_57c5c7 holds 2131231985 and this field holds 2131231989, so three values
     * are unused between them. The remaining shape_rect_ fields are consecutive up to 2131231994.
     */
    public static final int shape_rect_cor_blue_unselected = 2131231989;
    public static final int shape_rect_cor_cc646464_5 = 2131231990;
    public static final int shape_rect_cor_green_selected = 2131231991;
    public static final int shape_rect_cor_white_5 = 2131231992;
    public static final int shape_rect_cor_white_green_unenable = 2131231993;
    public static final int shape_rect_cor_white_green_unselected = 2131231994;
    public static final int toast_error = 2131232047;
    /**
     * toast_error_ differs from toast_error only by its trailing underscore and holds the next
     * value, 2131232048. The two are separate constants, and using one in place of the other
     * compiles silently.
     */
    public static final int toast_error_ = 2131232048;
    public static final int toast_info = 2131232049;
    public static final int toast_success = 2131232050;
    public static final int toast_waring = 2131232051;
    public static final int tooltip_frame_dark = 2131232052;
    /**
     * This is the highest value, 2131232053, which is 1327 above the first field and 16,251,594
     * below Integer.MAX_VALUE, so every constant fits in a signed int.
     */
    public static final int tooltip_frame_light = 2131232053;
    
    /**
     * Private and empty, so no code outside the class can create an instance. Together with final
     * on the class, this leaves static reads of the constants as the only use of the class.
     */
    private R$drawable() {
    }
}
