/*
 * Hosts the doorbell screen: whenever the base activity asks for its root fragment, it is given a
 * new DoorBellFragment.
 */
package com.garnotra.ehomenew.ui.home.doorbell;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

/**
 * 功能 门铃 容器Activity
 */
public class DoorBellActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return DoorBellFragment.newInstance();
    }

}
