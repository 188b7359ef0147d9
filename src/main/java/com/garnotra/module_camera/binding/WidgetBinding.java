/*
 * Abstract binding base holding an AddDoorFragment as its view model. WidgetButtonBinding
 * implements setViewModel to store it, raise a dirty bit and request a rebind that attaches the
 * fragment's command.
 */
package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class WidgetBinding extends ViewDataBinding {

    // variables
    protected com.garnotra.module_camera.view.autowifi.AddDoorFragment viewModel;

    protected WidgetBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.garnotra.module_camera.view.autowifi.AddDoorFragment ViewModel);
}
