/*
 * Holds integer constants that name identifier resources in the com.garnotra.module_device_control
 * package, one public static final field per name, with no behaviour of its own. Every value shown
 * begins with 0x7f09, so callers can tell these apart from the 0x7f0a and 0x7f0b values in the
 * sibling classes. The fields are compile-time constants, so Java copies their values into any
 * class that reads them, and a changed value only takes effect after those classes are recompiled.
 * The values are opaque handles to be passed to Android resource lookups, not counters or indexes.
 */
package com.garnotra.module_device_control;

/**
 * Final with a private constructor, so the class is used only as a namespace of static int fields.
 */
public final class R$id {
  /**
   * Logs print these values in decimal: 0x7f090000 is 127·16777216 + 9·65536 = 2131296256, so this
   * entry 0x7f090001 prints as 2131296257.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090001;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090002;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090003;

  /**
   * The four entries 0x7f090001 to 0x7f090004 are consecutive, but the next value is 0x7f090007,
   * so 0x7f090005 and 0x7f090006 are not used here; no value can be worked out from a field's
   * position.
   */
  public static final int BaseQuickAdapter_viewholder_support = 0x7f090004;

  /**
   * The *Builder names share no block of values: CircleBuilder is 0x7f090007 while StarBuilder is
   * 0x7f09001d. Code must refer to each one by name, not by adding an offset to another.
   */
  public static final int CircleBuilder = 0x7f090007;

  public static final int ClockBuilder = 0x7f090008;

  public static final int DoubleCircleBuilder = 0x7f090009;

  public static final int ElasticBallBuilder = 0x7f09000a;

  /**
   * FixedBehind and FixedFront sit at 0x7f09000c and 0x7f09000d, next to each other, with
   * 0x7f09000b unused between them and ElasticBallBuilder.
   */
  public static final int FixedBehind = 0x7f09000c;

  public static final int FixedFront = 0x7f09000d;

  public static final int InfectionBallBuilder = 0x7f09000f;

  public static final int IntertwineBuilder = 0x7f090010;

  public static final int LeafBuilder = 0x7f090012;

  public static final int MatchLayout = 0x7f090014;

  public static final int PacManBuilder = 0x7f090015;

  public static final int RotateCircleBuilder = 0x7f090017;

  /**
   * Scale at 0x7f09001a and Translate at 0x7f090020 are far apart because fields are ordered by
   * name, and the builder entries fall between them.
   */
  public static final int Scale = 0x7f09001a;

  public static final int SearchPathBuilder = 0x7f09001b;

  public static final int SingleCircleBuilder = 0x7f09001c;

  public static final int StarBuilder = 0x7f09001d;

  public static final int TextBuilder = 0x7f09001f;

  public static final int Translate = 0x7f090020;

  /**
   * Entries starting with an uppercase letter come first, and the lowercase names begin here at
   * 0x7f090022. Declaration order follows the names, and the values mostly rise along with it.
   */
  public static final int action0 = 0x7f090022;

  public static final int action_bar = 0x7f090023;

  public static final int action_bar_activity_content = 0x7f090024;

  public static final int action_bar_container = 0x7f090025;

  public static final int action_bar_root = 0x7f090026;

  public static final int action_bar_spinner = 0x7f090027;

  public static final int action_bar_subtitle = 0x7f090028;

  public static final int action_bar_title = 0x7f090029;

  public static final int action_container = 0x7f09002a;

  public static final int action_context_bar = 0x7f09002b;

  public static final int action_divider = 0x7f09002c;

  /**
   * action_image is 0x7f09002e and action_menu_divider is 0x7f090030, so 0x7f09002d and 0x7f09002f
   * are gaps inside the action_* run. The run covers 0x7f090022 to 0x7f090037 with holes.
   */
  public static final int action_image = 0x7f09002e;

  public static final int action_menu_divider = 0x7f090030;

  public static final int action_menu_presenter = 0x7f090031;

  public static final int action_mode_bar = 0x7f090032;

  public static final int action_mode_bar_stub = 0x7f090033;

  public static final int action_mode_close_button = 0x7f090034;

  public static final int action_text = 0x7f090036;

  public static final int actions = 0x7f090037;

