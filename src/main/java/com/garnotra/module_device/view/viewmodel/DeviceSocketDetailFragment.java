/*
 * Shows a socket device's detail with live readings. onDetailLoaded fills the Wi-Fi name,
 * electricity and online state from the fetched detail, then deleteDevice asks SocketManager2 for
 * registers 9 and 4. receverSearchInfo turns the replies into leftover, consumption and an amount
 * added to electricity. Online and error events update the online text and icon, and a Wi-Fi
 * config result reloads everything. The reading fields hold numbers as text and are parsed with
 * Float.parseFloat on each update.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.socket.SocketErrorEvent;
import com.garnotra.lib_common.model.socket.SocketOnlineEvent;
import com.garnotra.lib_common.model.socket.SocketRemregEvent;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceControlBaseBinding2;
import com.garnotra.module_device.view.DeviceUpdateFragment;

@Route(path = "/device/DeviceSocketDetailFragment")
public class DeviceSocketDetailFragment extends AbstractDeviceFragment {

    /**
     * Set in createView. The online handlers and onDetailLoaded read ivOnlineState from it.
     */
    private DeviceControlBaseBinding2 binding;
    public ObservableField<String> wifiName = new ObservableField<>("");
    public ObservableField<String> onlineState = new ObservableField<>("");

    /**
     * Kept as text and parsed again on each register 4 reply. onDetailLoaded replaces the initial
     * "0" with the detail's value.
     */
    public ObservableField<String> electricity = new ObservableField<>("0");
    /**
     * Register 9 rem divided by 10. The register 9 val, also divided by 10, goes to consumption.
     */
    public ObservableField<String> leftover = new ObservableField<>("0");
    public ObservableField<String> consumption = new ObservableField<>("0");

    public static DeviceSocketDetailFragment newInstance(Device device) {
        Bundle args = new Bundle();
        DeviceSocketDetailFragment mFragment = new DeviceSocketDetailFragment();
        args.putParcelable("device_info", device);
        mFragment.setArguments(args);
        return mFragment;
    }

    public final ReplyCommand controlCommand = new ReplyCommand(() -> {
        // Only a house owner continues. Offline is detected by comparing onlineState with the
        // device_offline string.
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            if (getResources().getString(R.string.device_offline).equals(onlineState.get())) {
                ToastUtils.showErrorToast("请确保设备在线后尝试");
                return;
            }
            start(DeviceUpdateFragment.newInstance(device));
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }
    });

    public ReplyCommand recordCommand = new ReplyCommand(() -> {
        // Opens the record screen by route path, passing the device serial under "eqmid".
        Bundle args = new Bundle();
        args.putString("eqmid", device.getEqmsn());
        startFragment("/control/ControlSocketRecordFragment", args);
    });

    @Override
    public ObservableField<Integer> getWorkStatus() {
        return super.getWorkStatus();
    }

    @Override
    public ObservableField<String> getName() {
        return super.getName();
    }

    @Override
    public ObservableField<Integer> getStatusIcon() {
        return super.getStatusIcon();
    }

    @Override
    public ReplyCommand getRenameCommand() {
        return super.getRenameCommand();
    }

    @Subscribe(tags = {@Tag("socket_remreg_info")}, thread = EventThread.MAIN_THREAD)
    public void receverSearchInfo(SocketRemregEvent event) {
        if (isSupportVisible() && event.getBoxsn().equals(device.getEqmsn())) {
            // A non-numeric index makes parseInt throw on the main thread. Indices other than 4
            // and 9 fall through the switch and change nothing.
            int ind = Integer.parseInt(event.getInd());
            switch (ind) {
                case 4:
                    Logger.d("插座4查询结果更新,%s", event);
                    // Register 4: a positive rem (kWh, as the detail's electricity) is added to the
                    // current value. Zero or negative values are ignored.
                    if (Float.parseFloat(event.getRem()) > 0) {
                        // Example: electricity "12.5" and rem "0.3" give 12.8, written back as
                        // "12.8".
                        float total = Float.parseFloat(electricity.get()) + Float.parseFloat(event.getRem());
                        electricity.set(total + "");
                    }
                    break;
                case 9:
                    Logger.d("插座9查询结果更新,%s", event);
                    // Example: rem "125" and val "40" give leftover "12.5" and consumption "4.0".
                    leftover.set(String.valueOf(Float.parseFloat(event.getRem()) / 10));
                    consumption.set(String.valueOf(Float.parseFloat(event.getVal()) / 10));
                    break;
            }
        }
    }

    @Subscribe(tags = {@Tag("socket_errot_info")}, thread = EventThread.MAIN_THREAD)
    public void updateSccketErrot(SocketErrorEvent event) {
        // Only state 0 is handled. There is no serial or visibility check, so a state-0 error
        // event for any device sets this screen's status.
        if (event.getState() == 0) {
            updateOnlineStatus(event.getState(), binding.ivOnlineState, onlineState);
        }
    }

    @Subscribe(tags = {@Tag("socket_online_info")}, thread = EventThread.MAIN_THREAD)
    public void updateSccketOnline(SocketOnlineEvent event) {
        // Both conditions must hold, so hidden screens and events for other devices are ignored.
        if (isSupportVisible() && event.getEqmnumber().equals(device.getEqmsn())) {
            Logger.d("收到插座状态更新消息");
            updateOnlineStatus(event.getState(), binding.ivOnlineState, onlineState);
        }
    }

    @Override
    public ReplyCommand getWifiConfigCommand() {
        return super.getWifiConfigCommand();
    }

    @Subscribe(tags = {@Tag("device_wifi_config_back")}, thread = EventThread.MAIN_THREAD)
    public void wifiConfigBack(String s) {
        // The payload is ignored. The reload repeats onDetailLoaded, including the register
        // queries.
        loadDeviceInfo();
    }

    @Override
    public ReplyCommand getDeleteCommand() {
        return super.getDeleteCommand();
    }

    @Override
    public ObservableField<String> getSnField() {
        return super.getSnField();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_socket_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected void onDetailLoaded(DeviceDetail deviceDetail) {
        wifiName.set(deviceDetail.getWifi());
        // The detail's value becomes the base that later register 4 replies add to.
        electricity.set(deviceDetail.getElectricity());

        updateOnlineStatus(deviceDetail.getOnline(), binding.ivOnlineState,
                onlineState);
        // Runs on every detail load, including reloads after Wi-Fi config, so each load sends both
        // register queries again.
        deleteDevice();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    // Sends requests for registers 9 and 4; the results arrive in receverSearchInfo
    private void deleteDevice() {
        // Sends the device serial, the register index and the fixed arguments 88, "0" and "";
        // receverSearchInfo matches replies by box serial.
        SocketManager2.getInstance().setRemoteRegTc(device.getEqmsn(), 9, 88, "0", "");
        SocketManager2.getInstance().setRemoteRegTc(device.getEqmsn(), 4, 88, "0", "");
    }

}
