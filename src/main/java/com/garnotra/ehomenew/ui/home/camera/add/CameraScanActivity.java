/*
 * Hosts the camera QR-code scanner by giving the base fragment activity a fresh CameraScanFragment
 * as its root screen.
 */
package com.garnotra.ehomenew.ui.home.camera.add;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class CameraScanActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return CameraScanFragment.newInstance();
    }
}
