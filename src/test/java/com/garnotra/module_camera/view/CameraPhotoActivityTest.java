package com.garnotra.module_camera.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.util.FileUtils;
import com.garnotra.module_camera.R;
import com.garnotra.module_device_control.view.DeviceControlFragment;
import com.garnotra.module_main.MainActivityNew;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class CameraPhotoActivityTest {
    private Store.Device camera;

    @After
    public void removeCamera() throws Exception {
        StandIns.start().store.houses.get("20001").devices.remove(camera);
    }

    /** 设备控制's camera row opens the camera's photos (with the microphone allowed): viewed, played, deleted. */
    @Test
    public void aCamerasLocalPhotosViewedPlayedAndDeleted() throws Exception {
        Store store = StandIns.start().store;
        camera = store.addDevice(store.houses.get("20001"), 33, "C6CN", "E10000001", "", "客厅摄像头", 0, "camera");
        File dir = new File(FileUtils.getYingShiDir());
        dir.mkdirs();
        File photo = new File(dir, "E10000001_1.jpg"), video = new File(dir, "E10000001_2.mp4");
        Files.write(photo.toPath(), new byte[]{1});
        Files.write(video.toPath(), new byte[]{1});
        Files.write(new File(dir, "E99999999_3.jpg").toPath(), new byte[]{1}); // another camera's
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        MainActivityNew main = TestSession.openMain();
        tap("设备控制");
        RecyclerView list = main.findFragment(DeviceControlFragment.class).getView().findViewById(com.garnotra.module_device_control.R.id.control_recyclerview);
        waitUntil("devices listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the camera, added last
        waitUntil("camera listed", () -> shown("客厅摄像头").size() == 1);
        tap("客厅摄像头");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CameraPhotoActivity photos = Robolectric.buildActivity(CameraPhotoActivity.class, opened).setup().get();
        waitUntil("photos shown", () -> {
            RecyclerView grid = photos.findViewById(R.id.item_ring_grid);
            return grid != null && grid.getChildCount() == 2;
        });
        RecyclerView grid = photos.findViewById(R.id.item_ring_grid);
        int pictureAt = grid.getChildAt(0).findViewById(R.id.vedio_image).getVisibility() == View.GONE ? 0 : 1;
        // the picture opens in the viewer, the video (its play mark shown) in the phone's player
        grid.getChildAt(pictureAt).performClick();
        assertEquals(photo.getPath(), shadowOf(photos).getNextStartedActivity().getStringArrayListExtra("image_glance_paths").get(0));
        grid.getChildAt(1 - pictureAt).performClick();
        Intent player = shadowOf(photos).getNextStartedActivity();
        assertEquals("video/*", player.getType());
        assertEquals("file://" + video.getPath(), player.getDataString());
        // a long press asks, 确定 deletes
        grid.getChildAt(pictureAt).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap("确定");
        waitUntil("deleted", () -> ((RecyclerView) photos.findViewById(R.id.item_ring_grid)).getChildCount() == 1);
        assertFalse(photo.exists());
    }
}
