/*
 * Maps names to int identifiers for image and shape assets, one public static final field per
 * name, so callers can pass an identifier instead of a string. Most fields get their value from a
 * literal initializer. Fifteen are declared blank and get their value once, in the static
 * initializer near the end. All values share the high half 0x7f07 and rise strictly as the names
 * sort as strings, with the static-block values included. No two fields share a value, so a value
 * leads back to at most one name here.
 */
package com.garnotra.module_mode;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed and no
 * instance can be made outside this class. Every field is reached statically, as R$drawable.name.
 */
public final class R$drawable {
  /**
   * A field with a literal initializer like this one is a constant variable under Java rules. Its
   * number is folded into any class that reads it when that class is compiled, so changing the
   * value here reaches that class only after it is recompiled too. The lowest value in the class,
   * 0x7f070006, sits here, on the first name in sort order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  public static final int abc_btn_borderless_material = 0x7f070008;
  public static final int abc_btn_check_material = 0x7f070009;
  /**
   * Values follow string order, not visual grouping: abc_btn_check_material (0x7f070009) comes
   * before abc_btn_check_to_on_mtrl_000 (0x7f07000a) because "material" sorts before "to_on".
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
  public static final int abc_btn_colored_material = 0x7f07000c;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
  public static final int abc_btn_radio_material = 0x7f07000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
  public static final int abc_cab_background_internal_bg = 0x7f070013;
  public static final int abc_cab_background_top_material = 0x7f070014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
  public static final int abc_control_background_material = 0x7f070016;
  public static final int abc_dialog_material_background = 0x7f070017;
  public static final int abc_edit_text_material = 0x7f070018;
  public static final int abc_ic_ab_back_material = 0x7f070019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
  public static final int abc_ic_clear_material = 0x7f07001b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
  public static final int abc_ic_go_search_api_material = 0x7f07001d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
  public static final int abc_ic_menu_overflow_material = 0x7f070020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
  public static final int abc_ic_search_api_material = 0x7f070024;
  public static final int abc_ic_star_black_16dp = 0x7f070025;
  public static final int abc_ic_star_black_36dp = 0x7f070026;
  public static final int abc_ic_star_black_48dp = 0x7f070027;
  public static final int abc_ic_star_half_black_16dp = 0x7f070028;
  public static final int abc_ic_star_half_black_36dp = 0x7f070029;
  public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
  public static final int abc_ic_voice_search_api_material = 0x7f07002b;
  public static final int abc_item_background_holo_dark = 0x7f07002c;
  public static final int abc_item_background_holo_light = 0x7f07002d;
  public static final int abc_list_divider_material = 0x7f07002e;
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;
  public static final int abc_list_focused_holo = 0x7f070030;
  public static final int abc_list_longpressed_holo = 0x7f070031;
  public static final int abc_list_pressed_holo_dark = 0x7f070032;
  public static final int abc_list_pressed_holo_light = 0x7f070033;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070037;
  public static final int abc_list_selector_holo_dark = 0x7f070038;
  public static final int abc_list_selector_holo_light = 0x7f070039;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;
  public static final int abc_popup_background_mtrl_mult = 0x7f07003b;
  public static final int abc_ratingbar_indicator_material = 0x7f07003c;
  public static final int abc_ratingbar_material = 0x7f07003d;
  public static final int abc_ratingbar_small_material = 0x7f07003e;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;
  public static final int abc_seekbar_thumb_material = 0x7f070044;
  public static final int abc_seekbar_tick_mark_material = 0x7f070045;
  public static final int abc_seekbar_track_material = 0x7f070046;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;
  public static final int abc_spinner_textfield_background_material = 0x7f070048;
  public static final int abc_switch_thumb_material = 0x7f070049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
  public static final int abc_tab_indicator_material = 0x7f07004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
  public static final int abc_text_cursor_material = 0x7f07004d;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;
  public static final int abc_textfield_search_material = 0x7f070058;
  public static final int abc_vector_test = 0x7f070059;
  /**
   * Values are not contiguous. abc_vector_test just above is 0x7f070059, and this next field is
   * 0x7f070065, a step of 12, so a value cannot be worked out by counting fields.
   */
  public static final int anim_loading = 0x7f070065;
  public static final int avd_hide_password = 0x7f070066;
  public static final int avd_show_password = 0x7f070067;
  /**
   * The four camera_logo_loading_n fields take back-to-back values 0x7f07009c to 0x7f07009f, so
   * inside this run the value is 0x7f07009b + n. The next field, common_btn_more, jumps to
   * 0x7f0700f5, so the rule stops at the run's end.
   */
  public static final int camera_logo_loading_1 = 0x7f07009c;
  public static final int camera_logo_loading_2 = 0x7f07009d;
  public static final int camera_logo_loading_3 = 0x7f07009e;
  public static final int camera_logo_loading_4 = 0x7f07009f;
  public static final int common_btn_more = 0x7f0700f5;
  public static final int common_check_false = 0x7f0700f6;
  public static final int common_check_true = 0x7f0700f7;
  public static final int common_drop_down = 0x7f0700f8;
  public static final int common_rolling_img = 0x7f0700f9;
  public static final int common_selected_icon = 0x7f0700fa;
  public static final int common_shape_ededed_stroke_5 = 0x7f0700fb;
  public static final int common_shape_ffffff = 0x7f0700fc;
  public static final int common_shape_rect_cor_white = 0x7f0700fd;
  public static final int common_shape_rect_cor_white_10 = 0x7f0700fe;
  public static final int common_unselected_icon = 0x7f0700ff;
  public static final int common_version_img = 0x7f070100;
  public static final int crop__divider = 0x7f070101;
  public static final int crop__ic_cancel = 0x7f070102;
  public static final int crop__ic_done = 0x7f070103;
  public static final int crop__selectable_background = 0x7f070104;
  public static final int crop__texture = 0x7f070105;
  public static final int crop__tile = 0x7f070106;
  public static final int default_picture_img = 0x7f070107;
  public static final int deivce_work_status = 0x7f070108;
  public static final int design_bottom_navigation_item_background = 0x7f070109;
  public static final int design_fab_background = 0x7f07010a;
  public static final int design_ic_visibility = 0x7f07010b;
  public static final int design_ic_visibility_off = 0x7f07010c;
  public static final int design_password_eye = 0x7f07010d;
  public static final int design_snackbar_background = 0x7f07010e;
  /**
   * device_box_ling_img is 0x7f07017f, while design_snackbar_background just above is 0x7f07010e.
   * Neighbouring names can be far apart in value, so only their relative order can be relied on.
   */
  public static final int device_box_ling_img = 0x7f07017f;
  public static final int device_control_number_sbr = 0x7f0701a7;
  public static final int device_control_rect_cor_green_white = 0x7f0701b1;
  public static final int device_control_rectangle_f4f3f3 = 0x7f0701b3;
  public static final int device_control_rectangle_fff = 0x7f0701b4;
  public static final int device_control_rectangle_fff_46bd63 = 0x7f0701b5;
  public static final int device_control_shape_rect_cor_red_white = 0x7f0701c6;
  public static final int device_control_wififiled_icon = 0x7f0701d8;
  public static final int device_default = 0x7f0701fa;
  public static final int device_icon_run_pic1 = 0x7f070206;
  public static final int device_icon_run_pic2 = 0x7f070207;
  public static final int device_icon_run_pic3 = 0x7f070208;
  public static final int device_icon_run_pic4 = 0x7f070209;
  public static final int device_icon_setting = 0x7f07020a;
  public static final int dialog_background = 0x7f07023b;
  public static final int ease_dot_emojicon_selected = 0x7f07026d;
  public static final int ease_dot_emojicon_unselected = 0x7f07026e;
  public static final int edittext_cursor_color = 0x7f07026f;
  public static final int fragmentation_help = 0x7f070270;
  public static final int fragmentation_ic_expandable = 0x7f070271;
  public static final int fragmentation_ic_right = 0x7f070272;
  public static final int fragmentation_ic_stack = 0x7f070273;
  /**
   * A blank final static field has no initializer. Java requires the static initializer to assign
   * it exactly once before class initialization ends, or the class does not compile. Its value
   * 0x7f07027f is one below ic_action_menu's 0x7f070280, so the sort order still holds.
   */
  public static final int ic_action_add;
  public static final int ic_action_menu = 0x7f070280;
  public static final int ic_arrow_back = 0x7f070281;
  public static final int ic_arrow_back_white_24dp = 0x7f070282;
  public static final int ic_done_white = 0x7f070283;
  public static final int ic_highlight_black_36dp = 0x7f070284;
  public static final int ic_highlight_white_36dp = 0x7f070285;
  public static final int ic_mtrl_chip_checked_black = 0x7f070286;
  public static final int ic_mtrl_chip_checked_circle = 0x7f070287;
  public static final int ic_mtrl_chip_close_circle = 0x7f070288;
  public static final int ic_search = 0x7f070289;
  public static final int ic_search_clear = 0x7f07028a;
  public static final int image_placeholder = 0x7f07028b;
  /**
   * The load_n names sort as strings, so load_10 to load_19 fall between load_1 and load_2. For
   * example, load_1 is 0x7f0703cc, load_10 is 0x7f0703cd, and load_2 is 0x7f0703d7, 11 above
   * load_1. The number in a name does not predict its value.
   */
  public static final int load_1 = 0x7f0703cc;
  public static final int load_10 = 0x7f0703cd;
  public static final int load_11 = 0x7f0703ce;
  public static final int load_12 = 0x7f0703cf;
  public static final int load_13 = 0x7f0703d0;
  public static final int load_14 = 0x7f0703d1;
  public static final int load_15 = 0x7f0703d2;
  public static final int load_16 = 0x7f0703d3;
  public static final int load_17 = 0x7f0703d4;
  public static final int load_18 = 0x7f0703d5;
  public static final int load_19 = 0x7f0703d6;
  public static final int load_2 = 0x7f0703d7;
  public static final int load_20 = 0x7f0703d8;
  public static final int load_21 = 0x7f0703d9;
  public static final int load_22 = 0x7f0703da;
  public static final int load_3 = 0x7f0703db;
  public static final int load_4 = 0x7f0703dc;
  public static final int load_5 = 0x7f0703dd;
  public static final int load_6 = 0x7f0703de;
  public static final int load_7 = 0x7f0703df;
  public static final int load_8 = 0x7f0703e0;
  public static final int load_9 = 0x7f0703e1;
  /**
   * load_shape_57c4c7_5 (0x7f0703e2) follows load_9 (0x7f0703e1) because the character '9' sorts
   * before 's'.
   */
  public static final int load_shape_57c4c7_5 = 0x7f0703e2;
  public static final int login_logo = 0x7f07040a;
  public static final int login_logo_round = 0x7f07040b;
  public static final int mode_add_img = 0x7f070444;
  public static final int mode_add_pictures = 0x7f070445;
  public static final int mode_bianji_eitbtn = 0x7f070446;
  public static final int mode_btn_dropdown = 0x7f070447;
  /**
   * Blank finals like this one are not constant expressions. Their value is read at run time, and
   * that read first triggers initialization of this class. They cannot be used as switch case
   * labels or annotation values, where a compile-time constant is required.
   */
  public static final int mode_default;
  public static final int mode_default_image;
  public static final int mode_edit_btn = 0x7f07044a;
  public static final int mode_emojicon_selected;
  public static final int mode_emojicon_unselected;
  public static final int mode_liandong_img = 0x7f07044d;
  /**
   * The _2 suffix makes this name longer than the one above, so it sorts right after it:
   * 0x7f07044e, then 0x7f07044f. mode_selet_btn follows at 0x7f070450, since "sc" sorts before
   * "se".
   */
  public static final int mode_sceneself_btn_gou_on;
  public static final int mode_sceneself_btn_gou_on_2;
  public static final int mode_selet_btn;
  public static final int mode_self_btn_gou_off;
  public static final int mode_self_btn_gou_on;
  public static final int mode_shanchu_btn = 0x7f070453;
  public static final int mode_shape_57c4c7_5 = 0x7f070454;
  public static final int mode_shape_rect_cor_blue = 0x7f070455;
  public static final int mode_shape_rect_cor_blue_name = 0x7f070456;
  public static final int mode_shape_rect_cor_green_white = 0x7f070457;
  public static final int mode_shape_rect_cor_red_white = 0x7f070458;
  public static final int mode_shape_rect_cor_white = 0x7f070459;
  public static final int mode_shape_rect_cor_white_10 = 0x7f07045a;
  public static final int mode_shezhi_btn = 0x7f07045b;
  /**
   * Another blank final: mode_unselet_btn gets 0x7f07045c in the static block. That places it
   * between mode_shezhi_btn (0x7f07045b) and mode_weixuanzhong (0x7f07045d).
   */
  public static final int mode_unselet_btn;
  public static final int mode_weixuanzhong;
  public static final int mode_xuanzhong;
  public static final int mode_youjiantou_btn = 0x7f07045f;
  public static final int mode_yuyin_guan_btn;
  public static final int mode_yuyin_kai_btn;
  public static final int mtrl_snackbar_background = 0x7f070462;
  public static final int mtrl_tabs_default_indicator = 0x7f070463;
  public static final int navigation_empty_icon = 0x7f0704c5;
  public static final int notification_action_background = 0x7f0704c6;
  public static final int notification_bg = 0x7f0704c7;
  public static final int notification_bg_low = 0x7f0704c8;
  public static final int notification_bg_low_normal = 0x7f0704c9;
  public static final int notification_bg_low_pressed = 0x7f0704ca;
  public static final int notification_bg_normal = 0x7f0704cb;
  public static final int notification_bg_normal_pressed = 0x7f0704cc;
  public static final int notification_icon_background = 0x7f0704cd;
  public static final int notification_template_icon_bg = 0x7f0704ce;
  public static final int notification_template_icon_low_bg = 0x7f0704cf;
  public static final int notification_tile_bg = 0x7f0704d0;
  public static final int notify_panel_notification_icon_bg = 0x7f0704d1;
  public static final int progress_bar_states = 0x7f0704d2;
  public static final int qrcode_default_grid_scan_line = 0x7f0704d3;
  public static final int qrcode_default_scan_line = 0x7f0704d4;
  public static final int sample_footer_error = 0x7f0704d5;
  public static final int sample_footer_loading = 0x7f0704d6;
  public static final int sample_footer_loading_progress = 0x7f0704d7;
  public static final int selector_btn_back_gray = 0x7f0704da;
  public static final int selector_pickerview_btn = 0x7f0704db;
  /**
   * shadow_ (0x7f0704ef) sorts before the shape_ names because "shad" comes before "shap". A
   * trailing underscore in a name is kept as it stands and takes part in the ordering.
   */
  public static final int shadow_ = 0x7f0704ef;
  public static final int shape_909090_stroke_5 = 0x7f0704f0;
  public static final int shape_cor_stroke_57c5c7 = 0x7f0704f1;
  public static final int shape_rect_cor_blue_unselected = 0x7f0704f5;
  public static final int shape_rect_cor_cc646464_5 = 0x7f0704f6;
  public static final int shape_rect_cor_green_selected = 0x7f0704f7;
  public static final int shape_rect_cor_white_5 = 0x7f0704f8;
  public static final int shape_rect_cor_white_green_unenable = 0x7f0704f9;
  public static final int shape_rect_cor_white_green_unselected = 0x7f0704fa;
  public static final int toast_error = 0x7f07052f;
  /**
   * toast_error_ is 0x7f070530, one above toast_error's 0x7f07052f. It differs from that name only
   * by a trailing underscore, and the shorter string sorts first, so the two names still map to
   * two different values.
   */
  public static final int toast_error_ = 0x7f070530;
  public static final int toast_info = 0x7f070531;
  public static final int toast_success = 0x7f070532;
  public static final int toast_waring = 0x7f070533;
  public static final int tooltip_frame_dark = 0x7f070534;
  /**
   * The highest value in the class, 0x7f070535, sits here, on the last name in sort order.
   */
  public static final int tooltip_frame_light = 0x7f070535;

