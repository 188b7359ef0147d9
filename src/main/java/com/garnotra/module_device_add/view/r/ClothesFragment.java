/*
 * Checks a clothes storage device while it is being added and lets the user confirm it.
 * onLazyInitView sends a debug code 6 query, and three bound commands send debug code 4 packets to
 * the same device. Each translink reply or socket error updates the shared online flag.
 * submitCommand opens the result screen only while online is true, and backCommand closes this
 * screen.
 */
package com.garnotra.module_device_add.view.r;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.protocol.packet.CommandPacker;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.model.socket.SocketErrorEvent;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.binding.DeviceAddBaseBinding;
import com.garnotra.module_device_add.model.DeviceQRDeviceInfo;
import com.garnotra.module_device_add.view.panel.DeviceFrequencyResultFragment;

/**
 * 衣服收纳机
 * **/

public class ClothesFragment extends ToolbarFragment {
    protected DeviceAddBaseBinding binding;


    /**
     * Holds a color int, set to the toolbar color in createView, for the layout to bind to.
     */
    public ObservableField<Integer> status = new ObservableField<>(0);

    protected DeviceQRDeviceInfo deviceInfo;

    /**
     * Starts true, so a confirm made before any reply goes ahead; replies and socket errors then
     * set it.
     */
    private boolean online = true;


    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("设备配置");
        config.setBackgroundRes(R.color.device_add_29a7e1);
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_add_clothes_fragment, container, false);
        status.set(getResources().getColor(R.color.device_add_29a7e1));
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Expects the argument put by newInstance; sendCommand and the commands read the serial,
        // type id and box from it.
        deviceInfo = getArguments().getParcelable("device_add_qr_info");
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        sendCommand(6, CommandPacker.packTypeSeven(deviceInfo.getEqmsn()));
    }

    public ReplyCommand statusCommand = new ReplyCommand(() -> {
        sendCommand(4,CommandPacker.packTypeTwo(deviceInfo.getEqmsn()));
    });

    public ReplyCommand timerCommand = new ReplyCommand(() -> {
        sendCommand(4,CommandPacker.packTypeTwoAlt(deviceInfo.getEqmsn()));
    });

    public ReplyCommand powerCommand = new ReplyCommand(() -> {
        sendCommand(4,CommandPacker.packTypeTwoWithTwo(deviceInfo.getEqmsn()));
    });

    /*确定*/
    public final ReplyCommand submitCommand = new ReplyCommand(() -> {
        // Uses the latest online value; with no reply yet it is still true.
        if (online) {
            start(DeviceFrequencyResultFragment.newInstance(deviceInfo));
        } else {
            ToastUtils.showWarningToast("校验数据失败");
        }
    });

    /*取消*/
    public final ReplyCommand backCommand = new ReplyCommand(() -> {
        pop();
    });

    private void sendCommand(int debugcode, String cmd) {
        // Addressed by the device's type id and the serial of its box.
        SocketManager2.getInstance().transLink(deviceInfo.getTypeid(),deviceInfo.getDeviceBox().getEqmsn(), debugcode, cmd);
    }

    /**
     * 处理socket事件
     * @param event 事件
     * */
    @Subscribe(tags = {@Tag("device_translink")}, thread = EventThread.MAIN_THREAD)
    public void updateDeviceMenu(SocketTransLinkEvent event) {
        // Every event on this tag is handled, whichever box sent it.
        String cmd = event.getCmd();
        // 控制器状态
        switch (Integer.parseInt(cmd.substring(12,14))){
            case 0:
                online = false;
                ToastUtils.showErrorToast("设备不在线");
                break;
            case 1:
                online = true;
                break;
            case 2:
                online = false;
                ToastUtils.showErrorToast("校验数据失败");
                break;
            case 3:
                online = false;
                ToastUtils.showErrorToast("设备不支持");
                break;
        }
    }

    /**
     * 处理socket连接状态
     * @param event socket事件
     * */
    @Subscribe(tags = {@Tag("socket_errot_info")}, thread = EventThread.MAIN_THREAD)
    public void updateDeviceMenu(SocketErrorEvent event) {
        // This overload is picked by the socket error tag; only state 0 counts as offline, and
        // other states leave online unchanged.
        if (event.getState() == 0) {
            online = false;
            ToastUtils.showErrorToast("设备不在线");
        }
    }

    public static ClothesFragment newInstance(DeviceQRDeviceInfo deviceInfo) {
        Bundle args = new Bundle();
        args.putParcelable("device_add_qr_info", deviceInfo);
        ClothesFragment fragment = new ClothesFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
