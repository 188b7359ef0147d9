/*
 * Hosts the house overview screen by supplying a new SituationFragment as its root fragment.
 */
package com.garnotra.ehomenew.ui.home.situation;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class SituationActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return SituationFragment.newInstance();
    }
}
