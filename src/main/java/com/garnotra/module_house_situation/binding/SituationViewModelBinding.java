/*
 * Abstract base that declares the setViewModel(HelpFragment) contract, which
 * SituationLayoutBinding implements, and passes the observable slot count through to
 * ViewDataBinding.
 */
package com.garnotra.module_house_situation.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_house_situation.view.HelpFragment;

public abstract class SituationViewModelBinding extends ViewDataBinding {

    protected SituationViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable HelpFragment viewModel);


}
