package com.garnotra.module_yh_door.view.play;

import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarolin.net.library.phone.bean.DeviceEntity;
import com.garnotra.lib_common.TestSession;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;
import com.garnotra.module_yh_door.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StandIns;
import stubs.server.YhMqtt;

@RunWith(RobolectricTestRunner.class)
public class YHDoorPlayActivityTest {

    /** The main screen signed in to the YH cloud and listens to its doorbell, which is returned. */
    static YhMqtt.Doorbell signedIn() throws Exception {
        MainActivityNew activity = TestSession.openMain();
        MainFragment main = activity.getSupportFragmentManager().getFragments().stream()
                .filter(MainFragment.class::isInstance).map(MainFragment.class::cast).findFirst().get();
        waitUntil("doorbells listed", () -> !ReflectionHelpers.<List<DeviceEntity>>getField(main, "devices").isEmpty());
        return StandIns.start().yhCloud.mqtt.doorbells.get("YHDEV0000001");
    }

    /** The play screen of the doorbell, as the list opens it. */
    static ActivityController<YHDoorPlayActivity> play(String did) {
        return Robolectric.buildActivity(YHDoorPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YHDoorPlayActivity.class).putExtra("did", did)).setup();
    }

    @Test
    public void videoOfTheDoorbellTalkMuteAndHangUp() throws Exception {
        YhMqtt.Doorbell doorbell = signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ActivityController<YHDoorPlayActivity> screen = play("YHDEV0000001");
        YHDoorPlayActivity play = screen.get();
        FrameLayout video = play.findViewById(R.id.local_video_view_container);
        // open_video answered: the phone is in the doorbell's channel, muted; the doorbell's first frame is shown,
        // and a second later the screen fits the video to its box
        waitUntil("in the doorbell's channel", () -> doorbell.phones.size() == 1 && !doorbell.phones.values().iterator().next());
        waitUntil("video shown", () -> video.getChildCount() == 1 && video.getChildAt(0).getLayoutParams().width == video.getMeasuredWidth());
        assertEquals(View.GONE, play.findViewById(R.id.ll_ring_error).getVisibility());

        TextView talk = play.findViewById(R.id.ring_detail_click);
        long now = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("松开结束", talk.getText().toString());
        waitUntil("doorbell hears the phone", () -> doorbell.phones.containsValue(true));
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("按住说话", talk.getText().toString());
        waitUntil("phone muted again", () -> doorbell.phones.containsValue(false));

        TextView sound = play.findViewById(R.id.tv_voice);
        play.findViewById(R.id.sound).performClick();
        assertEquals("静音", sound.getText().toString());
        play.findViewById(R.id.sound).performClick();
        assertEquals("外放", sound.getText().toString());

        doorbell.hangUp();
        waitUntil("closed", play::isFinishing);
        screen.pause().stop().destroy();
    }

    /** Back on the screen during a call (as from the capture consent), the call goes on: no off-line error after 5 s. */
    @Test
    public void callGoesOnWhenTheScreenComesBack() throws Exception {
        YhMqtt.Doorbell doorbell = signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ActivityController<YHDoorPlayActivity> screen = play("YHDEV0000001");
        waitUntil("in the doorbell's channel", () -> doorbell.phones.size() == 1);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            screen.pause().resume();
            clock.advanceTimeBy(6, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, screen.get().findViewById(R.id.ll_ring_error).getVisibility());
        } finally {
            RxJavaPlugins.reset();
        }
        screen.pause().stop().destroy();
    }

    /** A doorbell asleep answers nothing: after 5 s the screen says it is off line, and no channel is joined. */
    @Test
    public void doorbellAsleepIsShownOffLine() throws Exception {
        YhMqtt.Doorbell doorbell = signedIn();
        doorbell.online(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ActivityController<YHDoorPlayActivity> screen = play("YHDEV0000001");
        TextView error = screen.get().findViewById(R.id.tv_error_text);
        waitUntil("off line shown", () -> "设备不在线".equals(error.getText().toString()));
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.ll_ring_error).getVisibility());
        assertTrue(doorbell.phones.isEmpty());
        screen.pause().stop().destroy();
    }

    /** Refusing the microphone closes the screen: the call cannot go on without it. */
    @Test
    public void microphoneRefusedClosesTheScreen() throws Exception {
        signedIn();
        ActivityController<YHDoorPlayActivity> screen = play("YHDEV0000001");
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(screen.get()).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(screen.get().isFinishing());
        screen.get().onRequestPermissionsResult(2, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }
}
