/*
 * Shows the detail screen for a device that has Wi-Fi and online state. onDetailLoaded fills the
 * Wi-Fi name and the online text and icon. Bus events then keep the screen current: online events
 * for this device's serial update the status while the screen is visible, config-file events show
 * result toasts, and a Wi-Fi config result reloads the detail. configCommand opens
 * DeviceUpdateFragment when checkHouseOwner2() passes and the state text is not the offline
 * string. detailCommand opens DeviceAssociatedFragment once a detail has loaded.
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
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.socket.SocketConfigFileEvent;
import com.garnotra.lib_common.model.socket.SocketOnlineEvent;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceControlBaseBinding;
import com.garnotra.module_device.view.DeviceUpdateFragment;

@Route(path = "/device/DeviceRebootDetailFragment")
public class DeviceRebootDetailFragment extends AbstractDeviceFragment {

    /**
     * Replaced with the detail's Wi-Fi name on each load.
     */
    public ObservableField<String> wifiName = new ObservableField<>("");
    /**
     * Online text written by updateOnlineStatus. configCommand compares it with the device_offline
     * string to decide whether to continue.
     */
    public ObservableField<String> state = new ObservableField<>("");
    /**
     * Set in createView. The online handler and onDetailLoaded read binding.ivIcon from it.
     */
    private DeviceControlBaseBinding binding;

    public static DeviceRebootDetailFragment newInstance(Device device) {
        Bundle args = new Bundle();
        DeviceRebootDetailFragment mFragment = new DeviceRebootDetailFragment();
        args.putParcelable("device_info", device);
        mFragment.setArguments(args);
        return mFragment;
    }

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

    @Override
    public ReplyCommand getSendCommand() {
        return super.getSendCommand();
    }

    /**
     * Events for other devices are dropped by comparing the box serial with this device's serial.
     * State 1 and states -126, -127 and -128 show toasts. Any other state is only passed to Logger.i.
     */
    @Subscribe(tags = {@Tag("socket_init_info")}, thread = EventThread.MAIN_THREAD)
    public void updateFileBack(SocketConfigFileEvent event) {
        // equals is called on the event's serial, so an event that carries no serial throws here.
        if (!event.getBoxsn().equals(device.getEqmsn())) return;
        switch (event.getState()) {
            case 1:
                ToastUtils.showSuccessToast2("更新配置文件成功");
                break;
            case -126:
                ToastUtils.showErrorToast("配置文件下载错误");
                break;
            case -127:
                ToastUtils.showErrorToast("前一次配置为文件下载未成功");
                break;
            case -128:
                ToastUtils.showErrorToast("固件更新中，请稍候更新配置文件");
                break;
            default:

                Logger.i("");
        }
    }

    @Subscribe(tags = {@Tag("socket_online_info")}, thread = EventThread.MAIN_THREAD)
    public void updateSccketOnline(SocketOnlineEvent event) {
        // Both conditions must hold, so events that arrive while the screen is hidden or that name
        // another device change nothing.
        if (isSupportVisible() && event.getEqmnumber().equals(device.getEqmsn())) {
            Logger.d("收到插座状态更新消息");
            updateOnlineStatus(event.getState(), binding.ivIcon, state);
        }
    }

    @Override
    public ReplyCommand getWifiConfigCommand() {
        return super.getWifiConfigCommand();
    }

    @Subscribe(tags = {@Tag("device_wifi_config_back")}, thread = EventThread.MAIN_THREAD)
    public void wifiConfigBack(String s) {
        // The payload is ignored. Reloading ends in onDetailLoaded, which refreshes the Wi-Fi name
        // and the online state.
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
        // Passes this fragment as the binding's viewModel so the layout can read wifiName, state
        // and the commands.
        binding = DataBindingUtil.inflate(inflater, R.layout.device_reboot_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected void onDetailLoaded(DeviceDetail deviceDetail) {
        wifiName.set(deviceDetail.getWifi());
        // Online state from the fetched detail; later socket online events overwrite it.
        updateOnlineStatus(deviceDetail.getOnline(), binding.ivIcon, state);
    }

    @Override
    protected boolean usesEventBus() {
        // Returning true opts this fragment into the event bus used by its three @Subscribe
        // handlers.
        return true;
    }

    public final ReplyCommand configCommand = new ReplyCommand(() -> {
        if (checkHouseOwner2()) {
            // Compares display text, so the device counts as offline only when state holds exactly
            // the device_offline string.
            if (getResources().getString(R.string.device_offline).equals(state.get())) {
                ToastUtils.showErrorToast("请确保设备在线后尝试");
                return;
            }
            start(DeviceUpdateFragment.newInstance(device));
        }
    });

    public final ReplyCommand detailCommand = new ReplyCommand(() -> {
        // deviceDetail is null until the first load, so a tap before then does nothing.
        if (deviceDetail != null) {
            start(DeviceAssociatedFragment.newInstance(deviceDetail.getEqmsn()));
        }
    });
}