  public static final int activity_chooser_view_content = 0x7f090039;

  public static final int add = 0x7f09003a;

  /**
   * The six alarm* entries run without a break from 0x7f090043 to 0x7f090048. 0x48 − 0x43 = 5,
   * which gives six values.
   */
  public static final int alarmcancel = 0x7f090043;

  public static final int alarmcontent = 0x7f090044;

  public static final int alarmimage = 0x7f090045;

  public static final int alarmstate = 0x7f090046;

  public static final int alarmtime = 0x7f090047;

  public static final int alarmtitle = 0x7f090048;

  public static final int alertTitle = 0x7f090049;

  public static final int all = 0x7f09004a;

  public static final int always = 0x7f09004b;

  public static final int async = 0x7f09004e;

  public static final int auto = 0x7f09004f;

  public static final int basic = 0x7f090051;

  public static final int beginning = 0x7f090052;

  public static final int bind_camera = 0x7f090053;

  public static final int blocking = 0x7f090054;

  public static final int bottom = 0x7f090055;

  /**
   * Button-like names here are spread out: btnCancel 0x7f09005b, btnNumCancel 0x7f09005f,
   * btnNumSubmit 0x7f090060, btnSubmit 0x7f090063. Gaps between them mean nothing inside this
   * class.
   */
  public static final int btnCancel = 0x7f09005b;

  public static final int btnNumCancel = 0x7f09005f;

  public static final int btnNumSubmit = 0x7f090060;

  public static final int btnSubmit = 0x7f090063;

  public static final int btn_cancel = 0x7f090064;

  public static final int btn_confirm = 0x7f090065;

  public static final int btn_done = 0x7f090066;

  public static final int btn_isok = 0x7f090067;

  public static final int bulbboardview = 0x7f09006a;

  public static final int buttonPanel = 0x7f09006b;

  public static final int camera_rl = 0x7f09006e;

  public static final int cancel = 0x7f09006f;

  public static final int cancel_action = 0x7f090070;

  public static final int center = 0x7f090073;

  public static final int chains = 0x7f090076;

  public static final int changing = 0x7f090077;

  public static final int checkbox = 0x7f090078;

  public static final int chronometer = 0x7f090079;

  public static final int collapseActionView = 0x7f09007e;

  public static final int colorPicker = 0x7f09007f;

  public static final int container = 0x7f090082;

  public static final int content = 0x7f090083;

  public static final int contentPanel = 0x7f090084;

  public static final int content_container = 0x7f090085;

  /**
   * control_left, control_recyclerview, control_right and control_stop take 0x7f090087 to
   * 0x7f09008a in a row. 0x8a − 0x87 = 3, which gives four values.
   */
  public static final int control_left = 0x7f090087;

  public static final int control_recyclerview = 0x7f090088;

  public static final int control_right = 0x7f090089;

  public static final int control_stop = 0x7f09008a;

  public static final int coordinator = 0x7f09008b;

  public static final int create_shortcut = 0x7f09008d;

  public static final int crop_image = 0x7f09008e;

  public static final int custom = 0x7f09008f;

  public static final int customPanel = 0x7f090090;

  public static final int dataBinding = 0x7f090091;

  public static final int day = 0x7f090092;

  public static final int decode = 0x7f090093;

  public static final int decode_failed = 0x7f090094;

  public static final int decode_succeeded = 0x7f090095;

  public static final int decor_content_parent = 0x7f090096;

  public static final int default_activity_button = 0x7f090097;

  /**
   * degree1 at 0x7f090098 and design_bottom_sheet at 0x7f09009a leave 0x7f090099 unused.
   */
  public static final int degree1 = 0x7f090098;

  public static final int design_bottom_sheet = 0x7f09009a;

  public static final int design_menu_item_action_area = 0x7f09009b;

  public static final int design_menu_item_action_area_stub = 0x7f09009c;

  public static final int design_menu_item_text = 0x7f09009d;

  public static final int design_navigation_view = 0x7f09009e;

  /**
   * Between design_navigation_view (0x7f09009e) and this entry (0x7f0900a8), the nine values
   * 0x7f09009f through 0x7f0900a7 are unused in this class.
   */
  public static final int device_battery_value = 0x7f0900a8;

