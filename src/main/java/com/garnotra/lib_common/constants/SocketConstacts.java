/*
 * Holds lower-case string constants that other code can use as tags, here for socket connection,
 * configuration, status and panel notices. The class has only static constants and no behaviour,
 * and the value rather than the name is what code compares.
 */
package com.garnotra.lib_common.constants;

/**
 * rxbus用来发事件的标签
 */
public class SocketConstacts {


    //正在连接socket消息
    public static final String SOCKET_INIT_INFO = "socket_init_info";
    /**
     * The init tag and the connect-success tag are separate values, so code can act on a
     * connection attempt and on its result independently.
     */
    public static final String SOCKET_CONNECT_SUCCESS = "socket_connect_success";
    //智能配置通知
    public static final String SOCKET_SMARTCONFIGSTART_INFO = "socket_smartconfigstart_info";
    /**
     * The smart-config start and end tags differ only in start versus end.
     */
    public static final String SOCKET_SMARTCONFIGEND_INFO = "socket_smartconfigend_info";

    //登录通知
    public static final String SOCKET_APCONFIG_INFO = "socket_apconfig_info";//输入密码
    //参数获取
    public static final String SOCKET_EVN_INFO = "socket_evn_info";
    /**
     * This tag shares the parameter-fetch group with SOCKET_EVN_INFO but is a separate value.
     */
    public static final String SOCKET_SEARCH_INFO = "socket_search_info";
    //获取固件版本消息
    public static final String SOCKET_FIRMWARE_INFO = "socket_firmware_info";
    //控制分区通知
    public static final String SOCKET_MODE_INFO = "socket_mode_info";
    //获取安防信息
    public static final String SOCKET_SECURITY_INFO = "socket_security_info";
    //安防信息更新
    public static final String SOCKET_SECURITY_UPDATE = "socket_security_update";
    //获取报警信息
    public static final String SOCKET_ALARM_INFO = "socket_alarm_info";
    //设备在线信息
    public static final String SOCKET_ONLINE_INFO = "socket_online_info";
    //密码错误信息
    public static final String SOCKET_ERROT_INFO = "socket_errot_info";
    //注销成员信息
    public static final String SOCKET_REMREG_INFO = "socket_remreg_info";
    //注销信息
    public static final String SOCKET_LOGOUT_INFO = "socket_logout_info";
    //不支持的类型信息
    public static final String SOCKET_NO_WIFI_INFO = "socket_no_wifi_info";

    //中心设备返回状态
    public static final String SOCKET_CENTERDEVICE_SETTING = "socket_centerdevice_setting";

    //F6面板
    public static final String DEVICE_MULTIFUNCTION_PANEL = "device_multifunction_panel";
    /**
     * The values from here on start with device_ instead of socket_, so any filter on the socket_
     * prefix would skip them.
     */
    public static final String DEVICE_CAMERA_BINDING_BACK = "device_camera_binding_back";
    public static final String DEVICE_TEML_PANEL_UPDATE = "device_teml_panel_update";
    public static final String DEVICE_TRANSLINK = "device_translink";
    /**
     * The value starts with a digit after device_, so it cannot be confused with the socket_ tags
     * above.
     */
    public static final String DEVICE_470SOCKET = "device_470socket";//可视门铃

}
