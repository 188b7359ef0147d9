/*
 * Routed host activity that hides the status bar, makes it translucent and starts with the
 * add-lock screen as its root fragment.
 */
package com.garnotra.module_yglock.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/yglock/YgLockActivity")
public class YgLockActivity extends FragmentActivity {
    @Override
    protected void initView() {
        hideStatusBar();
    }

    @Override
    protected SupportFragment createRootFragment() {
        // UserConstants.setDebugUser runs each time the root fragment is created, before
        // AddLockFragment exists.
        UserConstants.setDebugUser();
        return AddLockFragment.newInstance();
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }
}
