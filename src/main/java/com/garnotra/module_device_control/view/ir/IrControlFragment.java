/*
 * Drives a device's control screen built around a color picker and forwards user actions over the
 * shared SocketManager2 connection. The power commands write fixed register values, and lifting a
 * finger off the picker sends the chosen color as a hex setting. Two event-bus handlers watch
 * socket error and online events for the current device and, while the fragment is visible,
 * refresh the preview image and tip text through the inherited updateOnlineStatus. createView
 * inflates and stores the binding that onLazyInitView, the handlers and onDestroyView all read, so
 * it must run first.
 */
package com.garnotra.module_device_control.view.ir;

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
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.socket.SocketErrorEvent;
import com.garnotra.lib_common.model.socket.SocketOnlineEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.ColorPickerBaseBinding;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

/**
 * Registers the fragment with ARouter under this path so it can be created by path string.
 */
@Route(path = "/control/ControlIRFragment")
public class IrControlFragment extends DeviceControlBaseFragment {
    /**
     * Status text bound into the layout and updated by updateOnlineStatus alongside the preview
     * image.
     */
    public ObservableField<String> tip = new ObservableField<>("");
    protected ColorPickerBaseBinding binding;

    /**
     * Both commands go through sendCommand; 88 and 89 are the raw values written for on and off.
     */
    public ReplyCommand powerOnCommand = new ReplyCommand(() -> sendCommand(88));
    public ReplyCommand powerOffCommand = new ReplyCommand(() -> sendCommand(89));

    private void sendCommand(int value) {
        // Until device detail has loaded, a press is dropped with no toast or retry.
        if (deviceDetail != null)
            SocketManager2.getInstance().writeRemoteReg(deviceDetail.getEqmsn(), value);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_ir, container, false);
        // Makes this fragment the layout's presenter so it can reach the commands and the tip
        // field.
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The picker calls back only when the finger lifts, with the ARGB pixel under its thumb.
        binding.colorPicker.setOnColorChangedListener(color -> {
            // Drops the two alpha hex digits; for example 0xFF3366CC gives "ff3366cc" and then
            // "3366cc".
            String hexColor = Integer.toHexString(color).substring(2);
            SocketManager2.getInstance().setSetting(mainMenu.getEqmsn(), 10, hexColor);
        });
    }

    @Subscribe(tags = {@Tag("socket_errot_info")}, thread = EventThread.MAIN_THREAD)
    public void deviceNoOnline(SocketErrorEvent errorEvent) {
        if (!isSupportVisible()) return;
        // Ignores errors reported for any other device.
        if (!errorEvent.getBoxsn().equals(mainMenu.getEqmsn())) return;
        // Only state 0 shows the error toast and updates the indicator; other error states are
        // ignored.
        if (errorEvent.getState() == 0) {
            ToastUtils.showErrorToast("设备离线");
            updateOnlineStatus(errorEvent.getState(), binding.previewImage, tip);
        }
    }

    @Subscribe(tags = {@Tag("socket_online_info")}, thread = EventThread.MAIN_THREAD)
    public void deviceOnlineChange(SocketOnlineEvent socketOnlineEvent) {
        if (!isSupportVisible()) return;
        if (!socketOnlineEvent.getEqmnumber().equals(mainMenu.getEqmsn())) return;

        // Both online and offline states are passed on, so this handler can also clear an offline
        // display.
        updateOnlineStatus(socketOnlineEvent.getState(), binding.previewImage, tip);
    }

    @Override
    protected boolean usesEventBus() {
        // True tells the base class that this fragment uses the event bus, which its two
        // @Subscribe handlers rely on.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees both picker bitmaps; the picker must not draw again after this.
        binding.colorPicker.recycle();
    }

    /**
     * Returns the base class value unchanged, as do the next two getters.
     */
    @Override
    public ObservableField<Integer> getMenuVisibility() {
        return super.getMenuVisibility();
    }

    @Override
    public ObservableField<String> getPowerStatusText() {
        return super.getPowerStatusText();
    }

    @Override
    public ObservableField<Integer> getVisibility() {
        return super.getVisibility();
    }

    @Override
    protected void onDeviceDetailLoaded(DeviceDetail deviceDetail) {
        // Seeds the indicator from the detail's online flag; later socket events update it.
        updateOnlineStatus(deviceDetail.getOnline(), binding.previewImage, tip);
    }
}
