/*
 * Root screen of the family section. It binds fragment_family to a FamilyManageVM, which loads and
 * shows the house groups, and it adds a toolbar menu for adding a house. The view model is created
 * inside initBinding together with the binding, so its list and refresh state exist before the
 * view is returned.
 */
package com.garnotra.ehomenew.ui.family;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentFamilyBinding;
import com.garnotra.ehomenew.ui.common.main.BaseDrawerFragment;
import com.garnotra.ehomenew.ui.home.house.HouseAddFragment;

public class FamilyFragment extends BaseDrawerFragment {

    private FamilyManageVM mFamilyManageVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFamilyBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_family,
                container, false);
        mFamilyManageVM = new FamilyManageVM(this, mBinding);
        mBinding.setViewModel(mFamilyManageVM);
        initView(mBinding.recyclerView);
        return mBinding.getRoot();
    }

    /**
     * Only the item animator is set here; FamilyManageVM attaches the adapter.
     */
    private void initView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.manage_family);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_family_add);
        // The add item opens HouseAddFragment on top of this screen; returning false for other
        // items leaves them to other handlers.
        toolbar.setOnMenuItemClickListener(item -> {
            boolean result = true;
            if (item.getItemId() == R.id.menu_add) {
                addFragment(HouseAddFragment.newInstance(1, "", 0));
            } else {
                result = false;
            }
            return result;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs each resume only; nothing is reloaded here, because reloads come from the view
        // model's refresh, retry and event handling.
        Logger.d("onResume每调用吗？");
    }
}
