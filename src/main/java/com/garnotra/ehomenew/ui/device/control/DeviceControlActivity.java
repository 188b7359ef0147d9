/*
 * Hosts the device control list: the base activity gets a new DeviceControlFrament as its root
 * fragment, and each back press calls removeFragment.
 */
package com.garnotra.ehomenew.ui.device.control;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class DeviceControlActivity extends BaseFragmentActivity {

    private static final String TAG = "DeviceControlActivity";

    @Override
    protected BaseFragment getRootFragment() {
        return new DeviceControlFrament();
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }
}
