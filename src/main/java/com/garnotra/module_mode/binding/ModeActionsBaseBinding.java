/*
 * Base type for the mode actions layout binding: it keeps the ModeLoopViewModel in a protected
 * field that a subclass's setActionsViewModel stores and its bind pass later reads.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_mode.viewmodel.ModeLoopViewModel;

public abstract class ModeActionsBaseBinding extends ViewDataBinding {
    protected ModeActionsBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected ModeLoopViewModel viewModel;

    public abstract void setActionsViewModel(@Nullable ModeLoopViewModel actionsViewModel);

}
