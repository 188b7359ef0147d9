/*
 * Acts as the one object the app calls in both the device and user roles. open builds the engine,
 * creates the user, link, call, alarm, settings and zigbee modules, and registers each action name
 * with the module that handles it, so the engine can route incoming actions to that module. Most
 * public methods check their arguments and delegate to one module. The user module is shared with
 * the link, call and settings modules, and it holds the server connection that sendMessage and the
 * connection-state queries read. The module fields stay null until open runs, so open must come
 * first; close shuts the modules down, then stops and joins the engine thread.
 */
package com.brivaro.icvss.core.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.brivaro.icvss.api.DeviceEvent;
import com.brivaro.icvss.api.ICVSSConfig;
import com.brivaro.icvss.api.ICVSSDeviceInstance;
import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.api.ICVSSUserInstance;
import com.brivaro.icvss.core.iface.EngineModule;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.module.alarm.AlarmModule;
import com.brivaro.icvss.core.module.call.CallConfig;
import com.brivaro.icvss.core.module.call.CallModule;
import com.brivaro.icvss.core.module.settings.AlarmSettingInfo;
import com.brivaro.icvss.core.module.settings.SettingsModule;
import com.brivaro.icvss.core.module.transport.SessionRegistry;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.core.module.user.UserManager;
import com.brivaro.icvss.core.module.zigbee.ZigbeeModule;
import com.brivaro.icvss.jni.Global;
import com.brivaro.icvss.nio.base.SimpleWebSocket;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.icvss.utils.SenderInfo;
import com.brivaro.icvss.websocket.WSClient;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class ICVSSInstanceImpl implements ICVSSDeviceInstance, ICVSSUserInstance, EngineModule {

    /**
     * Log tag shared by every log call in this class, including the QR error path that uses
     * android.util.Log directly.
     */
    protected static final String TAG = "core";
    /**
     * Created in open. It is passed to the link, call and settings modules, so open must build it
     * before them.
     */
    private UserManager userModule;
    private CallModule callModule;
    private SessionRegistry linkModule;
    private AlarmModule alarmModule;
    private SettingsModule settingsModule;
    private ZigbeeModule zigbeeModule;
    /**
     * Copied from the config in open. It is handed to the link, call, settings and zigbee modules,
     * and it chooses which CallConfig the call module gets.
     */
    private ICVSSRoleType roleType;
    /**
     * A new engine is created on each open and takes the registered handlers. close shuts it down
     * and joins it, which shows it runs on its own thread.
     */
    private ICVSSEngineImpl engine;
    private String pendingRequest = null;
    /**
     * Listener passed to open. It is stored before any module is built because several modules
     * receive it through this field.
     */
    private ICVSSListener listener;
    // Set from the server's login reply: the session, the STUN/TURN (sip) server and its
    // credential, and the relay (ssp) server the transports use.
    private String sessionKey;
    private int sessionMode;
    private String sipServer;
    private int sipServerPort;
    private String rtmpServer;
    private String rtmpsServer;
    private String authString;
    private String sspServer;
    private String magicSeed;

    /**
     * Throws NumberFormatException when the text is not a decimal int, for example "12a" or null.
     */
    private int parseId(String seqIdArg) {
        return Integer.parseInt(seqIdArg);
    }

    /**
     * Picks a transport for the buddy and prefers the LAN socket over the web socket. Both paths
     * fill the same three fields, taking userId from the user module. When the buddy has neither
     * socket it returns null, so callers must check the result before using it.
     */
    public SenderInfo getSender(Buddy buddy) {
        SenderInfo info = new SenderInfo();
        SimpleWebSocket socket = buddy.getLanSocket();
        if (socket != null) {
            ELog.i(TAG, "use lan socket");
            info.userId = userModule.getUserId();
            info.peerId = buddy.getUid();
            info.socket = socket;
            return info;
        } else {
            socket = buddy.getWebSocket();
            if (socket != null) {
                ELog.i(TAG, "use web socket");
                info.userId = userModule.getUserId();
                info.peerId = buddy.getUid();
                info.socket = socket;
                return info;

            } else {
                ELog.i(TAG, "no socket, get sender failed ");
                return null;
            }
        }
    }

    public void unsupportedHandle(String apiTransferId) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void closeCalls() {
        callModule.closeCalls();
    }

    /**
     * Stops the link module but leaves it registered with the engine. Only close calls
     * linkModule.close.
     */
    public void stopLink() {
        linkModule.stop();
    }

    /**
     * Only sends the buddy-list request; nothing comes back from this call.
     */
    public void refreshUserData() {
        userModule.requestBuddyList();
    }

    /**
     * Returns null rather than an empty map when there are no buddies, so callers such as
     * openCallToAllBuddies must test for null.
     */
    public Map<String, Buddy> getBuddies() {
        HashMap<String, Buddy> map = userModule.getBuddies();
        if (map.size() <= 0) {
            ELog.i(TAG, "buddy list size is 0");
            return null;
        }
        return map;
    }

    @Override
    public Buddy getBuddyByUid(String uid) {
        return userModule.getBuddyByUid(uid);
    }

    @Override
    public void removeBuddiesByBid(String bid) {

        userModule.removeBuddy(bid);
    }

    public void setBuddyValue(String buddyId, String jsonText) {
        userModule.setBuddyValue(buddyId, jsonText);
    }

    public void disableAudioPlay(String buddyId) {
        callModule.disableAudioPlay(buddyId);
    }

    public void enableAudioPlay(String buddyId) {
        callModule.enableAudioPlay(buddyId);
    }

    public void disableAudioRecord(String buddyId) {
        callModule.disableAudioRecord(buddyId);
    }

    /**
     * Opens one call for each non-null buddy, all with the same surface and video flag. The ids
     * returned by openCall are dropped, and the method returns null whether or not any call was
     * started.
     */
    public String openCallToAllBuddies(Object surface, boolean b) {
        Map<String, Buddy> buddies = getBuddies();
        if (buddies == null) {
            return null;
        }
        Iterator<Entry<String, Buddy>> itr = buddies.entrySet().iterator();
        while (itr.hasNext()) {
            Entry<String, Buddy> ent = itr.next();
            Buddy buddy = ent.getValue();
            if (buddy != null) {
                callModule.openCall(buddy, surface, b);
            }
        }
        return null;
    }

    public void acceptCall(String callId, Object surfaceObj, boolean requestVideo) {
        // StringUtils.isBlank covers null, "" and whitespace-only ids, so none of these ever reach
        // the call module.
        if (StringUtils.isBlank(callId)) {
            ELog.e(TAG, "callId is null, accept call is failed");
            return;
        }
        callModule.acceptCall(callId, surfaceObj, requestVideo);
    }

    public void hangUpCall(String callId) {
        // Uses the same blank-id guard as acceptCall: a null, empty or whitespace id is logged and
        // ignored.
        if (StringUtils.isBlank(callId)) {
            ELog.e(TAG, "callId is null, hang up is failed");
            return;
        }
        callModule.hangUp(callId);
    }

    public void sendCallAction(String actionJson) {
        callModule.sendCallAction(actionJson);
    }

    public int getCallState() {
        return callModule.getCallState();
    }

    public void removeDevice(String uid) {
        // Delegates to removeBuddyRequest, the same call the device-delete API makes, while
        // removeBuddiesByBid calls removeBuddy instead.
        userModule.removeBuddyRequest(uid);
    }

    public void addBuddy(String productId) {
        userModule.addBuddy(productId);
    }

    public void renameBuddy(String buddyId, String newName) {
        // Both arguments must be non-blank. Note that setNickname takes the new name first and the
        // buddy id second.
        if (StringUtils.isBlank(buddyId)) {
            ELog.e(TAG, "buddy uid is null, rename buddy is failed");
            return;
        }
        if (StringUtils.isBlank(newName)) {
            ELog.e(TAG, "newName is null, rename buddy is failed");
            return;
        }
        userModule.setNickname(newName, buddyId);
    }

    /**
     * Returns null for an unknown buddy id. Otherwise it returns whatever string the call module
     * gives for the new call.
     */
    public String openBuddyCall(String buddyId, Object surface, boolean requestVideo) {
        Buddy buddy = userModule.getBuddyByUid(buddyId);
        if (buddy == null) {
            ELog.e(TAG, "error the buddyId not exist");
            return null;
        }
        return callModule.openCall(buddy, surface, requestVideo);

    }

    /**
     * Sets the key and the value through two separate calls on the link module; the key is set
     * first.
     */
    public void setLinkOption(String option, int v) {
        linkModule.setOptionKey(option);
        linkModule.setOptionValue(v);
    }

    public void setLinkParam(String key, int val) {
        linkModule.setParamKey(key);
        linkModule.setParamValue(val);
    }

    public void sendJsonMessage(String lockImei, String apiTransferId, String mid, String email, JSONObject json) {
        userModule.sendJsonMessage(lockImei, apiTransferId, mid, email, json);
    }

    public void startLinkSession(String accessKey, int accessType, String type, String ip, String port) {
        linkModule.startSession(accessKey, accessType, type, ip, port);
    }

    public String getUserId() {
        return userModule.getUserId();
    }

    /**
     * Null until setSessionInfo is called with the server's login reply.
     */
    public String getSessionId() {
        return sessionKey;
    }

    public WSClient.State getConnectionState() {
        // Safe to call before open: the user module is null then, so the state is UNKNOWN.
        if (null != userModule) {
            return userModule.getWsState();
        } else {
            return WSClient.State.UNKNOWN;
        }
    }

    public boolean isConnected() {
        // Returns false before open, because the user module does not exist yet.
        if (null != userModule) {
            return userModule.isWsConnected();
        } else {
            return false;
        }
    }

    public void stopAllCalls() {
        callModule.stopAllCalls();
    }

    public void unsupportedAction(String buddyId) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void enableAudioRecord(String buddyId) {
        callModule.enableAudioRecord(buddyId);
    }

    public void onBuddyEvent(String buddyId) {

    }

    public void onDeviceEvent(String udid, DeviceEvent evt) {

    }


    @Override
    public void open(ICVSSConfig config, ICVSSListener listener) {
        // Both arguments are checked before any state is touched. A null config or listener is
        // logged and raises NullPointerException, so a failed open leaves every module field
        // unset.
        if (config == null) {
            ELog.e(TAG, "icvss open is failed, icvss config is null");
            throw new NullPointerException();
        }

        if (listener == null) {
            ELog.e(TAG, "icvss open is failed, icvss listener is null");
            throw new NullPointerException();
        }

        // Global state is set up before the engine starts; close releases it with finiGlobal only
        // after the engine thread has been joined.
        Global.initGlobal();

        engine = new ICVSSEngineImpl();
        // The instance is attached before start so the engine already has it when its thread
        // begins running.
        engine.setInstance(this);
        engine.start();
        this.listener = listener;
        roleType = config.roleType;
        // register each module with the actions it handles
        userModule = new UserManager(config.userConfig,
                config.roleType, this, engine, this.listener);
        // Each action name maps to the module that handles it. The user module takes the buddy,
        // presence, nickname, password, upgrade, ping/pong and log-upload actions.
        engine.registerHandler("bdylist", userModule);
        engine.registerHandler("addbdy", userModule);
        engine.registerHandler("rmbdy_req", userModule);
        engine.registerHandler("bdyadd", userModule);
        engine.registerHandler("addbdy_req", userModule);
        engine.registerHandler("on_addbdy_req", userModule);
        engine.registerHandler("on_addbdy_resp", userModule);
        engine.registerHandler("addbdy_result", userModule);
        engine.registerHandler("on_addbdy_result", userModule);
        engine.registerHandler("rmbdy_result", userModule);
        engine.registerHandler("on_bdy_removed", userModule);
        engine.registerHandler("refresh", userModule);
        engine.registerHandler("devst", userModule);
        engine.registerHandler("awymsg", userModule);
        engine.registerHandler("setnick", userModule);
        engine.registerHandler("repass", userModule);
        engine.registerHandler("devupg", userModule);
        engine.registerHandler("upgrade_result", userModule);
        engine.registerHandler("ping", userModule);
        engine.registerHandler("pong", userModule);
        engine.registerHandler("upload_log", userModule);
        engine.registerHandler("upload_log_done", userModule);
        engine.registerHandler("getok", userModule);

        // The link module needs the user module, so it must be built after it. It handles the four
        // transport actions: punch, turn, lan and relay.
        linkModule = new SessionRegistry(this, engine, userModule);
        linkModule.setRoleType(roleType);
        engine.registerHandler("punch", linkModule);
        engine.registerHandler("turn", linkModule);
        engine.registerHandler("lan", linkModule);
        engine.registerHandler("relay", linkModule);

        // The call module is built after the user and link modules because it takes both in its
        // constructor.
        callModule = new CallModule(this, engine, userModule, linkModule);
        callModule.setListener(listener);
        callModule.setRoleType(roleType);
        CallConfig callcfg = new CallConfig();
        // A CLIENT role sets client mode 1 with client calls on. Any other role is treated as a
        // device, with client calls off. Aux is off in both cases.
        if (ICVSSRoleType.CLIENT == roleType) {
            callcfg.clientRole = true;
            callcfg.auxEnabled = false;
            callcfg.clientEnabled = true;
            callcfg.clientMode = 1;
        } else {
            callcfg.deviceRole = true;
            callcfg.clientEnabled = false;
            callcfg.auxEnabled = false;
        }
        callModule.setConfig(callcfg);
        engine.registerHandler("call", callModule);
        engine.registerHandler("filetrans", callModule);
        // The alarm module handles alarm and ring records: new, list and delete.
        alarmModule = new AlarmModule(this, engine);
        alarmModule.setListener(listener);
        engine.registerHandler("newalm", alarmModule);
        engine.registerHandler("almlist", alarmModule);
        engine.registerHandler("ringlist", alarmModule);
        engine.registerHandler("delalm", alarmModule);
        engine.registerHandler("delring", alarmModule);
        // The settings module handles the request/result pairs for device settings, status pushes,
        // Wi-Fi changes, restarts and the 433 device list.
        settingsModule = new SettingsModule(this, engine, userModule, listener);
        settingsModule.setRoleType(roleType);
        engine.registerHandler("alarm_enable", settingsModule);
        engine.registerHandler("alarm_enable_result", settingsModule);
        engine.registerHandler("alarm_get", settingsModule);
        engine.registerHandler("alarm_get_result", settingsModule);
        engine.registerHandler("alarm_set", settingsModule);
        engine.registerHandler("alarm_set_result", settingsModule);
        engine.registerHandler("db_light_enable", settingsModule);
        engine.registerHandler("db_light_enable_result", settingsModule);
        engine.registerHandler("battery_low", settingsModule);
        engine.registerHandler("storage_low", settingsModule);

        engine.registerHandler("deviceinfo", settingsModule);
        engine.registerHandler("deviceinfo_result", settingsModule);
        engine.registerHandler("change_wifi", settingsModule);
        engine.registerHandler("change_wifi_result", settingsModule);

        engine.registerHandler("battery_status", settingsModule);
        engine.registerHandler("wifi_status", settingsModule);

        engine.registerHandler("pir_enable_alarm", settingsModule);

        engine.registerHandler("sync_alarm_settings", settingsModule);
        engine.registerHandler("sync_doorbell_settings", settingsModule);
        engine.registerHandler("restart_device", settingsModule);
        engine.registerHandler("restart_device_result", settingsModule);
        engine.registerHandler("set_doorbell_ring", settingsModule);
        engine.registerHandler("set_doorbell_ring_result", settingsModule);

        engine.registerHandler("get_433_devices", settingsModule);
        engine.registerHandler("get_433_devices_result", settingsModule);
        engine.registerHandler("add_433_device", settingsModule);
        engine.registerHandler("add_433_device_result", settingsModule);
        engine.registerHandler("del_433_device", settingsModule);
        engine.registerHandler("del_433_device_result", settingsModule);
        engine.registerHandler("update_433_device", settingsModule);
        engine.registerHandler("update_433_device_result", settingsModule);

        // The zigbee module handles lock messages, lock alarms, the zigbee device list, lock
        // open/reset and lock binding.
        zigbeeModule = new ZigbeeModule(this, engine, this.listener);
        zigbeeModule.setRoleType(roleType);
        engine.registerHandler("lockmsg", zigbeeModule);
        engine.registerHandler("new_lockmsg", zigbeeModule);
        engine.registerHandler("dellockmsg", zigbeeModule);
        engine.registerHandler("lockmsglist", zigbeeModule);

        engine.registerHandler("zigbee_devlist", zigbeeModule);
        engine.registerHandler("zigbee_devlist_result", zigbeeModule);
        engine.registerHandler("zigbee_get_devinfo", zigbeeModule);
        engine.registerHandler("zigbee_get_devinfo_result", zigbeeModule);

        engine.registerHandler("lockalarm", zigbeeModule);
        engine.registerHandler("new_lockalarm", zigbeeModule);
        engine.registerHandler("dellockalarm", zigbeeModule);
        engine.registerHandler("lockalarmlist", zigbeeModule);
        engine.registerHandler("zigbee_open_lock", zigbeeModule);
        engine.registerHandler("zigbee_open_lock_result", zigbeeModule);
        engine.registerHandler("zigbee_reset", zigbeeModule);
        engine.registerHandler("zigbee_reset_result", zigbeeModule);

        engine.registerHandler("locklist", zigbeeModule);
        engine.registerHandler("bindlock", zigbeeModule);
        engine.registerHandler("unbindlock", zigbeeModule);
        engine.registerHandler("setlocknick", zigbeeModule);

    }

    @Override
    public void brivaroAckAddResponse(String requestId, int response) {
        userModule.sendAddBuddyResponse(requestId, response);
    }

    @Override
    public void brivaroAudioPlayEnable(boolean enable, String mImei) {
        // The flag only chooses between the enable and disable delegates for the given device id.
        if (enable) {
            enableAudioPlay(mImei);
        } else {
            disableAudioPlay(mImei);
        }
    }

    /**
     * @param enable 是否通话有声 , "true" 打开通话声音, "false"则是音通话静音(非挂断电话)
     */
    @Override
    public void brivaroAudioRecordEnable(boolean enable, String mImei) {
        if (enable) {
            enableAudioRecord(mImei);
        } else {
            disableAudioRecord(mImei);
        }
    }

    @Override
    public void brivaroChangeWifi(String apitransferId, String mImei, String jsonText) {
        settingsModule.changeWifi(apitransferId, mImei, jsonText);
    }

    @Override
    public void brivaroCloseCall(String callId) {
        hangUpCall(callId);
    }

    @Override
    public Bitmap brivaroCreateQrcode(String wiFiName, String password, String loginAccount, int productId, int qrcodeSize) {
        Bitmap bitmap;
        // getRawOffset ignores daylight saving time, and its milliseconds are turned into whole
        // minutes. The sign is written opposite to the offset's sign: UTC+8 gives 28,800,000 ms,
        // which is 480 minutes and becomes "-480"; UTC-5 gives -300 minutes, which becomes "+300";
        // UTC gives "-0".
        TimeZone timeZone = TimeZone.getDefault();
        int offset = timeZone.getRawOffset();
        int minite = offset / (1000 * 60);
        String timeStamp = String.valueOf(minite);
        if (minite >= 0) {
            timeStamp = "-" + timeStamp;
        } else {
            timeStamp = "+" + (-minite);
        }
        // StringUtils.join with no separator just concatenates, so the ";" entries act as the
        // separators. The result is "account;ssid;password", and a null element becomes an empty
        // field.
        String[] wifiArray = {loginAccount, ";", wiFiName, ";", password};
        String sWifi = StringUtils.join(wifiArray);

        // Only for productId 9 is the zone string put in front. For example, at UTC+8 with "acct",
        // "ssid" and "pw", the QR text is "-480;acct;ssid;pw".
        if (productId == 9) {
            String[] timeWiFi = new String[]{timeStamp, ";", sWifi};
            bitmap = this.createQrBitmap(StringUtils.join(timeWiFi), qrcodeSize);
        } else {
            bitmap = this.createQrBitmap(sWifi, qrcodeSize);
        }

        return bitmap;
    }

    @Override
    public Bitmap brivaroCreateQrcode(String wiFiName, String password, String extraInfo, String loginAccount, int productId, int qrcodeSize) {
        Bitmap bitmap;
        // Computes the zone the same way as the shorter overload: UTC+8 gives "-480".
        TimeZone timeZone = TimeZone.getDefault();
        int offset = timeZone.getRawOffset();
        int minite = offset / (1000 * 60);
        String timeStamp = String.valueOf(minite);
        if (minite >= 0) {
            timeStamp = "-" + timeStamp;
        } else {
            timeStamp = "+" + (-minite);
        }
        // The same as the shorter overload, except extraInfo is added as a fourth field:
        // "account;ssid;password;extra".
        String[] wifiArray = {loginAccount, ";", wiFiName, ";", password, ";", extraInfo};
        String sWifi = StringUtils.join(wifiArray);

        if (productId == 9) {
            String[] timeWiFi = new String[]{timeStamp, ";", sWifi};
            bitmap = this.createQrBitmap(StringUtils.join(timeWiFi), qrcodeSize);
        } else {
            bitmap = this.createQrBitmap(sWifi, qrcodeSize);
        }

        return bitmap;
    }

    @Override
    public void brivaroDelAlarmMessage(String apiTransferId, String alertId[], int productId) {
        // The alarm module takes the product id first and the transfer id last, which reverses the
        // order of this method's parameters.
        alarmModule.deleteAlarms(productId, alertId, apiTransferId);
    }

    @Override
    public void brivaroDelDevice(String apiTransferId) {
        // The transfer id is passed as the uid for removeBuddyRequest, the same path removeDevice
        // takes.
        userModule.removeBuddyRequest(apiTransferId);
    }

    @Override
    public void brivaroDelLockMsg(String szDevUsrDomain, String szdevbIndex, int nCount, String szNoticIdList[]) {
        zigbeeModule.deleteLockMessages(szDevUsrDomain, szdevbIndex, nCount, szNoticIdList);
    }

    @Override
    public void brivaroDelRingRecord(String apiTransferId, String alertId[], int productId) {
        alarmModule.deleteRings(productId, alertId, apiTransferId);
    }

    @Override
    public void brivaroDeviceLogUpload(String apiTransferId) {
        settingsModule.requestLogUpload(apiTransferId, 5);
    }

    @Override
    public void brivaroGetAlarmMessageList(String apiTransferId, long endTimeStamp, long daysOffset, int entrys) {
        // The same query as the ring-record list, with offset 0. Only the last argument differs: 0
        // here and 1 for rings.
        alarmModule.queryAlarms(apiTransferId, endTimeStamp, daysOffset, 0, entrys, 0);
    }

    @Override
    public URL brivaroGetAlarmfileUrl(String mImei, String filePath) {
        return userModule.getAlarmFileUrl(mImei, filePath);
    }

    @Override
    public void brivaroGetDeviceInfo(String apitransferId) {
        settingsModule.getDeviceInfo(apitransferId);
    }

    @Override
    public void brivaroGetDeviceList() {
        // The device list is prepared before the buddy list is requested again.
        userModule.prepareDeviceList();
        userModule.requestBuddyList();
    }

    @Override
    public void brivaroGetDevicePirInfo(String apitransferId) {
        settingsModule.getPirInfo(apitransferId);
    }
    /**
     * 获取锁列表
     */
    @Override
    public void brivaroGetLockList(String szDevUsrDomain) {
        zigbeeModule.requestLockList(szDevUsrDomain);
    }

    /**
     * 请求锁警情列表
     */
    @Override
    public void brivaroGetLockAlarmList(String szDevUsrDomain, String szDevbIndex, long endTimeStamp, long daysOffset, int entrys) {
        // This overload starts at offset 0. The module takes the offset before the entry count,
        // which reverses the order used by the six-argument overload's parameters.
        zigbeeModule.requestLockAlarmList(szDevUsrDomain, szDevbIndex, endTimeStamp, daysOffset, 0, entrys);
    }

    @Override
    public void brivaroGetLockAlarmList(String szDevUsrDomain, String szDevbIndex, long endTimeStamp, long daysOffset, int entrys, int offset) {
        zigbeeModule.requestLockAlarmList(szDevUsrDomain, szDevbIndex, endTimeStamp, daysOffset, offset, entrys);
    }

    /**
     * 请求锁门禁信息列表
     */
    @Override
    public void brivaroGetLockMsgList(String szDevUsrDomain, String szDevbIndex, long endTimeStamp, long daysOffset, int entrys) {
        // The same offset-0 default as the lock alarm list. The six-argument overload below passes
        // its offset through.
        zigbeeModule.requestLockMsgList(szDevUsrDomain, szDevbIndex, endTimeStamp, daysOffset, 0, entrys);
    }

    @Override
    public void brivaroGetLockMsgList(String szDevUsrDomain, String szDevbIndex, long endTimeStamp, long daysOffset, int entrys, int offset) {
        zigbeeModule.requestLockMsgList(szDevUsrDomain, szDevbIndex, endTimeStamp, daysOffset, offset, entrys);
    }

    @Override
    public URL brivaroGetRingPictureUrl(String mImei, String filePath) {
        return userModule.getRingPictureUrl(mImei, filePath);
    }

    @Override
    public void brivaroGetRingRecordList(String apiTransferId, long endTimeStamp, long daysOffset, int entrys) {
        // Uses the same query as the alarm list, but with the last argument set to 1.
        alarmModule.queryAlarms(apiTransferId, endTimeStamp, daysOffset, 0, entrys, 1);
    }

    @Override
    public URL brivaroGetThumbUrl(String mImei, String filePath) {
        // Builds the URL with getAlarmFileUrl, the same call that the alarm-file URL method uses.
        return userModule.getAlarmFileUrl(mImei, filePath);
    }

    @Override
    public boolean brivaroIsLogin() {
        // Login state here just means the user module's websocket is connected.
        return userModule.isWsConnected();
    }

    @Override
    public void brivaroLogin(Context context, String loginAccount, String password, String szCountryCode) {
        // Login runs through the user module, so open must have been called first or userModule is
        // null.
        userModule.init(context, loginAccount, password, szCountryCode);
    }

    @Override
    public String brivaroOpenCall(String apiTransferId, Surface surface, boolean b) {
        Buddy buddy = userModule.getBuddyByUid(apiTransferId);
        if (buddy == null) {
            ELog.e(TAG, "error the buddy not exist");
            return null;
        }
        return callModule.openCall(buddy, surface, b);
    }

    @Override
    public String brivaroOpenCall(String apiTransferId, SurfaceView surfaceView, Drawable defaultImage, boolean b) {
        // The background is set before the buddy lookup, so it is applied even when the lookup
        // fails and null is returned. Without an image the view is painted solid black.
        if (defaultImage != null) {
            surfaceView.setBackgroundDrawable(defaultImage);
        } else {
            surfaceView.setBackgroundResource(android.R.color.black);
        }
        Buddy buddy = userModule.getBuddyByUid(apiTransferId);
        if (buddy == null) {
            ELog.e(TAG, "error the buddy not exist");
            return null;
        }
        return callModule.openCall(buddy, surfaceView.getHolder().getSurface(), b);


    }

    @Override
    public void brivaroOpenLock(String szDevUsrDomain, String szDevbIndex, String szLockUId) {
        zigbeeModule.openLock(szDevUsrDomain, szDevbIndex, szLockUId);

    }

    @Override
    public void brivaroRestartDevice(String apiTransferId) {
        settingsModule.restartDevice(apiTransferId);
    }

    @Override
    public void brivaroSetDeviceNick(String apiTransferId, String jsonText) {
        // jsonText goes in as the nickname argument, which setNickname takes first, and the
        // transfer id is the buddy id.
        userModule.setNickname(jsonText, apiTransferId);
    }

    @Override
    public void brivaroSetDevicePirInfo(String apitransferId, int senseTime, int sense_sensitivity, int ringtone, int volume, int capture_num, int format) {
        // Copies the six values into an AlarmSettingInfo so the settings module receives them as
        // one object.
        AlarmSettingInfo setting = new AlarmSettingInfo();
        setting.setRingtone(ringtone);
        setting.setSense_sensitivity(sense_sensitivity);
        setting.setSenseTime(senseTime);
        setting.setVolume(volume);
        setting.setCapture_num(capture_num);
        setting.setFormat(format);
        settingsModule.setPirInfo(apitransferId, setting);
    }

    @Override
    public void brivaroSetDoorbellLight(String apiTransferId, int light) {
        settingsModule.setDoorbellLight(apiTransferId, light);
    }

    @Override
    public void brivaroSetDoorbellRingtone(String apiTransferId, int ringId) {
        settingsModule.setDoorbellRingtone(apiTransferId, ringId);
    }

    @Override
    public void brivaroSetPirEnable(String apiTransferId, int enable) {
        settingsModule.setPirEnable(apiTransferId, enable);
    }

    @Override
    public void brivaroSnapCapture(int productId, String mImei) {
        // The default capture size is 640x480. productId 11 changes it to 864x480, productId 9 to
        // 640x360, and every other id keeps the default.
        int width = 640;
        int height = 480;
        if (productId == 11) {
            height = 480;
            width = 864;
        } else if (productId == 9) {
            height = 360;
            width = 640;
        }
        callModule.snapCapture(mImei, width, height);
    }

    @Override
    public void brivaroUpgradeDevice(String apiTransferId) {
        settingsModule.upgradeDevice(apiTransferId);
    }

    @Override
    public void brivaroUserLogOut() {
        userModule.logout();
    }

    @Override
    public void euqesDelLockAlarm(String szDevUsrDomain, String szdevbIndex, int nCount, String szNoticIdList[]) {
        zigbeeModule.deleteLockAlarms(szDevUsrDomain, szdevbIndex, nCount, szNoticIdList);
    }

    @Override
    public void setRoleType(ICVSSRoleType evt) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void onMessage(ICVSSMessage msg) {

    }

    @Override
    public void close() {
        // The modules are closed in the order call, link, user, and all of them before the engine
        // is asked to shut down.
        callModule.close();
        linkModule.close();
        userModule.close();
        engine.shutdown();
        boolean joined = false;
        boolean interrupted = false;
        // join is retried until it finishes, so an interruption cannot leave the engine thread
        // running when finiGlobal is called. The interruption is remembered and the flag is set
        // again afterwards, so the caller still sees it.
        while (!joined) {
            try {
                ELog.v(TAG, "join engine thread\n");
                engine.join();
                joined = true;
                ELog.d(TAG, "join engine exit\n");
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        // Runs only after the engine thread has exited, which matches the initGlobal call made in
        // open.
        Global.finiGlobal();
    }

    @Override
    public String getBrivaroSdkVersion() {
        return userModule.getSdkVersion();
    }

    public SimpleWebSocket getWebSocket(String uid) {
        return userModule.getSocket(uid);
    }

    public void disconnectBuddy(String uid) throws IOException {
        userModule.disconnectBuddy(uid);
    }

    /**
     * Stores the session key and mode from the login reply. getSessionId reads the key.
     */
    public void setSessionInfo(String sessionKey, int sessionMode) {
        this.sessionKey = sessionKey;
        this.sessionMode = sessionMode;
    }

    /**
     * Stores the STUN/TURN host and port, which getSipServer and getSipServerPort return.
     */
    public void setSipServer(String sipServer, int sipServerPort) {
        this.sipServer = sipServer;
        this.sipServerPort = sipServerPort;
    }

    /**
     * The relay address, the auth string and the other server values are kept exactly as given.
     * getRelayServer and getAuthString read two of them back.
     */
    public void setServerInfo(String rtmpServer, String rtmpsServer, String authString, String sspServer, String magicSeed) {
        this.rtmpServer = rtmpServer;
        this.rtmpsServer = rtmpsServer;
        this.authString = authString;
        this.sspServer = sspServer;
        this.magicSeed = magicSeed;
    }

    public String getSipServer() {
        return sipServer;
    }

    public int getSipServerPort() {
        return sipServerPort;
    }

    public String getAuthString() {
        return authString;
    }

    /**
     * "host:port" of the relay server.
     */
    public String getRelayServer() {
        return sspServer;
    }

    /**
     * Returns the same value as getUserId, the user module's id.
     */
    public String getLocalId() {
        return userModule.getUserId();
    }

    /**
     * Sends a message to the server, which passes it on to its "to".
     */
    public void sendMessage(String message) throws IOException {
        // Fails with IOException when the user module has no websocket client, so callers have to
        // handle that case.
        WSClient client = userModule.getWsClient();
        if (client == null) {
            throw new IOException("not logged in");
        }
        client.sendMessage(message);
    }

    private Bitmap createQrBitmap(String content, int qrcodeSize) {
        Bitmap bitmap = null;
        try {
            int strlen = content.length();
            // An empty payload gives null instead of a bitmap.
            if (content == null || "".equals(content) || content.length() < 1) {
                return null;
            }
            // 判断qrcode 容错率
            Hashtable<EncodeHintType, Object> hints = null;
            hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置字符编码
            // Sets the quiet zone to one module wide around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            ErrorCorrectionLevel errorCorrection = null;
            // The error-correction level depends on length: up to 26 characters uses M, 27 to 32
            // uses L, 33 to 42 uses M, and more than 42 uses L. For example, "-480;acct;ssid;pw"
            // has 17 characters and gets M.
            if (strlen <= 26) {
                errorCorrection = ErrorCorrectionLevel.M;
            } else if (strlen <= 32) {
                errorCorrection = ErrorCorrectionLevel.L;
            } else if (strlen <= 42) {
                errorCorrection = ErrorCorrectionLevel.M;
            } else if (42 < strlen) {
                errorCorrection = ErrorCorrectionLevel.L;
            }
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            // 生成二维码矩阵信息
            QRCodeWriter writer = new QRCodeWriter();

            // The writer scales the code to fill the requested qrcodeSize square.
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, qrcodeSize, qrcodeSize, hints);

            // 定义数组长度为矩阵高度*宽度,用于记录像素信息
            int[] pixels = new int[qrcodeSize * qrcodeSize];

            for (int y = 0; y < qrcodeSize; y++) {
                for (int x = 0; x < qrcodeSize; x++) {
                    if (matrix.get(x, y)) {
                        // Pixels are stored row by row at index y*size+x. A set module is opaque
                        // black (0xff000000) and a clear one is -1, which is 0xffffffff, opaque
                        // white.
                        pixels[y * qrcodeSize + x] = 0xff000000;
                    } else {
                        pixels[y * qrcodeSize + x] = -1;
                    }
                }
            }

            // 利用ARGB 生成新的bitmap.
            bitmap = Bitmap.createBitmap(qrcodeSize, qrcodeSize,
                    Bitmap.Config.ARGB_8888);
            // The stride equals the width, so each row of the array fills exactly one bitmap row.
            bitmap.setPixels(pixels, 0, qrcodeSize, 0, 0, qrcodeSize, qrcodeSize);
            return bitmap;
        } catch (WriterException e) {
            Log.e(TAG, " createQRBitmap Exception bitMap is Null...");
            return null;
        }
    }
}
