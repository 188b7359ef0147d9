/*
 * Routed activity that makes the status bar translucent and hides it, switches the user constants
 * to the debug user, and opens the lock search screen as its root fragment.
 */
package com.garnotra.module_lock.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

@Route(path = "/lock/LockActivity")
public class LockActivity extends FragmentActivity {
    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }

    @Override
    protected void initView() {
        hideStatusBar();
    }

    @Override
    protected me.yokeyword.fragmentation.SupportFragment createRootFragment() {
        UserConstants.setDebugUser();
        return LockFoundFragment.newInstance();
    }
}
