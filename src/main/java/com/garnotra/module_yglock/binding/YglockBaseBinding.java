/*
 * Abstract base for bindings that show a LockUserViewModel. It holds the two text views and the
 * current model, which a subclass's setViewModel stores and its binding pass reads.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.garnotra.module_yglock.viewmodel.LockUserViewModel;

public abstract class YglockBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView titleView;
    /**
     * Null until setViewModel runs. A subclass copies it into a local once per binding pass.
     */
    protected LockUserViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers.
     */
    protected YglockBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView actionView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable LockUserViewModel viewModel);
}
