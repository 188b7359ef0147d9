/*
 * Base binding for a layout with two buttons. It stores the two Button views that a subclass
 * constructor passes in, and it holds a HouseTransferFragment view model that subclasses assign
 * through setViewModel.
 */
package com.garnotra.module_house.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.garnotra.module_house.view.HouseTransferFragment;

public abstract class AbstractDualButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    protected HouseTransferFragment viewModel;

    protected AbstractDualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
    ) {
        // The base ViewDataBinding receives the root view and the number of observable slots the
        // subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(@Nullable HouseTransferFragment viewModel);

}
