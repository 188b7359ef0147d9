/*
 * Shows the IR brand list for one device type. newInstance packs the type, boxsn and device name
 * into arguments, and initBinding reads them back to build a DeviceAddIrBrandVM for the layout. It
 * also links the side letter bar to the overlay text and to the view model, so choosing a letter
 * scrolls the brand list. The toolbar title is the type's name.
 */
package com.garnotra.ehomenew.ui.device.add.ir;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceType;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddIrBrandBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceAddIrBrandFragment extends BaseFragment {

    private DeviceType deviceType;

    /**
     * 传入数据
     *
     * @return 返回fragment
     */
    public static DeviceAddIrBrandFragment newInstance(DeviceType deviceType, String boxsn, String devicename) {
        Bundle args = new Bundle();
        args.putParcelable("DeviceType", deviceType);
        args.putString("boxsn", boxsn);
        args.putString("devicename", devicename);
        DeviceAddIrBrandFragment fragment = new DeviceAddIrBrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentDeviceAddIrBrandBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_ir_brand, container, false);
        // Kept in a field because onViewCreated reads it for the toolbar title.
        deviceType = getArguments().getParcelable("DeviceType");
        mBinding.setViewModel(new DeviceAddIrBrandVM(this, deviceType, getArguments().getString("boxsn"), getArguments().getString("devicename")));
        initView(mBinding);
        return mBinding.getRoot();
    }

    private void initView(FragmentDeviceAddIrBrandBinding mBinding) {
        mBinding.sideLetterBar.setOverlay(mBinding.tvLetterOverlay);
        // Each letter picked on the side bar is passed with the RecyclerView to
        // changeListPosition, which scrolls the list.
        mBinding.sideLetterBar.setOnLetterChangedListener((letter) -> mBinding.getViewModel().changeListPosition(mBinding.rlBrandList, letter));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), deviceType.getIntypename());
    }
}
