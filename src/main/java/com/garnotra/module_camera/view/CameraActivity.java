/*
 * Hosts the camera module's fragment stack, whose root is a CameraFragment created right after
 * UserConstants.setDebugUser runs, and makes the status bar translucent.
 */
package com.garnotra.module_camera.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/camera/CameraActivity")
public class CameraActivity extends FragmentActivity {
    @Override
    protected SupportFragment createRootFragment() {
        UserConstants.setDebugUser();
        return CameraFragment.newInstance();
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(CameraActivity.this, 50, null);
    }

    @Override
    public void onBackPressedSupport() {
        // Pops only while more than one fragment is on the back stack. With just the root left,
        // back finishes the activity instead of leaving it empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }
}
