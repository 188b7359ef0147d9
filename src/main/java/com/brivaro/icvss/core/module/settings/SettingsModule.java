package com.brivaro.icvss.core.module.settings;

import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.core.iface.EngineModule;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;
import com.brivaro.icvss.core.impl.ICVSSMessage;
import com.brivaro.icvss.core.module.user.UserManager;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A device's settings: the requests go to the device through the server ("to" is its id), and
 * the device's answers (deviceinfo_result, alarm_get_result, ...) and reports (battery_low, ...)
 * reach the app as they came.
 */
public class SettingsModule implements EngineModule {

    private static final String TAG = "settings";

    private final ICVSSInstanceImpl controlChannel;
    private final ICVSSEngineImpl engine;
    private final UserManager userManager;
    private final ICVSSListener listener;
    private ICVSSRoleType roleType;

    public SettingsModule(ICVSSInstanceImpl controlChannel, ICVSSEngineImpl engine, UserManager userManager,
                          ICVSSListener listener) {
        this.controlChannel = controlChannel;
        this.engine = engine;
        this.userManager = userManager;
        this.listener = listener;
    }

    @Override
    public void setRoleType(ICVSSRoleType roleType) {
        this.roleType = roleType;
    }

    public void getDeviceInfo(String deviceId) {
        send("deviceinfo", deviceId, new JSONObject());
    }

    public void getPirInfo(String deviceId) {
        send("alarm_get", deviceId, new JSONObject());
    }

    public void setPirInfo(String deviceId, AlarmSettingInfo setting) {
        JSONObject json = new JSONObject();
        try {
            json.put("sense_time", setting.getSenseTime());
            json.put("sense_sensitivity", setting.getSense_sensitivity());
            json.put("ringtone", setting.getRingtone());
            json.put("volume", setting.getVolume());
            json.put("capture_num", setting.getCapture_num());
            json.put("format", setting.getFormat());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        send("alarm_set", deviceId, json);
    }

    public void setPirEnable(String deviceId, int enable) {
        send("alarm_enable", deviceId, value("enable", enable));
    }

    public void setDoorbellLight(String deviceId, int enable) {
        send("db_light_enable", deviceId, value("enable", enable));
    }

    public void setDoorbellRingtone(String deviceId, int ringId) {
        send("set_doorbell_ring", deviceId, value(SettingsDeviceInfo.DOORBELL_RING, ringId));
    }

    public void restartDevice(String deviceId) {
        send("restart_device", deviceId, new JSONObject());
    }

    public void upgradeDevice(String deviceId) {
        send("devupg", deviceId, new JSONObject());
    }

    public void requestLogUpload(String deviceId, int count) {
        send("upload_log", deviceId, value("count", count));
    }

    /**
     * The new network's fields (jsonText, e.g. {"ssid","pwd"}) go to the device mImei.
     */
    public void changeWifi(String deviceId, String mImei, String jsonText) {
        JSONObject json = new JSONObject();
        try {
            JSONObject wifi = new JSONObject(jsonText);
            for (Iterator<String> keys = wifi.keys(); keys.hasNext(); ) {
                String key = keys.next();
                json.put(key, wifi.get(key));
            }
            json.put("bid", mImei);
        } catch (JSONException ex) {
            ELog.e(TAG, "bad wifi settings: ", jsonText);
            return;
        }
        send("change_wifi", deviceId, json);
    }

    private static JSONObject value(String key, int value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return json;
    }

    private void send(final String method, final String deviceId, final JSONObject json) {
        engine.post(new EngineTask() {
            @Override
            public void run() {
                try {
                    json.put("method", method);
                    json.put("from", userManager.getUserId());
                    json.put("to", deviceId);
                    controlChannel.sendMessage(json.toString());
                } catch (IOException | JSONException ex) {
                    ELog.e(TAG, method, " failed: ", ex);
                }
            }

            @Override
            public String getName() {
                return method;
            }
        });
    }

    @Override
    public void onMessage(ICVSSMessage message) {
        listener.onMeaasgeResponse(message.data);
    }

    @Override
    public void close() {
    }
}
