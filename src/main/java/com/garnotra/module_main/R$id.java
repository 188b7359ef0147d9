/*
 * Holds one public int constant per name, each a fixed identifier that other code can pass
 * wherever an int ID is expected, and nothing in the class runs at use time beyond reading a
 * field. Names are sorted case-sensitively, with uppercase-initial names first and then lowercase
 * ones. The values rise strictly down the list, so no two fields share a value. Every field is
 * public static final with a literal initializer, which makes it a compile-time constant that
 * javac copies into each class reading it. Editing a value here therefore leaves already compiled
 * callers holding the old number until they are rebuilt.
 */
package com.garnotra.module_main;

/**
 * Final, with only a private constructor, so the class can be neither subclassed nor instantiated
 * from outside; it acts purely as a namespace for the static fields, and reading any of them never
 * needs an instance.
 */
public final class R$id {
    /**
     * The first four fields run from 2131296257 to 2131296260 in steps of one, but the next value
     * used is 2131296263, so the list is not contiguous; an ID must always be read from its own
     * field rather than computed as a neighbour plus an offset.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296257;
    public static final int BaseQuickAdapter_dragging_support = 2131296258;
    public static final int BaseQuickAdapter_swiping_support = 2131296259;
    public static final int BaseQuickAdapter_viewholder_support = 2131296260;
    public static final int CircleBuilder = 2131296263;
    public static final int ClockBuilder = 2131296264;
    public static final int DoubleCircleBuilder = 2131296265;
    public static final int ElasticBallBuilder = 2131296266;
    /**
     * FixedBehind (2131296268) and FixedFront (2131296269) are one apart. Because every field here
     * is a distinct compile-time constant, any set of them can appear together as case labels in
     * one switch without a duplicate-label error.
     */
    public static final int FixedBehind = 2131296268;
    public static final int FixedFront = 2131296269;
    public static final int InfectionBallBuilder = 2131296271;
    public static final int IntertwineBuilder = 2131296272;
    public static final int LeafBuilder = 2131296274;
    public static final int MatchLayout = 2131296276;
    public static final int PacManBuilder = 2131296277;
    public static final int RotateCircleBuilder = 2131296279;
    /**
     * Scale and Translate sit in the uppercase block purely by name order, not by any link to the
     * builder-named fields around them; their values, 2131296282 and 2131296288, still fall
     * between their neighbours' values, so value order matches name order here too.
     */
    public static final int Scale = 2131296282;
    public static final int SearchPathBuilder = 2131296283;
    public static final int SingleCircleBuilder = 2131296284;
    public static final int StarBuilder = 2131296285;
    public static final int TextBuilder = 2131296287;
    public static final int Translate = 2131296288;
    /**
     * Lowercase names start here, after every uppercase-initial one, because capital letters have
     * lower character codes than lowercase letters. action0 precedes action_bar because the digit
     * 0 sorts before the underscore. action_bar precedes action_bar_activity_content because a
     * name that is a prefix of another sorts first.
     */
    public static final int action0 = 2131296290;
    public static final int action_bar = 2131296291;
    public static final int action_bar_activity_content = 2131296292;
    public static final int action_bar_container = 2131296293;
    public static final int action_bar_root = 2131296294;
    public static final int action_bar_spinner = 2131296295;
    public static final int action_bar_subtitle = 2131296296;
    public static final int action_bar_title = 2131296297;
    public static final int action_container = 2131296298;
    public static final int action_context_bar = 2131296299;
    public static final int action_divider = 2131296300;
    public static final int action_image = 2131296302;
    public static final int action_menu_divider = 2131296304;
    public static final int action_menu_presenter = 2131296305;
    public static final int action_mode_bar = 2131296306;
    public static final int action_mode_bar_stub = 2131296307;
    public static final int action_mode_close_button = 2131296308;
    public static final int action_settings = 2131296309;
    public static final int action_text = 2131296310;
    public static final int actions = 2131296311;
    public static final int activity_chooser_view_content = 2131296313;
    public static final int add = 2131296314;
    /**
     * The six alarm-prefixed fields, alarmcancel through alarmtitle, take 2131296323 through
     * 2131296328 with no gap. The field add, just above them, is 2131296314, nine lower, so
     * alphabetic neighbours need not have neighbouring values.
     */
    public static final int alarmcancel = 2131296323;
    public static final int alarmcontent = 2131296324;
    public static final int alarmimage = 2131296325;
    public static final int alarmstate = 2131296326;
    public static final int alarmtime = 2131296327;
    public static final int alarmtitle = 2131296328;
    public static final int alertTitle = 2131296329;
    public static final int all = 2131296330;
    public static final int always = 2131296331;
    public static final int async = 2131296334;
    public static final int auto = 2131296335;
    public static final int basic = 2131296337;
    public static final int beginning = 2131296338;
    public static final int bind_camera = 2131296339;
    public static final int blocking = 2131296340;
    public static final int bottom = 2131296341;
    /**
     * btnCancel, btnNumCancel, btnNumSubmit and btnSubmit all sort before btn_cancel because an
     * uppercase letter has a lower character code than the underscore; their values 2131296347,
     * 2131296351, 2131296352, 2131296355 and then 2131296356 follow the same order.
     */
    public static final int btnCancel = 2131296347;
    public static final int btnNumCancel = 2131296351;
    public static final int btnNumSubmit = 2131296352;
    public static final int btnSubmit = 2131296355;
    public static final int btn_cancel = 2131296356;
    public static final int btn_confirm = 2131296357;
    public static final int btn_done = 2131296358;
    public static final int btn_isok = 2131296359;
    public static final int buttonPanel = 2131296363;
    public static final int camera_rl = 2131296366;
    public static final int cancel = 2131296367;
    public static final int cancel_action = 2131296368;
    public static final int center = 2131296371;
    public static final int chains = 2131296374;
    public static final int changing = 2131296375;
    public static final int checkbox = 2131296376;
    public static final int chronometer = 2131296377;
    public static final int collapseActionView = 2131296382;
    public static final int container = 2131296386;
    public static final int content = 2131296387;
    /**
     * contentPanel (2131296388) comes directly before content_container (2131296389) for the same
     * reason: the capital P sorts ahead of the underscore.
     */
    public static final int contentPanel = 2131296388;
    public static final int content_container = 2131296389;
    public static final int control_recyclerview = 2131296392;
    public static final int coordinator = 2131296395;
    public static final int create_shortcut = 2131296397;
    public static final int crop_image = 2131296398;
    public static final int custom = 2131296399;
    public static final int customPanel = 2131296400;
    public static final int dataBinding = 2131296401;
    public static final int day = 2131296402;
    public static final int decode = 2131296403;
    public static final int decode_failed = 2131296404;
    public static final int decode_succeeded = 2131296405;
    public static final int decor_content_parent = 2131296406;
    public static final int default_activity_button = 2131296407;
    public static final int design_bottom_sheet = 2131296410;
    public static final int design_menu_item_action_area = 2131296411;
    public static final int design_menu_item_action_area_stub = 2131296412;
    public static final int design_menu_item_text = 2131296413;
    public static final int design_navigation_view = 2131296414;
    /**
     * device_camera_list jumps to 2131296425 from design_navigation_view's 2131296414, and
     * device_name follows at 2131296446, so even names sharing a prefix are spread over uneven
     * gaps.
     */
    public static final int device_camera_list = 2131296425;
    public static final int device_name = 2131296446;
    public static final int device_status_img = 2131296452;
    public static final int dig_cancel = 2131296458;
    public static final int dig_confirm = 2131296459;
    public static final int dig_mini_danlu = 2131296464;
    public static final int dig_mini_silu = 2131296465;
    public static final int dig_recyclerView = 2131296468;
    public static final int disableHome = 2131296469;
    public static final int done_cancel_bar = 2131296470;
    public static final int edit_query = 2131296480;
    public static final int end = 2131296484;
    public static final int end_padder = 2131296485;
    public static final int end_viewstub = 2131296487;
    public static final int error_state_btn = 2131296491;
    public static final int et_search = 2131296494;
    public static final int expand_activities_button = 2131296497;
    public static final int expanded_menu = 2131296498;
    public static final int fake_status_bar = 2131296502;
    public static final int fill = 2131296508;
    public static final int filled = 2131296511;
    public static final int fixed = 2131296512;
    public static final int forever = 2131296513;
    public static final int fragment_container = 2131296521;
    public static final int frame_layout_album_select = 2131296523;
    public static final int fullscreen = 2131296525;
    public static final int ghost_view = 2131296529;
    public static final int grid_view_album_select = 2131296530;
    public static final int grid_view_image_select = 2131296531;
    public static final int group_divider = 2131296533;
    public static final int hierarchy = 2131296535;
    public static final int high_image = 2131296536;
    /**
     * home is 2131296539 and homeAsUp is 2131296540; a name that is a prefix of another always
     * sorts first, which places home directly above.
     */
    public static final int home = 2131296539;
    public static final int homeAsUp = 2131296540;
    public static final int horizontal = 2131296541;
    public static final int hour = 2131296542;
    public static final int house_add = 2131296543;
    public static final int icon = 2131296568;
    public static final int icon_group = 2131296569;
    public static final int id_main_ly = 2131296570;
    public static final int ifRoom = 2131296572;
    public static final int image = 2131296573;
    public static final int imageView = 2131296575;
    public static final int image_view_album_image = 2131296579;
    public static final int image_view_image_select = 2131296580;
    public static final int img_duanxin_push = 2131296585;
    public static final int img_mini_danlu = 2131296588;
    public static final int img_mini_silu = 2131296589;
    public static final int indicator_view = 2131296594;
    public static final int info = 2131296595;
    public static final int infrared_induction = 2131296596;
    public static final int infrared_induction_image = 2131296597;
    public static final int intelligent_control = 2131296602;
    public static final int intelligent_control_image = 2131296603;
    public static final int intelligent_induction = 2131296604;
    public static final int intelligent_induction_image = 2131296605;
    public static final int isexpand = 2131296608;
    public static final int italic = 2131296609;
    public static final int item_name = 2131296612;
    public static final int item_touch_helper_previous_elevation = 2131296618;
    public static final int iv_clear = 2131296620;
    public static final int iv_securitytimer_status = 2131296635;
    public static final int labeled = 2131296643;
    public static final int largeLabel = 2131296648;
    public static final int lay_down = 2131296649;
    public static final int layout_album_select = 2131296653;
    public static final int layout_image_select = 2131296654;
    public static final int left = 2131296655;
    /**
     * line1 and line3 hold the consecutive values 2131296659 and 2131296660, so the digits in the
     * names match no arithmetic on the values, and code must reference each field by name.
     */
    public static final int line1 = 2131296659;
    public static final int line3 = 2131296660;
    public static final int listMode = 2131296665;
    public static final int list_item = 2131296667;
    public static final int ll_home_device = 2131296673;
    public static final int ll_home_device_error = 2131296674;
    public static final int ll_item = 2131296675;
    public static final int ll_menu = 2131296677;
    public static final int ll_point = 2131296682;
    public static final int ll_tab = 2131296694;
    public static final int ll_toolbar = 2131296696;
    public static final int ll_version = 2131296697;
    public static final int load_more_load_end_view = 2131296700;
    public static final int load_more_load_fail_view = 2131296701;
    public static final int load_more_loading_view = 2131296702;
    public static final int loading = 2131296703;
    public static final int loading_progress = 2131296706;
    public static final int loading_text = 2131296707;
    public static final int loading_view = 2131296708;
    public static final int loading_viewstub = 2131296709;
    public static final int low_image = 2131296724;
    public static final int main_control_menu = 2131296726;
    public static final int main_img_faces = 2131296727;
    public static final int main_security = 2131296729;
    public static final int main_security_fl = 2131296730;
    public static final int main_security_image = 2131296731;
    public static final int main_shidu = 2131296732;
    public static final int main_temp = 2131296733;
    public static final int main_text_name = 2131296734;
    public static final int main_textview = 2131296735;
    public static final int main_textview2 = 2131296736;
    public static final int margin = 2131296737;
    public static final int masked = 2131296738;
    public static final int media_actions = 2131296740;
    public static final int menu_add_delete = 2131296741;
    public static final int menu_confirm = 2131296743;
    public static final int menu_image = 2131296745;
    public static final int menu_item_add_image = 2131296746;
    public static final int menu_list = 2131296747;
    public static final int menu_ll = 2131296748;
    public static final int menu_name = 2131296750;
    public static final int menu_viewPager = 2131296751;
    public static final int message = 2131296752;
    public static final int mid_image = 2131296754;
    public static final int middle = 2131296755;
    public static final int min = 2131296756;
    public static final int mini = 2131296757;
    public static final int month = 2131296765;
    public static final int mtrl_child_content_container = 2131296769;
    public static final int mtrl_internal_children_alpha_tag = 2131296770;
    public static final int multiply = 2131296771;
    /**
     * The four nav_ fields take 2131296785 through 2131296788 consecutively, and
     * navigation_header_container follows at 2131296789. Unlike capitals, the underscore sorts
     * before lowercase letters, so nav_alarm comes ahead of navigation.
     */
    public static final int nav_alarm = 2131296785;
    public static final int nav_camera = 2131296786;
    public static final int nav_device = 2131296787;
    public static final int nav_house = 2131296788;
    public static final int navigation_header_container = 2131296789;
    public static final int network_error_viewstub = 2131296790;
    public static final int never = 2131296791;
    public static final int noText = 2131296793;
    public static final int none = 2131296794;
    public static final int normal = 2131296795;
    public static final int notification_background = 2131296796;
    public static final int notification_main_column = 2131296797;
    public static final int notification_main_column_container = 2131296798;
    /**
     * numPickView (2131296799) and numPickView1 (2131296800) are distinct fields one apart; the
     * trailing digit only makes the second name sort after the first.
     */
    public static final int numPickView = 2131296799;
    public static final int numPickView1 = 2131296800;
    public static final int onAttachStateChangeListener = 2131296802;
    public static final int onDateChanged = 2131296803;
    /**
     * options1, options2 and options3 hold 2131296809, 2131296810 and 2131296811. With these
     * literals, options1 + 1 equals options2, but that equality lasts only as long as the values
     * stay as written, and nothing in this class enforces it.
     */
    public static final int options1 = 2131296809;
    public static final int options2 = 2131296810;
    public static final int options3 = 2131296811;
    public static final int optionspicker = 2131296812;
    public static final int outline = 2131296815;
    public static final int outmost_container = 2131296816;
    public static final int packed = 2131296817;
    public static final int parallax = 2131296819;
    public static final int parent = 2131296821;
    public static final int parentPanel = 2131296822;
    public static final int parent_matrix = 2131296823;
    public static final int pin = 2131296834;
    public static final int popup_window = 2131296836;
    public static final int progress_bar_album_select = 2131296838;
    public static final int progress_bar_image_select = 2131296839;
    public static final int progress_circular = 2131296840;
    public static final int progress_horizontal = 2131296841;
    public static final int pull_out = 2131296848;
    public static final int quit = 2131296857;
    public static final int radio = 2131296858;
    /**
     * re_high is 2131296861, while re_low and re_mid are 2131296863 and 2131296864. The names sort
     * high, low, mid alphabetically, and the values follow that order with one number skipped
     * after re_high.
     */
    public static final int re_high = 2131296861;
    public static final int re_low = 2131296863;
    public static final int re_mid = 2131296864;
    public static final int realplay_loading = 2131296867;
    /**
     * recyclerView (2131296894) sits 27 above realplay_loading (2131296867); "rea" sorts before
     * "rec", so name order and rising values agree even across a wide gap.
     */
    public static final int recyclerView = 2131296894;
    public static final int relativelayout = 2131296904;
    public static final int restart_preview = 2131296906;
    public static final int return_scan_result = 2131296907;
    public static final int right = 2131296909;
    public static final int right_icon = 2131296910;
    public static final int right_side = 2131296912;
    public static final int save_image_matrix = 2131296951;
    public static final int save_non_transition_alpha = 2131296952;
    public static final int save_scale_type = 2131296953;
    public static final int screen = 2131296955;
    public static final int scrollIndicatorDown = 2131296957;
    public static final int scrollIndicatorUp = 2131296958;
    public static final int scrollLayout = 2131296959;
    public static final int scrollView = 2131296960;
    public static final int scrollable = 2131296961;
    public static final int search_badge = 2131296967;
    public static final int search_bar = 2131296968;
    public static final int search_button = 2131296969;
    public static final int search_close_btn = 2131296970;
    public static final int search_edit_frame = 2131296971;
    public static final int search_go_btn = 2131296972;
    public static final int search_mag_icon = 2131296973;
    public static final int search_plate = 2131296974;
    public static final int search_src_text = 2131296975;
    public static final int search_voice_btn = 2131296976;
    public static final int select_dialog_listview = 2131296983;
    public static final int selected = 2131296984;
    public static final int selected_view = 2131296985;
    public static final int shortcut = 2131296990;
    public static final int showCustom = 2131296991;
    public static final int showHome = 2131296992;
    public static final int showTitle = 2131296993;
    public static final int slidingmenulayout = 2131296997;
    public static final int slidingmenumain = 2131296998;
    public static final int smallLabel = 2131296999;
    public static final int snackbar_action = 2131297001;
    public static final int snackbar_text = 2131297002;
    public static final int spacer = 2131297007;
    public static final int split_action_bar = 2131297008;
    public static final int spread = 2131297009;
    public static final int spread_inside = 2131297010;
    public static final int src_atop = 2131297011;
    public static final int src_in = 2131297012;
    public static final int src_over = 2131297013;
    public static final int start = 2131297014;
    public static final int state_hint_text = 2131297016;
    public static final int state_img = 2131297017;
    public static final int state_text = 2131297018;
    public static final int status_bar_latest_event_content = 2131297019;
    public static final int statusbarutil_fake_status_bar_view = 2131297020;
    public static final int statusbarutil_translucent_view = 2131297021;
    public static final int stretch = 2131297025;
    public static final int submenuarrow = 2131297026;
    public static final int submit_area = 2131297027;
    public static final int sure = 2131297028;
    public static final int sure_ll = 2131297029;
    public static final int surfaceview = 2131297031;
    public static final int swipelayout = 2131297033;
    public static final int tabMode = 2131297040;
    public static final int tag_transition_group = 2131297042;
    public static final int tag_unhandled_key_event_manager = 2131297043;
    public static final int tag_unhandled_key_listeners = 2131297044;
    /**
     * text is 2131297048 and text2 is 2131297049. textSpacerNoButtons follows because the digit 2
     * sorts before a capital S. textWatcher comes after both textSpacer names because S sorts
     * before W. textWatcher in turn precedes text_input_password_toggle because a capital W sorts
     * before the underscore.
     */
    public static final int text = 2131297048;
    public static final int text2 = 2131297049;
    public static final int textSpacerNoButtons = 2131297050;
    public static final int textSpacerNoTitle = 2131297051;
    public static final int textWatcher = 2131297059;
    public static final int text_input_password_toggle = 2131297061;
    public static final int text_view_album_name = 2131297064;
    public static final int text_view_error = 2131297065;
    public static final int textinput_counter = 2131297066;
    public static final int textinput_error = 2131297067;
    public static final int textinput_helper_text = 2131297068;
    public static final int time = 2131297069;
    public static final int timepicker = 2131297078;
    public static final int timer_delete = 2131297079;
    public static final int title = 2131297080;
    public static final int titleDividerNoCustom = 2131297081;
    public static final int title_template = 2131297083;
    public static final int title_textview = 2131297084;
    public static final int toast_icon = 2131297085;
    public static final int toast_info = 2131297086;
    public static final int toast_root = 2131297087;
    public static final int toast_text = 2131297088;
    public static final int toolbar = 2131297092;
    public static final int top = 2131297093;
    public static final int topPanel = 2131297094;
    public static final int touch_outside = 2131297096;
    public static final int transition_current_scene = 2131297097;
    public static final int transition_layout_save = 2131297098;
    public static final int transition_position = 2131297099;
    public static final int transition_scene_layoutid_cache = 2131297100;
    public static final int transition_transform = 2131297101;
    public static final int tvNumTitle = 2131297102;
    public static final int tvTitle = 2131297105;
    public static final int tv_content = 2131297111;
    public static final int tv_delete = 2131297113;
    public static final int tv_desc = 2131297114;
    public static final int tv_dismiss = 2131297117;
    public static final int tv_img = 2131297121;
    public static final int tv_msg = 2131297125;
    public static final int tv_name = 2131297126;
    public static final int tv_prompt = 2131297128;
    public static final int tv_security_status = 2131297130;
    public static final int tv_study = 2131297132;
    public static final int tv_sure = 2131297133;
    public static final int tv_time = 2131297136;
    public static final int tv_title = 2131297137;
    public static final int uniform = 2131297147;
    public static final int unlabeled = 2131297148;
    public static final int up = 2131297149;
    public static final int useLogo = 2131297154;
    public static final int vertical = 2131297158;
    public static final int view_alpha = 2131297160;
    public static final int view_fruit_image = 2131297161;
    public static final int view_offset_helper = 2131297162;
    public static final int viewpager = 2131297163;
    public static final int visible = 2131297164;
    public static final int wifi_state_btn = 2131297180;
    /**
     * withText precedes wrap because i sorts before r, and wrap precedes wrap_content as its
     * prefix; the three values, 2131297181 to 2131297183, run without a gap.
     */
    public static final int withText = 2131297181;
    public static final int wrap = 2131297182;
    public static final int wrap_content = 2131297183;
    public static final int year = 2131297187;
    /**
     * The last three fields, 2131297205 to 2131297207, end the list. From the first field's
     * 2131296257, the last value 2131297207 is 950 higher, so the 951 numbers in that range hold
     * 387 fields, and most numbers in between belong to no field here.
     */
    public static final int z_custom_text_view = 2131297205;
    public static final int z_loading_view = 2131297206;
    public static final int z_text_view = 2131297207;

    /**
     * Private and empty, so no code outside the class can create an instance; the fields are
     * always read through the class name.
     */
    private R$id() {
    }
}
