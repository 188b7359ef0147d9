/*
 * Opens the local album for a camera. handleIntent reads the Serializable Camera extra, and
 * getRootFragment passes it to CameraPVFragment.newInstance.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.content.Intent;

import com.garnotra.ehomenew.data.bean.camera.Camera;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class CameraPhotoActivity extends BaseFragmentActivity {

    Camera camera;

    @Override
    protected BaseFragment getRootFragment() {
        // Relies on handleIntent having already stored camera.
        return CameraPVFragment.newInstance(camera);
    }

    @Override
    protected void handleIntent(Intent intent) {
        camera = (Camera) intent.getSerializableExtra("com.videogo.EXTRA_DEVICE_INFO");
    }
}
