/*
 * Hosts the environment pager screen, with a data-bound layout driven by FamilyEvoPagerVM and a
 * toolbar menu that has a settings entry and a help entry. The menu is inflated hidden, and
 * setMenuVisible shows or hides it. setMenuBg and setTitleColor restyle the toolbar, device bar
 * and title using views cached in onViewCreated, so they work only after the view exists.
 * Confirming the settings dialog calls the view model's setHomeBox.
 */
package com.garnotra.ehomenew.ui.home.evo;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentFamilyEvoPagerBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class FamilyEvoPagerFragment extends BaseFragment {
    private FragmentFamilyEvoPagerBinding mBinding;
    private FamilyEvoPagerVM familyEvoPagerVM;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public FamilyEvoPagerFragment() {
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_family_evo_pager, container, false);
        familyEvoPagerVM = new FamilyEvoPagerVM(this, mBinding);
        mBinding.setViewModel(familyEvoPagerVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Caches the toolbar and its title view for setMenuBg and setTitleColor.
        toolbar = getToolbar();
        initToolbar(toolbar, "环境参数");
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
    }

    private Toolbar toolbar;
    private TextView toolbarTitle;

    @Override
    protected void initMenuToolbar(Toolbar menuToolbar) {
        super.initMenuToolbar(menuToolbar);
        menuToolbar.inflateMenu(R.menu.menu_evo_set);
        menuToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_set:
                        showSetDialog();
                        break;
                    case R.id.menu_help:
                        addFragment(FamilyEvoHelpFragment.newInstance());
                        break;
                }
                // Every click counts as handled, including ids not listed above.
                return true;
            }
        });
        // Both menu items start hidden until setMenuVisible(true) is called.
        setMenuVisible(false);
    }

    /**
     * Toggles the first two menu items by position, so it depends on item order in menu_evo_set;
     * getItem throws if the menu has fewer than two items.
     */
    public void setMenuVisible(boolean show) {
        getToolbar().getMenu().getItem(0).setVisible(show);
        getToolbar().getMenu().getItem(1).setVisible(show);
    }

    private void showSetDialog() {
        // Inflated without a parent because AlertDialog hosts the view through setView.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_family_delete, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(v)
                .create();
        TextView title = (TextView) v.findViewById(R.id.tv_title);
        title.setText("确定将该盒子环境数据设置为家庭首页展示？");
        Button btnConfirm = (Button) v.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) v.findViewById(R.id.btn_cancel);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view model handles the change first, then the dialog closes; cancel only
                // closes it.
                familyEvoPagerVM.setHomeBox();
                alertDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Applies the same background to the toolbar and the device bar so they look like one band.
     */
    public void setMenuBg(int resId) {
        toolbar.setBackgroundResource(resId);
        mBinding.llDevice.setBackgroundResource(resId);
    }

    /**
     * resId is a color resource id, resolved to a color value before being applied.
     */
    public void setTitleColor(int resId) {
        toolbarTitle.setTextColor(getResources().getColor(resId));
    }
}
