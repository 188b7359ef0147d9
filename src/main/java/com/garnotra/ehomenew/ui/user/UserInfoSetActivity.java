/*
 * Hosts the complete-profile screen, passing the launching intent's "uid" extra into
 * UserInfoSetFragment's arguments.
 */
package com.garnotra.ehomenew.ui.user;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

/**
 * 完善个人资料
 */

public class UserInfoSetActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return UserInfoSetFragment.newIntance(getIntent().getStringExtra("uid"));
    }
}
