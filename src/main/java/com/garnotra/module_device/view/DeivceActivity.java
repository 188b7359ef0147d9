/*
 * Routed activity whose root fragment is DeviceManagerFragment. It makes the status bar
 * translucent over images.
 */
package com.garnotra.module_device.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/device/DeivceActivity")
public class DeivceActivity extends FragmentActivity {
    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }

    @Override
    protected SupportFragment createRootFragment() {
        // Runs before the fragment is built, because the fragment's toolbar code reads
        // UserConstants.getHouseInfo().
        UserConstants.setDebugUser();
        return DeviceManagerFragment.newInstance();
    }
}
