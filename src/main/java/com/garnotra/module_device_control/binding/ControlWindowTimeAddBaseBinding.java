/*
 * Abstract data-binding base for the add-time screen. It exposes two WheelView pickers, named for
 * hour and minute, that a subclass constructor supplies, and it keeps the ControlWindowTimeAddVM
 * passed to setViewModel.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.module_device_control.model.ControlWindowTimeAddVM;

public abstract class ControlWindowTimeAddBaseBinding extends ViewDataBinding {
    @NonNull
    public final WheelView hourWheel;
    @NonNull
    public final WheelView minuteWheel;
    protected ControlWindowTimeAddVM viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the concrete
     * binding may register.
     */
    protected ControlWindowTimeAddBaseBinding(Object bindingComponent, View root, int localFieldCount, WheelView hourWheel, WheelView minuteWheel) {
        super(bindingComponent, root, localFieldCount);
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
    }

    public abstract void setViewModel(@Nullable ControlWindowTimeAddVM viewModel);
}