  public static final int device_camera_list = 0x7f0900a9;

  /**
   * The device_control_* block is consecutive from 0x7f0900aa to 0x7f0900b4. 0xb4 − 0xaa = 10,
   * which gives eleven entries, and the win_* variants end at device_control_win_withdrawal.
   */
  public static final int device_control_image = 0x7f0900aa;

  public static final int device_control_name = 0x7f0900ab;

  public static final int device_control_sbr_text = 0x7f0900ac;

  public static final int device_control_switch_ld = 0x7f0900ad;

  public static final int device_control_switch_rel = 0x7f0900ae;

  public static final int device_control_win_close = 0x7f0900af;

  public static final int device_control_win_open = 0x7f0900b0;

  public static final int device_control_win_other = 0x7f0900b1;

  public static final int device_control_win_timing = 0x7f0900b2;

  public static final int device_control_win_unlock = 0x7f0900b3;

  public static final int device_control_win_withdrawal = 0x7f0900b4;

  /**
   * The _88 and _89 suffixes are kept in pairs. device_dig_status_88/89 are 0x7f0900b5/0x7f0900b6,
   * and device_img_status_88/89 further down are 0x7f0900bb/0x7f0900bc, each pair one apart.
   */
  public static final int device_dig_status_88 = 0x7f0900b5;

  public static final int device_dig_status_89 = 0x7f0900b6;

  /**
   * device_img_control is 0x7f0900ba, so 0x7f0900b7 to 0x7f0900b9 are unused after
   * device_dig_status_89.
   */
  public static final int device_img_control = 0x7f0900ba;

  public static final int device_img_status_88 = 0x7f0900bb;

  public static final int device_img_status_89 = 0x7f0900bc;

  public static final int device_name = 0x7f0900be;

  public static final int device_state = 0x7f0900c2;

  public static final int device_status_img = 0x7f0900c4;

  public static final int device_time_layout = 0x7f0900c5;

  public static final int device_tv_open = 0x7f0900c6;

  public static final int device_tv_repeatText = 0x7f0900c7;

  /**
   * device_win_seek_bar1 and device_win_seek_bar2 differ by one, 0x7f0900c8 and 0x7f0900c9. Code
   * that builds one from the other by arithmetic would rely on an order these constants don't
   * promise.
   */
  public static final int device_win_seek_bar1 = 0x7f0900c8;

  public static final int device_win_seek_bar2 = 0x7f0900c9;

  /**
   * dig_* and img_* entries with matching suffixes (duanxin_push, mini_danlu, mini_silu) have
   * unrelated values. For example dig_mini_danlu is 0x7f0900d0 and img_mini_danlu is 0x7f09014c.
   */
  public static final int dig_cancel = 0x7f0900ca;

  public static final int dig_confirm = 0x7f0900cb;

  public static final int dig_duanxin_push = 0x7f0900ce;

  public static final int dig_mini_danlu = 0x7f0900d0;

  public static final int dig_mini_silu = 0x7f0900d1;

  public static final int dig_recyclerView = 0x7f0900d4;

  public static final int disableHome = 0x7f0900d5;

  public static final int done_cancel_bar = 0x7f0900d6;

  public static final int edit_query = 0x7f0900e0;

  public static final int efficiency = 0x7f0900e2;

  public static final int electric = 0x7f0900e3;

  public static final int end = 0x7f0900e4;

  public static final int end_padder = 0x7f0900e5;

  public static final int end_viewstub = 0x7f0900e7;

  public static final int error_state_btn = 0x7f0900eb;

  public static final int et_content = 0x7f0900ec;

  public static final int et_search = 0x7f0900ee;

  public static final int expand_activities_button = 0x7f0900f1;

  public static final int expanded_menu = 0x7f0900f2;

  public static final int fake_status_bar = 0x7f0900f6;

  public static final int fill = 0x7f0900fc;

  public static final int filled = 0x7f0900ff;

  public static final int fixed = 0x7f090100;

  public static final int forever = 0x7f090101;

  public static final int fragment_container = 0x7f090109;

  public static final int frame_layout_album_select = 0x7f09010b;

  public static final int fullscreen = 0x7f09010d;

  public static final int ghost_view = 0x7f090111;

