/*
 * Hosts EnvironmentFragment as the root fragment supplied to BaseFragmentActivity.
 */
package com.garnotra.ehomenew.ui.home.evo;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class FamilyEvoActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return new EnvironmentFragment();
    }
}
