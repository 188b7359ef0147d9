/*
 * Hosts the device-control fragments, makes the status bar translucent and starts from a
 * DeviceControlFragment.
 */
package com.garnotra.module_device_control.view;

import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

/**
 * 设备控制碎片管理
 */
public class DeviceControlActivity extends FragmentActivity {
    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }

    @Override
    protected me.yokeyword.fragmentation.SupportFragment createRootFragment() {
        // Runs before the root fragment is built, so UserConstants is already in this state when
        // DeviceControlFragment reads the house info from it.
        UserConstants.setDebugUser();
        return DeviceControlFragment.newInstance();
    }
}