  public static final int grid_view_album_select = 0x7f090112;

  public static final int grid_view_image_select = 0x7f090113;

  public static final int group_divider = 0x7f090115;

  public static final int hierarchy = 0x7f090117;

  public static final int high_image = 0x7f090118;

  public static final int home = 0x7f09011b;

  public static final int homeAsUp = 0x7f09011c;

  public static final int horizontal = 0x7f09011d;

  public static final int hour = 0x7f09011e;

  public static final int house_add = 0x7f09011f;

  /**
   * The four hydrovalve_* entries are consecutive from 0x7f090132 to 0x7f090135. house_add at
   * 0x7f09011f comes before them with a gap of eighteen values.
   */
  public static final int hydrovalve_delete = 0x7f090132;

  public static final int hydrovalve_relalay = 0x7f090133;

  public static final int hydrovalve_swipelayout = 0x7f090134;

  public static final int hydrovalve_switch_img = 0x7f090135;

  public static final int ic_device = 0x7f090137;

  public static final int icon = 0x7f090138;

  public static final int icon_group = 0x7f090139;

  public static final int ifRoom = 0x7f09013c;

  public static final int image = 0x7f09013d;

  public static final int imageView = 0x7f09013f;

  public static final int image_view_album_image = 0x7f090143;

  public static final int image_view_image_select = 0x7f090144;

  public static final int img_duanxin_push = 0x7f090149;

  public static final int img_mini_danlu = 0x7f09014c;

  public static final int img_mini_silu = 0x7f09014d;

  public static final int indicator_view = 0x7f090152;

  public static final int info = 0x7f090153;

  /**
   * infrared_induction and its _image twin are 0x7f090154 and 0x7f090155. The intelligent_* pairs
   * that follow use 0x7f09015a to 0x7f09015d, so each name sits directly before its _image entry.
   */
  public static final int infrared_induction = 0x7f090154;

  public static final int infrared_induction_image = 0x7f090155;

  public static final int intelligent_control = 0x7f09015a;

  public static final int intelligent_control_image = 0x7f09015b;

  public static final int intelligent_induction = 0x7f09015c;

  public static final int intelligent_induction_image = 0x7f09015d;

  public static final int isexpand = 0x7f090160;

  public static final int italic = 0x7f090161;

  public static final int item_name = 0x7f090164;

  public static final int item_touch_helper_previous_elevation = 0x7f09016a;

  public static final int iv_clear = 0x7f09016c;

  public static final int iv_online_state = 0x7f090175;

  public static final int labeled = 0x7f090183;

  public static final int largeLabel = 0x7f090188;

  public static final int lay_down = 0x7f090189;

  public static final int layout_album_select = 0x7f09018d;

  public static final int layout_image_select = 0x7f09018e;

  public static final int left = 0x7f09018f;

  public static final int line1 = 0x7f090193;

  public static final int line3 = 0x7f090194;

  public static final int line470SocketChartView = 0x7f090195;

  public static final int linearLayout = 0x7f090196;

  public static final int listMode = 0x7f090199;

  public static final int list_item = 0x7f09019b;

  public static final int ll_item = 0x7f0901a3;

  public static final int ll_time = 0x7f0901b7;

  public static final int ll_version = 0x7f0901b9;

  /**
   * The load_more_* and loading* entries form one run from 0x7f0901bc to 0x7f0901c6, eleven values
   * with no gaps.
   */
  public static final int load_more_load_end_view = 0x7f0901bc;

  public static final int load_more_load_fail_view = 0x7f0901bd;

  public static final int load_more_loading_view = 0x7f0901be;

  public static final int loading = 0x7f0901bf;

  public static final int loading_progress = 0x7f0901c2;

  public static final int loading_text = 0x7f0901c3;

  public static final int loading_view = 0x7f0901c4;

  public static final int loading_viewstub = 0x7f0901c5;

  public static final int loadinglayout = 0x7f0901c6;

  public static final int loop_recyclerView = 0x7f0901d1;

  public static final int low_image = 0x7f0901d4;

  public static final int margin = 0x7f0901e1;

  public static final int masked = 0x7f0901e2;

  public static final int media_actions = 0x7f0901e4;

