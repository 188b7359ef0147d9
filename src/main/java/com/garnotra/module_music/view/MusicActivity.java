/*
 * Hosts the music module at the "/music/MusicActivity" route, with the device list as its root
 * fragment.
 */
package com.garnotra.module_music.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.FragmentActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/music/MusicActivity")
public class MusicActivity extends FragmentActivity {

    @Override
    protected void initView() {
        // The status bar is hidden here; MusicDeviceFragment shows it again when its view is
        // built.
        hideStatusBar();
    }

    @Override
    protected SupportFragment createRootFragment() {
        // Runs before the root fragment is made, so whatever it sets in UserConstants is in place
        // when that fragment is created.
        UserConstants.setDebugUser();
        return MusicDeviceFragment.newInstance();
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this,50,null);
    }
}
