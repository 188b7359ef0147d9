/*
 * Shows the settings screen for one lock. createView reads the device from the "lock_manege"
 * argument, builds a LockSettingViewModel around it and the binding, and sets it as the layout's
 * variable. Names posted on the "device_list_update" tag are passed to the view model's setName on
 * the main thread.
 */
package com.garnotra.module_lock.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.Device;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.databinding.DataBindingBase;
import com.garnotra.module_lock.viewmodel.LockSettingViewModel;

@Route(path = "/lock/LockManagerFragment")
public class LockManagerFragment extends ToolbarFragment {

    private DataBindingBase binding;
    private LockSettingViewModel presenter;
    private Device device;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.lock_fragment_manager, container, false);
        // No factory in this class sets this key, so callers must put the Parcelable device under
        // exactly "lock_manege" in the arguments.
        device = getArguments().getParcelable("lock_manege");
        presenter = new LockSettingViewModel(this, binding, device);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    @Subscribe(tags = {@Tag("device_list_update")},
            thread = EventThread.MAIN_THREAD)
    public void getLockinit(final String name) {
        presenter.setName(name);
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle("星桥智能门锁");
        config.setBackgroundRes(R.color.lock_colorLock);
        config.setShowBack(true);
        return config;
    }

    /**
     * Returning true lets the base class treat this fragment as a subscriber, which the handler
     * above depends on.
     */
    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
