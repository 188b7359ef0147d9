/*
 * Abstract base for a countdown item binding; it only holds a ControlSocketCountDown for
 * subclasses and passes the local field count to ViewDataBinding.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.module_device_control.model.ControlSocketCountDown;

public abstract class CountDownItemBaseBinding extends ViewDataBinding {

    protected ControlSocketCountDown countDown;

    protected CountDownItemBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
