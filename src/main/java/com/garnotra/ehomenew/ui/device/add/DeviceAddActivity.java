/*
 * Hosts the device-adding screen by handing a new DeviceAddFragment to the base activity as its
 * root fragment.
 */
package com.garnotra.ehomenew.ui.device.add;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

/**
 * Device Add Activity
 */
public class DeviceAddActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new DeviceAddFragment();
    }

}
