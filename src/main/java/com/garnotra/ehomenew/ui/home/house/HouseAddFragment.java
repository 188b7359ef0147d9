/*
 * Shows the screen for adding a house or renaming one. newInstance packs the mode, current name
 * and house id into arguments, and initBinding reads them back to build a HouseAddVM bound to the
 * layout. onViewCreated then titles the toolbar from the same mode.
 */
package com.garnotra.ehomenew.ui.home.house;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentHouseAddBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class HouseAddFragment extends BaseFragment {

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_HOUSE_ID = "houseId";

    private HouseAddVM houseAddVM;
    private int type;

    /**
     * type 1 means add; any other value, such as the 2 used for renaming, means edit. houseid is
     * used only when editing.
     */
    public static HouseAddFragment newInstance(int type, String title, int houseid) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putInt(EXTRA_HOUSE_ID, houseid);

        HouseAddFragment fragment = new HouseAddFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHouseAddBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_house_add, container, false);
        // type is kept in a field because onViewCreated, which runs after initBinding, needs it
        // for the title.
        type = getArguments().getInt(EXTRA_TYPE);
        String houseName = getArguments().getString(EXTRA_TITLE);
        houseAddVM = new HouseAddVM(this, type, houseName, getArguments().getInt(EXTRA_HOUSE_ID), binding);
        binding.setViewModel(houseAddVM);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (type == 1) {
            initToolbar(getToolbar(), "添加房屋");
        } else {
            initToolbar(getToolbar(), "修改名称");
        }
    }

}
