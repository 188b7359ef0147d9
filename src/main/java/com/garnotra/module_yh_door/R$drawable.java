/*
 * Holds a flat table of named int identifiers, one per drawable name, for the module_yh_door
 * package. Every member is a public static final int set from a literal, so each is a compile-time
 * constant that referencing code reads by name and the Java compiler copies into the caller's
 * class file. The class has no behaviour, no mutable state and no required call order. Its private
 * constructor prevents instances, and final prevents subclasses. Values rise strictly in
 * declaration order, and that order is plain string order of the names, which decides how each
 * numbered series below can be used.
 */
package com.garnotra.module_yh_door;

/**
 * Used only through its static fields. Nothing in the class reads or writes them, so every lookup
 * is a plain constant read with no initialisation order or synchronisation to consider.
 */
public final class R$drawable {
  /**
   * Because this literal is a compile-time constant, a class that reads
   * abc_ab_share_pack_mtrl_alpha stores 2131230726 directly. Editing the number here changes
   * nothing in such a class until that class is recompiled as well, so the ids and their users
   * must be rebuilt together.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
  
  public static final int abc_action_bar_item_background_material = 2131230727;
  
  public static final int abc_btn_borderless_material = 2131230728;
  
  public static final int abc_btn_check_material = 2131230729;
  
  /**
   * The two frames share a prefix and differ only in a zero-padded suffix, 000 then 015. String
   * order therefore matches numeric order, and their ids are adjacent: 2131230730 and 2131230731.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
  
  public static final int abc_btn_colored_material = 2131230732;
  
  public static final int abc_btn_default_mtrl_shape = 2131230733;
  
  public static final int abc_btn_radio_material = 2131230734;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
  
  /**
   * The five-digit padding keeps 00001 ahead of 00012 in string order, which is why 2131230737
   * comes before 2131230738. Unpadded suffixes lose that property: a 2 would sort after 12, as the
   * load series further down shows.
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
   * Ids are not a dense range. abc_vector_test is 2131230809 and anim_loading jumps to 2131230821,
   * a step of 12, so no code may treat the table as an array index or move from one id to the next
   * by adding one.
   */
  public static final int anim_loading = 2131230821;
  
  public static final int avd_hide_password = 2131230822;
  
  public static final int avd_show_password = 2131230823;
  
  /**
   * The four camera_logo_loading ids are consecutive, 2131230876 to 2131230879, only because the
   * suffixes 1 to 4 are single digits and no other name sorts between them. Code that steps
   * through them by offset depends on both facts, while referencing each field by name stays
   * correct if another name is added.
   */
  public static final int camera_logo_loading_1 = 2131230876;
  
  public static final int camera_logo_loading_2 = 2131230877;
  
  public static final int camera_logo_loading_3 = 2131230878;
  
  public static final int camera_logo_loading_4 = 2131230879;
  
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
   * The values jump again here: design_snackbar_background is 2131230990 and this field is
   * 2131231103, a gap of 113. This is another reason lookups must go by field rather than by
   * position.
   */
  public static final int device_box_ling_img = 2131231103;
  
  public static final int device_control_number_sbr = 2131231143;
  
  public static final int device_control_rect_cor_green_white = 2131231153;
  
  public static final int device_control_rectangle_f4f3f3 = 2131231155;
  
  public static final int device_control_rectangle_fff = 2131231156;
  
  public static final int device_control_rectangle_fff_46bd63 = 2131231157;
  
  public static final int device_control_shape_rect_cor_red_white = 2131231174;
  
  public static final int device_control_wififiled_icon = 2131231192;
  
  public static final int device_default = 2131231226;
  
  /**
   * device_icon_run_pic1 through pic4 take 2131231238 to 2131231241 in step with their suffixes. A
   * name such as pic10 would sort between pic1 and pic2 and break that offset pattern.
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
   * The gap before this field is the widest in the table so far: image_placeholder is 2131231371
   * and this id is 2131231691, 320 apart.
   */
  public static final int jpush_notification_icon = 2131231691;
  
  /**
   * The load frames show why numbered names cannot be reached by arithmetic. String order puts
   * load_1 first, then load_10 to load_19, then load_2, then load_20 to load_22, then load_3 to
   * load_9. Traced through the values, load_1 is 2131231692, load_10 is 2131231693, and load_2 is
   * 2131231703, eleven past load_1. Code that plays these as frames 1 to 22 must list the fields
   * in numeric order itself rather than add a frame number to load_1.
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
   * load_shape_57c4c7_5 sorts after load_9 because 's' compares after every digit, so it receives
   * 2131231714, the id directly after load_9. A frame loop that runs one step too far lands on
   * this unrelated entry.
   */
  public static final int load_shape_57c4c7_5 = 2131231714;
  
  public static final int login_logo = 2131231754;
  
  public static final int login_logo_round = 2131231755;
  
  public static final int mtrl_snackbar_background = 2131231842;
  
  public static final int mtrl_tabs_default_indicator = 2131231843;
  
  /**
   * Another gap sits just before this field: mtrl_tabs_default_indicator is 2131231843 and
   * navigation_empty_icon is 2131231941, 98 apart.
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
  
  public static final int selector_btn_back_gray = 2131231962;
  
  public static final int selector_pickerview_btn = 2131231963;
  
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
   * toast_error and toast_error_ differ only by the trailing underscore, yet they hold separate
   * ids, 2131232047 and 2131232048. Picking the wrong one compiles without complaint and selects
   * the other entry.
   */
  public static final int toast_error = 2131232047;
  
