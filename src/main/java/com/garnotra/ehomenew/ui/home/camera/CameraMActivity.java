/*
 * Hosts one camera page chosen by an intent extra. handleIntent reads the page type and the
 * DeviceCamera. getRootFragment then picks the settings, SD-card record or alarm list fragment and
 * passes it the camera. handleIntent must run first, since the switch reads the stored type.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.garnotra.ehomenew.support.base.BaseFragmentActivity;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.module_door.view.yingshi.AlarmListFragment;
import com.garnotra.module_door.view.yingshi.DeviceSettingFragment;

public class CameraMActivity extends BaseFragmentActivity {

    String type = "";
    DeviceCamera camera;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Replaces the empty default with the extra's value, which is what the switch below
        // compares against.
        type = intent.getStringExtra("camera_type_jump");
        camera = intent.getParcelableExtra("hawk_camera_info");
    }

    @Override
    protected Fragment getRootFragment() {
        Fragment baseFragment;
        switch (type) {
            case "camera_settting":
                baseFragment = DeviceSettingFragment.newInstance(camera);
                break;
            case "camera_luxiang":
                baseFragment = CameraRecordFragment.newInstance(camera);
                break;
            case "camera_xiaoxi":
                baseFragment = AlarmListFragment.newInstance(camera);
                break;
            // Any type that matches none of the three strings falls back to the settings page, the
            // same as camera_settting.
            default:
                baseFragment = DeviceSettingFragment.newInstance(camera);
                break;
        }
        return baseFragment;
    }
}
