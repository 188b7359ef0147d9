/*
 * Declares the shared shape of a binding for a layout with a submit button and a RecyclerView,
 * plus a protected DevicePanelKeyFragment slot; a concrete subclass supplies setViewModel and the
 * binding logic.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.garnotra.module_device.view.viewmodel.DevicePanelKeyFragment;

public abstract class DeviceListBinding2 extends ViewDataBinding {

    @NonNull
    public final Button mBtnSubmit;
    @NonNull
    public final RecyclerView mRecyclerView;

    protected DevicePanelKeyFragment mListViewModel;

    /**
     * localFieldCount is the number of observables the subclass can watch; the two views are
     * passed in already located.
     */
    protected DeviceListBinding2(Object bindingComponent, View root, int localFieldCount,
                                Button btnSubmit, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.mBtnSubmit = btnSubmit;
        this.mRecyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable DevicePanelKeyFragment viewModel);

}
