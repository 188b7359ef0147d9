/*
 * Holds compile-time int constants, one per identifier name, all in the 0x7f09xxxx range that
 * Android's resource tooling gives the id type of an app package. Nothing here runs: there are no
 * methods, no mutable state and no call order to respect. Each field is a static final int set
 * from a literal, so the Java compiler copies the number into every class that reads it.
 * Renumbering a field therefore reaches only callers compiled afterwards.
 */
package com.garnotra.module_lock;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated; all
 * 383 fields are reached statically, as in R$id.toolbar.
 */
public final class R$id {
  /**
   * Each value splits into three parts: the top byte 0x7f is the package, the next byte 0x09 is
   * the resource type shared by every field in this class, and the low 16 bits hold the entry
   * index. Here the index is 0x0001, so this is entry 1.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090001;

  /**
   * Every value stays positive as an int because the top byte 0x7f leaves bit 31 clear. In decimal
   * 0x7f090002 is 2131296258, which is the form a debugger or log usually prints.
   */
  public static final int BaseQuickAdapter_dragging_support = 0x7f090002;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090003;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090004;

  /**
   * CENTER (0x7f090005) and center (0x7f090073) are separate fields because Java names are case
   * sensitive. The same holds for LEFT and left, RIGHT and right, and TEXT and text, so picking
   * the wrong case quietly gives a different id.
   */
  public static final int CENTER = 0x7f090005;

  /**
   * Values are not contiguous: CENTER is 0x7f090005 and this field is 0x7f090007, with no field
   * here at 0x7f090006. Code must not step from one id to the next by adding 1, or infer the
   * number of fields from the span of values.
   */
  public static final int CircleBuilder = 0x7f090007;

  public static final int ClockBuilder = 0x7f090008;

  public static final int DoubleCircleBuilder = 0x7f090009;

  public static final int ElasticBallBuilder = 0x7f09000a;

  public static final int FixedBehind = 0x7f09000c;

  public static final int FixedFront = 0x7f09000d;

  public static final int INPUT = 0x7f09000e;

  public static final int InfectionBallBuilder = 0x7f09000f;

  public static final int IntertwineBuilder = 0x7f090010;

  public static final int LEFT = 0x7f090011;

  public static final int LeafBuilder = 0x7f090012;

  public static final int MatchLayout = 0x7f090014;

  public static final int PacManBuilder = 0x7f090015;

  public static final int RIGHT = 0x7f090016;

  public static final int RotateCircleBuilder = 0x7f090017;

  public static final int Scale = 0x7f09001a;

  public static final int SearchPathBuilder = 0x7f09001b;

  public static final int SingleCircleBuilder = 0x7f09001c;

  public static final int StarBuilder = 0x7f09001d;

  public static final int TEXT = 0x7f09001e;

  public static final int TextBuilder = 0x7f09001f;

  public static final int Translate = 0x7f090020;

  /**
   * Lower-case names start here and the values keep rising, because the list follows
   * character-code order, in which every upper-case letter sorts before every lower-case one. So
   * Translate (0x7f090020) is followed by action0 (0x7f090022).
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

  public static final int action_history = 0x7f09002d;

  public static final int action_image = 0x7f09002e;

  public static final int action_imageview = 0x7f09002f;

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
   * Between add (0x7f09003a) and this field (0x7f090043) the eight indexes 0x003b to 0x0042 have
   * no field in this class.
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

  public static final int avatar_imageview = 0x7f090050;

  public static final int basic = 0x7f090051;

  public static final int beginning = 0x7f090052;

  public static final int bind_camera = 0x7f090053;

  public static final int blocking = 0x7f090054;

  public static final int bottom = 0x7f090055;

  public static final int btnCancel = 0x7f09005b;

  public static final int btnNumCancel = 0x7f09005f;

  public static final int btnNumSubmit = 0x7f090060;

  /**
   * btnSubmit (0x7f090063) sorts ahead of btn_cancel (0x7f090064) because 'S' (0x53) has a lower
   * code than '_' (0x5f). This is why camelCase and underscore forms of similar names are not
   * grouped together. btnCancel, btn_cancel and cancel are three distinct ids.
   */
  public static final int btnSubmit = 0x7f090063;

