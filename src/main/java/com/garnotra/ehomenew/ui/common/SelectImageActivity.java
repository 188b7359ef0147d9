/*
 * Hosts the image selection screen, passing the intent's selection limit and system-image flag on
 * to the root fragment.
 */
package com.garnotra.ehomenew.ui.common;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class SelectImageActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        // If the extras are missing, the limit defaults to one image and system images are not
        // offered.
        SelectImageFragment fragment= SelectImageFragment.newInstance(
                getIntent().getIntExtra("max_selected_img",1),
                getIntent().getBooleanExtra("enable_system_img",false));
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // Back removes a fragment instead of using the default back behavior.
        removeFragment();
    }
}
