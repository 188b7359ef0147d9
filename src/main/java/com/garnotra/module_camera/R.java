package com.garnotra.module_camera;

public final class R {
	private R() {
	}

	public static final class drawable {
		private drawable() {
		}

		public final static int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
		public final static int abc_action_bar_item_background_material = 0x7f080007;
		public final static int abc_btn_borderless_material = 0x7f080008;
		public final static int abc_btn_check_material = 0x7f080009;
		public final static int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
		public final static int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
		public final static int abc_btn_colored_material = 0x7f08000c;
		public final static int abc_btn_default_mtrl_shape = 0x7f08000d;
		public final static int abc_btn_radio_material = 0x7f08000e;
		public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
		public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
		public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
		public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
		public final static int abc_cab_background_internal_bg = 0x7f080013;
		public final static int abc_cab_background_top_material = 0x7f080014;
		public final static int abc_cab_background_top_mtrl_alpha = 0x7f080015;
		public final static int abc_control_background_material = 0x7f080016;
		public final static int abc_dialog_material_background = 0x7f080017;
		public final static int abc_edit_text_material = 0x7f080018;
		public final static int abc_ic_ab_back_material = 0x7f080019;
		public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
		public final static int abc_ic_clear_material = 0x7f08001b;
		public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
		public final static int abc_ic_go_search_api_material = 0x7f08001d;
		public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
		public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
		public final static int abc_ic_menu_overflow_material = 0x7f080020;
		public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
		public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
		public final static int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
		public final static int abc_ic_search_api_material = 0x7f080024;
		public final static int abc_ic_star_black_16dp = 0x7f080025;
		public final static int abc_ic_star_black_36dp = 0x7f080026;
		public final static int abc_ic_star_black_48dp = 0x7f080027;
		public final static int abc_ic_star_half_black_16dp = 0x7f080028;
		public final static int abc_ic_star_half_black_36dp = 0x7f080029;
		public final static int abc_ic_star_half_black_48dp = 0x7f08002a;
		public final static int abc_ic_voice_search_api_material = 0x7f08002b;
		public final static int abc_item_background_holo_dark = 0x7f08002c;
		public final static int abc_item_background_holo_light = 0x7f08002d;
		public final static int abc_list_divider_material = 0x7f08002e;
		public final static int abc_list_divider_mtrl_alpha = 0x7f08002f;
		public final static int abc_list_focused_holo = 0x7f080030;
		public final static int abc_list_longpressed_holo = 0x7f080031;
		public final static int abc_list_pressed_holo_dark = 0x7f080032;
		public final static int abc_list_pressed_holo_light = 0x7f080033;
		public final static int abc_list_selector_background_transition_holo_dark = 0x7f080034;
		public final static int abc_list_selector_background_transition_holo_light = 0x7f080035;
		public final static int abc_list_selector_disabled_holo_dark = 0x7f080036;
		public final static int abc_list_selector_disabled_holo_light = 0x7f080037;
		public final static int abc_list_selector_holo_dark = 0x7f080038;
		public final static int abc_list_selector_holo_light = 0x7f080039;
		public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
		public final static int abc_popup_background_mtrl_mult = 0x7f08003b;
		public final static int abc_ratingbar_indicator_material = 0x7f08003c;
		public final static int abc_ratingbar_material = 0x7f08003d;
		public final static int abc_ratingbar_small_material = 0x7f08003e;
		public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
		public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
		public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
		public final static int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
		public final static int abc_scrubber_track_mtrl_alpha = 0x7f080043;
		public final static int abc_seekbar_thumb_material = 0x7f080044;
		public final static int abc_seekbar_tick_mark_material = 0x7f080045;
		public final static int abc_seekbar_track_material = 0x7f080046;
		public final static int abc_spinner_mtrl_am_alpha = 0x7f080047;
		public final static int abc_spinner_textfield_background_material = 0x7f080048;
		public final static int abc_switch_thumb_material = 0x7f080049;
		public final static int abc_switch_track_mtrl_alpha = 0x7f08004a;
		public final static int abc_tab_indicator_material = 0x7f08004b;
		public final static int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
		public final static int abc_text_cursor_material = 0x7f08004d;
		public final static int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
		public final static int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
		public final static int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;

