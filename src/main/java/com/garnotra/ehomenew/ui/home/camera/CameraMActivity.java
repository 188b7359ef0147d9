package com.garnotra.ehomenew.ui.home.camera;

import android.content.Intent;

import com.garnotra.ehomenew.data.bean.camera.Camera;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

/**
 * Hosts one camera screen, chosen by the "camera_type_jump" extra. The camera itself comes from
 * "hawk_camera_info".
 */
public class CameraMActivity extends BaseFragmentActivity {

    String type = "";
    Camera camera;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        type = intent.getStringExtra("camera_type_jump");
        camera = (Camera) intent.getSerializableExtra("hawk_camera_info");
    }

    @Override
    protected BaseFragment getRootFragment() {
        BaseFragment baseFragment;
        switch (type) {
            case "camera_settting":
                baseFragment = CameraSettingFragment.newInstance(camera);
                break;
            case "camera_luxiang":
                baseFragment = CameraRecordFragment.newInstance(camera);
                break;
            case "camera_xiaoxi":
                baseFragment = CameraAlarmFragment.newInstance(camera);
                break;
            // Unknown types fall back to the settings screen.
            default:
                baseFragment = CameraSettingFragment.newInstance(camera);
                break;
        }
        return baseFragment;
    }
}
