/*
 * Hosts the camera screens with CameraListFragment as the root; the back key calls removeFragment
 * instead of the default back handling.
 */
package com.garnotra.ehomenew.ui.home.camera;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

/**
 * 摄像头的主Activity
 */

public class CameraActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new CameraListFragment();
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }
}
