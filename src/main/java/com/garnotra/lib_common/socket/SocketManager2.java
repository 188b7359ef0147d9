/*
 * Wraps one socket client behind a lazily created singleton and turns each device or account
 * action into a named event plus a key-value payload. Every public builder fills a HashMap and
 * passes it to the private sendMessage. That method checks the network and the client, emits, and
 * on success may vibrate and then bumps sendCount. Many builders put sendCount into the payload
 * before sending, so the value carried is the count of earlier successful sends. Callers must call
 * connect or connectDefault first, or the first send only creates the client and returns false.
 * disconnect drops both the client and the singleton.
 */
package com.garnotra.lib_common.socket;

import com.orhanobut.logger.Logger;

import com.garnotra.lib_common.base.BaseApplication;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.WifiHelper;

import java.util.HashMap;

/**
 * Socket管理器
 */
public class SocketManager2 {
    /**
     * Counts emits that succeeded; it is read as the msgid/msgId field and reset only when
     * disconnect discards the whole instance.
     */
    private int sendCount = 0;
    /**
     * Set by connect, connectDefault or the first sendMessage after a reset, and cleared by
     * disconnect.
     */
    private SocketManager client;
    private static SocketManager2 instance;

    /**
     * Creates the manager on the first call and returns the same object afterwards, until
     * disconnect sets instance back to null.
     */
    public static SocketManager2 getInstance() {
        if (instance == null) {
            instance = new SocketManager2();
        }
        return instance;
    }

