/*
 * Activity whose root fragment is a MusicDeviceFragment, created anew each time the base class
 * asks for it.
 */
package com.garnotra.ehomenew.ui.home.music;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class MusicDeviceActivity extends BaseFragmentActivity {

    private MusicDeviceFragment musicDeviceFragment;

    @Override
    protected BaseFragment getRootFragment() {
        musicDeviceFragment = new MusicDeviceFragment();
        return musicDeviceFragment;
    }

}
