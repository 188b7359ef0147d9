package com.garnotra.lib_common.device;

import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarolin.net.library.device.bean.AppControlDevice;
import com.drarolin.net.library.device.bean.DeviceStatusChangeEntity;
import com.drarolin.net.library.device.bean.GetDeviceStatusEntity;
import com.drarolin.net.library.device.bean.OpenVideoEntity;
import com.drarolin.net.library.device.bean.SetDeviceSettingEntity;
import com.drarolin.net.library.device.utils.GsonUtils;
import com.drarolin.net.library.phone.bean.AppQueryAidBindEntity;
import com.drarolin.net.library.phone.bean.AppRemoveAidEntity;
import com.drarolin.net.library.phone.bean.DeviceEntity;
import com.drarolin.net.library.phone.inter.MqttManager;
import com.drarolin.net.library.phone.inter.MqttUtils;
import com.drarolin.net.library.phone.inter.YDPreferences;
import com.garnotra.lib_common.TestSession;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StandIns;
import stubs.server.YhMqtt;

@RunWith(RobolectricTestRunner.class)
public class CloudApiTest {

    /** The main screen signs in to the YH cloud with the user's phone; the login brings the bound doorbells to MainFragment. */
    @Test
    public void mainScreenSignsInAndListsTheDoorbells() throws Exception {
        MainActivityNew activity = TestSession.openMain();
        MainFragment main = activity.getSupportFragmentManager().getFragments().stream()
                .filter(MainFragment.class::isInstance).map(MainFragment.class::cast).findFirst().get();
        waitUntil("doorbells listed", () -> !ReflectionHelpers.<List<DeviceEntity>>getField(main, "devices").isEmpty());

        List<DeviceEntity> devices = ReflectionHelpers.getField(main, "devices");
        assertEquals(1, devices.size());
        assertEquals("YHDEV0000001", devices.get(0).getBindDeviceData().getDev_uid());
        assertEquals(StandIns.start().yhCloud.account("13800000000"), YDPreferences.get().getAppUid());
    }

    /** The account's requests (its uid and token) reach the YH cloud over TLS. */
    @Test
    public void deviceListGoesOverTls() throws Exception {
        StandIns server = StandIns.start();
        List<Boolean> tls = new CopyOnWriteArrayList<>();
        server.http.route("/yh/app/device/list", r -> {
            tls.add(r.socket instanceof SSLSocket);
            return server.yhCloud.handle(r);
        });
        try {
            signedIn();
        } finally {
            server.http.route("/yh/app/device/list", server.yhCloud);
        }
        assertFalse(tls.isEmpty());
        assertFalse(tls.contains(false));
    }

    /** The doorbell answers its status; a setting is stored and answered; open_video names the channel. */
    @Test
    public void doorbellAnswersStatusSettingsAndVideo() throws Exception {
        Heard heard = signedIn();
        CloudApi.queryDeviceStatus("YHDEV0000001");
        waitUntil("status", () -> heard.of("yh_device_msg") != null);
        GetDeviceStatusEntity status = heard.of("yh_device_msg");
        assertEquals("YHDEV0000001", status.getDeviceId());
        assertEquals(80, status.getBattery());
        assertEquals(1, status.getRing_light());

        SetDeviceSettingEntity setting = new SetDeviceSettingEntity();
        setting.setDeviceNickName("门口猫眼");
        DeviceStatusChangeEntity.Ring ring = new DeviceStatusChangeEntity.Ring();
        ring.setIndex(2);
        setting.setRing(ring);
        GetDeviceStatusEntity.Person_Check check = status.getPerson_check();
        check.setRing_light_switch(0);
        setting.setPerson_check(check);
        CloudApi.setDeviceSetting("YHDEV0000001", setting);
        waitUntil("setting answered", () -> heard.of("yh_door_update_device") != null);
        assertEquals(2, heard.<SetDeviceSettingEntity>of("yh_door_update_device").getRing().getIndex());
        heard.events.clear();
        CloudApi.queryDeviceStatus("YHDEV0000001");
        waitUntil("status", () -> heard.of("yh_device_msg") != null);
        status = heard.of("yh_device_msg");
        assertEquals("门口猫眼", status.getDeviceNickName());
        assertEquals(2, status.getRing());
        assertEquals(0, status.getRing_light());

        CloudApi.openVideo("YHDEV0000001");
        waitUntil("video", () -> heard.of("yh_device_play") != null);
        assertEquals("YHDEV0000001", heard.<OpenVideoEntity>of("yh_device_play").getJoin_id());
        assertEquals(doorbell().videoUid, heard.<OpenVideoEntity>of("yh_device_play").getVideo_uid());
    }

