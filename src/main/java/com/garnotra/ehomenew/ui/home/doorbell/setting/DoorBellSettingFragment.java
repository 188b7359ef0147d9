/*
 * Shows the settings screen for one doorbell. The doorbell's DoorManage record travels in the
 * fragment arguments and is handed, together with the binding and this fragment, to
 * DoorBellSettingVM. Create it through newInstance, because initBinding reads that argument back.
 */
package com.garnotra.ehomenew.ui.home.doorbell.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomenew.databinding.FragmentDoorBellSettingBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DoorBellSettingFragment extends BaseFragment {
    FragmentDoorBellSettingBinding mBidning;

    public DoorBellSettingFragment() {
    }

    /**
     * The DoorManage record is stored as Serializable under doorbell_info, the same key
     * initBinding reads.
     */
    public static DoorBellSettingFragment newInstance(DoorManage doorbell_info) {
        Bundle args = new Bundle();
        args.putSerializable("doorbell_info", doorbell_info);
        DoorBellSettingFragment fragment = new DoorBellSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // The binding is kept in a field as well as passed to the view model.
         mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_door_bell_setting, container, false);
        DoorManage doorbell_info = (DoorManage) getArguments().getSerializable("doorbell_info");
        mBidning.setDoorBellSettingVM(new DoorBellSettingVM(this, doorbell_info,mBidning));
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the selection screen, this toolbar title comes from a string resource rather than
        // from the arguments.
        initToolbar(getToolbar(), R.string.doorbellsetting);
    }
}
