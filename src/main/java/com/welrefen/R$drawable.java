/*
 * Holds the integer resource ids for the package's drawables, one public static final int per
 * name, so code can pass a name-checked constant wherever the platform expects a drawable id.
 * Nothing is computed at run time: each value is a compile-time constant, the class is final and
 * its only constructor is private, so it is read only through static field access. Fields are
 * listed in name order and their ids rise in the same order, but with gaps, so the values are
 * labels to pass along, not numbers to do arithmetic on.
 */
package com.welrefen;

/**
 * Every value here has the same upper 16 bits, 0x7f08, and only the lower 16 bits tell one entry
 * from another. In the platform's package-type-entry id layout, 0x7f is the package byte and 0x08
 * is the type byte. A value whose top 16 bits differ belongs to another resource type or package
 * and should not be used where one of these drawables is expected.
 */
public final class R$drawable {
  /**
   * Each field is a static final int set from a literal, so javac copies the value into every
   * class that reads it. If a value here changes and those classes are not recompiled, they keep
   * the old number. The same rule lets these fields serve as case labels in a switch.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  /**
   * Worked example of the layout: 0x7f080007 splits into package 0x7f, type 0x08 and entry 0x0007.
   * In decimal it is 2130706432 + 524288 + 7 = 2131230727, which is what logs and debuggers print.
   * The top byte is below 0x80, so every id here is a positive int, and signed comparisons keep
   * the listed order.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  public static final int abc_btn_borderless_material = 0x7f080008;
  public static final int abc_btn_check_material = 0x7f080009;
  /**
   * Names ending in a counter, such as _000 and _015, are separate entries with their own ids.
   * Only the pairs listed here are declared, so code must not build names or ids for steps between
   * them.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  public static final int abc_btn_colored_material = 0x7f08000c;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  public static final int abc_btn_radio_material = 0x7f08000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  public static final int abc_cab_background_top_material = 0x7f080014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  public static final int abc_control_background_material = 0x7f080016;
  public static final int abc_dialog_material_background = 0x7f080017;
  public static final int abc_edit_text_material = 0x7f080018;
  public static final int abc_ic_ab_back_material = 0x7f080019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
  public static final int abc_ic_clear_material = 0x7f08001b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
  public static final int abc_ic_go_search_api_material = 0x7f08001d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_menu_overflow_material = 0x7f080020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_search_api_material = 0x7f080024;
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  public static final int abc_item_background_holo_dark = 0x7f08002c;
  public static final int abc_item_background_holo_light = 0x7f08002d;
  public static final int abc_list_divider_material = 0x7f08002e;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
  public static final int abc_list_focused_holo = 0x7f080030;
  public static final int abc_list_longpressed_holo = 0x7f080031;
  public static final int abc_list_pressed_holo_dark = 0x7f080032;
  public static final int abc_list_pressed_holo_light = 0x7f080033;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
  public static final int abc_list_selector_holo_dark = 0x7f080038;
  public static final int abc_list_selector_holo_light = 0x7f080039;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
  public static final int abc_ratingbar_indicator_material = 0x7f08003c;
  public static final int abc_ratingbar_material = 0x7f08003d;
  public static final int abc_ratingbar_small_material = 0x7f08003e;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
  public static final int abc_seekbar_thumb_material = 0x7f080044;
  public static final int abc_seekbar_tick_mark_material = 0x7f080045;
  public static final int abc_seekbar_track_material = 0x7f080046;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
  public static final int abc_spinner_textfield_background_material = 0x7f080048;
  public static final int abc_switch_thumb_material = 0x7f080049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  public static final int abc_tab_indicator_material = 0x7f08004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  public static final int abc_text_cursor_material = 0x7f08004d;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_search_material = 0x7f080058;
  public static final int abc_vector_test = 0x7f080059;
  /**
   * Entry numbers jump from 0x0059 to 0x0065 here, so adding one to abc_vector_test does not give
   * anim_loading or any other id in this class. Gaps like this recur further down, for example
   * from 0x009f to 0x00f5 after the camera frames.
   */
  public static final int anim_loading = 0x7f080065;
  public static final int avd_hide_password = 0x7f080066;
  public static final int avd_show_password = 0x7f080067;
  /**
   * The four camera_logo_loading ids happen to be consecutive, 0x009c to 0x009f. Code that cycles
   * these frames should still list the four constants rather than add an offset, because the gaps
   * elsewhere show that consecutive ids are not guaranteed.
   */
  public static final int camera_logo_loading_1 = 0x7f08009c;
  public static final int camera_logo_loading_2 = 0x7f08009d;
  public static final int camera_logo_loading_3 = 0x7f08009e;
  public static final int camera_logo_loading_4 = 0x7f08009f;
  public static final int common_btn_more = 0x7f0800f5;
  public static final int common_check_false = 0x7f0800f6;
  public static final int common_check_true = 0x7f0800f7;
  public static final int common_drop_down = 0x7f0800f8;
  public static final int common_rolling_img = 0x7f0800f9;
  public static final int common_selected_icon = 0x7f0800fa;
  public static final int common_shape_ededed_stroke_5 = 0x7f0800fb;
  public static final int common_shape_ffffff = 0x7f0800fc;
  public static final int common_shape_rect_cor_white = 0x7f0800fd;
  public static final int common_shape_rect_cor_white_10 = 0x7f0800fe;
  public static final int common_unselected_icon = 0x7f0800ff;
  public static final int common_version_img = 0x7f080100;
  public static final int crop__divider = 0x7f080101;
  public static final int crop__ic_cancel = 0x7f080102;
  public static final int crop__ic_done = 0x7f080103;
  public static final int crop__selectable_background = 0x7f080104;
  public static final int crop__texture = 0x7f080105;
  public static final int crop__tile = 0x7f080106;
  public static final int default_picture_img = 0x7f080107;
  public static final int deivce_work_status = 0x7f080108;
  public static final int design_bottom_navigation_item_background = 0x7f080109;
  public static final int design_fab_background = 0x7f08010a;
  public static final int design_ic_visibility = 0x7f08010b;
  public static final int design_ic_visibility_off = 0x7f08010c;
  public static final int design_password_eye = 0x7f08010d;
  public static final int design_snackbar_background = 0x7f08010e;
  /**
   * Entries jump from 0x010e to 0x017f here, the widest gap so far. No field in this class holds a
   * value between them, so an id computed inside that range would not match any name declared
   * here.
   */
  public static final int device_box_ling_img = 0x7f08017f;
  public static final int device_control_number_sbr = 0x7f0801a7;
  public static final int device_control_rect_cor_green_white = 0x7f0801b1;
  public static final int device_control_rectangle_f4f3f3 = 0x7f0801b3;
  public static final int device_control_rectangle_fff = 0x7f0801b4;
  public static final int device_control_rectangle_fff_46bd63 = 0x7f0801b5;
  public static final int device_control_shape_rect_cor_red_white = 0x7f0801c6;
  public static final int device_control_wififiled_icon = 0x7f0801d8;
  public static final int device_default = 0x7f0801fa;
  /**
   * The four run pictures occupy 0x0206 to 0x0209, and device_icon_setting directly follows at
   * 0x020a. A loop that steps from device_icon_run_pic1 by offset and runs one step too far
   * therefore lands on the setting icon instead of failing.
   */
  public static final int device_icon_run_pic1 = 0x7f080206;
  public static final int device_icon_run_pic2 = 0x7f080207;
  public static final int device_icon_run_pic3 = 0x7f080208;
  public static final int device_icon_run_pic4 = 0x7f080209;
  public static final int device_icon_setting = 0x7f08020a;
  public static final int dialog_background = 0x7f08023b;
  public static final int ease_dot_emojicon_selected = 0x7f08026d;
  public static final int ease_dot_emojicon_unselected = 0x7f08026e;
  public static final int edittext_cursor_color = 0x7f08026f;
  public static final int fragmentation_help = 0x7f080270;
  public static final int fragmentation_ic_expandable = 0x7f080271;
  public static final int fragmentation_ic_right = 0x7f080272;
  public static final int fragmentation_ic_stack = 0x7f080273;
  public static final int ic_action_add = 0x7f08027f;
  public static final int ic_action_menu = 0x7f080280;
  public static final int ic_arrow_back = 0x7f080281;
  public static final int ic_arrow_back_white_24dp = 0x7f080282;
  public static final int ic_done_white = 0x7f080283;
  public static final int ic_highlight_black_36dp = 0x7f080284;
  public static final int ic_highlight_white_36dp = 0x7f080285;
  public static final int ic_mtrl_chip_checked_black = 0x7f080286;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080287;
  public static final int ic_mtrl_chip_close_circle = 0x7f080288;
  public static final int ic_search = 0x7f080289;
  public static final int ic_search_clear = 0x7f08028a;
  public static final int image_placeholder = 0x7f08028b;
  public static final int jpush_notification_icon = 0x7f0803cb;
  /**
   * The load_ frames are ordered by name as strings, not by number, so load_10 through load_19 sit
   * between load_1 and load_2. For example, load_1 + 1 gives 0x7f0803cd, which is load_10, while
   * load_2 is 0x7f0803d7. An animation that steps through frames 1 to 22 must name each constant
   * in numeric order instead of counting up from load_1.
   */
  public static final int load_1 = 0x7f0803cc;
  public static final int load_10 = 0x7f0803cd;
  public static final int load_11 = 0x7f0803ce;
  public static final int load_12 = 0x7f0803cf;
  public static final int load_13 = 0x7f0803d0;
  public static final int load_14 = 0x7f0803d1;
  public static final int load_15 = 0x7f0803d2;
  public static final int load_16 = 0x7f0803d3;
  public static final int load_17 = 0x7f0803d4;
  public static final int load_18 = 0x7f0803d5;
  public static final int load_19 = 0x7f0803d6;
  public static final int load_2 = 0x7f0803d7;
  public static final int load_20 = 0x7f0803d8;
  public static final int load_21 = 0x7f0803d9;
  public static final int load_22 = 0x7f0803da;
  public static final int load_3 = 0x7f0803db;
  public static final int load_4 = 0x7f0803dc;
  public static final int load_5 = 0x7f0803dd;
  public static final int load_6 = 0x7f0803de;
  public static final int load_7 = 0x7f0803df;
  public static final int load_8 = 0x7f0803e0;
  public static final int load_9 = 0x7f0803e1;
  /**
   * load_shape_57c4c7_5 takes entry 0x03e2, right after the 22 frames at 0x03cc to 0x03e1 (0x03e1
   * - 0x03cc + 1 = 22). It is a separate drawable, not a 23rd frame, so a range loop that ran to
   * 0x03e2 would wrongly include it.
   */
  public static final int load_shape_57c4c7_5 = 0x7f0803e2;
  public static final int login_logo = 0x7f08040a;
  public static final int login_logo_round = 0x7f08040b;
  public static final int mtrl_snackbar_background = 0x7f080462;
  public static final int mtrl_tabs_default_indicator = 0x7f080463;
  public static final int navigation_empty_icon = 0x7f0804c5;
  public static final int notification_action_background = 0x7f0804c6;
  public static final int notification_bg = 0x7f0804c7;
  public static final int notification_bg_low = 0x7f0804c8;
  public static final int notification_bg_low_normal = 0x7f0804c9;
  public static final int notification_bg_low_pressed = 0x7f0804ca;
  public static final int notification_bg_normal = 0x7f0804cb;
  public static final int notification_bg_normal_pressed = 0x7f0804cc;
  public static final int notification_icon_background = 0x7f0804cd;
  public static final int notification_template_icon_bg = 0x7f0804ce;
  public static final int notification_template_icon_low_bg = 0x7f0804cf;
  public static final int notification_tile_bg = 0x7f0804d0;
  public static final int notify_panel_notification_icon_bg = 0x7f0804d1;
  public static final int progress_bar_states = 0x7f0804d2;
  public static final int qrcode_default_grid_scan_line = 0x7f0804d3;
  public static final int qrcode_default_scan_line = 0x7f0804d4;
  public static final int sample_footer_error = 0x7f0804d5;
  public static final int sample_footer_loading = 0x7f0804d6;
  public static final int sample_footer_loading_progress = 0x7f0804d7;
  public static final int selector_btn_back_gray = 0x7f0804da;
  public static final int selector_pickerview_btn = 0x7f0804db;
  /**
   * The trailing underscore is part of the field name, so shadow_ is distinct from any name
   * without it.
   */
  public static final int shadow_ = 0x7f0804ef;
  public static final int shape_909090_stroke_5 = 0x7f0804f0;
  public static final int shape_cor_stroke_57c5c7 = 0x7f0804f1;
  public static final int shape_rect_cor_blue_unselected = 0x7f0804f5;
  public static final int shape_rect_cor_cc646464_5 = 0x7f0804f6;
  public static final int shape_rect_cor_green_selected = 0x7f0804f7;
  public static final int shape_rect_cor_white_5 = 0x7f0804f8;
  public static final int shape_rect_cor_white_green_unenable = 0x7f0804f9;
  public static final int shape_rect_cor_white_green_unselected = 0x7f0804fa;
  /**
   * toast_error (0x052f) and toast_error_ (0x0530) are two different drawables. Using one in place
   * of the other compiles without any complaint, so check the exact name when editing code that
   * shows these.
   */
  public static final int toast_error = 0x7f08052f;
  public static final int toast_error_ = 0x7f080530;
  public static final int toast_info = 0x7f080531;
  public static final int toast_success = 0x7f080532;
  public static final int toast_waring = 0x7f080533;
  public static final int tooltip_frame_dark = 0x7f080534;
  /**
   * tooltip_frame_light holds the highest entry, 0x0535, and abc_ab_share_pack_mtrl_alpha the
   * lowest, 0x0006. Together they bound every drawable id declared here. None of the ids is 0, the
   * value the platform uses for no resource, so a 0 reaching drawable-loading code did not come
   * from this class.
   */
  public static final int tooltip_frame_light = 0x7f080535;

  /**
   * The private constructor, together with final on the class, stops code from creating or
   * subclassing an instance. All access goes through the static fields, so an instance would carry
   * no state anyway.
   */
  private R$drawable() {}
}
