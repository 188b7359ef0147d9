/*
 * Holds the hint view and the animated expandable list of the module list screen. It declares
 * setViewModel for a DeviceSwitchDualControlSettingFragment view model, which the subclass
 * implements by storing it and scheduling a rebind.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.garnotra.lib_common.view.AnimatedExpandableListView;
import com.garnotra.module_device.view.viewmodel.DeviceSwitchDualControlSettingFragment;

public abstract class ModuleListBaseBinding extends ViewDataBinding {
    /**
     * Read by the subclass on every binding pass. It is null until setViewModel is called.
     */
    protected DeviceSwitchDualControlSettingFragment viewModel;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final AnimatedExpandableListView listView;

    protected ModuleListBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView hintView, AnimatedExpandableListView listView) {
        super(bindingComponent, view, localFieldCount);
        this.hintView = hintView;
        this.listView = listView;
    }

    public abstract void setViewModel(@Nullable DeviceSwitchDualControlSettingFragment viewModel);
}