  public static final int btn_cancel = 0x7f090064;

  public static final int btn_confirm = 0x7f090065;

  public static final int btn_done = 0x7f090066;

  public static final int btn_isok = 0x7f090067;

  public static final int btn_sure = 0x7f090069;

  public static final int buttonPanel = 0x7f09006b;

  public static final int camera_rl = 0x7f09006e;

  public static final int cancel = 0x7f09006f;

  public static final int cancel_action = 0x7f090070;

  public static final int cancel_textview = 0x7f090071;

  public static final int center = 0x7f090073;

  public static final int chains = 0x7f090076;

  public static final int changing = 0x7f090077;

  public static final int checkbox = 0x7f090078;

  public static final int chronometer = 0x7f090079;

  public static final int circle_mode_wheelwheelview = 0x7f09007a;

  public static final int collapseActionView = 0x7f09007e;

  public static final int confim_textview = 0x7f090080;

  /**
   * Being constant expressions, these fields can serve as case labels in a switch over an int id.
   * Removing final from them would make any such use fail to compile.
   */
  public static final int container = 0x7f090082;

  public static final int content = 0x7f090083;

  public static final int contentPanel = 0x7f090084;

  public static final int content_container = 0x7f090085;

  public static final int content_textview = 0x7f090086;

  public static final int coordinator = 0x7f09008b;

  public static final int createPwdButton = 0x7f09008c;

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

  public static final int design_bottom_sheet = 0x7f09009a;

  public static final int design_menu_item_action_area = 0x7f09009b;

  public static final int design_menu_item_action_area_stub = 0x7f09009c;

  public static final int design_menu_item_text = 0x7f09009d;

  public static final int design_navigation_view = 0x7f09009e;

  public static final int device_camera_list = 0x7f0900a9;

  /**
   * device_name sits 0x15 (21) above device_camera_list, so the 20 indexes between them have no
   * field here; the numbering cannot be used to count fields.
   */
  public static final int device_name = 0x7f0900be;

  public static final int device_status_img = 0x7f0900c4;

  public static final int dig_cancel = 0x7f0900ca;

  public static final int dig_confirm = 0x7f0900cb;

  public static final int dig_mini_danlu = 0x7f0900d0;

  public static final int dig_mini_silu = 0x7f0900d1;

  public static final int dig_recyclerView = 0x7f0900d4;

  public static final int disableHome = 0x7f0900d5;

  public static final int done_cancel_bar = 0x7f0900d6;

  public static final int edit_query = 0x7f0900e0;

  public static final int end = 0x7f0900e4;

  public static final int end_padder = 0x7f0900e5;

  public static final int end_time_edittext = 0x7f0900e6;

  public static final int end_viewstub = 0x7f0900e7;

  public static final int error_state_btn = 0x7f0900eb;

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

  public static final int infrared_induction = 0x7f090154;

  public static final int infrared_induction_image = 0x7f090155;

  public static final int input_edit_text = 0x7f090158;

  public static final int intelligent_control = 0x7f09015a;

  public static final int intelligent_control_image = 0x7f09015b;

  public static final int intelligent_induction = 0x7f09015c;

  public static final int intelligent_induction_image = 0x7f09015d;

  public static final int is_delete_before_pwd_checkbox = 0x7f09015f;

  public static final int isexpand = 0x7f090160;

  public static final int italic = 0x7f090161;

  public static final int item_name = 0x7f090164;

  public static final int item_touch_helper_previous_elevation = 0x7f09016a;

  public static final int iv_clear = 0x7f09016c;

  public static final int labeled = 0x7f090183;

  public static final int lable_textview = 0x7f090185;

  public static final int largeLabel = 0x7f090188;

  public static final int lay_down = 0x7f090189;

  public static final int layout_album_select = 0x7f09018d;

  public static final int layout_image_select = 0x7f09018e;

  public static final int left = 0x7f09018f;

  /**
   * line1 and line3 take adjacent values 0x7f090193 and 0x7f090194. The digit in a name says
   * nothing about the number, and no field here falls between them.
   */
  public static final int line1 = 0x7f090193;

  public static final int line3 = 0x7f090194;

  public static final int listMode = 0x7f090199;