		public final static int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
		public final static int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
		public final static int abc_text_select_handle_right_mtrl_light = 0x7f080053;
		public final static int abc_textfield_activated_mtrl_alpha = 0x7f080054;
		public final static int abc_textfield_default_mtrl_alpha = 0x7f080055;
		public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
		public final static int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
		public final static int abc_textfield_search_material = 0x7f080058;
		public final static int abc_vector_test = 0x7f080059;

		public final static int anim_loading = 0x7f080065;
		public final static int avd_hide_password = 0x7f080066;
		public final static int avd_show_password = 0x7f080067;

		public final static int camera_add2_button = 0x7f080069;
		public final static int camera_add2_button_sel = 0x7f08006a;
		public final static int camera_add3_button = 0x7f08006b;
		public final static int camera_add3_button_sel = 0x7f08006c;
		public final static int camera_add_button = 0x7f08006d;
		public final static int camera_add_button_sel = 0x7f08006e;
		public final static int camera_add_device_number_bg = 0x7f08006f;
		public final static int camera_alarm_encrypt_image_mid = 0x7f080070;
		public final static int camera_ap_start = 0x7f080071;
		public final static int camera_auto_wifi_link_account_bg = 0x7f080072;
		public final static int camera_bg_video = 0x7f080073;
		public final static int camera_btn_2_normal = 0x7f080074;
		public final static int camera_btn_2_select = 0x7f080075;
		public final static int camera_btn_white_selector = 0x7f080076;
		public final static int camera_common_title_back = 0x7f080077;
		public final static int camera_common_title_back_sel = 0x7f080078;
		public final static int camera_common_title_back_selector = 0x7f080079;
		public final static int camera_connect_wifi1 = 0x7f08007a;
		public final static int camera_connect_wifi2 = 0x7f08007b;
		public final static int camera_connect_wifi3 = 0x7f08007c;
		public final static int camera_connect_wifi4 = 0x7f08007d;
		public final static int camera_connect_wifi_bg = 0x7f08007e;
		public final static int camera_device_c1_rotate = 0x7f08007f;
		public final static int camera_door_img = 0x7f080080;
		public final static int camera_down_twinkle = 0x7f080081;
		public final static int camera_event_list_fail_pic = 0x7f080082;
		public final static int camera_ez_btn_r1_retry_selector = 0x7f080083;
		public final static int camera_ez_leave_message_play_selector = 0x7f080084;
		public final static int camera_ez_real_play = 0x7f080085;
		public final static int camera_ez_real_play_sel = 0x7f080086;
		public final static int camera_ez_reaty_btn_selector = 0x7f080087;
		public final static int camera_ezopen_vertical_preview_sound_off_selector = 0x7f080088;
		public final static int camera_failure_account = 0x7f080089;
		public final static int camera_failure_server = 0x7f08008a;
		public final static int camera_failure_wifi = 0x7f08008b;
		public final static int camera_fanzhuan_btn = 0x7f08008c;
		public final static int camera_hang_up_btn = 0x7f08008d;
		public final static int camera_image_add_mao_01 = 0x7f08008e;

		public final static int camera_image_add_mao_02 = 0x7f08008f;
		public final static int camera_image_add_mao_03 = 0x7f080090;
		public final static int camera_image_add_mao_04 = 0x7f080091;
		public final static int camera_image_door_tip_bg = 0x7f080092;
		public final static int camera_input_serialno = 0x7f080093;
		public final static int camera_input_shade = 0x7f080094;
		public final static int camera_inputlayout_bg = 0x7f080095;
		public final static int camera_left_twinkle = 0x7f080096;
		public final static int camera_link_account1 = 0x7f080097;
		public final static int camera_link_account2 = 0x7f080098;
		public final static int camera_link_account3 = 0x7f080099;
		public final static int camera_link_account4 = 0x7f08009a;
		public final static int camera_login_btn_selector = 0x7f08009b;

		public final static int camera_logo_loading_1 = 0x7f08009c;
		public final static int camera_logo_loading_2 = 0x7f08009d;
		public final static int camera_logo_loading_3 = 0x7f08009e;
		public final static int camera_logo_loading_4 = 0x7f08009f;
		public final static int camera_message_back = 0x7f0800a0;
		public final static int camera_message_back_sel = 0x7f0800a1;
		public final static int camera_message_back_selector = 0x7f0800a2;
		public final static int camera_multiple_select_icn_sel = 0x7f0800a3;
		public final static int camera_multiple_select_icn_unsel = 0x7f0800a4;
		public final static int camera_play_close = 0x7f0800a5;
		public final static int camera_play_close_sel = 0x7f0800a6;
		public final static int camera_play_close_selector = 0x7f0800a7;
		public final static int camera_play_previously = 0x7f0800a8;
		public final static int camera_play_previously_dis = 0x7f0800a9;
		public final static int camera_play_previously_sel = 0x7f0800aa;
		public final static int camera_play_previously_selector = 0x7f0800ab;
		public final static int camera_play_ptz = 0x7f0800ac;
		public final static int camera_play_ptz_dis = 0x7f0800ad;
		public final static int camera_play_ptz_sel = 0x7f0800ae;

