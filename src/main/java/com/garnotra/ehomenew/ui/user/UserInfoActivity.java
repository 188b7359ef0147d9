/*
 * Hosts UserInfoUpdateFragment as the root and sends the back key to the base class's
 * removeFragment instead of the default back handling.
 */
package com.garnotra.ehomenew.ui.user;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class UserInfoActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new UserInfoUpdateFragment();
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }
}