  public static final int list_item = 0x7f09019b;

  public static final int ll_item = 0x7f0901a3;

  public static final int ll_version = 0x7f0901b9;

  public static final int load_more_load_end_view = 0x7f0901bc;

  public static final int load_more_load_fail_view = 0x7f0901bd;

  public static final int load_more_loading_view = 0x7f0901be;

  /**
   * Values in this class cannot collide with those in R$integer or R$interpolator from the same
   * package. Those use type bytes 0x0a and 0x0b, while every value here has 0x09.
   */
  public static final int loading = 0x7f0901bf;

  public static final int loading_progress = 0x7f0901c2;

  public static final int loading_text = 0x7f0901c3;

  public static final int loading_view = 0x7f0901c4;

  public static final int loading_viewstub = 0x7f0901c5;

  public static final int lock_menu_add = 0x7f0901c9;

  public static final int lockrecyclerView = 0x7f0901cb;

  public static final int loop_textview = 0x7f0901d2;

  public static final int loop_type_textview = 0x7f0901d3;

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

  public static final int name_textview = 0x7f090210;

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
   * numPickView1 directly follows this field at 0x7f090220 because a name that is a prefix of
   * another sorts first.
   */
  public static final int numPickView = 0x7f09021f;

  public static final int numPickView1 = 0x7f090220;

  public static final int onAttachStateChangeListener = 0x7f090222;

  public static final int onDateChanged = 0x7f090223;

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

  public static final int password_textview = 0x7f090239;

  public static final int pin = 0x7f090242;

  public static final int popup_window = 0x7f090244;

  public static final int progress_bar_album_select = 0x7f090246;

  public static final int progress_bar_image_select = 0x7f090247;

  public static final int progress_circular = 0x7f090248;

  public static final int progress_horizontal = 0x7f090249;

  public static final int pull_out = 0x7f090250;

  public static final int quit = 0x7f090259;

  public static final int radio = 0x7f09025a;

  public static final int re_high = 0x7f09025d;

  public static final int re_low = 0x7f09025f;

  public static final int re_mid = 0x7f090260;

  public static final int realplay_loading = 0x7f090263;

  /**
   * Ids are plain ints, so comparing two of them with == compares the numbers, with no boxing or
   * object identity involved.
   */
  public static final int recyclerView = 0x7f09027e;

  public static final int refreshLayout = 0x7f090283;

  public static final int relativelayout = 0x7f090288;

  public static final int restart_preview = 0x7f09028a;

  public static final int return_scan_result = 0x7f09028b;

  public static final int right = 0x7f09028d;

  public static final int right_icon = 0x7f09028e;

  public static final int right_side = 0x7f090290;

  public static final int root_form = 0x7f0902b5;

  public static final int save_image_matrix = 0x7f0902b7;

  public static final int save_non_transition_alpha = 0x7f0902b8;

  public static final int save_scale_type = 0x7f0902b9;

  public static final int screen = 0x7f0902bb;

  public static final int scrollIndicatorDown = 0x7f0902bd;

  public static final int scrollIndicatorUp = 0x7f0902be;

  public static final int scrollView = 0x7f0902c0;

  public static final int scrollable = 0x7f0902c1;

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

  public static final int select_dialog_listview = 0x7f0902d7;

  public static final int selected = 0x7f0902d8;

  public static final int selected_view = 0x7f0902d9;

  public static final int shortcut = 0x7f0902de;

  public static final int showCustom = 0x7f0902df;

  public static final int showHome = 0x7f0902e0;

  public static final int showTitle = 0x7f0902e1;

  public static final int slidingmenumain = 0x7f0902e6;

  public static final int smallLabel = 0x7f0902e7;

  public static final int snackbar_action = 0x7f0902e9;

  public static final int snackbar_text = 0x7f0902ea;

  public static final int spacer = 0x7f0902ef;

  public static final int split_action_bar = 0x7f0902f0;

  public static final int spread = 0x7f0902f1;

  public static final int spread_inside = 0x7f0902f2;

  public static final int src_atop = 0x7f0902f3;

  public static final int src_in = 0x7f0902f4;

  public static final int src_over = 0x7f0902f5;