  public static final int menu_confirm = 0x7f0901e7;

  public static final int menu_item_add_image = 0x7f0901ea;

  public static final int message = 0x7f0901f0;

  public static final int mid_image = 0x7f0901f2;

  public static final int middle = 0x7f0901f3;

  public static final int min = 0x7f0901f4;

  public static final int mini = 0x7f0901f5;

  public static final int month = 0x7f0901fd;

  public static final int mtrl_child_content_container = 0x7f090201;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090202;

  public static final int multiply = 0x7f090203;

  public static final int navigation_header_container = 0x7f090215;

  public static final int network_error_viewstub = 0x7f090216;

  public static final int never = 0x7f090217;

  public static final int noText = 0x7f090219;

  public static final int none = 0x7f09021a;

  public static final int normal = 0x7f09021b;

  public static final int notification_background = 0x7f09021c;

  public static final int notification_main_column = 0x7f09021d;

  public static final int notification_main_column_container = 0x7f09021e;

  /**
   * numPickView (0x7f09021f) and numPickView1 (0x7f090220) are adjacent because the names sort
   * next to each other.
   */
  public static final int numPickView = 0x7f09021f;

  public static final int numPickView1 = 0x7f090220;

  public static final int onAttachStateChangeListener = 0x7f090222;

  public static final int onDateChanged = 0x7f090223;

  public static final int oneYear = 0x7f090225;

  public static final int open = 0x7f090226;

  public static final int open_lock = 0x7f090227;

  public static final int open_time = 0x7f090228;

  /**
   * options1, options2 and options3 are consecutive at 0x7f090229 to 0x7f09022b, and optionspicker
   * follows at 0x7f09022c.
   */
  public static final int options1 = 0x7f090229;

  public static final int options2 = 0x7f09022a;

  public static final int options3 = 0x7f09022b;

  public static final int optionspicker = 0x7f09022c;

  public static final int outline = 0x7f09022f;

  public static final int outmost_container = 0x7f090230;

  public static final int packed = 0x7f090231;

  public static final int parallax = 0x7f090233;

  public static final int parent = 0x7f090235;

  public static final int parentPanel = 0x7f090236;

  public static final int parent_matrix = 0x7f090237;

  public static final int pin = 0x7f090242;

  public static final int popup_window = 0x7f090244;

  public static final int progress_bar_album_select = 0x7f090246;

  public static final int progress_bar_image_select = 0x7f090247;

  public static final int progress_circular = 0x7f090248;

  public static final int progress_horizontal = 0x7f090249;

  public static final int pull_out = 0x7f090250;

  public static final int quit = 0x7f090259;

  public static final int radio = 0x7f09025a;

  /**
   * re_high is 0x7f09025d and re_low is 0x7f09025f, with re_mid at 0x7f090260. The numeric order
   * follows the spelling, not high/low/mid meaning.
   */
  public static final int re_high = 0x7f09025d;

  public static final int re_low = 0x7f09025f;

  public static final int re_mid = 0x7f090260;

  public static final int realplay_loading = 0x7f090263;

  public static final int record_socket = 0x7f09027c;

  public static final int record_water = 0x7f09027d;

  public static final int recyclerView = 0x7f09027e;

  public static final int refreshLayout = 0x7f090283;

  public static final int relativelayout = 0x7f090288;

  public static final int restart_preview = 0x7f09028a;

  public static final int return_scan_result = 0x7f09028b;

  public static final int right = 0x7f09028d;

  public static final int right_icon = 0x7f09028e;

  public static final int right_side = 0x7f090290;

  /**
   * rl_controller_detail_info is 0x7f0902b0, and right_side is 0x7f090290 just before it, so 31
   * values lie unused between the two.
   */
  public static final int rl_controller_detail_info = 0x7f0902b0;

  public static final int save_image_matrix = 0x7f0902b7;

  public static final int save_non_transition_alpha = 0x7f0902b8;

  public static final int save_scale_type = 0x7f0902b9;

  public static final int screen = 0x7f0902bb;

  public static final int scrollIndicatorDown = 0x7f0902bd;

  public static final int scrollIndicatorUp = 0x7f0902be;

  public static final int scrollView = 0x7f0902c0;

