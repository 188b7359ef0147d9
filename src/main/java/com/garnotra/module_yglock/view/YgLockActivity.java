package com.garnotra.module_yglock.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.FragmentContainerLauncher;

import me.yokeyword.fragmentation.e_2;

@Route(path = "/yglock/YgLockActivity")
public class YgLockActivity extends FragmentActivity {
    @Override
    protected void initToolbar() {
        hideStatusBar();
    }

    /**
     * The debug user is set here, before AddLockFragment is created as the root screen.
     */
    @Override
    protected e_2 getRootFragment() {
        UserConstants.setDebugUser();
        return AddLockFragment.newInstance();
    }

    @Override
    public void setStatusBarColor() {
        FragmentContainerLauncher.setStatusBar(this, 50, null);
    }
}
