/*
 * Holds the module's drawable resource ids as static final int fields, one per name, in a class
 * that cannot be instantiated, so other code can name an image, shape or animation instead of a
 * raw number. Most fields are set inline as compile-time constants. A smaller set is declared
 * blank and assigned in the static initialiser at the end. No method reads or changes the values,
 * and there is no state beyond these fields, so the only ordering involved is Java's own class
 * initialisation.
 */
package com.garnotra.module_device_control;

/**
 * The class is final and its constructor is private, so it can be neither subclassed nor
 * instantiated. Every member is static, so callers reach it only as R$drawable.name. Adding a
 * field here does not create a drawable; an id that is not in the app's resource table resolves to
 * nothing.
 */
public final class R$drawable {
  /**
   * Each value follows the Android resource id layout 0xPPTTEEEE. In 0x7f080006, the top byte 0x7f
   * is the package, 0x08 is the type shared by every field in this class, and the low sixteen bits
   * 0x0006 are the entry index. Any id added here must keep the 0x7f08 prefix.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  public static final int abc_btn_borderless_material = 0x7f080008;
  public static final int abc_btn_check_material = 0x7f080009;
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
   * Entry indices are not contiguous: abc_vector_test is 0x0059 and anim_loading jumps to 0x0065.
   * Code must not derive one id from another by adding an offset; use the named field.
   */
  public static final int anim_loading = 0x7f080065;
  public static final int avd_hide_password = 0x7f080066;
  public static final int avd_show_password = 0x7f080067;
  /**
   * The four camera_logo_loading ids run consecutively from 0x7f08009c to 0x7f08009f. That
   * adjacency matches their name order but is not promised by anything in this class, so code that
   * cycles through them should list the fields explicitly rather than step through the numbers.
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
  /**
   * This is a blank final with no value here, so the static initialiser must assign it exactly
   * once or the class does not compile. It receives 0x7f0800fa, which fills the gap between
   * common_rolling_img at 0x7f0800f9 and common_shape_ededed_stroke_5 at 0x7f0800fb.
   */
  public static final int common_selected_icon;
  public static final int common_shape_ededed_stroke_5 = 0x7f0800fb;
  public static final int common_shape_ffffff = 0x7f0800fc;
  public static final int common_shape_rect_cor_white = 0x7f0800fd;
  public static final int common_shape_rect_cor_white_10 = 0x7f0800fe;
  /**
   * This field is also blank and assigned later, to 0x7f0800ff. That places it between
   * common_shape_rect_cor_white_10 (0x7f0800fe) and common_version_img (0x7f080100), so the inline
   * and deferred fields together cover that run without a gap.
   */
  public static final int common_unselected_icon;
  public static final int common_version_img = 0x7f080100;
  public static final int crop__divider = 0x7f080101;
  public static final int crop__ic_cancel = 0x7f080102;
  public static final int crop__ic_done = 0x7f080103;
  public static final int crop__selectable_background = 0x7f080104;
  public static final int crop__texture = 0x7f080105;
  public static final int crop__tile = 0x7f080106;
  /**
   * default_picture_img and deivce_work_status, the next two blank fields, receive 0x7f080107 and
   * 0x7f080108, directly after crop__tile at 0x7f080106. deivce_work_status and
   * device_control_work_status are separate fields with different ids (0x7f080108 and 0x7f0801f7),
   * so code must use the exact spelling it needs.
   */
  public static final int default_picture_img;
  public static final int deivce_work_status;
  public static final int design_bottom_navigation_item_background = 0x7f080109;
  public static final int design_fab_background = 0x7f08010a;
  public static final int design_ic_visibility = 0x7f08010b;
  public static final int design_ic_visibility_off = 0x7f08010c;
  public static final int design_password_eye = 0x7f08010d;
  public static final int design_snackbar_background = 0x7f08010e;
  public static final int device_box_ling_img = 0x7f08017f;
  /**
   * From here the device_control group mixes inline constants with blank fields. The blank ones
   * are not compile-time constants, so they cannot appear as case labels in a switch statement or
   * as annotation element values, while the inline ones can. A switch over drawable ids that needs
   * device_control_actuator, for example, has to be written as if/else instead.
   */
  public static final int device_control_actuator;
  public static final int device_control_air_switch_img;
  public static final int device_control_bg_win = 0x7f080188;
  public static final int device_control_btn_off;
  public static final int device_control_btn_on;
  public static final int device_control_chaz_img = 0x7f08018b;
  public static final int device_control_clothes_feng_icon = 0x7f08018c;
  public static final int device_control_clothes_hong_icon = 0x7f08018d;
  public static final int device_control_clothes_img;
  public static final int device_control_clothes_light_icon = 0x7f08018f;
  public static final int device_control_clothes_shadu_icon = 0x7f080190;
  public static final int device_control_curtains;
  public static final int device_control_default_avatar = 0x7f080192;
  public static final int device_control_dimmer_bulb;
  public static final int device_control_dimming_glass_img;
  public static final int device_control_down = 0x7f080195;
  public static final int device_control_down_gray = 0x7f080196;
  /**
   * This blank field gets 0x7f080197 in the static initialiser. That places it between
   * device_control_down_gray (0x7f080196) and the inline device_control_elevator_down_selected
   * (0x7f080198).
   */
  public static final int device_control_elevator;
  public static final int device_control_elevator_down_selected = 0x7f080198;
  public static final int device_control_elevator_up_selected = 0x7f080199;
  public static final int device_control_hydrovalve_set_btn = 0x7f08019a;
  public static final int device_control_hydrovalve_time_img = 0x7f08019b;
  public static final int device_control_hydrovalve_times_img = 0x7f08019c;
  public static final int device_control_icon_choice = 0x7f08019d;
  public static final int device_control_indeciton_lamp;
  public static final int device_control_indection_mode_bg = 0x7f08019f;
  public static final int device_control_indection_more = 0x7f0801a0;
  public static final int device_control_information_more = 0x7f0801a1;
  /**
   * device_control_ir, device_control_ir_color_bg, device_control_ir_point and
   * device_control_lighting_img form one consecutive blank run. They are assigned 0x7f0801a2
   * through 0x7f0801a5, between device_control_information_more (0x7f0801a1) and
   * device_control_naoz_img (0x7f0801a6).
   */
  public static final int device_control_ir;
  public static final int device_control_ir_color_bg;
  public static final int device_control_ir_point;
  public static final int device_control_lighting_img;
  public static final int device_control_naoz_img = 0x7f0801a6;
  public static final int device_control_number_sbr = 0x7f0801a7;
  public static final int device_control_off = 0x7f0801a8;
  public static final int device_control_off_gray = 0x7f0801a9;
  public static final int device_control_open = 0x7f0801aa;
  public static final int device_control_open_gray = 0x7f0801ab;
  public static final int device_control_pro_horizontal = 0x7f0801ac;
  public static final int device_control_progress_horizontal = 0x7f0801ad;
  public static final int device_control_projection_curtain;
  public static final int device_control_record_btn = 0x7f0801af;
  public static final int device_control_rect_cor_bule_white = 0x7f0801b0;
  public static final int device_control_rect_cor_green_white = 0x7f0801b1;
  public static final int device_control_rect_cor_white_10 = 0x7f0801b2;
  public static final int device_control_rectangle_f4f3f3 = 0x7f0801b3;
  public static final int device_control_rectangle_fff = 0x7f0801b4;
  public static final int device_control_rectangle_fff_46bd63 = 0x7f0801b5;
  public static final int device_control_register_btn_right = 0x7f0801b6;
  public static final int device_control_run_pic1 = 0x7f0801b7;
  public static final int device_control_run_pic2 = 0x7f0801b8;
  public static final int device_control_run_pic3 = 0x7f0801b9;
  public static final int device_control_run_pic4 = 0x7f0801ba;
  /**
   * The three sanxing fields are blank and take 0x7f0801bb, 0x7f0801bc and 0x7f0801bd in
   * declaration order. That fits between device_control_run_pic4 (0x7f0801ba) and
   * device_control_sbr_opener (0x7f0801be).
   */
  public static final int device_control_sanxing_img;
  public static final int device_control_sanxing_lockclose;
  public static final int device_control_sanxing_lockopening;
  public static final int device_control_sbr_opener = 0x7f0801be;
  public static final int device_control_seekbar_opener = 0x7f0801bf;
  public static final int device_control_seekbar_opener1 = 0x7f0801c0;
  public static final int device_control_seekbar_opener_bg = 0x7f0801c1;
  public static final int device_control_seekbar_time = 0x7f0801c2;
  public static final int device_control_shape_oval = 0x7f0801c3;
  public static final int device_control_shape_rect_cor_blue = 0x7f0801c4;
  public static final int device_control_shape_rect_cor_gray_white = 0x7f0801c5;
  public static final int device_control_shape_rect_cor_red_white = 0x7f0801c6;
  /**
   * This blank field breaks an otherwise inline run of shape entries. Its value, 0x7f0801c7, is
   * set in the static initialiser and lies between device_control_shape_rect_cor_red_white
   * (0x7f0801c6) and device_control_shape_rect_stroke_gray_white (0x7f0801c8).
   */
  public static final int device_control_shape_rect_stroke_gray_57c4c7;
  public static final int device_control_shape_rect_stroke_gray_white = 0x7f0801c8;
  public static final int device_control_socket;
  public static final int device_control_stone;
  public static final int device_control_stone_start = 0x7f0801cb;
  public static final int device_control_stone_start_gray = 0x7f0801cc;
  public static final int device_control_stone_start_selected = 0x7f0801cd;
  public static final int device_control_stop;
  public static final int device_control_stop_gray;
  public static final int device_control_switch;
  public static final int device_control_switch_off_selected = 0x7f0801d1;
  public static final int device_control_switch_open_selected = 0x7f0801d2;
  public static final int device_control_up = 0x7f0801d3;
  public static final int device_control_up_gray = 0x7f0801d4;
  public static final int device_control_usb_img = 0x7f0801d5;
  public static final int device_control_water_flowers_img;
  public static final int device_control_water_valve;
  public static final int device_control_wififiled_icon = 0x7f0801d8;
  public static final int device_control_win_close_b = 0x7f0801d9;
  public static final int device_control_win_close_g = 0x7f0801da;
  public static final int device_control_win_fortification_b;
  public static final int device_control_win_fortification_g;
  public static final int device_control_win_lock_b;
  public static final int device_control_win_lock_g;
  public static final int device_control_win_open_b = 0x7f0801df;
  public static final int device_control_win_open_g = 0x7f0801e0;
  public static final int device_control_win_other = 0x7f0801e1;
  public static final int device_control_win_other_b = 0x7f0801e2;
  public static final int device_control_win_time = 0x7f0801e3;
  public static final int device_control_win_time_b = 0x7f0801e4;
  public static final int device_control_win_tuic_img = 0x7f0801e5;
  public static final int device_control_win_unlock_b;
  public static final int device_control_win_unlock_g;
  public static final int device_control_win_wb_close = 0x7f0801e8;
  public static final int device_control_win_wb_close_b = 0x7f0801e9;
  public static final int device_control_win_wb_open = 0x7f0801ea;
  public static final int device_control_win_wb_open_b = 0x7f0801eb;
  /**
   * The four withdrawal entries take consecutive ids 0x7f0801ec to 0x7f0801ef in the static
   * initialiser, in the same order as they are declared here.
   */
  public static final int device_control_win_withdrawal_b;
  public static final int device_control_win_withdrawal_close;
  public static final int device_control_win_withdrawal_g;
  public static final int device_control_win_withdrawal_open;
  public static final int device_control_window_wb_left_selected;
  public static final int device_control_window_wb_right_selected;
  public static final int device_control_winsow_opener;
  public static final int device_control_work_status;
  public static final int device_control_yelu_img;
  public static final int device_control_yelu_lockclose;
  /**
   * Declaration order departs from value order here. This field is 0x7f0801f0, lower than
   * device_control_yelu_lockclose's 0x7f0801f9 just above. The blank
   * device_control_window_wb_left_selected and device_control_window_wb_right_selected take
   * 0x7f0801f4 and 0x7f0801f5, after this inline run ends at 0x7f0801f3. A field's position in the
   * file carries no meaning; only the assigned value does.
   */
  public static final int device_control_window_left_selected = 0x7f0801f0;
  public static final int device_control_window_other_selected = 0x7f0801f1;
  public static final int device_control_window_right_selected = 0x7f0801f2;
  public static final int device_control_window_time_selected = 0x7f0801f3;
  /**
   * device_default at 0x7f0801fa continues directly after device_control_yelu_lockclose
   * (0x7f0801f9), which is the highest id in the device_control group.
   */
  public static final int device_default = 0x7f0801fa;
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
  /**
   * In this run, ids follow the string order of the names, not the number inside them. load_1 is
   * 0x7f0803cc, load_10 to load_19 take 0x7f0803cd to 0x7f0803d6, and load_2 only comes at
   * 0x7f0803d7. A loop that computes frame n as load_1 plus n minus 1 would pick load_10 for n
   * equal to 2, so order the frames by referencing each field by name.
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
  public static final int load_shape_57c4c7_5 = 0x7f0803e2;
  /**
   * This blank field is assigned 0x7f08040a at class initialisation, one below login_logo_round at
   * 0x7f08040b, which is an inline constant.
   */
  public static final int login_logo;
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
   * Names ending in an underscore, such as shadow_ and toast_error_, are fields distinct from any
   * name without it. toast_error (0x7f08052f) and toast_error_ (0x7f080530) carry different ids,
   * so dropping or adding the underscore selects a different drawable.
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
  public static final int toast_error = 0x7f08052f;
  public static final int toast_error_ = 0x7f080530;
  public static final int toast_info = 0x7f080531;
  public static final int toast_success = 0x7f080532;
  public static final int toast_waring = 0x7f080533;
  public static final int tooltip_frame_dark = 0x7f080534;
  public static final int tooltip_frame_light = 0x7f080535;

