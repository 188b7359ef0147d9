/*
 * Abstract binding base for a layout driven by a DimmerBulbControlFragment: it keeps the
 * BulbBoardView handed in by the subclass constructor as a public final field, and leaves
 * setViewModel, which stores the fragment and schedules a rebind, to BulbControlBindingImpl.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_control.view.control.DimmerBulbControlFragment;

public abstract class BulbControlBinding extends ViewDataBinding {
    @NonNull
    public final com.garnotra.lib_common.view.airview.BulbBoardView bulbBoardView;
    protected DimmerBulbControlFragment viewModel;

    protected BulbControlBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garnotra.lib_common.view.airview.BulbBoardView bulbBoardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulbBoardView = bulbBoardView;
    }

    public abstract void setViewModel(@Nullable DimmerBulbControlFragment viewModel);

}
