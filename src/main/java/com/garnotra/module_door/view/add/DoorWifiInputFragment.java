/*
 * First page of the add-device flow, where the user enters the Wi-Fi name and password that later
 * go into the QR code. While the phone is on Wi-Fi, the name is filled in from the current SSID
 * after a request for fine location permission. This lookup runs on lazy init, on each resume and
 * on each connectivity broadcast. The broadcast receiver is registered in onResume and
 * unregistered in onPause, so it listens only between those two calls. nextCommand checks the name
 * and hands both values to DoorHelpFragment.
 */
package com.garnotra.module_door.view.add;

import android.Manifest;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.DoorAddBinding;
import com.garnotra.module_door.receiver.NetBroadcastReceiver;

@Route(path = "/door/DoorWifiInPutFragment")
public class DoorWifiInputFragment extends ToolbarFragment implements NetBroadcastReceiver.NetworkChangeListener  {

    /**
     * Bound to the layout; the SSID lookup can also overwrite wifiName at any resume or
     * connectivity change.
     */
    public ObservableField<String> wifiName = new ObservableField<>("");
    public ObservableField<String> wifiPassword = new ObservableField<>("");

    public ReplyCommand nextCommand = new ReplyCommand(() -> {
                hideSoftInput();
                // An empty name stops here with an error toast; an empty password is allowed.
                if (TextUtils.isEmpty(wifiName.get())) {
                    ToastUtils.showErrorToast("");
                    return;
                }
                start(DoorHelpFragment.newInstance(wifiName.get(),wifiPassword.get()));
    });

    private NetBroadcastReceiver netReceiver;

    /**
     * Creates a new receiver on each call and listens for CONNECTIVITY_ACTION; because this
     * fragment is the listener, each change calls onConnectivityChanged.
     */
    private void registerNetReceiver() {
        netReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        _mActivity.registerReceiver(netReceiver, filter);
        netReceiver.setListener(this);
    }

    DoorAddBinding binding;

    public DoorWifiInputFragment() {
    }

    public static DoorWifiInputFragment newInstance() {
        Bundle bundle = new Bundle();
        DoorWifiInputFragment fragment = new DoorWifiInputFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.door_add_wifi_fragment, container, false);
        binding.setViewModel(this);
        binding.setStepViewModel(new NetworkConfigStyle(_mActivity,0));
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        requestLocationPermission();
    }

    @Override
    public void onConnectivityChanged() {
        requestLocationPermission();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; each resume creates a new receiver, and the one
        // registered there is the one removed here.
        _mActivity.unregisterReceiver(netReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        requestLocationPermission();
        // Registered after each resume and removed in onPause, so the number of registrations
        // stays balanced across resume and pause cycles.
        registerNetReceiver();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the next button in step with the input field's text.
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty input disables the button and sets door_d4d4d4 as its background; any
                // text enables it and sets door_57c4c7.
                if (s.toString().length() == 0) {
                    binding.nextButton.setEnabled(false);
                    binding.nextButton.setBackgroundColor(getResources().getColor(R.color.door_d4d4d4));
                } else {
                    binding.nextButton.setEnabled(true);
                    binding.nextButton.setBackgroundColor(getResources().getColor(R.color.door_57c4c7));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    void requestLocationPermission() {
        // Does nothing unless the phone is on Wi-Fi, so otherwise the name keeps its last value.
        if (WifiHelper.INSTANCE.isOnWifi(_mActivity)) {
            new RxPermissions(_mActivity)
                    .request(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                    .subscribe((Boolean aBoolean) -> {
                        // When the permission request emits, the current SSID is copied into
                        // wifiName.
                        wifiName.set(WifiHelper.INSTANCE.getCurrentSsid(_mActivity));
                    });
        }
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("");
        config.setShowBack(true);
        return config;
    }
}
