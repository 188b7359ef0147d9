/*
 * Abstract base holding the hour and minute WheelView pickers as public final fields supplied by
 * the subclass constructor, plus a protected ControlSocketTimeAddVM set through setViewModel.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.module_device_control.model.ControlSocketTimeAddVM;

public abstract class SocketTimeAddBaseBinding extends ViewDataBinding {
    @NonNull
    public final WheelView hourWheel;
    @NonNull
    public final WheelView minWheel;
    /**
     * Null until setViewModel is called; the subclass reads it at the start of each binding pass.
     */
    protected ControlSocketTimeAddVM viewModel;

    protected SocketTimeAddBaseBinding(Object obj, View view, int localFieldCount, WheelView hourWheel, WheelView minWheel) {
        super(obj, view, localFieldCount);
        this.hourWheel = hourWheel;
        this.minWheel = minWheel;
    }

    public abstract void setViewModel(@Nullable ControlSocketTimeAddVM controlSocketTimeAddVM);
}
