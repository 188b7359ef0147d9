package com.garnotra.module_yh_door.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.launcher.FragmentContainerLauncher;

import me.yokeyword.fragmentation.e_2;

@Route(path = "/ykhl/YHDoorActivity")
public class YHDoorActivity extends FragmentActivity {
    @Override
    public void setupContainer() {
        FragmentContainerLauncher.launch(this, 50, null);
    }

    @Override
    protected e_2 getRootFragment() {
        UserConstants.setDebugUser();
        return YhDoorListFragment.newInstance();
    }
}
