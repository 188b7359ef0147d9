/*
 * Holds two seek bars whose final positions are stored in fields when a drag ends: the second bar
 * writes redValue and the first writes greenValue. printCommand builds a serial frame from
 * mainMenu's eqmsn and those two values and prints it to standard output, and nothing in this
 * class sends the frame. emptyCommand does nothing. Both values stay at 255 until a bar is
 * released.
 */
package com.garnotra.module_device_control.view.control;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.device.DeviceSerialBuilder;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.SeekBarControlBinding;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

@Route(path = "/control/ControlDimmerFragment")
public class DimmerControlFragment extends DeviceControlBaseFragment {
    protected SeekBarControlBinding binding;

    /**
     * 255 is the starting value of both channels until a bar is released.
     */
    int redValue = 255;
    int greenValue = 255;

    public ReplyCommand emptyCommand = new ReplyCommand(() -> {

    });

    /**
     * redValue is passed as the first level and greenValue as the second.
     */
    public ReplyCommand printCommand = new ReplyCommand(() ->
            System.out.println("--------------->" + DeviceSerialBuilder.buildSerialOne(mainMenu.getEqmsn(), redValue, greenValue)));

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_dimming_bulb, container,
                false);
        binding.setViewModel(this);

        return binding.getRoot();
    }

    @Subscribe(tags = {@Tag("device_camera_binding_back")}, thread = EventThread.MAIN_THREAD)
    public void getDetail(Object event) {
        // Reloads device detail. None of the values used by printCommand come from it.
        loadDeviceDetail();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only onStopTrackingTouch writes a field, so redValue changes once per drag, to the final
        // position, and not on each step.
        binding.secondSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                redValue = seekBar.getProgress();
            }
        });

        binding.firstSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // greenValue follows the first bar, and the second bar writes redValue above.
                greenValue = seekBar.getProgress();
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
    protected boolean usesEventBus() {
        return true;
    }
}
