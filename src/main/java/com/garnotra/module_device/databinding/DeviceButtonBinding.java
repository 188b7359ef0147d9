/*
 * Abstract binding base for a layout with one action Button and a SwitchOcFragment view model; the
 * concrete subclass hands the button to the constructor and implements setViewModel, which is
 * where storing the model and requesting a rebind happen.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.garnotra.module_device.view.viewmodel.SwitchOcFragment;

public abstract class DeviceButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnAction;


    // variables
    protected SwitchOcFragment viewModel;

    protected DeviceButtonBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnAction
            ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
    }
    public abstract void setViewModel(@Nullable SwitchOcFragment viewModel);
}
