/*
 * Abstract binding base that exposes one Button from its layout and keeps a DeviceUpdateFragment2
 * view model in a protected field; every subclass must implement setViewModel.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.garnotra.module_device.view.DeviceUpdateFragment2;

public abstract class ButtonViewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAction;
    protected DeviceUpdateFragment2 viewModel;

    /**
     * The button reference is final, so it is fixed when the binding is built, and
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots.
     */
    protected ButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAction
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
    }
    public abstract void setViewModel(@Nullable DeviceUpdateFragment2 viewModel);

}
