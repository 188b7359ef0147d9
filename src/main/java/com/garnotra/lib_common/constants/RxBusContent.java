/*
 * Holds string constants, grouped by feature under short comments, that other code uses as shared
 * tags. The class has only static constants and no methods or instance state. Each constant is a
 * compile-time constant, so Java copies its value into every class that reads it, and a changed
 * literal reaches only the code that is rebuilt. The string value, not the constant name, is the
 * tag that code compares, so a constant can be renamed freely but editing a literal changes the
 * tag itself.
 */
package com.garnotra.lib_common.constants;

public class RxBusContent {

    /**
     * Each value in this group starts with yh_ and is lower case; the later YH_ groups follow the
     * same style.
     */
    public static final String YH_DEVICE_LIST = "yh_device_list";
    public static final String YH_DEVICE_OFF = "yh_device_off";
    public static final String YH_DEVICE_ON = "yh_device_on";
    public static final String YH_DEVICE_MSG = "yh_device_msg";
    public static final String YH_DEVICE_LOGIN = "yh_device_login";
    public static final String YH_DEVICE_ALARM_LIST = "yh_device_alarm_list";
    public static final String YH_DEVICE_PLAY = "yh_device_play";//准备好播放

    //我的
    public static final String USER_INFO_UPDATE = "user_info_update";//个人信息更新
    public static final String UPDATE_LANGUAGE = "update_language";


    //切换房子
    public static final String SWITCH_HOUSE = "switch_house";
    public static final String HOUSE_SCAN_ADD = "house_scan_add";
    public static final String HOUSE_UPDATE_NAME = "house_update_name";
    public static final String HOUSE_LIST_UPDATE = "house_list_update";
    /**
     * The constant name is spelled KEYBROAD, but the value is upper case and spelled KEY_BROAD, so
     * a text search for this tag must use the value exactly as written.
     */
    public static final String LOCK_KEYBROAD_DELETE_SUCCESS = "LOCK_KEY_BROAD_DELETE_SUCCESS";

    /**
     * This constant sits apart from the house group, and its value does not share the house_
     * prefix.
     */
    public static final String SITUATION_SET_SHOW_HOME = "situation_set_show_home";//添加情景模式成功或编辑之后返回首页显示

    //主页切换
    public static final String SWITCH_FRAGMENT = "switch_fragment";

    //设备列表
    public static final String DEVICE_LIST_ADD = "device_list_add";
    /**
     * The add, delete and update tags share the device_list_ prefix but are three distinct values,
     * so each one needs its own handler.
     */
    public static final String DEVICE_LIST_DELETE = "device_list_delete";
    public static final String DEVICE_LIST_UPDATE = "device_list_update";

    public static final String DEVICE_WIFI_CONFIG_BACK = "device_wifi_config_back";
    /**
     * The socket countdown tag and the socket time tag differ only in their last word.
     */
    public static final String DEVICE_CONTROL_SOCKET_DOWNTIME = "device_control_socket_downtime";//智能插座设置倒计时
    public static final String DEVICE_CONTROL_SOCKET_TIME = "device_control_socket_time";//智能插座设置时间
    public static final String DEVICE_CONTROL_WINDOW_TIME = "device_control_window_time";//智能窗帘设置时间
    public static final String DEVICE_SWITCH_CHANNEL = "device_switch_channel";//智能开关改名
    public static final String HDL_TIMES_UPDATE = "hydrovalve_time_update";//HDL阀门学习次数更新
    public static final String HDL_TIME_UPDATE = "hydrovalve_time_update";//HDL阀门运行时间更新
    /**
     * The value starts with device_ys_, while the constant name starts with DEVICE_YS_VERSION, so
     * a search by name and a search by value both find it.
     */
    public static final String DEVICE_YS_VERSION_UPDATE = "device_ys_version_update";//乐鸽门锁或猫眼最新版本

    public static final String MAIN_UPDATE_DEVICE = "main_update_device";//设备的更新
    /**
     * LOCKINIT and lock_lockinit are distinct values, because Java string comparison is
     * case-sensitive and the text differs; code matching one tag will not match the other.
     */
    public static final String LOCKINIT = "LOCKINIT";
    public static final String LOCKLOCKINIT = "lock_lockinit";

