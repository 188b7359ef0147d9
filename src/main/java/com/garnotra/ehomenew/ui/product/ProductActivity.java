/*
 * Hosts the product list screen in the shared drawer layout, with ProductFragment as its root
 * fragment and the product entry checked in the navigation menu. Back is handled in two places:
 * the back key on the last fragment restarts the home screen, and onBackPressed hands off to
 * removeFragment.
 */
package com.garnotra.ehomenew.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.ui.common.main.DrawerActivity;
import com.garnotra.ehomenew.ui.home.HomeActivity;

public class ProductActivity extends DrawerActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new ProductFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNavigationView.getMenu().findItem(R.id.nav_product).setChecked(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // One back-stack entry means only the root fragment is left, so HomeActivity starts in a
        // fresh task instead of this activity just finishing, and returning true marks the key as
        // handled.
        if (KeyEvent.KEYCODE_BACK == keyCode && getSupportFragmentManager().getBackStackEntryCount() == 1) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }

    @Override
    protected int getCurrentMenuId() {
        return R.id.nav_product;
    }
}