  public static final int scrollable = 0x7f0902c1;

  /**
   * The search_* entries are consecutive from search_badge at 0x7f0902c7 to search_voice_btn at
   * 0x7f0902d0, ten values.
   */
  public static final int search_badge = 0x7f0902c7;

  public static final int search_bar = 0x7f0902c8;

  public static final int search_button = 0x7f0902c9;

  public static final int search_close_btn = 0x7f0902ca;

  public static final int search_edit_frame = 0x7f0902cb;

  public static final int search_go_btn = 0x7f0902cc;

  public static final int search_mag_icon = 0x7f0902cd;

  public static final int search_plate = 0x7f0902ce;

  public static final int search_src_text = 0x7f0902cf;

  public static final int search_voice_btn = 0x7f0902d0;

  public static final int seekBarColor = 0x7f0902d2;

  public static final int seekBarContainer = 0x7f0902d3;

  public static final int seekBarHight = 0x7f0902d4;

  public static final int select_dialog_listview = 0x7f0902d7;

  public static final int selected = 0x7f0902d8;

  public static final int selected_view = 0x7f0902d9;

  public static final int sevenDay = 0x7f0902dd;

  public static final int shortcut = 0x7f0902de;

  public static final int showCustom = 0x7f0902df;

  public static final int showHome = 0x7f0902e0;

  public static final int showTitle = 0x7f0902e1;

  /**
   * slidingmenumain at 0x7f0902e6 follows showTitle at 0x7f0902e1 after four unused values.
   */
  public static final int slidingmenumain = 0x7f0902e6;

  public static final int smallLabel = 0x7f0902e7;

  public static final int snackbar_action = 0x7f0902e9;

  public static final int snackbar_text = 0x7f0902ea;

  public static final int socket_electric = 0x7f0902ed;

  public static final int spacer = 0x7f0902ef;

  public static final int split_action_bar = 0x7f0902f0;

  public static final int spread = 0x7f0902f1;

  public static final int spread_inside = 0x7f0902f2;

  /**
   * src_atop, src_in and src_over use 0x7f0902f3 to 0x7f0902f5 in a row.
   */
  public static final int src_atop = 0x7f0902f3;

  public static final int src_in = 0x7f0902f4;

  public static final int src_over = 0x7f0902f5;

  public static final int start = 0x7f0902f6;

  public static final int state_hint_text = 0x7f0902f8;

  public static final int state_img = 0x7f0902f9;

  public static final int state_text = 0x7f0902fa;

  public static final int status_bar_latest_event_content = 0x7f0902fb;

  public static final int statusbarutil_fake_status_bar_view = 0x7f0902fc;

  public static final int statusbarutil_translucent_view = 0x7f0902fd;

  public static final int stretch = 0x7f090301;

  public static final int submenuarrow = 0x7f090302;

  public static final int submit_area = 0x7f090303;

  public static final int sure = 0x7f090304;

  public static final int sure_ll = 0x7f090305;

  public static final int surfaceview = 0x7f090307;

  public static final int swipeRefreshLayout = 0x7f090308;

  public static final int tabMode = 0x7f090310;

  /**
   * The tag_* entries (0x7f090312 to 0x7f090314) have the same int type as the view entries around
   * them. Nothing in this class tells a tag key from a view identifier.
   */
  public static final int tag_transition_group = 0x7f090312;

  public static final int tag_unhandled_key_event_manager = 0x7f090313;

  public static final int tag_unhandled_key_listeners = 0x7f090314;

  public static final int text = 0x7f090318;

  public static final int text2 = 0x7f090319;

  public static final int textSpacerNoButtons = 0x7f09031a;

  public static final int textSpacerNoTitle = 0x7f09031b;

  public static final int textWatcher = 0x7f090323;

  /**
   * text_input_password_toggle is 0x7f090325, and textWatcher is 0x7f090323 two lines above it.
   * Uppercase sorts before lowercase within the text* names, which is why textWatcher comes first.
   */
  public static final int text_input_password_toggle = 0x7f090325;

  public static final int text_view_album_name = 0x7f090328;

  public static final int text_view_error = 0x7f090329;

  public static final int textinput_counter = 0x7f09032a;

  public static final int textinput_error = 0x7f09032b;

