/*
 * First screen of the doorbell-adding flow. It only sets the toolbar title and, through the
 * data-bound next command, pushes the step-two fragment.
 */
package com.garnotra.ehomenew.ui.home.doorbell.add;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddOneBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DoorOneStepFragment extends BaseFragment {

    public static DoorOneStepFragment newInstance() {

        Bundle args = new Bundle();

        DoorOneStepFragment fragment = new DoorOneStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentDoorbellAddOneBinding mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_one, container, false);
        // Binding this fragment is how the layout reaches onNextClick.
        mBidning.setDoorOneStep(this);
        return mBidning.getRoot();
    }


    /**
     * Adds step two through the base fragment's addFragment; this screen has no state to pass
     * along.
     */
    public ReplyCommand onNextClick = new ReplyCommand(() -> {
        addFragment(DoorTwoStepFragment.newInstance());
    });


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_pipei);
    }
}
