/*
 * Base for a row layout bound to an AddTimerFragment. It declares no view handles; the subclass
 * keeps its views private, stores the fragment in viewModel through setViewModel and does the
 * binding.
 */
package com.garnotra.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_main.timer.AddTimerFragment;

public abstract class SecurityItemBinding extends ViewDataBinding {
    protected SecurityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable AddTimerFragment viewModel);

    protected AddTimerFragment viewModel;
}