    /** A call answered on this phone reaches the doorbell and stays open here; the doorbell hanging up closes it. */
    @Test
    public void callEndsWhenTheDoorbellHangsUp() throws Exception {
        Heard heard = signedIn();
        AppControlDevice answer = new AppControlDevice();
        answer.setCmd("control_device");
        answer.setControl_type(4);
        answer.setClientId(MqttManager.getInstance(RuntimeEnvironment.getApplication()).getClientId());
        MqttManager.getInstance(RuntimeEnvironment.getApplication())
                .publish(MqttUtils.getAppPubAllTopic("YHDEV0000001"), GsonUtils.toJson(answer), false, 2);
        waitUntil("answered", () -> "voice".equals(doorbell().call));
        doorbell().hangUp();
        waitUntil("hung up", () -> heard.of("yhdoor_close_socket") != null);
        assertEquals(1, heard.events.size());
    }

    /** Adding a doorbell: an aid, its QR text, the bind status once the doorbell read it, then its removal. */
    @Test
    public void aidQrBindAndDeletePostTheirEvents() throws Exception {
        Heard heard = signedIn();
        CloudApi.requestAid();
        waitUntil("aid", () -> heard.of("yh_create_device_aid") != null);
        String aid = heard.of("yh_create_device_aid");
        CloudApi.requestBarcode(aid, "HomeWiFi", "12345678");
        waitUntil("qr", () -> heard.of("yh_create_device_qr") != null);
        assertTrue(heard.<String>of("yh_create_device_qr").contains(aid));

        post("dev/bind", "{\"aid\":\"" + aid + "\",\"dev_uid\":\"YHDEV0000002\"}");
        CloudApi.queryBindStatus(aid);
        waitUntil("bound", () -> heard.of("yh_bind_device") != null);
        assertEquals("YHDEV0000002", heard.<AppQueryAidBindEntity>of("yh_bind_device").getContent().getDev_uid());
        assertTrue(StandIns.start().yhCloud.mqtt.doorbells.containsKey("YHDEV0000002"));

        CloudApi.deleteDevice(aid);
        waitUntil("deleted", () -> heard.of("yh_door_delete_device") != null);
        assertFalse(StandIns.start().yhCloud.boundDevices().contains("YHDEV0000002"));
    }

    private static YhMqtt.Doorbell doorbell() {
        try {
            return StandIns.start().yhCloud.mqtt.doorbells.get("YHDEV0000001");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main screen signed in to the YH cloud and subscribed its doorbells; the YH events from then on. */
    private static Heard signedIn() throws Exception {
        MainActivityNew activity = TestSession.openMain();
        MainFragment main = activity.getSupportFragmentManager().getFragments().stream()
                .filter(MainFragment.class::isInstance).map(MainFragment.class::cast).findFirst().get();
        waitUntil("doorbells listed", () -> !ReflectionHelpers.<List<DeviceEntity>>getField(main, "devices").isEmpty());
        Heard heard = new Heard();
        RxBus.get().register(heard);
        return heard;
    }

    /** The doorbell's own call to the YH cloud. */
    public static void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://yhcloud.example/yh/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    public static class Heard {
        final List<Object[]> events = new ArrayList<>();

        @SuppressWarnings("unchecked")
        <T> T of(String tag) {
            for (Object[] e : events) if (e[0].equals(tag)) return (T) e[1];
            return null;
        }

        @Subscribe(tags = {@Tag("yh_device_msg")}, thread = EventThread.MAIN_THREAD)
        public void status(GetDeviceStatusEntity e) {
            events.add(new Object[]{"yh_device_msg", e});
        }

        @Subscribe(tags = {@Tag("yh_door_update_device")}, thread = EventThread.MAIN_THREAD)
        public void setting(SetDeviceSettingEntity e) {
            events.add(new Object[]{"yh_door_update_device", e});
        }

        @Subscribe(tags = {@Tag("yh_device_play")}, thread = EventThread.MAIN_THREAD)
        public void play(OpenVideoEntity e) {
            events.add(new Object[]{"yh_device_play", e});
        }

        @Subscribe(tags = {@Tag("yhdoor_close_socket")}, thread = EventThread.MAIN_THREAD)
        public void close(String e) {
            events.add(new Object[]{"yhdoor_close_socket", e});
        }

        @Subscribe(tags = {@Tag("yh_create_device_aid")}, thread = EventThread.MAIN_THREAD)
        public void aid(String e) {
            events.add(new Object[]{"yh_create_device_aid", e});
        }

        @Subscribe(tags = {@Tag("yh_create_device_qr")}, thread = EventThread.MAIN_THREAD)
        public void qr(String e) {
            events.add(new Object[]{"yh_create_device_qr", e});
        }

        @Subscribe(tags = {@Tag("yh_bind_device")}, thread = EventThread.MAIN_THREAD)
        public void bound(AppQueryAidBindEntity e) {
            events.add(new Object[]{"yh_bind_device", e});
        }

        @Subscribe(tags = {@Tag("yh_door_delete_device")}, thread = EventThread.MAIN_THREAD)
        public void deleted(AppRemoveAidEntity e) {
            events.add(new Object[]{"yh_door_delete_device", e});
        }
    }
}
