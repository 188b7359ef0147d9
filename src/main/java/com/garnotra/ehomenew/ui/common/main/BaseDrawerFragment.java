/*
 * Base fragment for screens hosted by a DrawerActivity. Both initToolbar overloads are final, so
 * subclasses cannot replace them; each sets the toolbar_title text, adds a menu button that opens
 * the host's drawer, and then calls initMenuToolbar.
 */
package com.garnotra.ehomenew.ui.common.main;

import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.base.BaseFragment;

public abstract class BaseDrawerFragment extends BaseFragment {
    private void initNavToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.home_top_btn_menu);
        // The cast requires the holding activity to be a DrawerActivity; with any other host,
        // tapping the button throws ClassCastException.
        toolbar.setNavigationOnClickListener(v -> ((DrawerActivity) getHoldingActivity()).onOpenDrawer());
    }

    @Override
    protected final void initToolbar(Toolbar toolbar, String title) {
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        initNavToolbar(toolbar);
        initMenuToolbar(toolbar);
    }

    @Override
    protected final void initToolbar(Toolbar toolbar, @StringRes int title) {
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getText(title));
        initNavToolbar(toolbar);
        initMenuToolbar(toolbar);
    }

}
