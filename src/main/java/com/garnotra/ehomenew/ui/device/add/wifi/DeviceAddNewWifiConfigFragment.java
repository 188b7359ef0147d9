/*
 * Shows instructions for putting a scanned device into configuration mode. newInstance stores the
 * scanned QRBean as a serializable argument. initBinding inflates the data-binding layout and
 * builds a DeviceAddNewWifiInfoVM from that bean and the binding, and the view model fills the
 * text and handles the next step. onViewCreated only styles the toolbar and sets a fixed title.
 */
package com.garnotra.ehomenew.ui.device.add.wifi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.QRBean;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddWifinewInfoBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * 新的近场配置相关Fragment
 */

public class DeviceAddNewWifiConfigFragment extends BaseFragment {


    /**
     * Argument key for the serialized QRBean.
     */
    private static final String WIFI_DEVICE_BARCODE_INFO = "wifi_device_barcode_info";
    /**
     * 盒子分类
     */
    private static final String ETYPE = "etype";
    /**
     * Built in initBinding and bound to the layout as its viewModel variable.
     */
    private DeviceAddNewWifiInfoVM mDeviceAddWifiConfigVM;

    public static DeviceAddNewWifiConfigFragment newInstance(QRBean qrBean) {
        Bundle args = new Bundle();
        args.putSerializable(WIFI_DEVICE_BARCODE_INFO, qrBean);
        DeviceAddNewWifiConfigFragment fragment = new DeviceAddNewWifiConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAddWifinewInfoBinding mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_device_add_wifinew_info, container, false);
        // The view model reads the bean's etype and barcode in its constructor, so a null QRBean
        // argument fails here.
        mDeviceAddWifiConfigVM  = new DeviceAddNewWifiInfoVM(this,(QRBean) getArguments().getSerializable(WIFI_DEVICE_BARCODE_INFO),mBinding );
        mBinding.setViewModel(mDeviceAddWifiConfigVM);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        // Fixed title, independent of the device type.
        initToolbar(toolbar, "进入配置模式");
    }


}
