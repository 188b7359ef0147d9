/*
 * Shows the house-switching screen. initBinding inflates the layout and binds a new HouseVM built
 * from this fragment and its binding, and onViewCreated titles the toolbar.
 */
package com.garnotra.ehomenew.ui.home.house;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentHouseBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class HouseFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHouseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_house, container, false);
        HouseVM mineVM = new HouseVM(this,binding);
        binding.setViewModel(mineVM);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is set up only after the base class has handled the created view.
        initToolbar(getToolbar(), "切换房屋");
    }

}
