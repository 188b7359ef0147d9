/*
 * Shows step 4 of the add flow and lets a DeviceAddFttSucVM track the Wi-Fi step. initBinding
 * builds the VM and the step header, which uses the "etype" argument for its icon. onViewCreated
 * registers a connectivity receiver and adds this fragment to the receiver's shared listener list.
 * Each network change then calls setNextStep, and onDestroy undoes both registrations.
 */
package com.garnotra.ehomenew.ui.device.add.ftt;

import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.databinding.FragmentDeviceFttAddSuccessBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.receiver.NetBroadcastReceiver;

public class DeviceAddFttSucFragment1 extends BaseFragment implements NetBroadcastReceiver.netEventHandler {

    private NetBroadcastReceiver mNetworkStateReceiver;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceFttAddSuccessBinding fttAddSuccessBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_device_ftt_add_success, container, false);
        addFttSucVM = new DeviceAddFttSucVM(this, fttAddSuccessBinding);
        fttAddSuccessBinding.setViewModel(addFttSucVM);
        // Needs arguments carrying an int "etype"; Bundle.getInt yields 0 if the key is absent.
        fttAddSuccessBinding.setFttStep(new DeviceFTTAddStepVM(4, Device.getDeviceTopIcon(getArguments().getInt("etype"))));
        return fttAddSuccessBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "添加设备");
        initBrocast();
    }

    private DeviceAddFttSucVM addFttSucVM;

    /**
     * Registers with the host activity and with the static mListeners list, so the matching
     * removals in onDestroy are needed to stop the static list keeping this fragment.
     */
    private void initBrocast() {
        mNetworkStateReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(mNetworkStateReceiver, filter);
        NetBroadcastReceiver.mListeners.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mNetworkStateReceiver);
        NetBroadcastReceiver.mListeners.remove(this);
    }

    @Override
    protected void initToolbarNavIconClick() {
        mActivity.finish();
    }

    @Override
    public void onNetChange() {
        // Guards against a change arriving before initBinding has created the view model.
        if (addFttSucVM != null) {
            addFttSucVM.setNextStep();
        }
    }
}
