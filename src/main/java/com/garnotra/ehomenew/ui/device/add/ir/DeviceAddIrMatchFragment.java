/*
 * Runs the step where an infrared remote is matched to a device. newInstance packs the box serial,
 * device name, chosen brand entry and a list of command lists into the arguments. initBinding
 * reads them back and hands them to DeviceAddIrMatchVM, which is bound to the layout. A Bundle
 * holds one parcelable list per key, so the nested list is stored as numbered keys plus a count.
 * onViewCreated then colours and titles the toolbar.
 */
package com.garnotra.ehomenew.ui.device.add.ir;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.MatchCommand;
import com.garnotra.ehomenew.data.bean.NewBrand;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddIrMatchBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

import java.util.ArrayList;

public class DeviceAddIrMatchFragment extends BaseFragment {

    private static final String EXTRA_NEW_BRAND = "new_brand";
    private static final String EXTRA_COMMANDS = "commands";
    private static final String EXTRA_COMMANDS_SIZE = "commands_size";
    private static final String BOX_SN = "box_sn";
    private static final String DEVICE_NAME = "device_name";
    private static final String DEVICE_ID = "device_id";

    private ArrayList<ArrayList<MatchCommand.Command>> mCommands = new ArrayList<>();

    private FragmentDeviceAddIrMatchBinding mBinding;


    /**
     * commands must not be null, because its size is read at once. Each inner list goes under
     * "commands" plus its position. For example, three lists give commands_size 3 and the keys
     * commands0, commands1 and commands2. initBinding reads back exactly these keys.
     */
    public static DeviceAddIrMatchFragment newInstance(String boxsn, String deviceName, NewBrand model, ArrayList<ArrayList<MatchCommand.Command>> commands) {
        Bundle args = new Bundle();
        args.putString(BOX_SN, boxsn);
        args.putParcelable(EXTRA_NEW_BRAND, model);
        args.putString(DEVICE_NAME, deviceName);

        args.putInt(EXTRA_COMMANDS_SIZE, commands.size());
        for (int i = 0; i < commands.size(); i++) {
            args.putParcelableArrayList(EXTRA_COMMANDS + i, commands.get(i));
        }
        DeviceAddIrMatchFragment fragment = new DeviceAddIrMatchFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_ir_match, container, false);
        // The list is made again on each inflation, so a recreated view does not append a second
        // copy of every list to the old one.
        mCommands = new ArrayList<>();
        // If the count key is absent, getInt returns 0 and no list is read. The view model then
        // gets an empty list.
        for (int i = 0; i < getArguments().getInt(EXTRA_COMMANDS_SIZE); i++) {
            mCommands.add(getArguments().getParcelableArrayList(EXTRA_COMMANDS + i));
        }
        // The view model keeps this same list object and indexes into it with 1-based positions.
        mBinding.setViewModel(new DeviceAddIrMatchVM(this, getArguments().getString(BOX_SN), getArguments().getString(DEVICE_NAME), (NewBrand) getArguments().getParcelable(EXTRA_NEW_BRAND),
                mCommands));
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));

        initToolbar(toolbar, "添加设备遥控");
    }


}
