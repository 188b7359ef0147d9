/*
 * Activity reached through the ARouter path /infrared/InfraredActivity. It hosts InfraredFragment
 * as its root fragment and uses a translucent status bar.
 */
package com.garnotra.module_infrared.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/infrared/InfraredActivity")
public class InfraredActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before the base class's onCreate, so the debug user is set before any base setup
        // that follows.
        UserConstants.setDebugUser();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SupportFragment createRootFragment() {
        return InfraredFragment.newInstance();
    }

    @Override
    public void setStatusBarColor() {
        // Passes 50 and no view to the translucent status bar helper.
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }

}
