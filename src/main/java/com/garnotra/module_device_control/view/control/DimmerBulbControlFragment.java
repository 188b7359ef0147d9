/*
 * Controls a dimmable bulb along two paths, chosen by the type id cached when detail loads. Type
 * 66 gets warm and cool levels packed into a serial frame and sent as command 4. Every other type
 * gets a plain brightness value through sendDeviceCommand. The board view's slider and the on and
 * off commands all branch the same way. warmLevel and coolLevel persist between calls, so on and
 * off for type 66 resend the levels the slider last set, or 0 and 0 before any slide.
 */
package com.garnotra.module_device_control.view.control;

import com.orhanobut.logger.Logger;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.device.DeviceSerialBuilder;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.BulbControlBinding;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

@Route(path = "/control/ControlDimmerBulbFragment")
public class DimmerBulbControlFragment extends DeviceControlBaseFragment {

    /**
     * Stays 0 until detail loads, so the brightness path is used before that.
     */
    private int deviceType = 0;
    protected BulbControlBinding binding;

    private int warmLevel = 0;
    private int coolLevel = 0;

    /**
     * For type 66 the current levels go into buildSerialOne. For other types brightness 100 is
     * sent.
     */
    public ReplyCommand onCommand = new ReplyCommand<Integer>(() -> {
        if (deviceType == 66) {
            sendCommand(4, DeviceSerialBuilder.buildSerialOne(mainMenu.getEqmsn(), coolLevel,
                    warmLevel));
        } else {
            sendBrightness(100);
        }
    });

    /**
     * For type 66 the current levels go into buildSerial. For other types brightness 0 is sent.
     */
    public ReplyCommand offCommand = new ReplyCommand<Integer>(() -> {
        if (deviceType == 66) {
            sendCommand(4, DeviceSerialBuilder.buildSerial(mainMenu.getEqmsn(), coolLevel,
                    warmLevel));
        } else {
            sendBrightness(0);
        }
    });

    /**
     * Holds the detail passed to onDeviceDetailLoaded. Both send paths check it and do nothing
     * while it is null.
     */
    private DeviceDetail deviceDetail2;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_dimmer_bulb, container,
                false);
        binding.setViewModel(this);

        return binding.getRoot();
    }

    // maps a 0-100 brightness onto the warm and cool channel levels (0-255)
    void parseBrightness(String brightness) {
        int progress = Integer.parseInt(brightness);
        if (progress < 101 / 3) {
            double level = Double.parseDouble(brightness) / ((double) (101 / 3));
            warmLevel = (int) (level * 255);
            coolLevel = 0;
        } else if (progress >= 101 / 3 && progress < 101 * 2 / 3) {
            warmLevel = 255;
            double level = Double.parseDouble("" + (progress - (101 / 3))) / ((double) (101 / 3));
            coolLevel = (int) (level * 255);
        } else {
            coolLevel = 255;
            double level = Double.parseDouble("" + (progress - (101 * 2 / 3))) / ((double) (101 / 3));
            warmLevel = 255 - (int) (level * 255);
        }
        System.out.println("------------?" + coolLevel + "======>" + warmLevel);
    }

    private void sendBrightness(int progress) {

        // Sends the detail's boxsn, orderby, channel and eqmsn together with the raw progress
        // value.
        if (deviceDetail2 != null) {
            SocketManager2.getInstance().sendDeviceCommand(deviceDetail2.getBoxsn(), deviceDetail2.getOrderby(), progress,
                    deviceDetail2.getChannel(), deviceDetail2.getEqmsn());
        }
    }

    @Subscribe(tags = {@Tag("device_camera_binding_back")}, thread = EventThread.MAIN_THREAD)
    public void getDetail(Object event) {
        loadDeviceDetail();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Progress arrives as a string. Both branches parse it, so non-numeric text throws in
        // either.
        binding.bulbBoardView.setOnAirClickListener(progress -> {
            Logger.i(progress);
            if (deviceType == 66) {
                parseBrightness(progress);
                sendCommand(4, DeviceSerialBuilder.buildSerialMaxed(mainMenu.getEqmsn(), coolLevel,
                        warmLevel));
            } else {
                sendBrightness(Integer.valueOf(progress));
            }
        });
    }

    @Override
    public ObservableField<Boolean> getShowMore() {
        return super.getShowMore();
    }

    @Override
    public ObservableField<Integer> getTitleColor() {
        return super.getTitleColor();
    }

    @Override
    public ObservableField<String> getTitle() {
        return super.getTitle();
    }

    @Override
    public ObservableField<Integer> getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    protected void onDeviceDetailLoaded(DeviceDetail deviceDetail) {
        super.onDeviceDetailLoaded(deviceDetail);
        this.deviceDetail2 = deviceDetail;
        // Caches the type id that onCommand, offCommand and the slider use to choose a path.
        deviceType = deviceDetail.getTypeid();
    }

    private void sendCommand(int commandCode, String commandHex) {
        // Routing uses the cached detail, while the payload is built from mainMenu's eqmsn.
        if (deviceDetail2 != null) {
            SocketManager2.getInstance()
                    .transLink(deviceDetail2.getTypeid(), deviceDetail2.getBoxsn(), commandCode, commandHex);
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
