package com.drarolin.net.library.phone.inter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drarolin.net.library.device.bean.GetDeviceStatusEntity;
import com.drarolin.net.library.device.bean.OpenVideoEntity;
import com.drarolin.net.library.device.bean.SetDeviceSettingEntity;
import com.drarolin.net.library.device.utils.GsonUtils;
import com.drarolin.net.library.phone.okhttp.Logger;
import com.hwangjr.rxbus.RxBus;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's one MQTT connection to the YH cloud's broker, whose host, port, user and password are
 * those saved in YDPreferences. It connects on first use; while there is no broker saved or it
 * cannot be reached, publishing and subscribing only log. Subscriptions are kept and made again on
 * every new connection. What the devices send is posted on RxBus by its cmd.
 */
public class MqttManager implements MqttCallback {

    private static final int CONNECT_TIMEOUT_MS = 10000;

    private static MqttManager mInstance;

    private final String mClientId;
    private final Set<String> mTopics = new LinkedHashSet<>();
    private MqttAsyncClient mClient;

    private MqttManager(Context context) {
        YDPreferences.init(context.getApplicationContext());
        mClientId = "app_" + StringUtils.get_bit_string(16);
    }

    public static synchronized MqttManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MqttManager(context);
        }
        return mInstance;
    }

    public String getClientId() {
        return mClientId;
    }

    public synchronized void publish(String topic, String msg, boolean retained, int qos) {
        if (!connect()) {
            Logger.ee("MqttManager publish dropped, not connected: " + topic + " " + msg);
            return;
        }
        try {
            mClient.publish(topic, msg.getBytes(StandardCharsets.UTF_8), qos, retained);
        } catch (MqttException e) {
            Logger.ee("MqttManager publish " + topic + " failed: " + e);
        }
    }

    public synchronized void subscribe(String topic) {
        mTopics.add(topic);
        if (!connect()) {
            Logger.ee("MqttManager subscribe kept for later, not connected: " + topic);
            return;
        }
        try {
            mClient.subscribe(topic, 2);
        } catch (MqttException e) {
            Logger.ee("MqttManager subscribe " + topic + " failed: " + e);
        }
    }

    public synchronized void unsubscribe(String topic) {
        mTopics.remove(topic);
        if (mClient == null || !mClient.isConnected()) {
            return;
        }
        try {
            mClient.unsubscribe(topic);
        } catch (MqttException e) {
            Logger.ee("MqttManager unsubscribe " + topic + " failed: " + e);
        }
    }

    private boolean connect() {
        if (mClient != null && mClient.isConnected()) {
            return true;
        }
        YDPreferences prefs = YDPreferences.get();
        String host = prefs.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String port = prefs.getPort();
        try {
            if (mClient == null) {
                mClient = new MqttAsyncClient("tcp://" + host + ":" + (TextUtils.isEmpty(port) ? "1883" : port),
                        mClientId, new MemoryPersistence());
                mClient.setCallback(this);
            }
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            if (!TextUtils.isEmpty(prefs.getUser())) {
                options.setUserName(prefs.getUser());
                options.setPassword(TextUtils.isEmpty(prefs.getPass()) ? new char[0] : prefs.getPass().toCharArray());
            }
            mClient.connect(options).waitForCompletion(CONNECT_TIMEOUT_MS);
            for (String topic : mTopics) {
                mClient.subscribe(topic, 2);
            }
            Logger.ii("MqttManager connected to " + host + " as " + mClientId);
            return true;
        } catch (MqttException e) {
            Logger.ee("MqttManager connect to " + host + " failed: " + e);
            return false;
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        Logger.ee("MqttManager connection lost: " + cause);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        String text = new String(message.getPayload(), StandardCharsets.UTF_8);
        Logger.ii("MqttManager message on " + topic + ": " + text);
        JSONObject json;
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            Logger.ee("MqttManager message is not JSON: " + text);
            return;
        }
        switch (json.optString("cmd")) {
            case "get_device_status":
                RxBus.get().post("yh_device_msg", GsonUtils.fromJson(text, GetDeviceStatusEntity.class));
                break;
            case "set_device_setting":
                RxBus.get().post("yh_door_update_device", GsonUtils.fromJson(text, SetDeviceSettingEntity.class));
                break;
            case "open_video":
                RxBus.get().post("yh_device_play", GsonUtils.fromJson(text, OpenVideoEntity.class));
                break;
            case "control_device":
                // A call answered or hung up elsewhere (the device, another phone) ends it here.
                if (!mClientId.equals(json.optString("clientId"))) {
                    RxBus.get().post("yhdoor_close_socket", topic);
                }
                break;
            case "device_call":
                // The doorbell rings: its ring screen, told the call's type and the channel it waits in.
                ARouter.getInstance().build("/ykhl/YHDoorTriggerActivity")
                        .withString("yhdoor_call", json.optString("call_type") + "@" + json.optString("join_id")).navigation();
                break;
            case "device_on":
                RxBus.get().post("yh_device_on", json.optString("deviceId"));
                break;
            case "device_off":
                RxBus.get().post("yh_device_off", json.optString("deviceId"));
                break;
            default:
                break;
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