    //红外面板跳转界面
    public static final String INFRARED_JUMP_FRAGMENT = "infrared_jump_fragment";
    /**
     * Its value shares the infrared_ prefix with the jump tag above, but it is a separate tag.
     */
    public static final String INFRARED_DEVICE_ADD = "infrared_device_add";

    /**
     * The channel rename tag and the add-name tag share the air_switch_ prefix and differ only in
     * the words that follow it.
     */
    public static final String AIR_SWITCH_CHANNEL_NAME = "air_switch_channel_name";//多路开关修改名称
    public static final String AIR_SWITCH_ADD_NAME = "air_switch_add_name";//多路开关添加名称

    //音乐播放
    public static final String MUSIC_EVENT = "music_event";
    /**
     * All music tags share the music_ prefix; MUSIC_EVENT has no suffix after that prefix.
     */
    public static final String MUSIC_SEND_INSTRUCTION = "music_send_instruction";
    public static final String MUSIC_SCAN_ADD = "music_scan_add";
    public static final String MUSIC_UPDATE_NAME = "music_update_name";
    public static final String MUSIC_DELETE = "music_delete";

    //门
    public static final String DOOR_LIST_BACK = "door_list_back";
    /**
     * Most of the door tags below end in _back. The door_ prefix alone does not set them apart
     * from the yh_door_ tags further down, which hold different strings.
     */
    public static final String DOOR_CONFIG_BACK = "door_config_back";
    public static final String DOOR_SETTING_BACK = "door_setting_back";
    public static final String DOOR_UPDATE_DEVICE_NAME = "door_update_device_name";
    public static final String DOOR_ALARM_BACK = "door_alarm_back";
    public static final String DOOR_ALARM_LIST_BACK = "door_alarm_list_back";
    public static final String DOOR_ALARM_SET_BACK = "door_alarm_set_back";
    public static final String DOOR_ALARM_SETTING_BACK = "door_alarm_setting_back";
    public static final String DOOR_LIGHT_BACK = "door_light_back";
    public static final String DOOR_PIC_BACK = "door_pic_back";
    public static final String DOOR_SOUND_BACK = "door_sound_back";
    public static final String DOOR_ADD_BACK = "door_add_back";
    public static final String DOOR_PERSON_BACK = "door_person_back";
    public static final String DOOR_DELETE_ALARM_BACK = "door_delete_alarm_back";
    public static final String DOOR_DELETE_PERSON_BACK = "door_delete_person_back";

    public static final String DOOR_LOGIN_SUCCESS = "door_login_success";
    public static final String DOOR_SETTING_UPDATE = "door_setting_update";
    /**
     * The name says UPDATE_NAME, but the value is lock_edit_name.
     */
    public static final String LOCK_UPDATE_NAME = "lock_edit_name";
    public static final String DOOR_DELETE_DEVICE = "door_delete_device";
    /**
     * These two names start with YHDOOR_ and their values start with yhdoor_, with no underscore,
     * unlike the yh_door_ values further down.
     */
    public static final String YHDOOR_CALL_AUDIO = "yhdoor_call_audio";//门可视对讲转语音
    public static final String YHDOOR_CALL_VIDEO = "yhdoor_call_video";//门语音转可视对讲
    public static final String YHDOOR_CLOSE_SOCKET = "yhdoor_close_socket";

    public static final String DOOR_PLAY_LOADING_COMPLETE = "door_play_loading_complete";//门锁视频模式加载完成

    /**
     * In this group the YG_ prefix appears only in the constant names; most values omit it, except
     * YG_UPDATE_AESTIME, whose value keeps it. Search by value accordingly.
     */
    public static final String YG_ADD_FINGER_OR_PWD_SUC = "ADD_FINGER_OR_PWD_SUC";
    public static final String YG_DELETE_FINGER_OR_PWD_SUC = "DELETE_FINGER_OR_PWD_SUC";
    public static final String YG_DELETE_LOCK_SUC = "DELETE_LOCK_SUC";//删除蓝牙锁
    public static final String YG_UPDATE_AESTIME = "YG_UPDATE_AESTIME";

