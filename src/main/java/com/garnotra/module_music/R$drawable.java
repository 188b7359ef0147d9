/*
 * Holds named int constants for the music module's drawable resources, each one an Android
 * resource ID that callers pass to drawable APIs such as Resources.getDrawable or
 * ImageView.setImageResource. The class keeps no state and runs nothing but the constant
 * assignments, so any code can read any field at any time with no order of calls to follow.
 * Callers look up a drawable by field name. The numbers are opaque handles and carry no meaning a
 * caller may compute with: the comments below show how their order and gaps defeat arithmetic on
 * them.
 */
package com.garnotra.module_music;

/**
 * Being final with a private constructor, the class cannot be subclassed or instantiated; every
 * use goes through a static field reference such as R$drawable.music_play_btn_play.
 */
public final class R$drawable {
  /**
   * Values rise strictly from top to bottom, from 2131230726 here to 2131232053 at the last field,
   * so no two fields share a value; all are positive, below Integer.MAX_VALUE (2147483647), and
   * none is 0, the value Android treats as no resource.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

  /**
   * Each field is a static final int set from a literal, so Java inlines the number into every
   * class that reads it; a changed value reaches those classes only when they are recompiled too.
   */
  public static final int abc_action_bar_item_background_material = 2131230727;

  /**
   * Since the values are distinct compile-time constants, they may serve as case labels in one
   * switch without a duplicate-label error.
   */
  public static final int abc_btn_borderless_material = 2131230728;

  public static final int abc_btn_check_material = 2131230729;

  /**
   * The two frame constants here sit one apart (2131230730 and 2131230731), but that spacing comes
   * from their name order, not from their frame numbers 000 and 015.
   */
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

  /**
   * The next field, anim_loading, is 2131230821, twelve past this one's 2131230809; the values
   * have gaps, so code must never derive one drawable ID by adding an offset to another.
   */
  public static final int abc_vector_test = 2131230809;

  public static final int anim_loading = 2131230821;

  public static final int avd_hide_password = 2131230822;

  public static final int avd_show_password = 2131230823;

  /**
   * The four camera_logo_loading frames run 2131230876 to 2131230879 in step with their suffixes 1
   * to 4, but that lines up only because single digits sort in numeric order; a frame list should
   * still name each field.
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

  /**
   * The double underscore after crop is part of each of these names, and references must spell it
   * exactly as it stands.
   */
  public static final int crop__divider = 2131230977;

  public static final int crop__ic_cancel = 2131230978;

  public static final int crop__ic_done = 2131230979;

  public static final int crop__selectable_background = 2131230980;

  public static final int crop__texture = 2131230981;

  public static final int crop__tile = 2131230982;

  public static final int default_picture_img = 2131230983;

  /**
   * References must match this spelling exactly; a differently spelled name does not resolve to
   * this field.
   */
  public static final int deivce_work_status = 2131230984;

  public static final int design_bottom_navigation_item_background = 2131230985;

  public static final int design_fab_background = 2131230986;

  public static final int design_ic_visibility = 2131230987;

  public static final int design_ic_visibility_off = 2131230988;

  public static final int design_password_eye = 2131230989;

  public static final int design_snackbar_background = 2131230990;

  /**
   * The value jumps from 2131230990 on the previous field to 2131231103 here, one more spot where
   * neighbouring fields are not neighbouring numbers.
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
   * device_icon_run_pic1 to pic4 take 2131231238 to 2131231241, and device_icon_setting follows at
   * 2131231242, so stepping one past pic4 lands on an unrelated drawable.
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
   * The load_ frames are numbered in string order, not numeric order: load_1 is 2131231692,
   * load_10 is 2131231693, load_19 is 2131231702 and load_2 is 2131231703, so load_1 + 1 yields
   * load_10, not load_2.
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
   * load_2 equals load_1 + 11 (2131231703 − 2131231692), because load_10 through load_19 sort
   * between them.
   */
  public static final int load_2 = 2131231703;

  public static final int load_20 = 2131231704;

  public static final int load_21 = 2131231705;

  public static final int load_22 = 2131231706;

  /**
   * load_3 is 2131231707, not the 2131231694 that adding 2 to load_1 would give; that number is
   * load_11.
   */
  public static final int load_3 = 2131231707;

  public static final int load_4 = 2131231708;

  public static final int load_5 = 2131231709;

  public static final int load_6 = 2131231710;

  public static final int load_7 = 2131231711;