  static {
    // The static initializer runs once, when the class is initialized, and assigns the fifteen
    // blank finals in textual order before any other class can read them. Each needs exactly one
    // assignment here: a duplicate or a dropped assignment is a compile error, not a wrong value
    // at run time.
    ic_action_add = 0x7f07027f;
    // These two fill the slots between mode_btn_dropdown (0x7f070447) and mode_edit_btn
    // (0x7f07044a). mode_default takes 0x7f070448 and mode_default_image 0x7f070449, so the fields
    // declared with literals and those assigned here form one sequence.
    mode_default = 0x7f070448;
    mode_default_image = 0x7f070449;
    mode_emojicon_selected = 0x7f07044b;
    mode_emojicon_unselected = 0x7f07044c;
    mode_sceneself_btn_gou_on = 0x7f07044e;
    mode_sceneself_btn_gou_on_2 = 0x7f07044f;
    // mode_selet_btn gets 0x7f070450 and the two mode_self_btn_gou fields get 0x7f070451 and
    // 0x7f070452. "selet" sorts before "self" because 'e' comes before 'f'.
    mode_selet_btn = 0x7f070450;
    mode_self_btn_gou_off = 0x7f070451;
    mode_self_btn_gou_on = 0x7f070452;
    mode_unselet_btn = 0x7f07045c;
    mode_weixuanzhong = 0x7f07045d;
    mode_xuanzhong = 0x7f07045e;
    // The last two assignments, 0x7f070460 and 0x7f070461, sit between mode_youjiantou_btn
    // (0x7f07045f) and mtrl_snackbar_background (0x7f070462), which closes the mode_ run.
    mode_yuyin_guan_btn = 0x7f070460;
    mode_yuyin_kai_btn = 0x7f070461;
  }

  /**
   * The empty private constructor is never called within the class. Its only role is to stop the
   * compiler from adding a public default constructor.
   */
  private R$drawable() {
  }
}
