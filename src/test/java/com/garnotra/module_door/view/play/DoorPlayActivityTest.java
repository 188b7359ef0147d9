package com.garnotra.module_door.view.play;

import static com.garnotra.lib_common.TestSession.lastToast;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_door.R;
import com.garnotra.module_main.MainActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowKeyguardManager;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class DoorPlayActivityTest {

    @org.junit.After
    public void reseed() throws Exception {
        com.garnotra.module_door.view.DoorManagerFragmentTest.reseedDoors();
    }

    /** The activity of the type the program starts, opened as the device does. */
    public static <T extends android.app.Activity> ActivityController<T> opened(Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(type.getSimpleName() + " started", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) next[0] = i;
            return next[0] != null;
        });
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    /** The surface is made: the call opens on it. */
    static void surfaceMade(android.app.Activity activity) {
        SurfaceView surface = activity.findViewById(R.id.ring_detail_surface);
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(surface.getHolder());
    }

    @Test
    public void callOfTheDoorbellTalkMuteCaptureAndTimeout() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityNew main = TestSession.openMain();
        TestSession.tap("电子门铃");
        waitUntil("doorbell listed", () -> shown("门口门铃").size() == 1);
        TestSession.tap("门口门铃");
        ActivityController<DoorPlayActivity> call = opened(DoorPlayActivity.class);
        DoorPlayActivity play = call.get();
        io.reactivex.schedulers.TestScheduler clock = new io.reactivex.schedulers.TestScheduler();
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock); // the call's timeout
        surfaceMade(play);
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(null);
        waitUntil("timer runs", () -> play.findViewById(R.id.chronometer).getVisibility() == View.VISIBLE);

        // push to talk while held
        TextView talk = play.findViewById(R.id.ring_detail_click);
        long now = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("松开结束", talk.getText().toString());
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("按住说话", talk.getText().toString());
        // with a wired headset in, letting go keeps the sound off the loudspeaker
        AudioManager audio = (AudioManager) play.getSystemService(Context.AUDIO_SERVICE);
        audio.setWiredHeadsetOn(true);
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertFalse(audio.isSpeakerphoneOn());
        audio.setWiredHeadsetOn(false);

        // mute, then a capture
        play.findViewById(R.id.sound).performClick();
        assertEquals("静音", ((TextView) play.findViewById(R.id.tv_voice)).getText().toString());
        play.findViewById(R.id.photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("抓拍成功", lastToast());

        // the doorbell answers with no media: after 30 s the call is given up
        clock.advanceTimeBy(30, java.util.concurrent.TimeUnit.SECONDS);
        waitUntil("timed out", () -> shown("视频超时,请检查网络,请重新尝试").size() == 1);
        call.pause().stop().destroy();
    }

    @Test
    public void ringScreenFromTheSocketAnsweredThenHungUp() throws Exception {
        StandIns stand = StandIns.start();
        Store.Doorbell bell = stand.store.userByPhone("13800000000").doorbells.get(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        boolean[] connected = {false};
        Object screen = new Object() {
            @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("socket_connect_success")})
            public void connected(String nothing) {
                connected[0] = true;
            }
        };
        com.hwangjr.rxbus.RxBus.get().register(screen);
        TestSession.openMain();
        waitUntil("socket connected", () -> connected[0]);
        com.hwangjr.rxbus.RxBus.get().unregister(screen);
        waitUntil("intercom logged in", () -> com.garnotra.lib_common.door.DoorConnectionManager.getInstance().isLogin());
        int rings = bell.rings.size();

        // a visitor presses the doorbell: the gateway's socket alarm opens the ring screen
        stand.icvss.doorbellRings(bell.bid, stand.socketIo);
        ActivityController<DoorTriggerActivity> ring = opened(DoorTriggerActivity.class);
        assertEquals(rings + 1, bell.rings.size());
        assertEquals(1, shown("门铃来电").size());

        // answered: the player opens on the doorbell, the ring screen closes
        ring.get().findViewById(R.id.door_vedio).performClick();
        waitUntil("player started", () -> ring.get().isFinishing());
        ActivityController<DoorPlayActivity> call = opened(DoorPlayActivity.class);
        call.pause().stop().destroy();

        // a second ring hung up: once the ring screen closes, the phone locks again
        stand.icvss.doorbellRings(bell.bid, stand.socketIo);
        ActivityController<DoorTriggerActivity> second = opened(DoorTriggerActivity.class);
        second.get().findViewById(R.id.door_finish).performClick();
        assertTrue(second.get().isFinishing());
        second.pause().stop().destroy();
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        assertTrue(((ShadowKeyguardManager.ShadowKeyguardLock) Shadow.extract(keyguard.newKeyguardLock("test"))).isEnabled());
    }
}
