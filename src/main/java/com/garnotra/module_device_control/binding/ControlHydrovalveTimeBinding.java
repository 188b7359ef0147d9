/*
 * Abstract binding base for a layout driven by a ControlHydrovalveTimeVM; it holds that view model
 * for subclasses and leaves setViewModel for them to implement.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_control.model.ControlHydrovalveTimeVM;

public abstract class ControlHydrovalveTimeBinding extends ViewDataBinding {
    // variables
    protected ControlHydrovalveTimeVM viewModel;
    protected ControlHydrovalveTimeBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ControlHydrovalveTimeVM viewModel);
}
