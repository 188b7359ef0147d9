/*
 * Shows a socket box's detail screen. When the base class delivers a DeviceDetail, onDetailLoaded
 * copies its wifi name, sensitivity label, serial and online state into observable fields that the
 * layout binds to. RxBus events that match this box's serial update the online icon and text, or
 * report the result of a config-file push, and a wifi-config event reloads the device info. The
 * commands open the sensitivity dialog and the update, alarm-record, environment-mode and
 * associated-device screens. Some commands require the house owner; the update and
 * environment-mode commands also require that statusText2 does not show the offline text.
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
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.socket.SocketConfigFileEvent;
import com.garnotra.lib_common.model.socket.SocketOnlineEvent;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceSettingBinding;
import com.garnotra.module_device.view.DeviceUpdateFragment;

/*
 * 插座详情
 */
@Route(path = "/device/DeviceBoxDetailFragment")
public class DeviceBoxDetailFragment extends AbstractDeviceFragment {

    public ObservableField<String> wifi = new ObservableField<>("");//wifi
    public ObservableField<String> sensitivity = new ObservableField<>("");
    /**
     * Written only through updateOnlineStatus; settingCommand and wifiConfigCommand2 compare it
     * with the device_offline string to block actions on an offline box.
     */
    public ObservableField<String> statusText2 = new ObservableField<>("");//Box状态离线/在线
    /**
     * Stays empty until onDetailLoaded runs, and alarmRecordCommand passes whatever it holds at
     * that moment.
     */
    public ObservableField<String> eqmsn = new ObservableField<>("");
    private DeviceSettingBinding binding;

    /**
     * These overrides, down to getSnField, return the inherited value unchanged and add no
     * behaviour.
     */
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

    @Subscribe(tags = {@Tag("socket_init_info")}, thread = EventThread.MAIN_THREAD)
    public void updateFileBack(SocketConfigFileEvent configFileEvent) {
        // Events for other boxes are dropped by comparing the event's box serial with this
        // device's serial.
        if (!configFileEvent.getBoxsn().equals(device.getEqmsn())) {
            return;
        }
        // State 1 shows a success toast, -126, -127 and -128 each show their own error toast, and
        // any other state is only logged.
        switch (configFileEvent.getState()) {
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
                break;
        }
    }

    @Subscribe(tags = {@Tag("socket_online_info")}, thread = EventThread.MAIN_THREAD)
    public void updateSccketOnline(SocketOnlineEvent socketOnlineEvent) {
        // Ignores the update while the fragment is not visible, and also when the event's serial
        // differs from this device's.
        if (!isSupportVisible() || !socketOnlineEvent.getEqmnumber().equals(device.getEqmsn()))
            return;
        Logger.d("收到插座状态更新消息");
        // Uses the same helper as onDetailLoaded, so a pushed state and a loaded state update the
        // icon and text in the same way; binding exists only after createView has run.
        updateOnlineStatus(socketOnlineEvent.getState(), binding.imageIcon, statusText2);
    }

    @Override
    public ReplyCommand getWifiConfigCommand() {
        return super.getWifiConfigCommand();
    }

    @Subscribe(tags = {@Tag("device_wifi_config_back")}, thread = EventThread.MAIN_THREAD)
    public void wifiConfigBack(String value) {
        // The payload is ignored; any wifi-config result just calls loadDeviceInfo again.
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


    /**
     * 灵敏度设置
     */

    public final ReplyCommand sensitivityCommand = new ReplyCommand<>(() -> {
        if (UserConstants.getHouseInfo().isHouseOwer()) {//房屋所有者
            // Before the detail has loaded there is no current level to preselect, so the tap does
            // nothing.
            if (null == deviceDetail) {
                return;
            }
            DialogBuilder dialog = DialogFactory.createLevelDialog(_mActivity);
            dialog.setCancelable(true, true);
            dialog.setSelection(deviceDetail.getSensitivity());
            dialog.setListener(new ValueInputListener(this));
            dialog.show();
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }
    });

    public final ReplyCommand settingCommand = new ReplyCommand<>(() -> {
        if (UserConstants.getHouseInfo().isHouseOwer()) {//房屋所有者
            //离线状态
            if (getResources().getString(R.string.device_offline).equals(statusText2.get())) {
                ToastUtils.showErrorToast("请确保设备在线后尝试");
                return;
            }
            // Passes device rather than deviceDetail, so this path does not wait for the detail
            // load.
            start(DeviceUpdateFragment.newInstance(device));
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }
    });

    /**
     * 报警记录
     */

    public final ReplyCommand alarmRecordCommand = new ReplyCommand<>(() -> {
        Bundle data = new Bundle();
        // The flag and the serial go to the alarm module by route path; the serial is still empty
        // if the detail has not loaded.
        data.putBoolean("main_in_alarmrecordfragment", true);
        data.putString("eqmsn", eqmsn.get());
        startFragment("/alarm/AlarmRecordFragment", data);
    });

    /**
     * 环境模式
     */

    public final ReplyCommand wifiConfigCommand2 = new ReplyCommand<>(() -> {
        // Needs the loaded detail and also refuses while the box shows offline, but unlike the
        // other setting commands it makes no owner check.
        if (null != deviceDetail) {
            //离线状态
            if (getResources().getString(R.string.device_offline).equals(statusText2.get())) {
                ToastUtils.showErrorToast("请确保设备在线后尝试");
                return;
            }
            start(EnvironmentModeFragment.newInstance(deviceDetail));
        }
    });

    public final ReplyCommand logCommand = new ReplyCommand<>(() -> {
        if (null != deviceDetail) {
            start(DeviceAssociatedFragment.newInstance(deviceDetail.getEqmsn()));
        }
    });


    /**
     * Stores the device under the "device_info" key, the same key the camera and door factories
     * use.
     */
    public static DeviceBoxDetailFragment newInstance(Device deviceInfo) {
        Bundle data = new Bundle();
        DeviceBoxDetailFragment fragment = new DeviceBoxDetailFragment();
        data.putParcelable("device_info", deviceInfo);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because the online-status handlers need binding.imageIcon after the view
        // exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.device_box_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected void onDetailLoaded(DeviceDetail detail) {
        wifi.set(detail.getWifi());
        sensitivity.set(sensitivityLabel(detail.getSensitivity()));
        eqmsn.set(detail.getEqmsn());
        updateOnlineStatus(detail.getOnline(), binding.imageIcon, statusText2);
    }

    /**
     * Maps 1 to low and 2 to medium; every other value, such as 0 or 3, falls through to high.
     */
    String sensitivityLabel(int sensitivity) {
        switch (sensitivity) {
            case 1:
                return "低";
            case 2:
                return "中";
            default:
                return "高";
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
