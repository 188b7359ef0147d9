/*
 * Hosts the doorbell-adding flow; getRootFragment gives the base activity its first screen, the
 * step-one fragment.
 */
package com.garnotra.ehomenew.ui.home.doorbell.add;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class DoorBellAddActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return DoorOneStepFragment.newInstance();
    }

}
