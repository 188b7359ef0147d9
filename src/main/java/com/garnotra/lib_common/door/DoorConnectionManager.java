/*
 * Wraps one ICVSS client user instance for doorbell devices: it logs in under a house or user id,
 * forwards device, call, record, alarm and PIR requests to that instance, and turns its
 * asynchronous replies into RxBus events. Callers use the shared object from getInstance. A login
 * is started by switchHouse or connectCurrentHouse and completes only when onMeaasgeResponse
 * receives a "login" reply with code 4000, which clears the connecting flag and requests the
 * device list. currentUserId and connecting are shared between the login methods and the
 * callbacks. Local check failures, disconnects and ping results are turned into text by
 * errorMessage and only logged.
 */
package com.garnotra.lib_common.door;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Surface;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import com.brivaro.icvss.api.ICVSSInstanceCreator;
import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.api.ICVSSUserInstance;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.garnotra.lib_common.base.BaseApplication;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.socket.JsonConverter;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.model.door.DoorPreView;

import org.json.JSONObject;

public class DoorConnectionManager implements ICVSSListener {



    /**
     * Created once in the constructor with this object as listener; every wrapper method below
     * delegates to it.
     */
    private ICVSSUserInstance userInstance = null;
    /**
     * Id passed to the latest login attempt, set before any reply arrives; null until the first
     * attempt. isCurrentHouse compares against it and createQrcode sends it.
     */
    private String currentUserId;
    /**
     * Set true just before each brivaroLogin call. Only a successful "login" response or
     * onDisconnect clears it. A login reply whose code is not 4000 leaves it true, so
     * connectCurrentHouse keeps reporting ALREADY_CONNECTING until a disconnect arrives.
     */
    private boolean connecting;

    public static class ResultCodes {
        /**
         * 4000 is the same value as DoorConstants.SUCCESS_CODE; it is checked for the login,
         * setnick and rmbdy_result replies.
         */
        public static boolean isSuccessCode(int resultCode) {
            return resultCode == 4000;
        }
    }


    //构造方法
    public DoorConnectionManager() {
        // Registering this object as the listener routes SDK replies to onMeaasgeResponse,
        // onDisconnect and onPingPong. Each new DoorConnectionManager creates its own user
        // instance.
        userInstance = ICVSSInstanceCreator.createUserInstance(ICVSSRoleType.CLIENT, this);
    }


    private static DoorConnectionManager instance;

    private static final String appId = "YOUR_DOOR_APP_ID";
    private static final String appSecret = "YOUR_DOOR_APP_SECRET";

    //懒加载获取实例
    public static synchronized DoorConnectionManager getInstance() {
        // The method is synchronized, so concurrent first calls still build only one shared
        // instance.
        if (instance == null) {
            instance = new DoorConnectionManager();
        }
        return instance;
    }

    /**
     * @param houseId 要切换的房子Id
     */
    public void switchHouse(String houseId) {

        Logger.e("要切换房子Id：" + houseId);

        // Ends any current session before logging in under the new id. Unlike connectCurrentHouse,
        // this path does not check connecting, so it starts a login even while another is pending.
        if (isLogin()) {
            logOut();
        }

        // A null or empty id reports ECAM_USER_PARAMETER_ERROR (1) and leaves currentUserId and
        // connecting unchanged, although the logout above has already run.
        if (!TextUtils.isEmpty(houseId)) {
            connecting = true;
            currentUserId = houseId;
            userInstance.brivaroLogin(BaseApplication.getInstance(), "thirdparty.ecamzone.cc:8443", houseId, appId);
        } else {
            reportError(DoorConstants.ECAM_USER_PARAMETER_ERROR);
        }


    }

    /**
     * @return 是当前房间 并且已经连接上
     */
    public boolean isConnectedTo(String houseId) {
        // True only when the id matches the latest attempt and the SDK reports a login. A pending
        // attempt under the same id still gives false.
        boolean result = isCurrentHouse(houseId) && isLogin();
        if (result) {
            Logger.e("相同房子，并且连接");
        } else {
            Logger.e("不相同房子或者未连接");
        }
        return result;
    }

    public void connectCurrentHouse() {
        // When logged in, this reports ALREADY_CONNECTED (2). When not logged in but connecting,
        // it reports ALREADY_CONNECTING (4), which errorMessage has no case for, so it logs the
        // default text. Otherwise it starts loginCurrentHouse.
        if (!isLogin()) {
            if (!connecting) {//没在连接中才去连接
                loginCurrentHouse();
            } else {
                reportError(DoorConstants.ALREADY_CONNECTING);
            }
        } else {
            reportError(DoorConstants.ALREADY_CONNECTED);
        }
    }

