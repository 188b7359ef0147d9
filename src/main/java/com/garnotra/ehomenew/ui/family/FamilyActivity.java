/*
 * Hosts FamilyFragment as the root of a drawer screen and marks the family entry as checked in the
 * navigation drawer.
 */
package com.garnotra.ehomenew.ui.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.ui.common.main.DrawerActivity;
import com.garnotra.ehomenew.ui.home.HomeActivity;

public class FamilyActivity extends DrawerActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return new FamilyFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNavigationView.getMenu().findItem(R.id.nav_family).setChecked(true);
    }

    @Override
    protected int getCurrentMenuId() {
        return R.id.nav_family;
    }
    @Override
    public void onBackPressed() {
        removeFragment();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When back is pressed with exactly one back-stack entry, HomeActivity starts as a fresh
        // task that clears this one, and the event is consumed by returning true. Every other key
        // goes to the default handling.
        boolean result = true;
        if ((KeyEvent.KEYCODE_BACK == keyCode) && (getSupportFragmentManager().getBackStackEntryCount() == 1)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
