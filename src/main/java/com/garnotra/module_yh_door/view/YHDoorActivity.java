/*
 * Activity reached through the ARouter path below; it hosts the door list fragment as its root
 * screen.
 */
package com.garnotra.module_yh_door.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/ykhl/YHDoorActivity")
public class YHDoorActivity extends FragmentActivity {
    @Override
    public void setStatusBarColor() {
        // Makes the status bar translucent over images; no view is passed as the third argument.
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }

    @Override
    protected SupportFragment createRootFragment() {
        // Sets the debug user before the list fragment is built, so the user is already in place
        // when the fragment starts.
        UserConstants.setDebugUser();
        return YhDoorListFragment.newInstance();
    }
}