    public static final String LOCK_UNLOCKING_STATE = "lock_unlocking_state";//远程输入密码状态

    //F6中心设备
    public static final String MAIN_EVN_INFO = "main_evn_info";
    /**
     * These values share the main_ prefix with MAIN_UPDATE_DEVICE above, but they are different
     * strings.
     */
    public static final String MAIN_DEVICE_INFO = "main_device_info";
    public static final String MAIN_DEVICE_CONTROL = "main_device_control";

    /**
     * Unlike its neighbours, this value is upper case.
     */
    public static final String MODE_SCAN_ADD = "MODE_SCAN_ADD";

    public static final String MODE_INFRA_RED = "mode_infra_red";

    /**
     * The value is select_mode_img, with the words in a different order from the name, and it
     * carries no mode_ prefix.
     */
    public static final String MODE_SELECT_BG = "select_mode_img";
    public static final String MODE_IS_SHOW_TOOLBAR = "is_show_toolbar";//toolbar显隐
    public static final String MODE_IS_SHOW_SAVE = "is_show_save";//是否显示编辑保存
    //图片浏览
    public static final String MODE_IMAGE_GLANCE_PATHS = "image_glance_paths";//界面传过来的图片路径
    /**
     * These values carry no mode_ prefix even though the constant names do.
     */
    public static final String MODE_CURRENT_PHOTO_INDEX = "current_photo_index";//当前点击图片的所在的位置
    public static final String MODE_SELECT_IMGS = "select_img_from_glance";//图片浏览选中的图片
    public static final String MODE_MAX_SELECTED_IMG = "max_selected_img";

    //模式管理联动条件创建模式
    public static final String MODE_LINKAGE_TIME = "mode_linkage_time";//设置条件设置时间
    /**
     * The linkage time, device and add tags are three distinct strings under one mode_linkage_
     * prefix.
     */
    public static final String MODE_LINKAGE_DEVICE = "mode_linkage_device";//设置联动设备
    public static final String MODE_LINKAGE_ADD = "mode_linkage_add";

    //模式管理情景模式创建模式
    public static final String MODE_CONDITION_MODE = "mode_condition_mode";
    /**
     * This value differs from MODE_CONDITION_MODE only in its last word.
     */
    public static final String MODE_CONDITION_DEVICE = "mode_condition_device";


    /**
     * This constant carries the same comment as MAIN_UPDATE_DEVICE, but its value is different, so
     * the two tags are not interchangeable.
     */
    public static final String YH_DOOR_UPDATE_DEVICE = "yh_door_update_device";//设备的更新
    /**
     * The value is spelled yh_updeta_device_list, so any text search or hard-coded match must use
     * that exact spelling.
     */
    public static final String YH_UPDATE_DEVICE_LIST = "yh_updeta_device_list";//设备的更新
    public static final String YH_BIND_DEVICE = "yh_bind_device";


    public static final String YH_CREATE_DEVICE_QR = "yh_create_device_qr";
    public static final String YH_CREATE_DEVICE_AID = "yh_create_device_aid";


    public static final String YH_DOOR_DELETE_DEVICE = "yh_door_delete_device";
    /**
     * Its value yh_door_alarm_set_back differs from DOOR_ALARM_SET_BACK's door_alarm_set_back, so
     * the two tags reach separate handlers.
     */
    public static final String YHDOOR_ALARM_SET_BACK = "yh_door_alarm_set_back";

    /**
     * Each yh_door_ tag here has a plain door_ counterpart above with a different string value.
     */
    public static final String YH_DOOR_ALARM_BACK = "yh_door_alarm_back";
    public static final String YH_DOOR_PIC_BACK = "yh_door_pic_back";
    public static final String YH_DOOR_LIGHT_BACK = "yh_door_light_back";
    public static final String YH_DOOR_SOUND_BACK = "yh_door_sound_back";

}
