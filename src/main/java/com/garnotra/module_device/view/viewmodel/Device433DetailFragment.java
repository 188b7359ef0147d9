/*
 * Shows a device detail page with box tags and an optional alarm-history link. onDetailLoaded
 * stores the device's eqmsn, turns hasAlarm on for a fixed set of type ids and fills the tag view.
 * alarmRecordCommand then opens the alarm record route for that eqmsn.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.TagDetailBinding;

@Route(path = "/device/Device433DetailFragment")
public class Device433DetailFragment extends AbstractDeviceFragment {

    /**
     * Starts false and is only ever set to true, in onDetailLoaded.
     */
    public ObservableField<Boolean> hasAlarm = new ObservableField<>(false);

    private TagDetailBinding binding;
    /**
     * Empty until onDetailLoaded, so the alarm record command passes an empty eqmsn if it runs
     * earlier.
     */
    public ObservableField<String> eqmsn = new ObservableField<>("");

    /**
     * history
     */
    public final ReplyCommand alarmRecordCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putBoolean("main_in_alarmrecordfragment", true);
        bundle.putString("eqmsn", eqmsn.get());
        startFragment("/alarm/AlarmRecordFragment", bundle);
    });

    /**
     * Public no-argument constructor, which Android uses when it recreates the fragment.
     */
    public Device433DetailFragment() {

    }

    /**
     * Stores the device under "device_info" in the fragment arguments.
     */
    public static Device433DetailFragment newInstance(Device deviceInfo) {
        Bundle args = new Bundle();
        Device433DetailFragment fragment = new Device433DetailFragment();
        args.putParcelable("device_info", deviceInfo);
        fragment.setArguments(args);
        return fragment;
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
        binding = DataBindingUtil.inflate(inflater, R.layout.device_433_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onDetailLoaded(DeviceDetail detail) {
        eqmsn.set(detail.getEqmsn());
        // Only the listed type ids set hasAlarm; any other id leaves it as it was, since no branch
        // sets it back to false.
        switch (detail.getTypeid()) {
            case 23:
            case 24:
            case 25:
            case 34:
            case 35:
            case 44:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 60:
                hasAlarm.set(true);
                break;
        }

        // Fills the box tags with the current box selected; switching boxes is handled by
        // bindCenterTag.
        binding.tagView.setTags(detail.getBoxlist(),
                detail.getBoxid());
        binding.tagView.setOnCheckedChangedListener((view, checkedBox, position) -> {
            bindCenterTag(view, checkedBox, position);
        });
    }

}
