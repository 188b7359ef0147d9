/*
 * Hosts the mode screens with ModeFragment as the root, and routes the back button to
 * removeFragment instead of the default handling.
 */
package com.garnotra.ehomenew.ui.home.mode;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class ModeActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new ModeFragment();
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }
}