  /**
   * The entry index is value & 0xffff and the type byte is (value >>> 16) & 0xff. For start,
   * 0x7f0902f6 gives entry 0x02f6 (758) and type 0x09.
   */
  public static final int start = 0x7f0902f6;

  public static final int start_time_edittext = 0x7f0902f7;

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

  public static final int tabLayout = 0x7f09030f;

  public static final int tabMode = 0x7f090310;

  public static final int tag_transition_group = 0x7f090312;

  public static final int tag_unhandled_key_event_manager = 0x7f090313;

  public static final int tag_unhandled_key_listeners = 0x7f090314;

  public static final int text = 0x7f090318;

  public static final int text2 = 0x7f090319;

  public static final int textSpacerNoButtons = 0x7f09031a;

  public static final int textSpacerNoTitle = 0x7f09031b;

  public static final int textWatcher = 0x7f090323;

  public static final int text_input_password_toggle = 0x7f090325;

  public static final int text_view_album_name = 0x7f090328;

  public static final int text_view_error = 0x7f090329;

  public static final int textinput_counter = 0x7f09032a;

  public static final int textinput_error = 0x7f09032b;

  public static final int textinput_helper_text = 0x7f09032c;

  public static final int time = 0x7f09032d;

  public static final int time_delete = 0x7f090330;

  public static final int time_swipelayout = 0x7f090334;

  public static final int time_textview = 0x7f090335;

  public static final int timepicker = 0x7f090336;

  public static final int title = 0x7f090338;

  public static final int titleDividerNoCustom = 0x7f090339;

  public static final int title_template = 0x7f09033b;

  public static final int title_textview = 0x7f09033c;

  public static final int toast_icon = 0x7f09033d;

  public static final int toast_info = 0x7f09033e;

  public static final int toast_root = 0x7f09033f;

  public static final int toast_text = 0x7f090340;

  public static final int toolbar = 0x7f090344;

  public static final int top = 0x7f090345;

  public static final int topPanel = 0x7f090346;

  public static final int touch_outside = 0x7f090348;

  public static final int transition_current_scene = 0x7f090349;

  public static final int transition_layout_save = 0x7f09034a;

  public static final int transition_position = 0x7f09034b;

  public static final int transition_scene_layoutid_cache = 0x7f09034c;

  public static final int transition_transform = 0x7f09034d;

  public static final int tvNumTitle = 0x7f09034e;

  public static final int tvTitle = 0x7f090351;

  public static final int tv_content = 0x7f090357;

  public static final int tv_delete = 0x7f090359;

  public static final int tv_desc = 0x7f09035a;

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

  public static final int useLogo = 0x7f090382;

  public static final int vertical = 0x7f090386;

  /**
   * viewPager (0x7f090387) and viewpager (0x7f09038b) differ only by case and are distinct ids,
   * like the upper-case pairs near the top.
   */
  public static final int viewPager = 0x7f090387;

  public static final int view_alpha = 0x7f090388;

  public static final int view_fruit_image = 0x7f090389;

  public static final int view_offset_helper = 0x7f09038a;

  public static final int viewpager = 0x7f09038b;

  public static final int visible = 0x7f09038c;

  public static final int wifi_state_btn = 0x7f09039c;

  public static final int withText = 0x7f09039d;

  public static final int wrap = 0x7f09039e;

  public static final int wrap_content = 0x7f09039f;

  public static final int year = 0x7f0903a3;

  /**
   * This field and the next two take the consecutive indexes 0x03b5 to 0x03b7. Gapless runs
   * therefore sit alongside the gaps elsewhere, and neither pattern can be relied on.
   */
  public static final int z_custom_text_view = 0x7f0903b5;

  public static final int z_loading_view = 0x7f0903b6;

  /**
   * Last and highest value in the class. Its entry index 0x03b7 is 951, well above the 383 fields
   * declared, which shows how sparse the indexes are. The 16-bit index can grow to 0xffff while
   * the 0x7f09 prefix stays the same.
   */
  public static final int z_text_view = 0x7f0903b7;

  /**
   * Private, so no instance can be created from outside. Together with the final class and
   * all-static fields, this leaves reading fields by name as the only use.
   */
  private R$id() {}
}