  public static final int load_8 = 2131231712;

  /**
   * A loop over 22 consecutive values from load_1 would cover 2131231692 to 2131231713 and so
   * reach all 22 frames, but in the order 1, 10 to 19, 2, 20 to 22, 3 to 9, not 1 to 22.
   */
  public static final int load_9 = 2131231713;

  /**
   * At 2131231714 this shape sits right after load_9, so a 23rd step from load_1 picks this
   * drawable, not another frame.
   */
  public static final int load_shape_57c4c7_5 = 2131231714;

  public static final int login_logo = 2131231754;

  public static final int login_logo_round = 2131231755;

  public static final int mtrl_snackbar_background = 2131231842;

  public static final int mtrl_tabs_default_indicator = 2131231843;

  /**
   * The music_ fields form one unbroken run from 2131231844 to 2131231940, 97 values for the 97
   * music_ names, and navigation_empty_icon continues straight on at 2131231941.
   */
  public static final int music_a7_img = 2131231844;

  public static final int music_add_2_img = 2131231845;

  public static final int music_add_3_img = 2131231846;

  public static final int music_add_4_img = 2131231847;

  public static final int music_add_5_img = 2131231848;

  public static final int music_add_circle_outline_black_24dp = 2131231849;

  public static final int music_add_found_lock = 2131231850;

  public static final int music_add_gray = 2131231851;

  public static final int music_add_one_img = 2131231852;

  public static final int music_add_white_24dp = 2131231853;

  public static final int music_arrow_back_white_24dp = 2131231854;

  public static final int music_arrow_right_gray = 2131231855;

  public static final int music_arrow_right_white = 2131231856;

  public static final int music_back_white = 2131231857;

  public static final int music_bjyy_list_img = 2131231858;

  public static final int music_blue_seekbar_horizontal = 2131231859;

  public static final int music_border_color_black_24dp = 2131231860;

  public static final int music_btn_dropdown = 2131231861;

  public static final int music_checked_btn = 2131231862;

  public static final int music_contacts = 2131231863;

  public static final int music_default_avatar = 2131231864;

  public static final int music_default_image = 2131231865;

  public static final int music_delete_administrator_verifier = 2131231866;

  public static final int music_delete_btn = 2131231867;

  public static final int music_dialog_img = 2131231868;

  public static final int music_equipment_img = 2131231869;

  public static final int music_fumble_open_door = 2131231870;

  public static final int music_icon_silence = 2131231871;

  public static final int music_icon_slider = 2131231872;

  public static final int music_img_authorization = 2131231873;

  public static final int music_img_bg = 2131231874;

  public static final int music_img_delete = 2131231875;

  public static final int music_img_freeze = 2131231876;

  public static final int music_img_modification_date = 2131231877;

  public static final int music_img_rename = 2131231878;

  public static final int music_img_sender = 2131231879;

  public static final int music_img_time_of_departure = 2131231880;

  public static final int music_index_rbtn_textcolor = 2131231881;

  public static final int music_item_lock_device = 2131231882;

  /**
   * The two play-mode level-list drawables sit side by side at 2131231883 and 2131231884.
   */
  public static final int music_level_list_play_mode_list = 2131231883;

  public static final int music_level_list_play_mode_play = 2131231884;

  public static final int music_list_g_bendi = 2131231885;

  public static final int music_list_g_yuyin = 2131231886;

  public static final int music_list_p_bendi = 2131231887;

  public static final int music_list_p_yuyin = 2131231888;

  public static final int music_lock_radar = 2131231889;

  public static final int music_loop_playback = 2131231890;

  public static final int music_manage_camera = 2131231891;

  public static final int music_manage_details_camera = 2131231892;

  public static final int music_modify_administrator_password = 2131231893;

  public static final int music_more_vert_white_24dp = 2131231894;

  public static final int music_music_map = 2131231895;

  public static final int music_null = 2131231896;

  public static final int music_orange_check = 2131231897;

  public static final int music_permission_verification = 2131231898;

  /**
   * The playback button drawables cluster from 2131231899 (next) to 2131231903 (prev) in name
   * order, with the play and play-pause entries in between.
   */
  public static final int music_play_btn_next_selector = 2131231899;

  public static final int music_play_btn_pause_pressed = 2131231900;

  public static final int music_play_btn_play = 2131231901;

  public static final int music_play_btn_play_pause_selector = 2131231902;

  public static final int music_play_btn_prev_selector = 2131231903;

