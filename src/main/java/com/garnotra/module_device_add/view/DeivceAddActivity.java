/*
 * Hosts the device-adding flow: it is reached by its route path, makes the status bar translucent
 * and starts a fresh DeviceAddFragment as its root, after first calling
 * UserConstants.setDebugUser().
 */
package com.garnotra.module_device_add.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/deviceadd/DeivceAddActivity")
public class DeivceAddActivity extends FragmentActivity {

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }

    @Override
    protected SupportFragment createRootFragment() {
        UserConstants.setDebugUser();

        return DeviceAddFragment.newInstance();
    }
}
