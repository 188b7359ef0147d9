/*
 * Hosts the home security settings screen by building a SecuritySetFragment from the HomeInfo
 * passed under EXTRA_HOME_INFO, and closes with the exit-to-top animation.
 */
package com.garnotra.ehomenew.ui.home.security;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.HomeInfo;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class HomeSecurityActivity extends BaseFragmentActivity {
    public static final String EXTRA_HOME_INFO = "homeinfo";

    @Override
    protected BaseFragment getRootFragment() {
        return SecuritySetFragment.newInstance((HomeInfo) getIntent().getParcelableExtra(EXTRA_HOME_INFO));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so this animation replaces the default closing
        // transition.
        overridePendingTransition(0, R.anim.activity_out_to_top);
    }

}
