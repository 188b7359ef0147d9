package com.garnotra.module_study.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_infrared.InfraredUi.home;
import static com.garnotra.module_infrared.InfraredUi.idle;
import static com.garnotra.module_infrared.InfraredUi.sent;
import static com.garnotra.module_infrared.InfraredUi.tap;
import static com.garnotra.module_infrared.InfraredUi.tile;
import static com.garnotra.module_infrared.InfraredUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.garnotra.lib_common.base.camera.CameraBindFragment;
import com.garnotra.lib_common.model.ModeLnfraRedEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.module_infrared.InfraredUi;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;
import com.garnotra.module_study.R;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class StudyControlFragmentTest {
    /** The seed's learned remotes: a plain one and a rolling door. */
    private static final String REMOTE = "590000000002", DOOR = "590000000001";
    private final InfraredUi.Bus bus = new InfraredUi.Bus();

    @After
    public void close() {
        RxBus.get().unregister(bus);
        SocketManager2.getInstance().disconnect();
    }

    /** A learned key as the gateway is asked to replay it: the serial, "02", the signal learned from it. */
    private static String replay(String serial, int n) {
        return serial + "025A0" + n + "[0-9A-F]{14}" + serial + "A5";
    }

    /** From their home tiles: each key of a learned remote, and of the rolling door, is replayed by the gateway; the door's menu binds a camera. */
    @Test
    public void learnedRemotesSendTheirKeys() throws Exception {
        MainActivityNew activity = home(bus);
        tile(activity, "学习遥控");
        waitUntil("keys", () -> shown("关").size() == 1);
        tap("关");
        tap("开");
        List<String> frames = sent(2);
        assertTrue(frames.get(0), frames.get(0).matches(replay(REMOTE, 2)));
        assertTrue(frames.get(1), frames.get(1).matches(replay(REMOTE, 1)));
        activity.onBackPressed();
        idle();

        tile(activity, "卷帘门");
        waitUntil("keys", () -> shown("下").size() == 1);
        tap("下");
        assertTrue(sent(3).get(2).matches(replay(DOOR, 3)));
        Toolbar toolbar = activity.findFragment(StudyRollingControlFragment.class).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.bind_camera, 0);
        idle();
        assertNotNull(activity.findFragment(CameraBindFragment.class));
    }

    /** As the scenes part opens it: a scene (3) adds the keys picked to those it had, a key named with a space staying one; a condition (4) keeps one and is refused with none; no keys unbinds a scene. */
    @Test
    public void keysPickedForScenes() throws Exception {
        MainActivityNew activity = home(bus);
        int eqmid = 0;
        for (Store.Device d : StandIns.start().store.houses.get("20001").devices) if (d.eqmsn.equals(REMOTE)) eqmid = d.eqmid;
        Bundle scene = new Bundle();
        scene.putInt("infrared_device_type", 3);
        scene.putString("infrared_device_eqmid", String.valueOf(eqmid));
        scene.putString("infrared_device_name", "学习遥控");
        scene.putString("infrared_device_command_title", "开");
        scene.putString("infrared_device_command", "C1");
        MainFragment main = activity.findFragment(MainFragment.class);
        main.startFragment("/study/StudyControlFragment", scene);
        waitUntil("keys", () -> shown("关").size() == 1);
        assertEquals(2, shown("开").size());
        tap("关");
        tap("保存");
        waitUntil("picked", () -> bus.got.size() == 1);
        ModeLnfraRedEvent picked = (ModeLnfraRedEvent) bus.got.get(0);
        assertEquals("开,关", picked.getSt());
        assertTrue(picked.getCmd(), picked.getCmd().matches("C1," + replay(REMOTE, 2)));

        scene.putInt("infrared_device_type", 4);
        scene.putString("infrared_device_command_title", "");
        main.startFragment("/study/StudyControlFragment", scene);
        waitUntil("keys", () -> shown("未设置状态").size() == 1 && shown("关").size() == 1);
        tap("保存");
        assertEquals("请选择执行条件", toast());
        tap("开");
        tap("关");
        assertEquals(1, shown("开").size());
        tap("保存");
        waitUntil("picked", () -> bus.got.size() == 2);
        assertEquals("关", ((ModeLnfraRedEvent) bus.got.get(1)).getSt());

        scene.putInt("infrared_device_type", 3);
        main.startFragment("/study/StudyControlFragment", scene);
        waitUntil("keys", () -> shown("未设置状态").size() == 1 && shown("关").size() == 1);
        tap("保存");
        tap("确定");
        waitUntil("unbound", () -> bus.got.size() == 3);
        assertEquals("", ((ModeLnfraRedEvent) bus.got.get(2)).getSt());

        // a key with a space in its name stays one key, beside its command
        scene.putString("infrared_device_command_title", "Power On");
        main.startFragment("/study/StudyControlFragment", scene);
        waitUntil("keys", () -> shown("Power On").size() == 1 && shown("关").size() == 1);
        tap("关");
        tap("保存");
        waitUntil("picked", () -> bus.got.size() == 4);
        picked = (ModeLnfraRedEvent) bus.got.get(3);
        assertEquals("Power On,关", picked.getSt());
        assertTrue(picked.getCmd(), picked.getCmd().matches("C1," + replay(REMOTE, 2)));
    }
}
