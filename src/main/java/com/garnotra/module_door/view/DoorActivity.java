/*
 * Hosts the door module: it sets a translucent status bar for image views (argument 50, no view),
 * and when creating its root fragment calls UserConstants.setDebugUser before returning
 * DoorManagerFragment.
 */
package com.garnotra.module_door.view;

import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

public class DoorActivity extends FragmentActivity {

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }

    @Override
    protected me.yokeyword.fragmentation.SupportFragment createRootFragment() {
        UserConstants.setDebugUser();
        return DoorManagerFragment.newInstance();
    }
}
