/*
 * Abstract data-binding base for a layout driven by a ControlHydrovalveTimesVM; it keeps the
 * current view model in a protected field that a concrete subclass assigns in its setViewModel.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class HydrovalveTimesBinding extends ViewDataBinding {

    protected HydrovalveTimesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected com.garnotra.module_device_control.model.ControlHydrovalveTimesVM viewModel;

    public abstract void setViewModel(@Nullable com.garnotra.module_device_control.model.ControlHydrovalveTimesVM ViewModel);

}
