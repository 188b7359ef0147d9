package com.garnotra.module_yh_door.view.play;

import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_door.view.play.DoorPlayActivityTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garnotra.module_yh_door.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowKeyguardManager;

import stubs.server.YhMqtt;

@RunWith(RobolectricTestRunner.class)
public class YHDoorTriggerActivityTest {

    /** The doorbell rings for a voice call; answered by voice, the phone joins its channel until the doorbell hangs up. */
    @Test
    public void voiceCallAnsweredUntilTheDoorbellHangsUp() throws Exception {
        YhMqtt.Doorbell doorbell = YHDoorPlayActivityTest.signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        doorbell.ring("语音");
        ActivityController<YHDoorTriggerActivity> screen = opened(YHDoorTriggerActivity.class);
        YHDoorTriggerActivity ring = screen.get();
        assertEquals(View.VISIBLE, ring.findViewById(R.id.lay_yhdoor_voice).getVisibility());
        assertEquals(View.GONE, ring.findViewById(R.id.lay_yhdoor_vedio).getVisibility());

        ring.findViewById(R.id.door_voice).performClick();
        TextView time = ring.findViewById(R.id.ring_phone_time);
        waitUntil("answered by voice", () -> "voice".equals(doorbell.call) && doorbell.phones.size() == 1);
        waitUntil("call timed", () -> "00:01".equals(time.getText().toString()));

        doorbell.hangUp();
        waitUntil("closed", ring::isFinishing);
        screen.pause().stop().destroy();
    }

    /** A video call: hung up here, the doorbell hears control_type 2 and leaves; answered by video, the play screen opens. */
    @Test
    public void videoCallHungUpOrAnsweredByVideo() throws Exception {
        YhMqtt.Doorbell doorbell = YHDoorPlayActivityTest.signedIn();
        doorbell.ring("视频");
        ActivityController<YHDoorTriggerActivity> screen = opened(YHDoorTriggerActivity.class);
        YHDoorTriggerActivity ring = screen.get();
        assertEquals(View.GONE, ring.findViewById(R.id.lay_yhdoor_voice).getVisibility());
        ring.findViewById(R.id.door_finish).performClick();
        assertEquals("已挂断", ((TextView) ring.findViewById(R.id.ring_phone_time)).getText().toString());
        waitUntil("doorbell hung up", () -> "idle".equals(doorbell.call));
        screen.pause().stop().destroy();

        doorbell.ring("视频");
        screen = opened(YHDoorTriggerActivity.class);
        screen.get().findViewById(R.id.door_vedio).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(YHDoorPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("YHDEV0000001", play.getStringExtra("did"));
        screen.pause().stop().destroy();
    }

    /** The ring screen shows over the lock screen only while it is open: once it closes, the phone locks again. */
    @Test
    public void phoneLocksAgainWhenTheRingScreenCloses() throws Exception {
        YhMqtt.Doorbell doorbell = YHDoorPlayActivityTest.signedIn();
        doorbell.ring("视频");
        ActivityController<YHDoorTriggerActivity> screen = opened(YHDoorTriggerActivity.class);
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        ShadowKeyguardManager.ShadowKeyguardLock lock = Shadow.extract(keyguard.newKeyguardLock("test"));
        assertFalse(lock.isEnabled());
        screen.get().findViewById(R.id.door_finish).performClick();
        screen.pause().stop().destroy();
        assertTrue(lock.isEnabled());
    }

    @Test
    public void callTimeShowsHoursOnlyWhenThereAreSome() {
        YHDoorTriggerActivity ring = new YHDoorTriggerActivity();
        assertEquals("02:05", ring.formatTime(125));
        assertEquals("1:02:05", ring.formatTime(3725));
    }
}
