/*
 * Abstract binding base that exposes two WheelView pickers, left and right, as public final
 * fields, and keeps a SocketTimeAddFragment view model that subclasses bind via setViewModel.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.module_device_control.view.socket.electricity.SocketTimeAddFragment;

public abstract class ControlTimePickerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final WheelView wheelLeft;
    @NonNull
    public final WheelView wheelRight;
    // variables
    protected SocketTimeAddFragment viewModel;
    /**
     * The two wheels are assigned once from subclass arguments, after the base constructor has
     * received the observable slot count.
     */
    protected ControlTimePickerBinding(Object bindingComponent, View root, int localFieldCount
        , WheelView wheelLeft
        , WheelView wheelRight
        ) {
        super(bindingComponent, root, localFieldCount);
            this.wheelLeft = wheelLeft;
            this.wheelRight = wheelRight;
    }

    public abstract void setViewModel(@Nullable SocketTimeAddFragment viewModel);
}
