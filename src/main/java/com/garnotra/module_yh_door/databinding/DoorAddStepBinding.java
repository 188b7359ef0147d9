/*
 * Abstract binding for the included step-indicator layout, holding one nullable StepStyle.
 * DoorStepListBinding implements setViewModel to store the model and schedule a rebind.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_yh_door.view.adddevice.StepStyle;

public abstract class DoorAddStepBinding extends ViewDataBinding {

    protected DoorAddStepBinding(Object bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }

    protected StepStyle viewModel;

    public abstract void setViewModel(@Nullable StepStyle viewModel);
}
