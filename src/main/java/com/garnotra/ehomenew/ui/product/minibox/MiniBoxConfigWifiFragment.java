/*
 * First mini box setup screen, where the phone's current Wi-Fi name is shown to the user and a
 * password is taken. The fragment builds MiniBoxConfigWifiVm from the device type argument. After
 * the view is created, it registers for connectivity broadcasts and adds itself to
 * NetBroadcastReceiver's static listener list. Each network change that lands on Wi-Fi copies the
 * SSID into the view model. Both registrations are undone in onDestroy.
 */
package com.garnotra.ehomenew.ui.product.minibox;

import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceType;
import com.garnotra.ehomenew.databinding.FragmentMiniBoxConfigWifiBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.receiver.NetBroadcastReceiver;
import com.garnotra.ehomenew.support.util.NetUtil;

public class MiniBoxConfigWifiFragment extends BaseFragment implements NetBroadcastReceiver.netEventHandler {

    public static final String DEVICE_TYPE = "DEVICE_TYPE";
    public static final String WIFI_NAME = "WIFI_NAME";
    public static final String WIFI_PASSWORD = "WIFI_PASSWORD";

    private static final String TAG = MiniBoxConfigWifiFragment.class.getSimpleName();

    private NetBroadcastReceiver mNetworkStateReceiver;
    /**
     * Set in initBinding; onNetChange dereferences it, so a change must not arrive before the
     * binding is created, which the registration order in onViewCreated ensures.
     */
    private MiniBoxConfigWifiVm viewModel;

    public static MiniBoxConfigWifiFragment newInstance(DeviceType deviceType) {
        Bundle args = new Bundle();
        args.putParcelable(DEVICE_TYPE, deviceType);
        MiniBoxConfigWifiFragment dfmf = new MiniBoxConfigWifiFragment();
        dfmf.setArguments(args);
        return dfmf;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMiniBoxConfigWifiBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mini_box_config_wifi, container, false);
        viewModel = new MiniBoxConfigWifiVm(this, mBinding, (DeviceType) getArguments().getParcelable(DEVICE_TYPE));
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        registNetChangeReceiver();
    }

    private void registNetChangeReceiver() {
        mNetworkStateReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the activity rather than the fragment, so it must be unregistered
        // explicitly in onDestroy.
        getActivity().registerReceiver(mNetworkStateReceiver, filter);
        // mListeners is static, so without the matching remove in onDestroy the list would keep
        // this fragment alive and keep calling it.
        NetBroadcastReceiver.mListeners.add(MiniBoxConfigWifiFragment.this);
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "配置控制中心");
    }

    @Override
    public void onNetChange() {
        // Skips the update when the fragment is detached or the phone is not on Wi-Fi, leaving the
        // previous name shown.
        if (getActivity() != null && NetUtil.INSTANCE.isWifi(getActivity())) {
            viewModel.wifiName.set(NetUtil.INSTANCE.getWifiName(getActivity()));
            Log.e("onNetChange", NetUtil.INSTANCE.getWifiName(getActivity()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated; it assumes the activity is still attached
        // when onDestroy runs.
        getActivity().unregisterReceiver(mNetworkStateReceiver);
        NetBroadcastReceiver.mListeners.remove(MiniBoxConfigWifiFragment.this);
    }


}