		public final static int camera_play_ptz_selector = 0x7f0800af;
		public final static int camera_play_selector = 0x7f0800b0;
		public final static int camera_play_stop_selector = 0x7f0800b1;
		public final static int camera_play_talk = 0x7f0800b2;
		public final static int camera_play_talk_dis = 0x7f0800b3;
		public final static int camera_play_talk_sel = 0x7f0800b4;
		public final static int camera_play_talk_selector = 0x7f0800b5;
		public final static int camera_play_video_record = 0x7f0800b6;
		public final static int camera_play_video_selector = 0x7f0800b7;
		public final static int camera_play_video_time_bg = 0x7f0800b8;
		public final static int camera_prepare_device = 0x7f0800b9;
		public final static int camera_preview_close1_video_ico = 0x7f0800ba;
		public final static int camera_preview_enlarge = 0x7f0800bb;
		public final static int camera_preview_enlarge_btn_sel = 0x7f0800bc;
		public final static int camera_preview_enlarge_dis = 0x7f0800bd;
		public final static int camera_preview_enlarge_selector = 0x7f0800be;
		public final static int camera_preview_play_btn = 0x7f0800bf;
		public final static int camera_preview_play_btn_dis = 0x7f0800c0;
		public final static int camera_preview_play_btn_sel = 0x7f0800c1;
		public final static int camera_preview_selection_bg = 0x7f0800c2;
		public final static int camera_preview_unvoice_btn = 0x7f0800c3;
		public final static int camera_preview_unvoice_btn_sel = 0x7f0800c4;
		public final static int camera_preview_voice_btn = 0x7f0800c5;
		public final static int camera_preview_voice_btn_dis = 0x7f0800c6;
		public final static int camera_preview_voice_btn_sel = 0x7f0800c7;

		public final static int camera_ptz_bg = 0x7f0800c8;
		public final static int camera_ptz_bottom_limit = 0x7f0800c9;
		public final static int camera_ptz_bottom_sel = 0x7f0800ca;
		public final static int camera_ptz_left_limit = 0x7f0800cb;
		public final static int camera_ptz_left_sel = 0x7f0800cc;
		public final static int camera_ptz_right_limit = 0x7f0800cd;
		public final static int camera_ptz_right_sel = 0x7f0800ce;
		public final static int camera_ptz_top_limit = 0x7f0800cf;
		public final static int camera_ptz_turn = 0x7f0800d0;
		public final static int camera_ptz_turn_sel = 0x7f0800d1;
		public final static int camera_ptz_turn_selector = 0x7f0800d2;
		public final static int camera_ptz_up_sel = 0x7f0800d3;
		public final static int camera_query_loding1 = 0x7f0800d4;
		public final static int camera_query_loding2 = 0x7f0800d5;
		public final static int camera_query_loding3 = 0x7f0800d6;
		public final static int camera_query_loding4 = 0x7f0800d7;
		public final static int camera_query_loding5 = 0x7f0800d8;
		public final static int camera_register_server_bg = 0x7f0800d9;
		public final static int camera_reset_deivce = 0x7f0800da;

		public final static int camera_results_pic_bg = 0x7f0800db;
		public final static int camera_results_pic_default = 0x7f0800dc;
		public final static int camera_right_twinkle = 0x7f0800dd;
		public final static int camera_right_white = 0x7f0800de;
		public final static int camera_search_bg = 0x7f0800df;
		public final static int camera_server1 = 0x7f0800e0;
		public final static int camera_server2 = 0x7f0800e1;
		public final static int camera_server3 = 0x7f0800e2;
		public final static int camera_server4 = 0x7f0800e3;
		public final static int camera_stoplay_btn = 0x7f0800e4;
		public final static int camera_stoplay_btn_sel = 0x7f0800e5;
		public final static int camera_success = 0x7f0800e6;
		public final static int camera_success_icon = 0x7f0800e7;
		public final static int camera_touch_down_btn = 0x7f0800e8;
		public final static int camera_touch_up_btn = 0x7f0800e9;
		public final static int camera_up_twinkle = 0x7f0800ea;
		public final static int camera_vertical_preview_sound_selector = 0x7f0800eb;