  public static final int music_q3_img = 2131231904;

  public static final int music_random_play = 2131231905;

  public static final int music_resetting_verification = 2131231906;

  public static final int music_right_white = 2131231907;

  public static final int music_security = 2131231908;

  public static final int music_sel_tab_page = 2131231909;

  public static final int music_sel_tab_page_yuyin = 2131231910;

  public static final int music_send_key = 2131231911;

  public static final int music_send_key_verification = 2131231912;

  public static final int music_send_password = 2131231913;

  public static final int music_shape_rect_cor_gray_5 = 2131231914;

  public static final int music_shape_rect_cor_green_search = 2131231915;

  public static final int music_shape_rect_cor_green_white = 2131231916;

  public static final int music_shape_rect_cor_red_white = 2131231917;

  public static final int music_shape_rect_cor_white = 2131231918;

  public static final int music_share_color_primary_24dp = 2131231919;

  public static final int music_share_gray_24dp = 2131231920;

  public static final int music_short_message = 2131231921;

  public static final int music_single_cycle = 2131231922;

  public static final int music_sos = 2131231923;

  public static final int music_transmit_password = 2131231924;

  public static final int music_unchecked_btn = 2131231925;

  public static final int music_unlock_hint = 2131231926;

  public static final int music_unlocking_record = 2131231927;

  public static final int music_user_img = 2131231928;

  public static final int music_user_management = 2131231929;

  public static final int music_vibration = 2131231930;

  /**
   * music_voice_1_img to music_voice_4_img take 2131231931 to 2131231934, and music_voice_anim
   * follows at 2131231935.
   */
  public static final int music_voice_1_img = 2131231931;

  public static final int music_voice_2_img = 2131231932;

  public static final int music_voice_3_img = 2131231933;

  public static final int music_voice_4_img = 2131231934;

  public static final int music_voice_anim = 2131231935;

  public static final int music_voice_play = 2131231936;

  public static final int music_wechat = 2131231937;

  /**
   * The white play-mode icons hold no fixed offset from their plain twins: loop playback is
   * 2131231938 against 2131231890 (48 apart), random play 2131231939 against 2131231905 (34
   * apart), and single cycle 2131231940 against 2131231922 (18 apart).
   */
  public static final int music_white_loop_playback = 2131231938;

  public static final int music_white_random_play = 2131231939;

  public static final int music_white_single_cycle = 2131231940;

  public static final int navigation_empty_icon = 2131231941;

  /**
   * The notification_ fields run from 2131231942 to 2131231952, and
   * notify_panel_notification_icon_bg continues at 2131231953.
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
   * selector_btn_back_gray is 2131231962, three past sample_footer_loading_progress at 2131231959,
   * another gap in the sequence.
   */
  public static final int selector_btn_back_gray = 2131231962;

  public static final int selector_pickerview_btn = 2131231963;

  /**
   * The trailing underscore belongs to this field's name, and references must include it.
   */
  public static final int shadow_ = 2131231983;

  public static final int shape_909090_stroke_5 = 2131231984;

  public static final int shape_cor_stroke_57c5c7 = 2131231985;

  /**
   * The value jumps from 2131231985 on the previous field to 2131231989 here; the shape_rect_cor
   * fields that follow then run on without a break to 2131231994.
   */
  public static final int shape_rect_cor_blue_unselected = 2131231989;

  public static final int shape_rect_cor_cc646464_5 = 2131231990;

  public static final int shape_rect_cor_green_selected = 2131231991;

  public static final int shape_rect_cor_white_5 = 2131231992;

  public static final int shape_rect_cor_white_green_unenable = 2131231993;

  public static final int shape_rect_cor_white_green_unselected = 2131231994;

  /**
   * toast_error (2131232047) and toast_error_ (2131232048) are different drawables; both names
   * compile, so adding or dropping the underscore silently swaps one image for the other.
   */
  public static final int toast_error = 2131232047;

  public static final int toast_error_ = 2131232048;

  public static final int toast_info = 2131232049;

  public static final int toast_success = 2131232050;

  /**
   * References must use this spelling exactly as it stands.
   */
  public static final int toast_waring = 2131232051;

  public static final int tooltip_frame_dark = 2131232052;

  public static final int tooltip_frame_light = 2131232053;

  /**
   * The empty private constructor is the only constructor, so no code outside this class can
   * create an R$drawable.
   */
  private R$drawable() {
  }
}
