/*
 * Defines the base for a data-binding class whose layout exposes one ImageButton, plus a protected
 * viewModel slot typed as ElevatorControlFragment. The constructor only passes its binding
 * arguments up to ViewDataBinding and keeps the button. The abstract setViewModel leaves the
 * binding logic to subclasses.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AbstractImageButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton imageButton;
    // variables
    protected com.garnotra.module_device_control.view.control.ElevatorControlFragment viewModel;

    protected AbstractImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton imageButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
    }
    public abstract void setViewModel(@Nullable com.garnotra.module_device_control.view.control.ElevatorControlFragment viewModel);

}
