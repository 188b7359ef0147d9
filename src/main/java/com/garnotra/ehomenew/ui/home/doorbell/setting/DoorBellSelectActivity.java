/*
 * Hosts the option-picking screen, handing the title string from the launching intent to
 * DoorBellSelectFragment as its root fragment.
 */
package com.garnotra.ehomenew.ui.home.doorbell.setting;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class DoorBellSelectActivity extends BaseFragmentActivity  {


    public static final String EXTRA_TITLE_NAME="title_name";
    @Override
    protected BaseFragment getRootFragment() {
        String title_name = getIntent().getStringExtra(EXTRA_TITLE_NAME);
        return DoorBellSelectFragment.newInstance(title_name);
    }
}
