/*
 * Shows configuration-mode instructions for a scanned device together with a list of controller
 * devices. newInstance stores the QRBean as a serializable argument and the controllers as a
 * parcelable list. initBinding reads both back, builds a DeviceAddNewWifiSwitchVM from them and
 * the binding, and binds it to the layout. onViewCreated styles the toolbar with a fixed title.
 */
package com.garnotra.ehomenew.ui.device.add.wifi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.QRBean;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddNewswitchInfoBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的近场配置相关Fragment
 */

public class DeviceAddNewWifiSwitchFragment extends BaseFragment {


    /**
     * Argument keys; BOX holds the controller list.
     */
    private static final String WIFI_DEVICE_BARCODE_INFO = "wifi_device_barcode_info";
    /**
     * 盒子分类
     */
    private static final String ETYPE = "etype";
    private static final String BOX = "box";
    /**
     * Built in initBinding and bound as the layout's viewModel.
     */
    private DeviceAddNewWifiSwitchVM mDeviceAddWifiConfigVM;

    public static DeviceAddNewWifiSwitchFragment newInstance(QRBean qrBean, List<ControllerDevice> controllerDevices) {
        Bundle args = new Bundle();
        args.putSerializable(WIFI_DEVICE_BARCODE_INFO, qrBean);
        // The list is copied into a new ArrayList because putParcelableArrayList needs one. A null
        // list becomes empty, so the view model never receives null from here.
        args.putParcelableArrayList(BOX,controllerDevices==null?new ArrayList<>():new ArrayList<>(controllerDevices));
        DeviceAddNewWifiSwitchFragment fragment = new DeviceAddNewWifiSwitchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAddNewswitchInfoBinding mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_device_add_newswitch_info, container, false);
        // Reads back the list stored in newInstance; it is empty rather than null when no
        // controllers were passed.
        List<ControllerDevice> controllerDevices=getArguments().getParcelableArrayList(BOX);
        mDeviceAddWifiConfigVM  = new DeviceAddNewWifiSwitchVM(this,(QRBean) getArguments().getSerializable(WIFI_DEVICE_BARCODE_INFO),mBinding,controllerDevices);
        mBinding.setViewModel(mDeviceAddWifiConfigVM);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        // Same fixed title as the other configuration-mode screen.
        initToolbar(toolbar, "进入配置模式");
    }


}
