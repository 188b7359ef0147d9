package com.garnotra.ehomenew.ui.home.doorbell.add;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddThreeBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * Step three offers two ways on: continue to the QR step, or open help.
 */
public class DoorThreeStepFragment extends BaseFragment {


    /**
     * No argument bundle is set here; nothing in this step reads arguments.
     */
    public static DoorThreeStepFragment newInstance() {

        DoorThreeStepFragment fragment = new DoorThreeStepFragment();
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDoorbellAddThreeBinding mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_three, container, false);
        mBidning.ringthreeConnect.setOnClickListener(v -> {
            addFragment(DoorFourStepFragment.newInstance());
        });
        mBidning.ringthreeHelp.setOnClickListener(v -> {
            addFragment(DoorHelpFragment.newInstance());
        });
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_pipei);
    }
}
