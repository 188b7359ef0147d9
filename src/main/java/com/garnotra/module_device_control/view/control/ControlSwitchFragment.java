/*
 * Presents a two-button switch panel whose layout binds firstCommand and secondCommand to send 88
 * or 89 for the loaded device. For devices of type 63 or 64 whose is_reset value is still 0, a tap
 * sends nothing and instead opens a dialog; confirming it passes a Device built from the detail to
 * the switch-module detail screen. Bus events on the main thread forward no-wifi notices to the
 * base class and reload the device detail.
 */
package com.garnotra.module_device_control.view.control;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.socket.SocketNoWifiEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.ControlPanelBinding2;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

@Route(path = "/control/ControlSwitchFragment")
public class ControlSwitchFragment extends DeviceControlBaseFragment {

    protected ControlPanelBinding2 binding;//视图绑定类

    public ReplyCommand firstCommand = new ReplyCommand<>(() -> sendCommand(88));

    public ReplyCommand secondCommand = new ReplyCommand<>(() -> sendCommand(89));


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_switch, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Subscribe(tags = @Tag("socket_no_wifi_info"), thread = EventThread.MAIN_THREAD)
    public void deviceStatus(SocketNoWifiEvent event) {
        onSocketNoWifiEvent(event);
    }

    @Subscribe(tags = @Tag("device_camera_binding_back"), thread = EventThread.MAIN_THREAD)
    public void getDetail(Object event) {
        loadDeviceDetail();
    }

    /**
     * 复位式，翘板式 切换 对话框
     */
    private void showPanelTypeDialog() {
        DialogBuilder dialogBuilder = DialogFactory.createTitleSureDialog(_mActivity);
        dialogBuilder.setTitle("请选择开关面板类型");
        dialogBuilder.setContent("复位式：点击开关按钮后按钮自动弹回\n" +
                "翘板式：点击开关按钮后，按钮不弹回");
        dialogBuilder.setCancelable(true, false);
        dialogBuilder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object data) {
                // Only the fields the next screen needs are copied; eqmid is turned into a String
                // with + "", so 1024 becomes "1024".
                Bundle bundle = new Bundle();
                Device device = new Device();
                device.setTypeid(deviceDetail.getTypeid());
                device.setPtype(deviceDetail.getPtype());
                device.setEqmid(deviceDetail.getEqmid() + "");
                device.setEqmsn(deviceDetail.getEqmsn());
                // The Device is handed over as a Parcelable under the key device_info.
                bundle.putParcelable("device_info", device);
                startFragment("/device/DeviceSwitchModuleDetailFragment", bundle);
            }

            @Override
            public void onCancle(Dialog dialog, Object data) {

            }
        });
        dialogBuilder.show();
    }

    /**
     * Returns without sending when deviceDetail is null. For example, typeid 63 with is_reset 0
     * opens the dialog and returns, while typeid 63 with is_reset 1, or typeid 12 with any
     * is_reset, goes straight to sendDeviceCommand.
     */
    private void sendCommand(int value) {
        if (deviceDetail != null) {
            //执行操作流程
            // 类型 63、64 且面板类型未设置时，先让用户选择面板类型
            if (deviceDetail.getTypeid() == 63
                    || deviceDetail.getTypeid() == 64) {
                // Only an is_reset of exactly 0 blocks the send; any other value counts as already
                // set.
                if (deviceDetail.getIs_reset() == 0) {
                    showPanelTypeDialog();
                    return;
                }
            }

            SocketManager2.getInstance().sendDeviceCommand(deviceDetail.getBoxsn(), deviceDetail.getOrderby(),
                    value, deviceDetail.getChannel());
        }
    }

    @Override
    public ObservableField<Boolean> getStatusFlag() {
        return super.getStatusFlag();
    }

    @Override
    public ObservableField<Integer> getStatusIconRes() {
        return super.getStatusIconRes();
    }

    @Override
    public ObservableField<String> getStatusText() {
        return super.getStatusText();
    }

    @Override
    public ObservableField<Integer> getStatusColorRes() {
        return super.getStatusColorRes();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
