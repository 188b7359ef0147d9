/*
 * Shows the Wi-Fi step, step 3, and keeps its view model's Wi-Fi name current. A
 * NetBroadcastReceiver is registered for connectivity changes, and this fragment joins its static
 * listener list. Each onNetChange then asks DeviceAddFttConfigWifiVM to refill the name. The
 * registration in onViewCreated is paired with unregistering in onDestroy.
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
import com.garnotra.ehomenew.databinding.FragmentDeviceFttAddConfigWifiBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.receiver.NetBroadcastReceiver;

public class DeviceAddFttConfigWifiFragment extends BaseFragment implements NetBroadcastReceiver.netEventHandler {
    public static final String EXTRA_ETYPE = "etype";

    private int etype;
    private DeviceAddFttConfigWifiVM fttConfigWifiVM;
    private NetBroadcastReceiver mNetworkStateReceiver;//网络状态变化的广播接收者

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the view model is built, since the view model forwards etype to the next
        // step.
        etype = getArguments().getInt(EXTRA_ETYPE);
        final FragmentDeviceFttAddConfigWifiBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_ftt_add_config_wifi, container, false);
        // Kept in a field so onNetChange can reach it later.
        fttConfigWifiVM = new DeviceAddFttConfigWifiVM(this, etype);
        mBinding.setViewModel(fttConfigWifiVM);
        mBinding.setFttStep(new DeviceFTTAddStepVM(3, Device.getDeviceTopIcon(etype)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "添加设备");
        //接受广播
        initBrocast();
    }

    /**
     * Registering with the activity rather than the fragment ties the receiver to the activity's
     * context. The static list is how the receiver calls back into this fragment.
     */
    private void initBrocast() {
        mNetworkStateReceiver = new NetBroadcastReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(mNetworkStateReceiver, filter);
        NetBroadcastReceiver.mListeners.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册
        getActivity().unregisterReceiver(mNetworkStateReceiver);
        NetBroadcastReceiver.mListeners.remove(this);
    }

    @Override
    public void onNetChange() {
        // Guards a change arriving before initBinding has created the view model.
        if (fttConfigWifiVM != null) {
            fttConfigWifiVM.setWifiName();
        }
    }
}
