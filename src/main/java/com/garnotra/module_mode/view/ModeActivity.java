/*
 * Hosts the mode screens as an ARouter route. It makes the status bar translucent and hides it,
 * calls UserConstants.setDebugUser(), then starts ModeFragment as the root page.
 */
package com.garnotra.module_mode.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

@Route(path = "/mode/ModeActivity")
public class ModeActivity extends FragmentActivity{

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
        return ModeFragment.newInstance();
    }
}
