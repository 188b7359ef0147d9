/*
 * Shows a device-rename screen. The device given to newInstance travels in the arguments bundle,
 * is read back in createView, and is handed with the binding to a RenameDeviceViewModel that also
 * becomes the layout's variable. The toolbar's confirm item runs the view model's save command.
 * Strings posted on the "lock_edit_name" bus tag overwrite its title field. Both callbacks use
 * presenter, so they rely on createView having run first.
 */
package com.garnotra.module_lock.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.Device;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.databinding.EditNameBinding;
import com.garnotra.module_lock.viewmodel.RenameDeviceViewModel;

public class EditNameFragment extends ToolbarFragment {

    private RenameDeviceViewModel presenter;

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle("修改设备名称");
        config.setMenuRes(R.menu.lock_menu_sure);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem item) {
                presenter.saveCommand.execute();
            }
        });
        config.setShowBack(true);
        return config;
    }

    /**
     * Stores the device under "DEVICE", the key createView reads back. A fragment built without
     * this factory has no such argument to read.
     */
    public static EditNameFragment newInstance(Device device) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("DEVICE", device);
        EditNameFragment fragment = new EditNameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditNameBinding binding = DataBindingUtil.inflate(inflater, R.layout.lock_fragment_edit_name, container, false);
        presenter = new RenameDeviceViewModel(this, binding, (Device) getArguments().getParcelable("DEVICE"));
        binding.setViewModel(presenter);

        return binding.getRoot();
    }

    /**
     * Delivered on the main thread, so the observable title can be set directly.
     */
    @Subscribe(tags = {@Tag("lock_edit_name")},
        thread = EventThread.MAIN_THREAD)
    public void getLockeditName(String name) {
        presenter.title.set(name);
    }

    /**
     * Returns true so the base class treats this fragment as an event-bus subscriber, which the
     * handler above needs.
     */
    @Override
    protected boolean usesEventBus() {
        return true;
    }

}
