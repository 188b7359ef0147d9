/*
 * Collects the Wi-Fi name and password for a new device and passes them to HelpFragment. The name
 * field is filled from the phone's current Wi-Fi SSID. It is refreshed when the page is first
 * shown, on every resume and on each connectivity broadcast received while the page is resumed.
 * The broadcast receiver is registered in onResume and unregistered in onPause, so the two calls
 * must stay paired. The submit button is enabled only while the name field has text.
 */
package com.garnotra.module_yh_door.view.adddevice;

import android.databinding.ObservableField;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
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
import com.garnotra.lib_common.receiver.NetBroadcastReceiver;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.databinding.DoorAddInputBinding;

@Route(path = "/ykhl/YHDoorWifiInPutFragment")
public class WifiInputFragment extends ToolbarFragment implements NetBroadcastReceiver.NetworkChangeListener {
    DoorAddInputBinding binding;
    /**
     * A new instance is created on each resume; onPause unregisters whichever one was registered
     * last.
     */
    private NetBroadcastReceiver wifiReceiver;
    /**
     * Two-way bound to the layout, so both the SSID refresh and the user's typing update it.
     */
    public ObservableField<String> wifiName = new ObservableField<>("");
    public ObservableField<String> wifiPassword = new ObservableField<>("");

    /**
     * Hides the keyboard first so the toast or the next page is not covered. An empty name is
     * rejected, but an empty password is passed through.
     */
    public ReplyCommand connectCommand = new ReplyCommand<>(() -> {
        hideSoftInput();
        if (TextUtils.isEmpty(wifiName.get())) {
            ToastUtils.showErrorToast("请连接wifi再试");
            return;
        }
        start(HelpFragment.newInstance(wifiName.get(), wifiPassword.get()));
    });

    /**
     * Listens for the platform's connectivity change broadcast; the listener is attached just
     * after registration so that network changes call back into onNetworkChanged.
     */
    private void registerWifiReceiver() {
        wifiReceiver = new NetBroadcastReceiver();
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        _mActivity.registerReceiver(wifiReceiver, localIntentFilter);
        wifiReceiver.setListener(this);
    }

    /**
     * Arguments are set to an empty Bundle, so getArguments() returns non-null even though nothing
     * is read from it.
     */
    public static WifiInputFragment newInstance() {
        Bundle args = new Bundle();

        WifiInputFragment fragment = new WifiInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yh_door_add_wifi_fragment, container, false);
        binding.setInputViewModel(this);
        // Step index 0 marks this as the first step of the add-device flow.
        binding.setStepViewModel(new StepStyle(_mActivity, 0));
        return binding.getRoot();
    }

    @Override public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        refreshWifiName();
    }

    @Override public void onNetworkChanged() {
        refreshWifiName();
    }

    /**
     * 退出时取消注册
     */
    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here balances the registration in onResume; skipping either one would leak
        // the receiver or make this call fail.
        _mActivity.unregisterReceiver(this.wifiReceiver);
    }

    /**
     * 页面出现时，注册wifi变化广播
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the name right away, because changes made while paused were not received.
        refreshWifiName();
        registerWifiReceiver();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only onTextChanged acts: an empty name disables the button and greys it, and any text
        // enables it in the highlight colour.
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.setBackgroundColor(getResources().getColor(R.color.yh_door_d4d4d4));
                } else {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setBackgroundColor(getResources().getColor(R.color.yh_door_57c4c7));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("网络配置");
        config.setShowBack(true);//设置显示返回箭头
        return config;
    }

    /**
     * Does nothing when the phone is not on Wi-Fi, so the last name shown stays in place. The SSID
     * is read once the location permission request emits.
     */
    void refreshWifiName() {
        if (WifiHelper.INSTANCE.isOnWifi(_mActivity)) {
            new RxPermissions(_mActivity).request(new String[] { "android.permission.ACCESS_FINE_LOCATION" }).subscribe(
                    granted -> wifiName.set(WifiHelper.INSTANCE.getCurrentSsid(_mActivity)));
        }
    }
}