    private SocketManager2() {}
    /**
     * Only the first call uses url and port. Once a client exists, the method just calls
     * isConnected() on it and ignores the result, so a different address passed later has no
     * effect.
     */
    public void connect(String url, String port) {
        if (client == null) {
            Logger.e("快捷方式: 连接socket");
            client = SocketManager.connect(url, port);
        } else {
            Logger.e("快捷方式: 重新连接socket");
            client.isConnected();
        }
    }
    /**
     * Takes the client from SocketManager.getInstance() instead of an explicit address. A later
     * call on an existing client behaves as in connect.
     */
    public void connectDefault() {
        if (client == null) {
            Logger.e("app: 连接socket");
            client = SocketManager.getInstance();
        } else {
            Logger.e("app: 重新连接socket");
            client.isConnected();
        }
    }
    /**
     * Order matters: the network check runs before the client check, so offline sends show a
     * warning toast and never create a client. With no client, the message is dropped and false is
     * returned after the default client is created. The caller must send again. A failed emit logs
     * and returns false without touching sendCount.
     */
    private boolean sendMessage(String event, HashMap<String, Object> data) {
        if (!WifiHelper.INSTANCE.isNetworkConnected()) {
            ToastUtils.showWarningToast("请检测网络连接后重试");
            return false;
        }
        if (client == null) {
            client = SocketManager.getInstance();
            client.isConnected();
            return false;
        }
        // Only here does sendCount advance, once per successful emit, whatever the event.
        if (client.emit(event, data)) {
            int msgType = -1;
            Logger.d("%s指令发送成功", event);
            // Events not listed here keep msgType -1: pubStateCon, pubIrMatchCtk, pubDgnmianban,
            // pubNewFirmware and pubRemreg. They still count toward sendCount but never vibrate.
            switch (event) {
                case "pubConfigureWifi":
                    msgType = 0;
                    break;
                case "pubSearchCon":
                    msgType = 1;
                    break;
                case "pubSafe":
                    msgType = 2;
                    break;
                case "pubMode":
                    msgType = 3;
                    break;
                case "pubState":
                    msgType = 4;
                    break;
                case "pubIrMatchTjia":
                    msgType = 5;
                    break;
                case "pubLoginAuth":
                    msgType = 6;
                    break;
                case "TransLink":
                    msgType = 7;
                    break;
                case "pubChazuomokuai":
                    msgType = 8;
                    break;
                case "pubSetting":
                    msgType = 9;
                    break;
                case "pubIRMatch":
                    msgType = 10;
                    break;
                case "pubIrdCmd":
                    msgType = 11;
                    break;
                case "pubInit":
                    msgType = 12;
                    break;
                case "pubVideo":
                    msgType = 13;
                    break;
                case "pubFirmware":
                    msgType = 14;
                    break;
                case "queryApResult":
                    msgType = 15;
                    break;
                case "pubSmartConfig":
                    msgType = 16;
                    break;
                case "pubRemregTc":
                    msgType = 17;
                    break;
            }
            // 部分指令发送成功后振动提示
            switch (msgType) {
                // Codes 0 to 8 vibrate. For example "pubSafe" maps to 2 and vibrates, while
                // "pubSetting" maps to 9 and falls to default silently.
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    UserConstants.vibrateMusic(BaseApplication.getInstance());
                    break;
                default:
            }
            sendCount++;
            return true;
        } else {
            Logger.d("%s指令发送失败", event);
            return false;
        }
    }
    /**
     * eqmId is sent under "state" and type under "typeid". The key is spelled "msgid" here and in
     * loginAuth, unlike the "msgId" the other builders use.
     */
    public boolean searchController(String boxsn, String appId, int eqmId, String eqmSn, int channel, int type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msgid", sendCount);
        hashMap.put("boxsn", boxsn);
        hashMap.put("uid", appId);
        hashMap.put("state", eqmId);
        hashMap.put("channel", channel);
        hashMap.put("eqmsn", eqmSn);
        hashMap.put("typeid", type);
        return sendMessage("pubSearchCon", hashMap);
    }
    /**
     * Reads user, house and REST details from UserConstants at call time, before any network
     * check, so those getters run even when the send is then refused.
     */
    public boolean loginAuth(String sid) {
        String encode = UserConstants.getSocketSecret();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msgid", sendCount);
        hashMap.put("token", sid);
        hashMap.put("appid", UserConstants.getUser().getAppid());
        hashMap.put("houseid", UserConstants.getHouseInfo().getHouseid());
        hashMap.put("secret", encode);
        hashMap.put("surl", UserConstants.getRest().getSurl());
        hashMap.put("houseCreateId", UserConstants.getHouseInfo().getUserid());
        hashMap.put("defaultEvnWithBox", UserConstants.getDefaultEvnWithBox());
        return sendMessage("pubLoginAuth", hashMap);
    }
    /**
     * ind alone picks the "key" field. 2, 3, 5, 6, 7, 8, 10 and 11 give "W", and 4 and 9 give "R".
     * Any other ind only logs and sends the payload with no "key" entry. The key parameter itself
     * goes out as "rem", eqmId as "val" and state as "str".
     */
    public boolean setRemoteRegTc(String boxsn, int ind, int eqmId, String key, String state) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("boxsn", boxsn);
        hashMap.put("ind", ind);
        switch (ind) {
            case 2:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 3:
                hashMap.put("key", "W");
                break;
            case 9:
            case 4:
                hashMap.put("key", "R");
                break;
            default:
                Logger.d("请检查pubRemregTc_ind:%s", ind);
        }
        hashMap.put("val", eqmId);
        hashMap.put("rem", key);
        hashMap.put("str", state);
        return sendMessage("pubRemregTc", hashMap);
    }
    public boolean configureWifi(String eqmSn, String wifiSsid) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msgId", sendCount);
        hashMap.put("boxsn", eqmSn);
        // sid becomes the fixed value 8 only when both the test-server-visible flag and the
        // test-server flag are true. Every other combination uses the REST sid.
        if (UserConstants.getTestServerVisable()) {
            if (UserConstants.getTestServer()) {
                hashMap.put("sid", 8);
            } else {
                hashMap.put("sid", UserConstants.getRest().getSid());
            }
        } else {
            hashMap.put("sid", UserConstants.getRest().getSid());
        }
        hashMap.put("uid", UserConstants.getUser().getAppid());
        hashMap.put("state", wifiSsid);
        return sendMessage("pubConfigureWifi", hashMap);
    }
    /**
     * Sends without a msgId field. The payload is exactly the four caller values.
     */
    public boolean transLink(int typeId, String boxsn, int cmdType, String cmd) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("boxsn", boxsn);
        hashMap.put("cmdtype", cmdType);
        hashMap.put("typeid", typeId);
        hashMap.put("cmd", cmd);
        return sendMessage("TransLink", hashMap);
    }
    /**
     * Fills startup, timerid and works with 0 and times with "" for a plain command.
     */
    public boolean sendChazuoModule(int id, int eqmId, String eqmsn, String channel, int state) {
        return sendChazuoModuleFull(id, eqmId, eqmsn, channel, state, 0, 0, 0, "");
    }
    /**
     * Parameters land under other keys: eqmsn goes to "boxsn", eqmId to "state", channel to
     * "eqmsn" and state to "channel". Keep this mapping when reordering arguments.
     */
    public boolean sendChazuoModuleFull(int id, int eqmId, String eqmsn, String channel, int state, int value, int timerId, int works, String times) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msgId", sendCount);
        hashMap.put("type", id);
        hashMap.put("boxsn", eqmsn);
        hashMap.put("uid", UserConstants.getUser().getAppid());
        hashMap.put("state", eqmId);
        hashMap.put("eqmsn", channel);
        hashMap.put("channel", state);
        hashMap.put("startup", value);
        hashMap.put("timerid", timerId);
        hashMap.put("works", works);
        hashMap.put("times", times);
        return sendMessage("pubChazuomokuai", hashMap);
    }
    /**
     * relateId is sent as "channel" and relateName as "eqmsn". The pubStateCon event never
     * triggers vibration.
     */
    public boolean setEqmStateCon(String boxsn, int eqmId, int state, int relateId, String relateName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msgId", sendCount);
        hashMap.put("boxsn", boxsn);
        hashMap.put("eqmId", eqmId);
        hashMap.put("channel", relateId);
        hashMap.put("state", state);
        hashMap.put("eqmsn", relateName);
        return sendMessage("pubStateCon", hashMap);
    }
    /**
     * boxsn is sent under "eqmsn", relateName under "value", and "type" is always 5.
     */
    public boolean setSetting(String boxsn, int eqmId, String relateName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msgId", sendCount);
        hashMap.put("eqmsn", boxsn);
        hashMap.put("type", 5);
        hashMap.put("state", eqmId);
        hashMap.put("value", relateName);
        return sendMessage("pubSetting", hashMap);
    }
    /**
     * Arguments are moved between keys: eqmId goes to "state", channel to "cmd", state to
     * "channel" and relateName to "data1".
     */
    public boolean matchIrCtk(int eqmId, String boxsn, String controlsn, int channel, int state, String relateName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msgId", sendCount);
        hashMap.put("uid", UserConstants.getUser().getAppid());
        hashMap.put("boxsn", boxsn);
        hashMap.put("controlsn", controlsn);
        hashMap.put("state", eqmId);
        hashMap.put("cmd", channel);
        hashMap.put("channel", state);
        hashMap.put("data1", relateName);
        return sendMessage("pubIrMatchCtk", hashMap);
    }
    /**
     * Identical to sendIrControl except the "channel" field is 254 instead of 255.
     */
    public boolean sendIrControlAlt(String boxsn, String controlsn) {
        return matchIrCtk(0, boxsn, controlsn, 117, 254, "255|255");
    }
    public boolean sendIrControl(String boxsn, String controlsn) {
        return matchIrCtk(0, boxsn, controlsn, 117, 255, "255|255");
    }
    /**
     * The four sendIrCommand* wrappers differ only in tval and state. WithMode is 1/1, Alt is 3/2,
     * Timed is 1/2 and the plain sendIrCommand is 3/1. For all four, num becomes "channel",
     * relateId "toeqmsn" and state "tochannel".
     */
    public boolean sendIrCommandWithMode(String boxsn, String controlsn, int num, String relateId, int state) {
        return sendPanelCmd(1, 1, boxsn, controlsn, num, relateId, state, 1, 0);
    }
    public boolean sendIrCommandAlt(String boxsn, String controlsn, int num, String relateId, int state) {
        return sendPanelCmd(1, 3, boxsn, controlsn, num, relateId, state, 2, 0);
    }
    public boolean sendIrCommandTimed(String boxsn, String controlsn, int num, String relateId, int state) {
        return sendPanelCmd(1, 1, boxsn, controlsn, num, relateId, state, 2, 0);
    }
    public boolean sendIrCommand(String boxsn, String controlsn, int num, String relateId, int state) {
        return sendPanelCmd(1, 3, boxsn, controlsn, num, relateId, state, 1, 0);
    }
    /**
     * Parameter names do not match the keys they fill. eqmSn is sent as "tval", deviceSn as
     * "boxsn", deviceName as "eqmsn", moduleState as "channel", cmdOne as "toeqmsn", moduleSn as
     * "tochannel", cmdTwo as "state" and moduleState2 as "tostate". No msgId is included.
     */
    public boolean sendPanelCmd(int type, int eqmSn, String deviceSn, String deviceName, int moduleState, String cmdOne, int moduleSn, int cmdTwo, int moduleState2) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", type);
        hashMap.put("tval", eqmSn);
        hashMap.put("boxsn", deviceSn);
        hashMap.put("eqmsn", deviceName);
        hashMap.put("channel", moduleState);
        hashMap.put("toeqmsn", cmdOne);
        hashMap.put("tochannel", moduleSn);
        hashMap.put("state", cmdTwo);
        hashMap.put("tostate", moduleState2);
        return sendMessage("pubDgnmianban", hashMap);
    }
    public boolean sendIrDataCmd(String boxsn, String controlsn, String relateId) {
        return matchIrCtk(0, boxsn, controlsn, 88, 51, relateId);
    }
    /**
     * Uses type 3 with tval 0, an empty "toeqmsn" and state 0. The state argument goes to
     * "tochannel".
     */
    public boolean sendIrCommandSimple(String boxsn, String controlsn, int num, int state) {
        return sendPanelCmd(3, 0, boxsn, controlsn, num, "", state, 0, 0);
    }
    /**
     * Uses type 2 and sends cmd as both "state" and "tostate".
     */
    public boolean sendIrCommandTyped(int tval, String boxsn, String controlsn, int num, int state, int cmd) {
        return sendPanelCmd(2, tval, boxsn, controlsn, num, "", state, cmd, cmd);
    }
    /**
     * The boxsn argument is sent as "data" and relateId as "boxsn". "vender" is always 2.
     */
    public boolean matchIrTjia(String boxsn, int eqmId, String relateId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msgId", sendCount);
        hashMap.put("boxsn", relateId);
        hashMap.put("type", eqmId);
        hashMap.put("vender", 2);
        hashMap.put("data", boxsn);
        return sendMessage("pubIrMatchTjia", hashMap);
    }
    /**
     * A true update sends action "W", false sends "R". "value" is always empty and eqmId goes out
     * as "key".
     */
    public boolean setFirmwareUpgrade(String boxsn, boolean update, int eqmId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", UserConstants.getUser().getAppid());
        hashMap.put("msgId", sendCount);
        hashMap.put("boxsn", boxsn);
        hashMap.put("action", update ? "W" : "R");
        hashMap.put("value", "");
        hashMap.put("key", eqmId);
        return sendMessage("pubFirmware", hashMap);
    }
    /**
     * key is sent as "ptype" and state as "utype". pubNewFirmware adds no msgId and never
     * vibrates.
     */
    public boolean setNewFirmware(String boxsn, boolean update, int eqmId, String key, String state) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("boxsn", boxsn);
        hashMap.put("action", update ? "W" : "R");
        hashMap.put("key", eqmId);
        hashMap.put("ptype", key);
        hashMap.put("utype", state);
        return sendMessage("pubNewFirmware", hashMap);
    }
    /**
     * The controlsn argument fills "boxsn", with ind fixed at 2, key "W" and rem "0".
     */
    public boolean writeRemoteReg(String controlsn, int state) {
        return setRemoteRegValue(controlsn, 2, "W", state, "0");
    }
    /**
     * eqmId is sent as "ind", controlsn as "key", state as "val" and channel as "rem".
     */
    public boolean setRemoteRegValue(String boxsn, int eqmId, String controlsn, int state, String channel) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("boxsn", boxsn);
        hashMap.put("ind", eqmId);
        hashMap.put("key", controlsn);
        hashMap.put("val", state);
        hashMap.put("rem", channel);
        return sendMessage("pubRemreg", hashMap);
    }
    /**
     * The value argument goes to "channel" and state to "state".
     */
    public boolean setEqmState(String eqmSn, int eqmId, int state, int value) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msgId", sendCount);
        hashMap.put("boxsn", eqmSn);
        hashMap.put("eqmId", eqmId);
        hashMap.put("channel", value);
        hashMap.put("state", state);
        return sendMessage("pubState", hashMap);
    }
    /**
     * The same pubState event as setEqmState, but index fills "state", key fills "energy" and
     * state fills "actime".
     */
    public boolean setEqmStateEnergy(String boxsn, int eqmId, int index, int value, String key, int state) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msgId", sendCount);
        hashMap.put("boxsn", boxsn);
        hashMap.put("eqmId", eqmId);
        hashMap.put("channel", value);
        hashMap.put("state", index);
        hashMap.put("energy", key);
        hashMap.put("actime", state);
        return sendMessage("pubState", hashMap);
    }
    /**
     * eqmSn is sent as "modId" and channel under the capitalised key "Ind".
     */
    public boolean setMode(int eqmSn, int channel) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msgId", sendCount);
        hashMap.put("uid", UserConstants.getUser().getAppid());
        hashMap.put("modId", eqmSn);
        hashMap.put("Ind", channel);
        return sendMessage("pubMode", hashMap);
    }
    /**
     * earn fills "userid", controlsn fills "safe" and state fills "houseid".
     */
    public boolean setSafeMode(String earn, int controlsn, String state) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("msgId", sendCount);
        hashMap.put("userid", earn);
        hashMap.put("safe", controlsn);
        hashMap.put("houseid", state);
        return sendMessage("pubSafe", hashMap);
    }
    /**
     * Other names the device pages use for transLink (pubState/TransLink payloads built by the
     * caller).
     */
    public boolean sendCommand(int typeId, String boxsn, int cmdType, String cmd) {
        return transLink(typeId, boxsn, cmdType, cmd);
    }
    /**
     * Overloads the private sendMessage(String, HashMap) by parameter list. This public one always
     * emits the TransLink event.
     */
    public boolean sendMessage(int typeId, String boxsn, int cmdType, String cmd) {
        return transLink(typeId, boxsn, cmdType, cmd);
    }
    /**
     * pubState for one channel of a device behind a box: orderby goes as "eqmId", value as
     * "state".
     */
    public boolean sendDeviceCommand(String boxsn, int orderby, int value, int channel) {
        // channel becomes the payload's "channel" field through setEqmState.
        return setEqmState(boxsn, orderby, value, channel);
    }
    /**
     * With the device's own serial number the command goes as pubStateCon.
     */
    public boolean sendDeviceCommand(String boxsn, int orderby, int value, int channel, String eqmsn) {
        return setEqmStateCon(boxsn, orderby, value, channel, eqmsn);
    }
    /**
     * Same call as the five-argument sendDeviceCommand.
     */
    public boolean sendDeviceCommandWithSn(String boxsn, int orderby, int value, int channel, String eqmsn) {
        return setEqmStateCon(boxsn, orderby, value, channel, eqmsn);
    }
    /**
     * ind still decides the W/R "key" as in setRemoteRegTc.
     */
    public boolean sendRemoteRegCmd(String boxsn, int ind, int eqmId, String key, String state) {
        return setRemoteRegTc(boxsn, ind, eqmId, key, state);
    }
    /**
     * Asks a temperature panel for its state (cmd 88, channel 0x33); the answer comes back as
     * pubIrMatchCtkChange.
     */
    public boolean queryDeviceState(String boxsn, String controlsn, String relateId) {
        return sendIrDataCmd(boxsn, controlsn, relateId);
    }
    /**
     * Nulls the singleton as well as the client, so the next getInstance builds a new manager
     * whose sendCount starts again at 0.
     */
    public void disconnect() {
        if (client != null) {
            client.disconnect();
        }
        client = null;
        instance = null;
    }
}