		public final static int camera_video_add_bg = 0x7f0800ec;
		public final static int camera_video_btn = 0x7f0800ed;
		public final static int camera_video_camera1_3 = 0x7f0800ee;
		public final static int camera_video_camera_btn = 0x7f0800ef;
		public final static int camera_video_click_btn = 0x7f0800f0;
		public final static int camera_video_file_watermark = 0x7f0800f1;
		public final static int camera_video_hs_bt = 0x7f0800f2;
		public final static int camera_wifi_config_bg = 0x7f0800f3;
		public final static int camera_wifi_connect_tip = 0x7f0800f4;
		public final static int common_btn_more = 0x7f0800f5;

		public final static int common_check_false = 0x7f0800f6;
		public final static int common_check_true = 0x7f0800f7;
		public final static int common_drop_down = 0x7f0800f8;
		public final static int common_rolling_img = 0x7f0800f9;
		public final static int common_selected_icon = 0x7f0800fa;
		public final static int common_shape_ededed_stroke_5 = 0x7f0800fb;
		public final static int common_shape_ffffff = 0x7f0800fc;
		public final static int common_shape_rect_cor_white = 0x7f0800fd;
		public final static int common_shape_rect_cor_white_10 = 0x7f0800fe;
		public final static int common_unselected_icon = 0x7f0800ff;
		public final static int common_version_img = 0x7f080100;

		public final static int crop__divider = 0x7f080101;
		public final static int crop__ic_cancel = 0x7f080102;
		public final static int crop__ic_done = 0x7f080103;
		public final static int crop__selectable_background = 0x7f080104;
		public final static int crop__texture = 0x7f080105;
		public final static int crop__tile = 0x7f080106;
		public final static int default_picture_img = 0x7f080107;
		public final static int deivce_work_status = 0x7f080108;
		public final static int design_bottom_navigation_item_background = 0x7f080109;

		public final static int design_fab_background = 0x7f08010a;
		public final static int design_ic_visibility = 0x7f08010b;
		public final static int design_ic_visibility_off = 0x7f08010c;
		public final static int design_password_eye = 0x7f08010d;
		public final static int design_snackbar_background = 0x7f08010e;

		public final static int device_box_ling_img = 0x7f08017f;

		public final static int device_control_number_sbr = 0x7f0801a7;

		public final static int device_control_rect_cor_green_white = 0x7f0801b1;

		public final static int device_control_rectangle_f4f3f3 = 0x7f0801b3;
		public final static int device_control_rectangle_fff = 0x7f0801b4;
		public final static int device_control_rectangle_fff_46bd63 = 0x7f0801b5;

		public final static int device_control_shape_rect_cor_red_white = 0x7f0801c6;

		public final static int device_control_wififiled_icon = 0x7f0801d8;

		public final static int device_default = 0x7f0801fa;
		public final static int device_icon_run_pic1 = 0x7f080206;
		public final static int device_icon_run_pic2 = 0x7f080207;
		public final static int device_icon_run_pic3 = 0x7f080208;
		public final static int device_icon_run_pic4 = 0x7f080209;
		public final static int device_icon_setting = 0x7f08020a;

		public final static int dialog_background = 0x7f08023b;

		public final static int ease_dot_emojicon_selected = 0x7f08026d;
		public final static int ease_dot_emojicon_unselected = 0x7f08026e;
		public final static int edittext_cursor_color = 0x7f08026f;
		public final static int fragmentation_help = 0x7f080270;
		public final static int fragmentation_ic_expandable = 0x7f080271;
		public final static int fragmentation_ic_right = 0x7f080272;
		public final static int fragmentation_ic_stack = 0x7f080273;
		public final static int ic_action_add = 0x7f08027f;
		public final static int ic_action_menu = 0x7f080280;
		public final static int ic_arrow_back = 0x7f080281;
		public final static int ic_arrow_back_white_24dp = 0x7f080282;
		public final static int ic_done_white = 0x7f080283;
		public final static int ic_highlight_black_36dp = 0x7f080284;
		public final static int ic_highlight_white_36dp = 0x7f080285;

