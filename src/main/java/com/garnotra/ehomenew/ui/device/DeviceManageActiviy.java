/*
 * Drawer screen for device management, with DeviceManageFragment as its root content. It marks the
 * device entry in the navigation menu and intercepts back when only the root entry is left on the
 * fragment back stack, leaving for the home screen instead.
 */
package com.garnotra.ehomenew.ui.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.ui.common.main.DrawerActivity;
import com.garnotra.ehomenew.ui.home.HomeActivity;

public class DeviceManageActiviy extends DrawerActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return new DeviceManageFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // super.onCreate must run first so that mNavigationView exists.
        mNavigationView.getMenu().findItem(R.id.nav_device).setChecked(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        // With only the root entry left, back starts HomeActivity in a new task and clears this
        // one, and the key is consumed (true). Every other key, and back with deeper stacks, goes
        // to the superclass.
        if (KeyEvent.KEYCODE_BACK == keyCode && getSupportFragmentManager().getBackStackEntryCount() == 1) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    protected int getCurrentMenuId() {
        return R.id.nav_device;
    }
}