    /**
     * 使用当前房子的用户id进行登陆
     */
    private void loginCurrentHouse() {
        if (isLogin()) {
            logOut();
        }
        // Takes the user id from the stored HouseInfo. A null HouseInfo reports HOUSE_INFO_EMPTY
        // (0). An empty user id reports USER_ID_EMPTY, which is 1 like ECAM_USER_PARAMETER_ERROR,
        // so both log the same message.
        HouseInfo houseInfo = UserConstants.getHouseInfo();
        if (houseInfo != null) {
            String userId = houseInfo.getUserid();
            if (!TextUtils.isEmpty(userId)) {
                connecting = true;
                currentUserId = userId;
                userInstance.brivaroLogin(BaseApplication.getInstance(), "thirdparty.ecamzone.cc:8443", userId, appId);
            } else {
                reportError(DoorConstants.USER_ID_EMPTY);
            }

        } else {
            reportError(DoorConstants.HOUSE_INFO_EMPTY);
        }

    }


    private boolean isCurrentHouse(String houseId) {
        // With no attempt yet, the result is false even for a null or empty houseId, so
        // isConnectedTo can't be true before a login attempt.
        if (TextUtils.isEmpty(currentUserId)) {
            return false;
        } else {
            return currentUserId.equals(houseId);
        }
    }

    public void logOut() {
        // Leaves currentUserId and connecting as they are; only a later login attempt or
        // onDisconnect changes them.
        userInstance.brivaroUserLogOut();
    }

    /**
     * @return 是否已登录
     */
    public boolean isLogin() {
        // Asks the SDK on every call; no login state is cached here.
        return userInstance.brivaroIsLogin();
    }

    //从服务器获取设备列表
    public void getDeviceList() {
        // The list arrives later as a "bdylist" reply, which is posted as door_list_back.
        userInstance.brivaroGetDeviceList();
    }

    //回复添加设备,扫描二维码文件
    public void ackAddDevice(String binaryData) {
        userInstance.brivaroAckAddResponse(binaryData, 1);
    }

    //创建设备的PIC文件（二维码）
    public Bitmap createQrcode(String uuid, String binaryData) {
        // Signs with appSecret and the id of the latest login attempt, which is null if no login
        // was ever attempted.
        return userInstance.brivaroCreateQrcode(uuid, binaryData, appSecret, currentUserId, 2, 500);
    }

    //设备尾号
    public String extractCodeSuffix(String uuid) {
        // "ab12-cd34" splits in two and returns "CD34". An id with no dash or more than one dash,
        // such as "a-b-c", returns "". A null uuid throws.
        String[] split = uuid.split("-");
        if (split.length == 2) {
            String tail = split[1];
            return tail.toUpperCase();
        }
        return "";
    }

    //获取指定设备的信息
    public void getDeviceInfo(String deviceId) {
        userInstance.brivaroGetDeviceInfo(deviceId);
    }

    //设置设备的别名
    public void setDeviceNick(String deviceId, String nick) {
        userInstance.brivaroSetDeviceNick(deviceId, nick);
    }

    //获取设备的截图文件url
    public String getThumbUrl(String deviceId, String fileId) {
        return userInstance.brivaroGetThumbUrl(deviceId, fileId).toString();
    }

    //获取门铃缓存的预览图
    public void snapCapture(int n, String deviceId) {
        userInstance.brivaroSnapCapture(n, deviceId);
    }

    //获取设置设备的call发起方呼叫接口
    public String openCall(String password, Surface surface) {
        return userInstance.brivaroOpenCall(password, surface, false);
    }

    //call发起方关闭音视频
    public void closeCall(String password) {
        userInstance.brivaroCloseCall(password);
    }

    //获取门铃抓拍事件对应的预览图片url地址
    public String getRingPictureUrl(String deviceId, String fileId) {
        return userInstance.brivaroGetRingPictureUrl(deviceId, fileId).toString();
    }

    //开启设备的声音接收
    public void enableAudioRecord(boolean enable, String deviceId) {
        userInstance.brivaroAudioRecordEnable(enable, deviceId);
    }

    //开启设备的声音播放
    public void enableAudioPlay(boolean enable, String deviceId) {
        userInstance.brivaroAudioPlayEnable(enable, deviceId);
    }

    //获取门铃事件录像列表
    public void getRingRecordList(String deviceId, long startTime, long endTime) {
        // The reply comes back as "ringlist" and is posted as door_person_back.
        userInstance.brivaroGetRingRecordList(deviceId, startTime, endTime, 1000);
    }

