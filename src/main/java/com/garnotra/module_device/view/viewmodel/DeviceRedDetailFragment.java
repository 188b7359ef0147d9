/*
 * Shows the detail screen for a device whose main content is a tag view of boxes. The base class
 * loads the detail, and onDetailLoaded chooses how that tag view shows the box list, based on the
 * device type id. The name, status, rename, delete and serial getters only return the base class's
 * values.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceTagBaseBinding;

@Route(path = "/device/DeviceRedDetailFragment")
public class DeviceRedDetailFragment extends AbstractDeviceFragment {

    /**
     * Set in createView; onDetailLoaded reads tagView from it, so the view must exist before a
     * detail arrives.
     */
    private DeviceTagBaseBinding binding;

    /**
     * Stores the device under "device_info", the argument key each detail fragment here uses.
     */
    public static DeviceRedDetailFragment newInstance(Device device) {
        Bundle args = new Bundle();
        DeviceRedDetailFragment mFragment = new DeviceRedDetailFragment();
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
    public ReplyCommand getDeleteCommand() {
        return super.getDeleteCommand();
    }

    @Override
    public ObservableField<String> getSnField() {
        return super.getSnField();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes this fragment to the binding as its viewModel.
        binding = DataBindingUtil.inflate(inflater, R.layout.device_red_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected void onDetailLoaded(DeviceDetail deviceDetail) {
        // Type id 55 shows the boxes through setCenters and sets no checked-change listener. Any
        // other type gets selectable tags whose changes are passed to bindCenterTag. For example,
        // typeid 55 shows the boxes with no listener.
        if (deviceDetail.getTypeid() == 55) {
            binding.tagView.setCenters(deviceDetail.getBoxlist(), deviceDetail.getBoxid());
        } else {
            binding.tagView.setTags(deviceDetail.getBoxlist(), deviceDetail.getBoxid());
            binding.tagView.setOnCheckedChangedListener((view, centerInfo, selectPos) -> bindCenterTag(view, centerInfo, selectPos));
        }
    }
}
