/*
 * Opens with RegisterFragment as its root, and Back pops a fragment through removeFragment instead
 * of the default back handling.
 */
package com.garnotra.ehomenew.ui.login;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class RegisterActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return new RegisterFragment();
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }
}