  public static final int textinput_helper_text = 0x7f09032c;

  public static final int time = 0x7f09032d;

  /**
   * timeRecyclerView 0x7f09032e, time_delete 0x7f090330 and time_swipelayout 0x7f090334 share a
   * prefix but not a block.
   */
  public static final int timeRecyclerView = 0x7f09032e;

  public static final int time_delete = 0x7f090330;

  public static final int time_swipelayout = 0x7f090334;

  public static final int timepicker = 0x7f090336;

  public static final int title = 0x7f090338;

  public static final int titleDividerNoCustom = 0x7f090339;

  public static final int title_template = 0x7f09033b;

  public static final int title_textview = 0x7f09033c;

  public static final int toast_icon = 0x7f09033d;

  public static final int toast_info = 0x7f09033e;

  public static final int toast_root = 0x7f09033f;

  public static final int toast_text = 0x7f090340;

  public static final int today = 0x7f090341;

  public static final int today_electro = 0x7f090343;

  public static final int toolbar = 0x7f090344;

  public static final int top = 0x7f090345;

  public static final int topPanel = 0x7f090346;

  public static final int touch_outside = 0x7f090348;

  public static final int transition_current_scene = 0x7f090349;

  public static final int transition_layout_save = 0x7f09034a;

  public static final int transition_position = 0x7f09034b;

  public static final int transition_scene_layoutid_cache = 0x7f09034c;

  public static final int transition_transform = 0x7f09034d;

  /**
   * tvNumTitle (0x7f09034e) and tvTitle (0x7f090351) come before the tv_* entries, so camel-case
   * and underscore spellings of the same idea have separate values.
   */
  public static final int tvNumTitle = 0x7f09034e;

  public static final int tvTitle = 0x7f090351;

  public static final int tv_content = 0x7f090357;

  public static final int tv_delete = 0x7f090359;

  public static final int tv_desc = 0x7f09035a;

  public static final int tv_device_state = 0x7f09035c;

  public static final int tv_dismiss = 0x7f09035d;

  public static final int tv_img = 0x7f090361;

  public static final int tv_msg = 0x7f090365;

  public static final int tv_name = 0x7f090366;

  public static final int tv_prompt = 0x7f090368;

  public static final int tv_study = 0x7f09036c;

  public static final int tv_sure = 0x7f09036d;

  public static final int tv_title = 0x7f090371;

  public static final int uniform = 0x7f09037b;

  public static final int unlabeled = 0x7f09037c;

  public static final int up = 0x7f09037d;

  /**
   * Declaration order and value order part ways here: useLogo is 0x7f090382 but is declared before
   * usb at 0x7f09037f and usb_electrity at 0x7f090381. Nothing should assume the fields are
   * declared in ascending order.
   */
  public static final int useLogo = 0x7f090382;

  public static final int usb = 0x7f09037f;

  public static final int usb_electrity = 0x7f090381;

  public static final int vertical = 0x7f090386;

  public static final int view_alpha = 0x7f090388;

  public static final int view_fruit_image = 0x7f090389;

  public static final int view_offset_helper = 0x7f09038a;

  public static final int viewpager = 0x7f09038b;

  public static final int visible = 0x7f09038c;

  public static final int wifi_state_btn = 0x7f09039c;

  public static final int withText = 0x7f09039d;

  public static final int wrap = 0x7f09039e;

  public static final int wrap_content = 0x7f09039f;

  /**
   * wv_hour and wv_min are consecutive at 0x7f0903a0 and 0x7f0903a1.
   */
  public static final int wv_hour = 0x7f0903a0;

  public static final int wv_min = 0x7f0903a1;

  public static final int year = 0x7f0903a3;

  /**
   * The z_* entries are the highest values here, 0x7f0903b5 to 0x7f0903b7. 0x7f0903b7 − 0x7f090000
   * = 951 is the largest offset used within the 0x7f09 range.
   */
  public static final int z_custom_text_view = 0x7f0903b5;

  public static final int z_loading_view = 0x7f0903b6;

  public static final int z_text_view = 0x7f0903b7;

  /**
   * The private constructor stops instantiation; fields are read statically.
   */
  private R$id() {
  }
}
