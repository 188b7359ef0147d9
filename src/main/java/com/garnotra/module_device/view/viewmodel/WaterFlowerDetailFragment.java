/*
 * Shows a device's action time and lets the user change it on another screen. timeCommand opens a
 * time-selection route with the current value and type "2". hydrovalveTimes listens for
 * hydrovalve_time_update events and accepts only type 2. It stores the event's time in
 * selectedTime and calls deleteDevice, which sends that time to the server. onDetailLoaded fills
 * selectedTime and eqmsn from the loaded detail, and recordCommand opens the record route for that
 * eqmsn.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.ControlDJHEvent;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceItemBaseBinding;
import com.garnotra.module_device.repository.DeviceRepository;

@Route(path = "/device/DeviceWaterFlowerDetailFragment")
public class WaterFlowerDetailFragment extends AbstractDeviceFragment {

    /**
     * Holds a number followed by a unit suffix; deleteDevice strips the suffix before sending.
     */
    public ObservableField<String> selectedTime = new ObservableField<>("10分钟");
    private DeviceItemBaseBinding binding;
    /**
     * Set from the loaded detail; until then the record command passes an empty id.
     */
    private String eqmsn = "";

    public ReplyCommand timeCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("selectTime", selectedTime.get());
        // Type "2" matches the only event type hydrovalveTimes accepts.
        bundle.putString("type", "2");
        startFragment("/control/ControlHysrovalveTimesFragment", bundle);
    });

    /**
     * history
     */
    public ReplyCommand recordCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        // The eqmsn is passed under the key "eqmid".
        bundle.putString("eqmid", eqmsn + "");
        startFragment("/control/ControlHydrovalveRecordFragment", bundle);
    });

    /**
     * Public no-argument constructor, which Android uses when it recreates the fragment.
     */
    public WaterFlowerDetailFragment() {

    }

    public static WaterFlowerDetailFragment newInstance(Device deviceInfo) {
        Bundle args = new Bundle();
        WaterFlowerDetailFragment fragment = new WaterFlowerDetailFragment();
        args.putParcelable("device_info", deviceInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(tags = {@Tag("hydrovalve_time_update")},
            thread = EventThread.MAIN_THREAD)
    public void hydrovalveTimes(ControlDJHEvent timesEvent) {
        // Events of any other type are ignored, leaving selectedTime unchanged.
        if (timesEvent.getType() == 2) {
            selectedTime.set(timesEvent.getTime());
            deleteDevice();
        }
    }

    private void deleteDevice() {
        String time = null;
        // Keeps the text before the first 分, so "10分钟" is sent as "10"; text without that
        // character is sent unchanged.
        if (selectedTime.get().contains("分")) {
            time = selectedTime.get().substring(0, selectedTime.get().indexOf("分"));
        } else {
            time = selectedTime.get();
        }

        // Uses the eqmsn and channel of the inherited device, not the eqmsn field. The request is
        // bound to the fragment lifecycle, and an error shows its message as a toast.
        DeviceRepository.INSTANCE.setActionTime(device.getEqmsn(), time, device.getChannel() + "")
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showSuccessToast("设置成功");
                    }
                });
    }

    /**
     * These overrides only delegate to the base class and return its values unchanged.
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
    public ReplyCommand getDeleteCommand() {
        return super.getDeleteCommand();
    }

    @Override
    public ObservableField<String> getSnField() {
        return super.getSnField();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_water_flower_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Returns true; hydrovalveTimes is the tag subscriber this fragment declares.
     */
    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onDetailLoaded(DeviceDetail detail) {
        detail.getEqmid();
        eqmsn = detail.getEqmsn();
        // actime gets the same suffix that deleteDevice strips, so sending an unchanged value
        // sends actime back as it came.
        selectedTime.set(detail.getActime() + "分钟");
        binding.tagView.setTags(detail.getBoxlist(),
                detail.getBoxid());

        // Switching boxes from the tag view is handled by bindCenterTag.
        binding.tagView.setOnCheckedChangedListener((view, checkedBox, position) -> {
            bindCenterTag(view, checkedBox, position);
        });
    }
}