  /**
   * The constructor is private and empty, so no instance can be created from outside the class.
   * Nothing here needs an object, since every field is static.
   */
  private R$drawable() {}

  // These ids are assigned at class initialisation rather than as compile-time constants.
  static {
    // This block runs once, when the class is first initialised, for example on the first read of
    // one of the fields assigned here. Reads of the inline constants are folded into the reading
    // class and do not by themselves trigger it. Each blank field must be assigned exactly once;
    // leaving one out, or assigning a field twice, is a compile error.
    common_selected_icon = 0x7f0800fa;
    common_unselected_icon = 0x7f0800ff;
    default_picture_img = 0x7f080107;
    deivce_work_status = 0x7f080108;
    device_control_actuator = 0x7f080186;
    device_control_air_switch_img = 0x7f080187;
    device_control_btn_off = 0x7f080189;
    device_control_btn_on = 0x7f08018a;
    device_control_clothes_img = 0x7f08018e;
    device_control_curtains = 0x7f080191;
    device_control_dimmer_bulb = 0x7f080193;
    device_control_dimming_glass_img = 0x7f080194;
    device_control_elevator = 0x7f080197;
    device_control_indeciton_lamp = 0x7f08019e;
    device_control_ir = 0x7f0801a2;
    device_control_ir_color_bg = 0x7f0801a3;
    device_control_ir_point = 0x7f0801a4;
    device_control_lighting_img = 0x7f0801a5;
    device_control_projection_curtain = 0x7f0801ae;
    device_control_sanxing_img = 0x7f0801bb;
    device_control_sanxing_lockclose = 0x7f0801bc;
    device_control_sanxing_lockopening = 0x7f0801bd;
    // Assignments appear in the same order as the blank declarations above. That makes it
    // straightforward to check that each blank field has exactly one value, so keep that order
    // when adding an entry.
    device_control_shape_rect_stroke_gray_57c4c7 = 0x7f0801c7;
    device_control_socket = 0x7f0801c9;
    device_control_stone = 0x7f0801ca;
    device_control_stop = 0x7f0801ce;
    device_control_stop_gray = 0x7f0801cf;
    device_control_switch = 0x7f0801d0;
    device_control_water_flowers_img = 0x7f0801d6;
    device_control_water_valve = 0x7f0801d7;
    device_control_win_fortification_b = 0x7f0801db;
    device_control_win_fortification_g = 0x7f0801dc;
    device_control_win_lock_b = 0x7f0801dd;
    device_control_win_lock_g = 0x7f0801de;
    device_control_win_unlock_b = 0x7f0801e6;
    device_control_win_unlock_g = 0x7f0801e7;
    device_control_win_withdrawal_b = 0x7f0801ec;
    device_control_win_withdrawal_close = 0x7f0801ed;
    device_control_win_withdrawal_g = 0x7f0801ee;
    device_control_win_withdrawal_open = 0x7f0801ef;
    device_control_window_wb_left_selected = 0x7f0801f4;
    device_control_window_wb_right_selected = 0x7f0801f5;
    device_control_winsow_opener = 0x7f0801f6;
    device_control_work_status = 0x7f0801f7;
    device_control_yelu_img = 0x7f0801f8;
    device_control_yelu_lockclose = 0x7f0801f9;
    // This is the last assignment and the highest deferred id, 0x7f08040a. Once initialisation has
    // completed, every blank field above holds its assigned id, so a class reading login_logo sees
    // this value rather than the int default.
    login_logo = 0x7f08040a;
  }
}
