/*
 * Shows the device-info step for a scanned device together with the controller devices that can
 * host it. newInstance stores both in arguments, and initBinding reads them back and hands them,
 * with the binding, to DeviceAddFttInfoVM.
 */
package com.garnotra.ehomenew.ui.device.add.ftt;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.QRBean;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddFttInfoBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DeviceAddFttInfoFragment extends BaseFragment {
    private static final String WIFI_DEVICE_BARCODE_INFO = "wifi_device_barcode_info";
    private static final String EXTRA_ETYPE = "etype";
    private static final String BOX = "box";

    /**
     * The list is copied into an ArrayList because putParcelableArrayList accepts only that type.
     * A null list makes the ArrayList constructor throw.
     */
    public static DeviceAddFttInfoFragment newInstance(QRBean device, List<ControllerDevice> controllerDevices) {

        Bundle args = new Bundle();
        DeviceAddFttInfoFragment fragment = new DeviceAddFttInfoFragment();
        args.putSerializable(WIFI_DEVICE_BARCODE_INFO, device);
        // The BOX key holds the controller-device list here, not a box SN.
        args.putParcelableArrayList(BOX, new ArrayList<>(controllerDevices));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAddFttInfoBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_ftt_info, container, false);
        List<ControllerDevice> controllerDeviceList = this.getArguments().getParcelableArrayList(BOX);
        // The QRBean is cast back from Serializable under the same key newInstance used.
        mBinding.setViewModel(new DeviceAddFttInfoVM(this, (QRBean) this.getArguments().getSerializable(WIFI_DEVICE_BARCODE_INFO), mBinding, controllerDeviceList));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // The fixed colour is set on the toolbar before initToolbar runs.
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, R.string.device_config);
    }
}