		public final static int ic_mtrl_chip_checked_black = 0x7f080286;
		public final static int ic_mtrl_chip_checked_circle = 0x7f080287;
		public final static int ic_mtrl_chip_close_circle = 0x7f080288;
		public final static int ic_search = 0x7f080289;
		public final static int ic_search_clear = 0x7f08028a;
		public final static int image_placeholder = 0x7f08028b;

		public final static int load_1 = 0x7f0803cc;
		public final static int load_10 = 0x7f0803cd;
		public final static int load_11 = 0x7f0803ce;
		public final static int load_12 = 0x7f0803cf;
		public final static int load_13 = 0x7f0803d0;
		public final static int load_14 = 0x7f0803d1;
		public final static int load_15 = 0x7f0803d2;
		public final static int load_16 = 0x7f0803d3;
		public final static int load_17 = 0x7f0803d4;
		public final static int load_18 = 0x7f0803d5;
		public final static int load_19 = 0x7f0803d6;
		public final static int load_2 = 0x7f0803d7;
		public final static int load_20 = 0x7f0803d8;
		public final static int load_21 = 0x7f0803d9;
		public final static int load_22 = 0x7f0803da;
		public final static int load_3 = 0x7f0803db;
		public final static int load_4 = 0x7f0803dc;
		public final static int load_5 = 0x7f0803dd;
		public final static int load_6 = 0x7f0803de;
		public final static int load_7 = 0x7f0803df;
		public final static int load_8 = 0x7f0803e0;
		public final static int load_9 = 0x7f0803e1;
		public final static int load_shape_57c4c7_5 = 0x7f0803e2;

		public final static int login_logo = 0x7f08040a;
		public final static int login_logo_round = 0x7f08040b;

		public final static int mtrl_snackbar_background = 0x7f080462;
		public final static int mtrl_tabs_default_indicator = 0x7f080463;

		public final static int navigation_empty_icon = 0x7f0804c5;
		public final static int notification_action_background = 0x7f0804c6;
		public final static int notification_bg = 0x7f0804c7;
		public final static int notification_bg_low = 0x7f0804c8;
		public final static int notification_bg_low_normal = 0x7f0804c9;
		public final static int notification_bg_low_pressed = 0x7f0804ca;
		public final static int notification_bg_normal = 0x7f0804cb;
		public final static int notification_bg_normal_pressed = 0x7f0804cc;
		public final static int notification_icon_background = 0x7f0804cd;
		public final static int notification_template_icon_bg = 0x7f0804ce;
		public final static int notification_template_icon_low_bg = 0x7f0804cf;
		public final static int notification_tile_bg = 0x7f0804d0;
		public final static int notify_panel_notification_icon_bg = 0x7f0804d1;

		public final static int progress_bar_states = 0x7f0804d2;
		public final static int qrcode_default_grid_scan_line = 0x7f0804d3;

		public final static int qrcode_default_scan_line = 0x7f0804d4;

		public final static int sample_footer_error = 0x7f0804d5;
		public final static int sample_footer_loading = 0x7f0804d6;
		public final static int sample_footer_loading_progress = 0x7f0804d7;
		public final static int selector_btn_back_gray = 0x7f0804da;
		public final static int selector_pickerview_btn = 0x7f0804db;
		public final static int shadow_ = 0x7f0804ef;
		public final static int shape_909090_stroke_5 = 0x7f0804f0;
		public final static int shape_cor_stroke_57c5c7 = 0x7f0804f1;
		public final static int shape_rect_cor_blue_unselected = 0x7f0804f5;
		public final static int shape_rect_cor_cc646464_5 = 0x7f0804f6;
		public final static int shape_rect_cor_green_selected = 0x7f0804f7;
		public final static int shape_rect_cor_white_5 = 0x7f0804f8;
		public final static int shape_rect_cor_white_green_unenable = 0x7f0804f9;
		public final static int shape_rect_cor_white_green_unselected = 0x7f0804fa;

		public final static int toast_error = 0x7f08052f;

		public final static int toast_error_ = 0x7f080530;
		public final static int toast_info = 0x7f080531;
		public final static int toast_success = 0x7f080532;
		public final static int toast_waring = 0x7f080533;
		public final static int tooltip_frame_dark = 0x7f080534;
		public final static int tooltip_frame_light = 0x7f080535;
	}
}
