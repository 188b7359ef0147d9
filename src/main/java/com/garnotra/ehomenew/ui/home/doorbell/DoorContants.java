/*
 * String keys shared by the doorbell screens, used as DoorEvent flags on RxBus and as Intent extra
 * names. Senders and receivers compare these values with equals, so changing a value affects both
 * sides.
 */
package com.garnotra.ehomenew.ui.home.doorbell;

public class DoorContants {
    /**
     * 设备列表
     */
    public static final String DOORBELL_LIST = "extra_doorbell_list";
    /**
     * 设备详情传递对象
     */
    public static final String EXTRA_DOORBELL_INFO = "doorbell_info";
    /**
     * 设备详情传递BID
     */
    public static final String EXTRA_DOORBELL_BID = "extra_doorbell_bid";
    /**
     * 设备详情传递USERID
     */
    public static final String EXTRA_DOORBELL_USERID = "extra_doorbell_userid";
    /**
     * 登录成功
     */
    public static final String EXTRA_DOORBELL_LOGIN_SUCCESS = "extra_doorbell_login_success";
    /**
     * 登录失败
     */
    public static final String EXTRA_DOORBELL_LOGIN_FAIL = "extra_doorbell_login_fail";

    public static final String EXTRA_DOORBELL_ADD = "extra_doorbell_add";
    public static final String EXTRA_DOORBELL_DELETE = "extra_doorbell_delete";
    /**
     * Eques门铃对接
     * 获取设备信息成功
     */
    public static final String EXTRA_DOORBELL_BRIVARO_GET_DEVICE_INFO = "extra_doorbell_brivaro_get_device_info";
    /**
     * DoorBellVideoVM waits for this flag to mark the stream as loaded, which enables its commands
     * and keeps its 30 s timeout from failing.
     */
    public static final String EXTRA_DOORBELL_VEDIO_COMPLETE = "extra_doorbell_vedio_complete";
    public static final String EXTRA_DOORBELL_NO_ONLINE = "extra_doorbell_no_online";
    public static final String EXTRA_DOORBELL_VEDIO_CLICK = "extra_doorbell_vedio_click";
    public static final String EXTRA_DOORBELL_IS_SAME_USER = "extra_doorbell_is_same_user";

    public static final String EXTRA_DOORBELL_ALARM_RINGLIST = "extra_doorbell_alarm_ringlist";
    public static final String EXTRA_DOORBELL_ALARM_ALMLIST = "extra_doorbell_alarm_almlist";
    public static final String DOORBELL_VOL_UP = "doorbell_vol_up";
    public static final String DOORBELL_VOL_DOWN = "doorbell_vol_down";
}
