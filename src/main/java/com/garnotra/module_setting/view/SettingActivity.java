/*
 * Hosts the settings screens and sets a translucent status bar with alpha 50 and no offset view.
 * When it builds its root fragment, it first calls UserConstants.setDebugUser and then returns a
 * new SettingFragment.
 */
package com.garnotra.module_setting.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/set/SettingActivity")
public class SettingActivity extends FragmentActivity {

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this,
                50, null);
    }

    @Override
    protected SupportFragment createRootFragment() {
        UserConstants.setDebugUser();
        return SettingFragment.newInstance();
    }
}
