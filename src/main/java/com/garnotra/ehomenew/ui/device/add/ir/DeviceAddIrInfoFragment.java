/*
 * Hosts the brand info step of IR device setup. newInstance stores the chosen NewBrand as a
 * Parcelable argument, and initBinding builds a DeviceAddIrInfoVM from the fragment, that brand
 * and the binding, then sets it on the layout. onDestroy forwards to the view model's own
 * onDestroy, and onViewCreated tints the toolbar and sets the device configuration title.
 */
package com.garnotra.ehomenew.ui.device.add.ir;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.NewBrand;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddIrInfoBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceAddIrInfoFragment extends BaseFragment {
    private static final String EXTRA_NEW_BRAND = "new_brand";
    private DeviceAddIrInfoVM mDeviceAddIrInfoVM;


    /**
     * 传入数据
     */
    public static BaseFragment newInstance(NewBrand brand) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_NEW_BRAND, brand);
        DeviceAddIrInfoFragment f = new DeviceAddIrInfoFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentDeviceAddIrInfoBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_ir_info, container, false);
        // The view model gets the binding itself as well as the brand read from the arguments.
        mDeviceAddIrInfoVM = new DeviceAddIrInfoVM(this, getArguments().getParcelable(EXTRA_NEW_BRAND), mBinding);
        mBinding.setDeviceInfo(mDeviceAddIrInfoVM);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on initBinding having set mDeviceAddIrInfoVM; it runs after the base class has
        // finished its own teardown.
        mDeviceAddIrInfoVM.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, R.string.device_config);
    }
}
