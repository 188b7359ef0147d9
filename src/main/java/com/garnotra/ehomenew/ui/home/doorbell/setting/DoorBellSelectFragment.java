/*
 * Shows one list of options for a doorbell setting. The title string in its arguments both picks
 * the list DoorBellSelectVM builds and becomes the toolbar title. Create it with newInstance so
 * the arguments exist, because initBinding and onViewCreated both read them.
 */
package com.garnotra.ehomenew.ui.home.doorbell.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDoorbellSelectBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DoorBellSelectFragment extends BaseFragment {
    public static final String EXTRA_TITLE_NAME="title_name";

    public DoorBellSelectFragment() {
    }

    /**
     * This key has the same value, title_name, as the activity's extra, though the two are
     * separate constants.
     */
    public static DoorBellSelectFragment newInstance(String title_name) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE_NAME,title_name);
        DoorBellSelectFragment fragment = new DoorBellSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDoorbellSelectBinding mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_select, container, false);
        // The view model gets this fragment so that each list item it builds can hold a reference
        // to it.
        mBidning.setDoorBellSelectVM(new DoorBellSelectVM(getArguments().getString(EXTRA_TITLE_NAME),this));
        return mBidning.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), getArguments().getString(EXTRA_TITLE_NAME));
    }
}
