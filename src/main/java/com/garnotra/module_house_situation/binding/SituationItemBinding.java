/*
 * Abstract base for bindings whose view model is a BoxFragment. SituationItemDetailBinding
 * supplies the views, the dirty tracking and the setViewModel that stores this field.
 */
package com.garnotra.module_house_situation.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_house_situation.view.BoxFragment;

public abstract class SituationItemBinding extends ViewDataBinding {
    protected BoxFragment viewModel;

    protected SituationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BoxFragment viewModel);
}
