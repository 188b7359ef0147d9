/*
 * Abstract binding base with no view references of its own that holds an AirWayDetailFragment view
 * model in a protected field; a subclass must implement setViewModel.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device.view.viewmodel.AirWayDetailFragment;

public abstract class SimpleViewBinding extends ViewDataBinding {
    protected AirWayDetailFragment viewModel;

    /**
     * Only the observable slot count is forwarded, since this base exposes no views.
     */
    protected SimpleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable AirWayDetailFragment viewModel);

}
