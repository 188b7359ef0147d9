/*
 * Holds a fixed table of int identifiers, one public static final field per named drawable entry,
 * which other code reads by field name. The class has no state or behavior beyond these constants
 * and cannot be instantiated. Fields appear in ascending string order of their names, and values
 * rise strictly in that same order, from 2131230726 to 2131232053, so no two names share a number.
 * Values come in runs of consecutive integers separated by gaps, and neither the runs nor the gaps
 * form a rule that callers can rely on.
 */
package com.garnotra.module_device;

/**
 * Final with a private constructor, so it is only a namespace for constants. Every field is a
 * static final int initialized with a literal, which makes it a compile-time constant in Java.
 * Such constants are copied into the bytecode of each class that reads them, so a class compiled
 * earlier keeps the old number until it is recompiled. Being constants, they may also serve as
 * case labels in a switch, where distinct values are required.
 */
public final class R$drawable {
        /**
         * Lowest value in the table. It opens an unbroken run of 84 consecutive values that ends
         * at abc_vector_test, 2131230809, which is 2131230726 + 83.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        public static final int abc_action_bar_item_background_material = 2131230727;
        public static final int abc_btn_borderless_material = 2131230728;
        public static final int abc_btn_check_material = 2131230729;
        /**
         * The numeric suffixes 000 and 015 do not carry over into the values. The two fields
         * differ by exactly 1 (2131230730 and 2131230731) only because they sit next to each other
         * in name order.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
        public static final int abc_btn_colored_material = 2131230732;
        public static final int abc_btn_default_mtrl_shape = 2131230733;
        public static final int abc_btn_radio_material = 2131230734;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        /**
         * As with the check pair above, 00001 and 00012 map to adjacent values 2131230737 and
         * 2131230738. A suffix does not predict an offset.
         */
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
        /**
         * Last value of the first run. The next field, anim_loading, jumps by 12 to 2131230821, so
         * adding 1 to this constant does not yield another field here.
         */
        public static final int abc_vector_test = 2131230809;
        /**
         * Opens a short run of three consecutive values (2131230821 to 2131230823) before the next
         * gap.
         */
        public static final int anim_loading = 2131230821;
        public static final int avd_hide_password = 2131230822;
        public static final int avd_show_password = 2131230823;
        /**
         * The four camera_logo_loading fields happen to be consecutive. Field n equals 2131230876
         * + (n - 1) for n from 1 to 4, and field 4 is 2131230879. Nothing in this class enforces
         * that spacing, so code should name each field rather than compute one from another.
         */
        public static final int camera_logo_loading_1 = 2131230876;
        public static final int camera_logo_loading_2 = 2131230877;
        public static final int camera_logo_loading_3 = 2131230878;
        public static final int camera_logo_loading_4 = 2131230879;
        /**
         * Opens a run of 27 consecutive values, from 2131230965 to 2131230991 at
         * device_actuator_img. The run continues unbroken across the common_, crop__, default_,
         * deivce_ and design_ names because their sorted order is also their value order.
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
         * The double underscore is part of the field name as declared and sorts by that exact
         * text.
         */
        public static final int crop__divider = 2131230977;
        public static final int crop__ic_cancel = 2131230978;
        public static final int crop__ic_done = 2131230979;
        public static final int crop__selectable_background = 2131230980;
        public static final int crop__texture = 2131230981;
        public static final int crop__tile = 2131230982;
        public static final int default_picture_img = 2131230983;
        /**
         * Placed between default_picture_img and design_bottom_navigation_item_background because
         * "dei" sorts after "def" and before "des" character by character.
         */
        public static final int deivce_work_status = 2131230984;
        public static final int design_bottom_navigation_item_background = 2131230985;
        public static final int design_fab_background = 2131230986;
        public static final int design_ic_visibility = 2131230987;
        public static final int design_ic_visibility_off = 2131230988;
        public static final int design_password_eye = 2131230989;
        public static final int design_snackbar_background = 2131230990;
        /**
         * Ends the run begun at common_btn_more. The next field, device_air_clear_img, jumps to
         * 2131231098, a difference of 107.
         */
        public static final int device_actuator_img = 2131230991;
        public static final int device_air_clear_img = 2131231098;
        public static final int device_air_conditioner_img = 2131231099;
        public static final int device_air_switch_img = 2131231100;
        public static final int device_air_switchway_img = 2131231101;
        public static final int device_box_img = 2131231102;
        public static final int device_box_ling_img = 2131231103;
        /**
         * device_btn_off (2131231104) sorts before device_btn_on (2131231105) because 'f' precedes
         * 'n'. The off value is therefore the lower of the pair.
         */
        public static final int device_btn_off = 2131231104;
        public static final int device_btn_on = 2131231105;
        public static final int device_camera_img = 2131231106;
        public static final int device_central_air_conditioning_img = 2131231107;
        public static final int device_close = 2131231108;
        public static final int device_clothes_img = 2131231109;
        /**
         * From here through device_control_wififiled_icon the values are spaced unevenly
         * (2131231143, 1153, 1155, 1156, 1157, 1174, 1192), so this stretch has no arithmetic
         * pattern.
         */
        public static final int device_control_number_sbr = 2131231143;
        public static final int device_control_rect_cor_green_white = 2131231153;
        /**
         * "rect_cor" on the line above sorts before "rectangle" because the underscore character
         * (0x5F) precedes 'a' (0x61). That is why this field's value is the higher of the two.
         */
        public static final int device_control_rectangle_f4f3f3 = 2131231155;
        public static final int device_control_rectangle_fff = 2131231156;
        public static final int device_control_rectangle_fff_46bd63 = 2131231157;
        public static final int device_control_shape_rect_cor_red_white = 2131231174;
        public static final int device_control_wififiled_icon = 2131231192;
        /**
         * Opens the longest unbroken run, 66 consecutive values from 2131231226 to
         * dialog_background at 2131231291. The run is 2131231226 + 65.
         */
        public static final int device_default = 2131231226;
        public static final int device_default_avatar = 2131231227;
        /**
         * Sorts after device_default_avatar because "defa" precedes "defu". Its value is one
         * higher, 2131231228.
         */
        public static final int device_defualt_img = 2131231228;
        public static final int device_dimming_glass_img = 2131231229;
        public static final int device_doorbell_img = 2131231230;
        public static final int device_dvd_img = 2131231231;
        public static final int device_elevator_img = 2131231232;
        public static final int device_fan_img = 2131231233;
        public static final int device_fenjimianban_img = 2131231234;
        public static final int device_gas_alarm_img = 2131231235;
        public static final int device_gateway_img = 2131231236;
        public static final int device_hot_water_img = 2131231237;
        /**
         * The four device_icon_run_pic fields are consecutive, 2131231238 to 2131231241.
         * device_icon_setting follows at 2131231242 because "run" sorts before "setting".
         */
        public static final int device_icon_run_pic1 = 2131231238;
        public static final int device_icon_run_pic2 = 2131231239;
        public static final int device_icon_run_pic3 = 2131231240;
        public static final int device_icon_run_pic4 = 2131231241;
        public static final int device_icon_setting = 2131231242;
        public static final int device_induction_lamp_img = 2131231243;
        public static final int device_iptv_img = 2131231244;
        public static final int device_ir_img = 2131231245;
        public static final int device_jikongqi_img = 2131231246;
        public static final int device_lighting_img = 2131231247;
        public static final int device_lock_kjx_img = 2131231248;
        public static final int device_lock_sanxing_img = 2131231249;
        public static final int device_lock_yaoguang_img = 2131231250;
        public static final int device_lock_yelu_img = 2131231251;
        public static final int device_magnetometer_img = 2131231252;
        public static final int device_manage_co_img = 2131231253;
        public static final int device_manage_emergency_img = 2131231254;
        public static final int device_manage_glass_img = 2131231255;
        public static final int device_manage_hw_img = 2131231256;
        public static final int device_manage_shock_img = 2131231257;
        public static final int device_manage_smoke_img = 2131231258;
        public static final int device_mini_dimmer_bulb_img = 2131231259;
        public static final int device_mini_img = 2131231260;
        public static final int device_new_wind_system_img = 2131231261;
        public static final int device_open = 2131231262;
        public static final int device_panel_key_select = 2131231263;
        public static final int device_power_amplifier_img = 2131231264;
        public static final int device_projection_curtain_img = 2131231265;
        public static final int device_projection_img = 2131231266;
        public static final int device_reboot_img = 2131231267;
        public static final int device_rect_cor_green_white = 2131231268;
        public static final int device_register_btn_right = 2131231269;
        public static final int device_scene_panel_img = 2131231270;
        public static final int device_set_top_box_img = 2131231271;
        /**
         * The "_5" form sorts before "_stroke_5" because '5' precedes 's'. So this field,
         * 2131231272, is one below the stroke variant.
         */
        public static final int device_shape_57c4c7_5 = 2131231272;
        public static final int device_shape_57c4c7_stroke_5 = 2131231273;
        public static final int device_shape_c8c8c8_5 = 2131231274;
        public static final int device_shape_ff8e8e_5 = 2131231275;
        public static final int device_shape_white_stroke_5 = 2131231276;
        public static final int device_socket_img = 2131231277;
        public static final int device_stone_thrower_img = 2131231278;
        public static final int device_switch_function = 2131231279;
        public static final int device_switch_img = 2131231280;
        public static final int device_switch_yushe = 2131231281;
        public static final int device_television_img = 2131231282;
        public static final int device_three_ir_img = 2131231283;
        public static final int device_update_name_img = 2131231284;
        public static final int device_water_flowers_img = 2131231285;
        public static final int device_water_img = 2131231286;
        public static final int device_water_value_img = 2131231287;
        public static final int device_window_curtains_img = 2131231288;
        public static final int device_window_opener_img = 2131231289;
        /**
         * device_window_opener_img precedes this field because 'i' sorts before 'w'. The two are
         * adjacent values, 2131231289 and 2131231290.
         */
        public static final int device_window_opener_wbh_img = 2131231290;
        /**
         * Closes the 66-value run. The next field, ease_dot_emojicon_selected, jumps by 50 to
         * 2131231341.
         */
        public static final int dialog_background = 2131231291;
        public static final int ease_dot_emojicon_selected = 2131231341;
        public static final int ease_dot_emojicon_unselected = 2131231342;
        public static final int edittext_cursor_color = 2131231343;
        public static final int fragmentation_help = 2131231344;
        public static final int fragmentation_ic_expandable = 2131231345;
        public static final int fragmentation_ic_right = 2131231346;
        public static final int fragmentation_ic_stack = 2131231347;
        /**
         * Opens a run of 13 consecutive values that ends at image_placeholder, 2131231371.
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
         * The load_ fields sort as strings, not as numbers, so load_10 through load_19 fall
         * between load_1 and load_2. For example, load_1 is 2131231692, load_10 is 2131231693 and
         * load_2 is 2131231703. Adding (n - 1) to load_1 to reach frame n therefore goes wrong
         * from frame 2 onward: load_1 + 1 is load_10, not load_2.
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
        /**
         * load_2 equals load_1 + 11, because load_10 through load_19 take the ten values in
         * between.
         */
        public static final int load_2 = 2131231703;
        public static final int load_20 = 2131231704;
        public static final int load_21 = 2131231705;
        public static final int load_22 = 2131231706;
        /**
         * After load_22 the sequence returns to single digits: load_3 is 2131231707 and load_9 is
         * 2131231713.
         */
        public static final int load_3 = 2131231707;
        public static final int load_4 = 2131231708;
        public static final int load_5 = 2131231709;
        public static final int load_6 = 2131231710;
        public static final int load_7 = 2131231711;
        public static final int load_8 = 2131231712;
        public static final int load_9 = 2131231713;
        /**
         * Follows load_9 because 's' sorts after '9'. It continues the load_ run with 2131231714,
         * so the run covers 23 values in all, not just frames.
         */
        public static final int load_shape_57c4c7_5 = 2131231714;
        /**
         * A gap of 40 precedes this field. login_logo_round follows directly at 2131231755.
         */
        public static final int login_logo = 2131231754;
        public static final int login_logo_round = 2131231755;
        public static final int mtrl_snackbar_background = 2131231842;
        public static final int mtrl_tabs_default_indicator = 2131231843;
        /**
         * Opens a run of 19 consecutive values that ends at sample_footer_loading_progress,
         * 2131231959.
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
        /**
         * notify_ sorts after every notification_ name because the names first differ at "notifi"
         * versus "notify", and 'i' precedes 'y'.
         */
        public static final int notify_panel_notification_icon_bg = 2131231953;
        public static final int progress_bar_states = 2131231954;
        public static final int qrcode_default_grid_scan_line = 2131231955;
        public static final int qrcode_default_scan_line = 2131231956;
        public static final int sample_footer_error = 2131231957;
        public static final int sample_footer_loading = 2131231958;
        public static final int sample_footer_loading_progress = 2131231959;
        public static final int selector_btn_back_gray = 2131231962;
        public static final int selector_pickerview_btn = 2131231963;
        /**
         * The trailing underscore is part of the declared name. This field sorts before
         * shape_909090_stroke_5 because "shad" precedes "shap".
         */
        public static final int shadow_ = 2131231983;
        public static final int shape_909090_stroke_5 = 2131231984;
        public static final int shape_cor_stroke_57c5c7 = 2131231985;
        /**
         * A gap of 4 separates this field from shape_cor_stroke_57c5c7 at 2131231985. The six
         * shape_rect_cor fields that follow are consecutive, ending at 2131231994.
         */
        public static final int shape_rect_cor_blue_unselected = 2131231989;
        public static final int shape_rect_cor_cc646464_5 = 2131231990;
        public static final int shape_rect_cor_green_selected = 2131231991;
        /**
         * "white_5" sorts before "white_green" because '5' precedes 'g', which fixes the order of
         * the last three shape fields.
         */
        public static final int shape_rect_cor_white_5 = 2131231992;
        public static final int shape_rect_cor_white_green_unenable = 2131231993;
        public static final int shape_rect_cor_white_green_unselected = 2131231994;
        /**
         * toast_error and toast_error_ are separate fields with distinct values, 2131232047 and
         * 2131232048. The trailing underscore makes them different names, so mixing them up
         * silently selects the other entry.
         */
        public static final int toast_error = 2131232047;
        public static final int toast_error_ = 2131232048;
        public static final int toast_info = 2131232049;
        public static final int toast_success = 2131232050;
        /**
         * Sorts after toast_success and before tooltip_frame_dark because "toa" precedes "too".
         */
        public static final int toast_waring = 2131232051;
        public static final int tooltip_frame_dark = 2131232052;
        /**
         * Highest value in the table and the end of a run of seven consecutive values starting at
         * toast_error.
         */
        public static final int tooltip_frame_light = 2131232053;

        /**
         * The private constructor blocks instantiation from outside the class, so fields are
         * reached only through the class name.
         */
        private R$drawable() {
        }
    }
