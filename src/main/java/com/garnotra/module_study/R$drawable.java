/*
 * Maps each drawable name to a fixed int identifier, one public static final constant per name, so
 * other code can pass these numbers to the Android resource APIs instead of using names. It holds
 * no mutable state and no logic: every member is a constant, and the private constructor leaves
 * the class usable only through static access. The values rise strictly from the first field to
 * the last, following the names in character order, and no two are equal. Runs of neighbouring
 * names often take consecutive numbers, but there are gaps between runs.
 */
package com.garnotra.module_study;

/**
 * Being final with a private constructor, the class cannot be extended or instantiated from
 * outside, so each lookup is a static field read. Because all fields are final primitives, every
 * thread sees the same values and no ordering of calls is needed.
 */
public final class R$drawable {
    /**
     * Each initializer is a constant expression, so Java copies the value into any class that
     * reads the field when that class is compiled. If a number here changes, callers compiled
     * earlier keep the old value until they are recompiled. The same property lets these fields
     * serve as case labels in a switch. The lowest value in the class is 2131230726.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    /**
     * The pairs ending in _000 and _015, such as 2131230730 and 2131230731, are separate constants
     * with separate values. Code that holds one of them cannot derive the other by any rule shown
     * here beyond the plus-one step in this particular pair.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    /**
     * The suffixes _00001 and _00012 are part of the field names only. The values still advance by
     * one, 2131230737 then 2131230738, with nothing between them.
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
    public static final int abc_vector_test = 2131230809;
    /**
     * The three values 2131230821, 2131230822 and 2131230823 are consecutive, so the order of the
     * names and of the numbers agree for this group.
     */
    public static final int anim_loading = 2131230821;
    public static final int avd_hide_password = 2131230822;
    public static final int avd_show_password = 2131230823;
    /**
     * The four numbered fields take 2131230876 through 2131230879 in suffix order. Here, unlike
     * the load_ series further down, the number after the last underscore and the id rise
     * together, since only single digits are involved.
     */
    public static final int camera_logo_loading_1 = 2131230876;
    public static final int camera_logo_loading_2 = 2131230877;
    public static final int camera_logo_loading_3 = 2131230878;
    public static final int camera_logo_loading_4 = 2131230879;
    /**
     * The common_ fields fill the contiguous block 2131230965 to 2131230976, twelve names for
     * twelve values. Inserting a name between two of them would require renumbering the rest to
     * keep the ascending order.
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
     * The double underscore in these names is kept as written. Each name is distinct from any
     * single-underscore spelling and must be referenced exactly.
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
     * Unlike the earlier blocks, the device_ fields are spread out: 2131231103, 2131231143,
     * 2131231153, 2131231155 and so on. The differences between neighbours vary, so no id in this
     * group can be computed from another.
     */
    public static final int device_box_ling_img = 2131231103;
    public static final int device_control_number_sbr = 2131231143;
    public static final int device_control_rect_cor_green_white = 2131231153;
    public static final int device_control_rectangle_f4f3f3 = 2131231155;
    public static final int device_control_rectangle_fff = 2131231156;
    public static final int device_control_rectangle_fff_46bd63 = 2131231157;
    public static final int device_control_shape_rect_cor_red_white = 2131231174;
    public static final int device_control_wififiled_icon = 2131231192;
    /**
     * This value, 2131231226, sits alone between 2131231192 above and 2131231238 below.
     */
    public static final int device_default = 2131231226;
    /**
     * The four pic fields are consecutive, 2131231238 to 2131231241. device_icon_setting then
     * takes the very next value, 2131231242, so the run continues past the numbered set.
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
     * The ic_ names form one unbroken run from 2131231359 to 2131231371, including
     * image_placeholder at the end.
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
     * The load_ fields are ordered by their names as text, not by the number after the underscore.
     * load_1 is 2131231692 and load_10 follows at 2131231693. Sorting these constants by value
     * gives 1, 10, 11, … 19, 2, 20, 21, 22, 3, … 9, rather than counting order.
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
     * load_2 is 2131231703, one above load_19 at 2131231702. Looping from load_1 by adding 1 would
     * visit load_10 second, not load_2. Code that needs the frames in counting order has to name
     * each field.
     */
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
     * Shares the load_ prefix but continues the same run at 2131231714, directly after load_9 at
     * 2131231713.
     */
    public static final int load_shape_57c4c7_5 = 2131231714;
    /**
     * A jump of 40, from 2131231714 to 2131231754, separates this pair from the previous run.
     */
    public static final int login_logo = 2131231754;
    public static final int login_logo_round = 2131231755;
    public static final int mtrl_snackbar_background = 2131231842;
    public static final int mtrl_tabs_default_indicator = 2131231843;
    public static final int navigation_empty_icon = 2131231941;
    /**
     * The notification fields run contiguously from 2131231942 to 2131231953, right after
     * navigation_empty_icon at 2131231941.
     */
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
     * There is a gap from 2131231959 to 2131231962 before this field.
     */
    public static final int selector_btn_back_gray = 2131231962;
    public static final int selector_pickerview_btn = 2131231963;
    /**
     * The trailing underscore is part of the name. This value, 2131231983, opens a short run that
     * ends at 2131231985 before a gap to 2131231989.
     */
    public static final int shadow_ = 2131231983;
    public static final int shape_909090_stroke_5 = 2131231984;
    public static final int shape_cor_stroke_57c5c7 = 2131231985;
    public static final int shape_rect_cor_blue_unselected = 2131231989;
    public static final int shape_rect_cor_cc646464_5 = 2131231990;
    public static final int shape_rect_cor_green_selected = 2131231991;
    public static final int shape_rect_cor_white_5 = 2131231992;
    public static final int shape_rect_cor_white_green_unenable = 2131231993;
    public static final int shape_rect_cor_white_green_unselected = 2131231994;
    /**
     * The study_ fields form the contiguous block 2131232026 to 2131232046, twenty-one names in
     * character order.
     */
    public static final int study_actuator_scanning = 2131232026;
    public static final int study_actuator_search = 2131232027;
    public static final int study_actuator_search_img = 2131232028;
    public static final int study_key_bg = 2131232029;
    public static final int study_key_bg_selected = 2131232030;
    public static final int study_key_bg_selector = 2131232031;
    public static final int study_loading = 2131232032;
    public static final int study_no_into_selector = 2131232033;
    public static final int study_shape_57c4c7_5 = 2131232034;
    public static final int study_shape_rect_cor_007aff = 2131232035;
    public static final int study_shape_rect_cor_12b9f6 = 2131232036;
    public static final int study_shebei_icon = 2131232037;
    public static final int study_wifi = 2131232038;
    /**
     * The wifi fields numbered 1 to 4 take 2131232039 to 2131232042, right after study_wifi at
     * 2131232038.
     */
    public static final int study_wifi_1_img = 2131232039;
    public static final int study_wifi_2_img = 2131232040;
    public static final int study_wifi_3_img = 2131232041;
    public static final int study_wifi_4_img = 2131232042;
    /**
     * These four continue the same run from 2131232043 to 2131232046, so each study_yuand id is
     * its study_wifi counterpart plus four. That holds only because both groups currently sit back
     * to back.
     */
    public static final int study_yuand_1_img = 2131232043;
    public static final int study_yuand_2_img = 2131232044;
    public static final int study_yuand_3_img = 2131232045;
    public static final int study_yuand_4_img = 2131232046;
    /**
     * toast_error (2131232047) and toast_error_ (2131232048) are two separate constants that
     * differ only by the trailing underscore. Referencing the wrong one compiles without complaint
     * and yields the other drawable id.
     */
    public static final int toast_error = 2131232047;
    public static final int toast_error_ = 2131232048;
    public static final int toast_info = 2131232049;
    public static final int toast_success = 2131232050;
    public static final int toast_waring = 2131232051;
    /**
     * The last two fields end the ascending order at 2131232053, the highest value here. That is
     * 16251594 below Integer.MAX_VALUE (2147483647), so adding an offset larger than that to any
     * id here overflows to a negative int.
     */
    public static final int tooltip_frame_dark = 2131232052;
    public static final int tooltip_frame_light = 2131232053;

    /**
     * The empty private constructor keeps other classes from creating instances. Nothing here
     * needs setting up, because each field gets its value when the class is initialized.
     */
    private R$drawable() {
    }
}