    //删除门铃录像列表
    public void deleteRingRecords(String deviceId, String[] videoTagArray) {
        // The result arrives as "delring" and is posted as door_delete_person_back.
        userInstance.brivaroDelRingRecord(deviceId, videoTagArray, 0);
    }

    //获取报警事件列表
    public void getAlarmMessageList(String deviceId, long startTime, long endTime) {
        // The reply comes back as "almlist" and is posted as door_alarm_list_back.
        userInstance.brivaroGetAlarmMessageList(deviceId, startTime, endTime, 1000);
    }

    //删除报警事件列表
    public void deleteAlarmMessages(String deviceId, String[] messageIdArray) {
        userInstance.brivaroDelAlarmMessage(deviceId, messageIdArray, 0);
    }

    //删除设备
    public void deleteDevice(String deviceId) {
        // On code 4000 the "rmbdy_result" reply posts door_delete_device and refreshes the device
        // list.
        userInstance.brivaroDelDevice(deviceId);
    }

    //获取门铃支持的pir信息
    public void getPirInfo(String deviceId) {
        userInstance.brivaroGetDevicePirInfo(deviceId);
    }

    //设置门铃支持的pir信息
    public void setPirInfo(String deviceId, int a, int b, int c, int d, int e, int f) {
        userInstance.brivaroSetDevicePirInfo(deviceId, a, b, c, d, e, f);
    }

    //设置pir使能
    public void setPirEnable(String deviceId, int enable) {
        userInstance.brivaroSetPirEnable(deviceId, enable);
    }

    //设置门铃提示音
    public void setDoorbellRingtone(String deviceId,int ringtoneType) {
        userInstance.brivaroSetDoorbellRingtone(deviceId, ringtoneType);
    }

    //设置门铃灯光开关
    public void setDoorbellLight(String deviceId, int enable) {
        userInstance.brivaroSetDoorbellLight(deviceId, enable);
    }

    //回调
    @Override
    public void onMeaasgeResponse(final JSONObject msgObject) {

        Logger.e(msgObject.toString());
        // optString yields "" when "method" is absent, which falls to default and is ignored.
        switch (msgObject.optString("method")) {
            case "bdylist":
                RxBus.get().post("door_list_back", msgObject);//设备列表回调
                break;
            case "on_addbdy_req":
                Logger.e("扫描二维码设备返回的数据");
                RxBus.get().post("door_config_back", msgObject);//配置网络回调
                break;
            case "on_addbdy_result":
                Logger.e("点击确定添加设备返回的数据");
                RxBus.get().post("door_add_back", msgObject);//添加设备回调
                break;
            case "login":
                // Only a successful login posts door_login_success; it then fetches the device
                // list, whose answer follows as bdylist.
                if (ResultCodes.isSuccessCode(msgObject.optInt("code"))) {
                    Logger.e("门铃建立连接成功" + "   " + currentUserId);
                    connecting = false;
                    RxBus.get().post("door_login_success", msgObject);
                    getDeviceList();
                }
                break;
            case "videoplay_status_playing":
                Logger.e("门铃视频加载成功");
                RxBus.get().post("door_play_loading_complete", msgObject);//发送视频加载完成回调
                break;
            case "deviceinfo_result":
                RxBus.get().post("door_setting_back", msgObject);
                break;
            case "alarm_enable_result":
                RxBus.get().post("door_pic_back", msgObject);//接受图片消息回调
                break;
            case "db_light_enable_result":
                RxBus.get().post("door_light_back", msgObject);//欢迎灯是否开始
                break;
            case "setnick":
                // A successful rename also refreshes the list, so door_list_back follows with the
                // new name; failed renames post nothing.
                if (ResultCodes.isSuccessCode(msgObject.optInt("code"))){
                    RxBus.get().post("door_update_device_name", msgObject);//设备改名
                    getDeviceList();
                }
                break;
            case "set_doorbell_ring_result":
                RxBus.get().post("door_sound_back", msgObject);//设备铃声设置回调
                break;
            case "alarm_get_result":
                RxBus.get().post("door_alarm_back", msgObject);//设备布防开关回调
                break;
            case "alarm_set_result":
                RxBus.get().post("door_alarm_setting_back", msgObject);//设备布防开关的反馈
                break;
            case "ringlist":
                RxBus.get().post("door_person_back", msgObject);//设备事件列表
                break;
            case "delring":
                RxBus.get().post("door_delete_person_back", msgObject);//删除事件回调
                break;
            case "almlist":
                RxBus.get().post("door_alarm_list_back", msgObject);//设备发出报警的布防事件列表
                break;
            case "delalm":
                RxBus.get().post("door_delete_alarm_back", msgObject);//删除信息回调
                break;
            case "rmbdy_result":
                if (ResultCodes.isSuccessCode(msgObject.optInt("code"))){
                    RxBus.get().post("door_delete_device", msgObject);//删除设备回调
                    getDeviceList();
                }
                break;
            case "filetrans":
                // Builds the ring picture URL from the sender id and file id. The latest URL is
                // stored in Hawk under hawk_door_cut_pic, replacing any earlier one, and is then
                // posted as a String.
                DoorPreView doorPreView = JsonConverter.fromJsonObject(msgObject, DoorPreView.class);
                String ringPictureUrl = getRingPictureUrl(doorPreView.getFrom(), doorPreView.getFid());
                Logger.e("门铃事件图片   "+ringPictureUrl);
                Hawk.put("hawk_door_cut_pic", ringPictureUrl);

                RxBus.get().post("door_pictrue", ringPictureUrl);//返回门铃事件图片
                break;

            default:
                break;
        }
    }

