/*
 * Hosts the house-switching screen by returning a new HouseFragment as its root fragment.
 */
package com.garnotra.ehomenew.ui.home.house;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class HouseActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new HouseFragment();
    }

}