  public static final int toast_error_ = 2131232048;
  
  public static final int toast_info = 2131232049;
  
  public static final int toast_success = 2131232050;
  
  public static final int toast_waring = 2131232051;
  
  public static final int tooltip_frame_dark = 2131232052;
  
  public static final int tooltip_frame_light = 2131232053;
  
  /**
   * The yh_door names form the module's own block at the end of the table, sorting after every
   * other prefix used here. Their 55 ids run without gaps from 2131232111 to 2131232165.
   */
  public static final int yh_door_btn_delete = 2131232111;
  
  /**
   * Each call button has a plain name and a _click twin. Because the twin's name extends the plain
   * one, it sorts directly after it in each of the three pairs, so the pairs sit on adjacent ids
   * such as 2131232112 and 2131232113.
   */
  public static final int yh_door_call_btn_camer = 2131232112;
  
  public static final int yh_door_call_btn_camer_click = 2131232113;
  
  public static final int yh_door_call_btn_end = 2131232114;
  
  public static final int yh_door_call_btn_end_click = 2131232115;
  
  public static final int yh_door_call_btn_voice = 2131232116;
  
  public static final int yh_door_call_btn_voice_click = 2131232117;
  
  public static final int yh_door_call_talk_hit = 2131232118;
  
  public static final int yh_door_call_talk_normal = 2131232119;
  
  public static final int yh_door_close_selector = 2131232120;
  
  public static final int yh_door_config_fail = 2131232121;
  
  public static final int yh_door_edit_noumal = 2131232122;
  
  public static final int yh_door_edit_select = 2131232123;
  
  public static final int yh_door_help_one = 2131232124;
  
  public static final int yh_door_help_two = 2131232125;
  
  public static final int yh_door_icon_bell = 2131232126;
  
  public static final int yh_door_icon_choice = 2131232127;
  
  public static final int yh_door_img = 2131232128;
  
  public static final int yh_door_no_voice = 2131232129;
  
  public static final int yh_door_paly_background_img = 2131232130;
  
  public static final int yh_door_pause = 2131232131;
  
  public static final int yh_door_pause_click = 2131232132;
  
  public static final int yh_door_pause_selector = 2131232133;
  
  public static final int yh_door_photo_icon = 2131232134;
  
  public static final int yh_door_pic = 2131232135;
  
  public static final int yh_door_pic_selector = 2131232136;
  
  /**
   * The power series, with suffixes 0 to 100 in steps of ten, does not follow numeric order.
   * String order gives power_0, power_10, power_100, power_20 and so on up to power_90. As a
   * result, power_10 is 2131232138, power_100 is 2131232139 and power_20 is 2131232140. Mapping a
   * level of 20 as power_0 plus 20/10 yields 2131232139, the power_100 field, so a level must be
   * matched to its field by name or through an explicit table.
   */
  public static final int yh_door_power_0 = 2131232137;
  
  public static final int yh_door_power_10 = 2131232138;
  
  public static final int yh_door_power_100 = 2131232139;
  
  public static final int yh_door_power_20 = 2131232140;
  
  public static final int yh_door_power_30 = 2131232141;
  
  public static final int yh_door_power_40 = 2131232142;
  
  public static final int yh_door_power_50 = 2131232143;
  
  public static final int yh_door_power_60 = 2131232144;
  
  public static final int yh_door_power_70 = 2131232145;
  
  public static final int yh_door_power_80 = 2131232146;
  
  public static final int yh_door_power_90 = 2131232147;
  
  /**
   * set_close and set_open are separate adjacent ids, 2131232148 and 2131232149. Swapping them at
   * a use site compiles equally well, so the chosen name is the only guard.
   */
  public static final int yh_door_set_close = 2131232148;
  
  public static final int yh_door_set_open = 2131232149;
  
  public static final int yh_door_setting = 2131232150;
  
  public static final int yh_door_sound_selector = 2131232151;
  
  public static final int yh_door_step_gray = 2131232152;
  
  public static final int yh_door_step_qr_gray = 2131232153;
  
  public static final int yh_door_step_qr_white = 2131232154;
  
  public static final int yh_door_step_white = 2131232155;
  
  public static final int yh_door_video = 2131232156;
  
  public static final int yh_door_video_bg = 2131232157;
  
  public static final int yh_door_video_blue = 2131232158;
  
  public static final int yh_door_video_selector = 2131232159;
  
  public static final int yh_door_visit = 2131232160;
  
  public static final int yh_door_voice = 2131232161;
  
  public static final int yh_door_voice_blue = 2131232162;
  
  public static final int yh_door_voice_selector = 2131232163;
  
  public static final int yh_door_warn = 2131232164;
  
  /**
   * This is the last and largest value, 2131232165. Every value in the table stays below
   * Integer.MAX_VALUE, 2147483647, so all are positive ints and none overflows when compared or
   * stored as an int.
   */
  public static final int yh_door_wifi_img_gf = 2131232165;
  
  /**
   * The constructor is private and empty, so the class cannot be instantiated. Together with the
   * final class, this leaves the fields reachable only as static constants.
   */
  private R$drawable() {}
}
