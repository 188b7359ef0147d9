// Stand-in for the YH cloud's MQTT side: a moquette broker on stubs.server.bind, port
// stubs.server.mqttPort (1883), which the cloud's sign-in hands out as yhcloud.example, and each
// doorbell bound on the cloud as a client of it. A doorbell listens on yh/device/<uid>/cmd and on
// its calls' topic yh/device/<uid>/all, and reports on yh/device/<uid>/report, as the doorbell does:
// get_device_status (its stored status), set_device_setting (stores the name, ring tone and person
// check settings, the ring light following its switch, and answers them), open_video (the channel
// named by its uid, join_id, and its own uid in it, video_uid), control_device from a phone (4: the
// call answered by voice, 2: hung up). It hangs up itself with hangUp(); online(false) puts it to
// sleep (device_off, then it answers nothing), online(true) wakes it (device_on). Its camera and
// microphone are an Agora engine of its own (io.agora.rtc stand-in): it is in its channel, as host
// with video under video_uid, from open_video or from ringing (ring(type): device_call on the calls'
// topic) until a hang-up; phones lists the phones there with it, each whether its microphone is on.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class YhMqtt {

    public static final int PORT = Integer.getInteger("stubs.server.mqttPort", 1883);

    /** A doorbell: its status as it reports it, and its call. */
    public static class Doorbell implements MqttCallback {
        public final String uid;
        public final int videoUid;
        public JsonObject status;
        /** "idle", "ringing", or "voice" once a phone answered by voice. */
        public String call = "idle";
        public boolean awake = true;
        /** The phones in its channel by uid, each whether it is heard (its microphone on). */
        public final Map<Integer, Boolean> phones = new ConcurrentHashMap<>();
        private MqttAsyncClient client;
        private RtcEngine engine;
        private boolean inChannel;

        Doorbell(String uid, int videoUid) {
            this.uid = uid;
            this.videoUid = videoUid;
            reset();
        }

        /** The doorbell as it leaves the factory. */
        public synchronized void reset() {
            status = JsonParser.parseString("{\"deviceNickName\":\"智能猫眼\",\"battery\":80,\"wifi\":\"HomeWiFi\","
                    + "\"deviceInfo\":{\"version_info\":\"V1.0.3\"},\"ring\":0,\"ring_light\":1,\"person_check\":"
                    + "{\"ring_light_switch\":1,\"outside_alarm_switch\":1,\"auto_pic\":10,\"out_door_alarm\":1,"
                    + "\"switch_check\":1,\"alarm_interval_num\":0,\"sensitive\":1,\"alarm_mode\":0,\"tack_pic_num\":3,"
                    + "\"out_door_ring\":0,\"out_door_sound\":1,\"out_door_duration\":10}}").getAsJsonObject();
            status.addProperty("deviceId", uid);
            call = "idle";
            awake = true;
            leave();
        }

        /** The doorbell in its channel, as host with video: joins once. */
        private void join() throws Exception {
            if (engine == null) {
                engine = RtcEngine.create(null, null, new IRtcEngineEventHandler() {
                    @Override
                    public void onUserJoined(int phone, int elapsed) {
                        phones.put(phone, true);
                    }

                    @Override
                    public void onUserMuteAudio(int phone, boolean muted) {
                        phones.put(phone, !muted);
                    }

                    @Override
                    public void onUserOffline(int phone, int reason) {
                        phones.remove(phone);
                    }
                });
                engine.setChannelProfile(1);
                engine.setClientRole(1);
                engine.enableVideo();
            }
            if (!inChannel) inChannel = engine.joinChannel(null, uid, "", videoUid) == 0;
        }

        private void leave() {
            if (engine != null) engine.leaveChannel();
            inChannel = false;
            phones.clear();
        }

        /** Someone rings at the door: a voice ("语音") or video call waits in its channel for a phone. */
        public synchronized void ring(String type) throws Exception {
            join();
            call = "ringing";
            JsonObject m = new JsonObject();
            m.addProperty("cmd", "device_call");
            m.addProperty("call_type", type);
            m.addProperty("join_id", uid);
            m.addProperty("deviceId", uid);
            send("all", m);
        }

        /** Publishes the message on the doorbell's topic of that name (report, all). */
        private void send(String topic, JsonObject m) throws MqttException {
            client.publish("yh/device/" + uid + "/" + topic, m.toString().getBytes(StandardCharsets.UTF_8), 1, false);
        }

        void connect(String url) throws MqttException {
            client = new MqttAsyncClient(url, "dev_" + uid, new MemoryPersistence());
            client.setCallback(this);
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            client.connect(options).waitForCompletion(10000);
            client.subscribe(new String[]{"yh/device/" + uid + "/cmd", "yh/device/" + uid + "/all"}, new int[]{1, 1})
                    .waitForCompletion(10000);
        }

        /** The doorbell ends its call: every phone hears it on the calls' topic. */
        public synchronized void hangUp() throws MqttException {
            call = "idle";
            leave();
            JsonObject m = new JsonObject();
            m.addProperty("cmd", "control_device");
            m.addProperty("control_type", 2);
            m.addProperty("clientId", "dev_" + uid);
            send("all", m);
        }

        /** The doorbell wakes or goes to sleep, and reports it. */
        public synchronized void online(boolean on) throws MqttException {
            awake = on;
            JsonObject m = new JsonObject();
            m.addProperty("cmd", on ? "device_on" : "device_off");
            m.addProperty("deviceId", uid);
            send("report", m);
        }

        @Override
        public synchronized void messageArrived(String topic, MqttMessage message) throws Exception {
            if (!awake) return;
            JsonObject m;
            try {
                m = JsonParser.parseString(new String(message.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String cmd = m.has("cmd") ? m.get("cmd").getAsString() : "";
            JsonObject answer = new JsonObject();
            switch (cmd) {
                case "get_device_status":
                    answer = status.deepCopy();
                    break;
                case "set_device_setting":
                    if (m.has("deviceNickName")) status.add("deviceNickName", m.get("deviceNickName"));
                    if (m.has("ring")) status.add("ring", m.getAsJsonObject("ring").get("index"));
                    if (m.has("person_check")) {
                        status.add("person_check", m.get("person_check"));
                        status.add("ring_light", m.getAsJsonObject("person_check").get("ring_light_switch"));
                    }
                    answer.add("deviceNickName", status.get("deviceNickName"));
                    JsonObject ring = new JsonObject();
                    ring.add("index", status.get("ring"));
                    answer.add("ring", ring);
                    answer.add("person_check", status.get("person_check"));
                    break;
                case "open_video":
                    join();
                    answer.addProperty("join_id", uid);
                    answer.addProperty("video_uid", videoUid);
                    break;
                case "control_device":
                    if (m.has("control_type") && m.get("control_type").getAsInt() == 4) call = "voice";
                    else if (m.has("control_type") && m.get("control_type").getAsInt() == 2) {
                        call = "idle";
                        leave();
                    }
                    return;
                default:
                    return;
            }
            answer.addProperty("cmd", cmd);
            answer.addProperty("deviceId", uid);
            send("report", answer);
        }

        @Override
        public void connectionLost(Throwable cause) {
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }

        void close() {
            try {
                client.disconnect().waitForCompletion(2000);
                client.close();
            } catch (MqttException e) {
                // the broker stops anyway
            }
        }
    }

    public final Map<String, Doorbell> doorbells = new LinkedHashMap<>();
    private Server broker;
    private String url;

    /** Starts the broker on the address, with a doorbell for each uid. */
    public synchronized void listen(String bind, Iterable<String> uids) throws Exception {
        Properties p = new Properties();
        p.setProperty("host", bind);
        p.setProperty("port", String.valueOf(PORT));
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(p));
        url = "tcp://" + bind + ":" + PORT;
        for (String uid : uids) doorbell(uid);
    }

    /** The doorbell of the uid, on line from the first time a cloud account holds it. */
    public synchronized Doorbell doorbell(String uid) throws MqttException {
        Doorbell d = doorbells.get(uid);
        if (d == null && url != null) {
            d = new Doorbell(uid, 10000 + doorbells.size() + 1);
            d.connect(url);
            doorbells.put(uid, d);
        }
        return d;
    }

    public synchronized void close() {
        for (Doorbell d : doorbells.values()) d.close();
        doorbells.clear();
        if (broker != null) broker.stopServer();
        broker = null;
        url = null;
    }
}