    @Override
    public void onDisconnect(int code) {
        // Clearing connecting here lets connectCurrentHouse try again after any disconnect,
        // including a failed login.
        connecting = false;
        reportError(code);
    }

    @Override
    public void onPingPong(int code) {
        // Only logs; connecting is not changed.
        reportError(code);
    }

    //错误码处理
    private void reportError(int result) {
        // Callers get neither a return value nor an event; the code and its text go only to the
        // log.
        Logger.e("错误码:" + result);
        String message = errorMessage(result);
        Logger.e(message);
    }

    /**
     * @return 文字错误提示
     */
    public String errorMessage(int resultCode) {
        // Maps SDK and local codes to user text; any unlisted code, such as ALREADY_CONNECTING
        // (4), gets the default message.
        switch (resultCode) {
            case DoorConstants.USER_HAS_ALREADY_BIND_DEVICE:
                return "用户已经绑定该设备";

            case DoorConstants.DEVICE_HAS_ALREADY_BIND:
                return "设备已被他人绑定";

            case DoorConstants.USER_INSTANCE_LOGIN_FAILED_3_TIMES:
                return "因登录失败次数过多，被锁定";

            case DoorConstants.USER_HAS_ALREADY_CONNECTED:
                return "用户已连接";
            case DoorConstants.DEVICE_OFF_LINE:
                return "门铃连接断开";
            case DoorConstants.CALL_TIME_OUT:
                return "请求超时, 可能是被请求者长时间未上线, 也可能是被请求者的终端没有回复";

            case DoorConstants.HOUSE_INFO_EMPTY:
                return "房子信息为空";

            case DoorConstants.ECAM_USER_PARAMETER_ERROR:
                return "房子Id为空";

            case DoorConstants.ERROR_DEVICE_OR_USER_NOT_EXIST:
                return "设备或用户不存在";

            case DoorConstants.REASON_USE_ANOTHER_TERMINAL_KICK_OFF:
                return "设备在其它地方登录，导致当前终端被踢掉线";

            case DoorConstants.SUCCESS_CODE:
                return "成功";

            default:
                return "很遗憾，配置失败";
        }
    }


    /**
     * Local codes 0 to 4 sit beside SDK codes of 4000 and above, and some local names share a
     * value (1 and 2). The constants used as case labels in errorMessage must stay distinct, or
     * that switch won't compile.
     */
    public static class DoorConstants {

        //自定义结果码
        public static final int ECAM_USER_PARAMETER_ERROR = 1;
        public static final int ALREADY_CONNECTING = 4;
        public static final int ALREADY_CONNECTED = 2;
        public static final int HOUSE_INFO_EMPTY = 0;
        public static final int USER_ID_EMPTY = 1;


        public static final int SUCCESS_CODE = 4000;
        public static final int REASON_USE_ANOTHER_TERMINAL_KICK_OFF = 4411;
        public static final int CALL_TIME_OUT = 4002;
        public static final int DEVICE_OFF_LINE = 4003;



        public static final int DEVICE_HAS_ALREADY_BIND = 3;
        public static final int USER_HAS_ALREADY_CONNECTED = 2;
        public static final int USER_INSTANCE_LOGIN_FAILED_3_TIMES = 4111;
        public static final int USER_HAS_ALREADY_BIND_DEVICE = 4407;
        public static final int ERROR_DEVICE_OR_USER_NOT_EXIST = 4412;

    }

}
