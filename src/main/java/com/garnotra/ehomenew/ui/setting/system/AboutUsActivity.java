/*
 * Hosts the about-us screen by handing the shared fragment-activity base an AboutUsFragment as its
 * root.
 */
package com.garnotra.ehomenew.ui.setting.system;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

/**
 * 关于我们
 */

public class AboutUsActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return new AboutUsFragment();
    }
}
