/*
 * Abstract base binding that exposes one ImageButton as a public final field and holds an
 * SxLockFragment view model, leaving setViewModel to subclasses.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;

import com.garnotra.module_device_control.view.control.SxLockFragment;

public abstract class ImageButtonBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton button;
    protected SxLockFragment viewModel;

    /**
     * The subclass passes the already-mapped button; the local field count goes straight to
     * ViewDataBinding.
     */
    protected ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setViewModel(@Nullable SxLockFragment viewModel);

}
