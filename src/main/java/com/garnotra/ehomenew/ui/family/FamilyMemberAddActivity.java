/*
 * Hosts FamilyMemberAddFragment as the root screen of a BaseFragmentActivity.
 */
package com.garnotra.ehomenew.ui.family;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class FamilyMemberAddActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return new FamilyMemberAddFragment();
    }
}
