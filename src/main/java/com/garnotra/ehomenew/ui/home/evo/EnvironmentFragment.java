/*
 * Shows the environment list screen. It inflates the data-bound layout and builds an EnvironmentVM
 * that loads the list and keeps it updated. It binds that object as the layout's view model and
 * sets the toolbar title once the view exists.
 */
package com.garnotra.ehomenew.ui.home.evo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentEnvironmentBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class EnvironmentFragment extends BaseFragment {
    private EnvironmentVM environmentVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentEnvironmentBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_environment, container, false);
        // The view model reaches the RecyclerView through the binding and starts its first load in
        // its own constructor, so it must be built from this binding before setViewModel exposes
        // it to the layout.
        environmentVM = new EnvironmentVM(this,mBinding);
        mBinding.setViewModel(environmentVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "环境参数");
    }
}
