/*
 * Abstract binding base for a function description item. It exposes one text view supplied by the
 * subclass constructor and requires subclasses to accept a DeviceFunctionDescriptionFragment view
 * model.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.garnotra.module_device.view.viewmodel.DeviceFunctionDescriptionFragment;

public abstract class FunctionItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView functionDescriptionTv;

    protected FunctionItemBaseBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount
            , TextView functionDescriptionTv
    ) {
        // The local field count says how many observables the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.functionDescriptionTv = functionDescriptionTv;
    }

    public abstract void setViewModel(@Nullable DeviceFunctionDescriptionFragment viewModel);
}
