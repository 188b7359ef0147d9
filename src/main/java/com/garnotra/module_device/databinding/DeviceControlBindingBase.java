/*
 * Declares the abstract binding for a device-control layout. The action button, device
 * RecyclerView and TagView are final fields, set once in the constructor. How a new
 * AirSwitchDetailFragment view model is stored and rebound is left to the subclass.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_device.view.viewmodel.AirSwitchDetailFragment;

public abstract class DeviceControlBindingBase extends ViewDataBinding {

    protected AirSwitchDetailFragment mViewModel;
    @NonNull
    public final Button btnAction;
    @NonNull
    public final RecyclerView deviceRecycler;
    @NonNull
    public final TagView tagView;

    /**
     * The arguments go straight to ViewDataBinding, where i is the number of observable fields the
     * subclass can register.
     */
    protected DeviceControlBindingBase(Object iBind, View view, int i, Button button, RecyclerView recyclerView, TagView tagView2) {
        super(iBind, view, i);
        this.btnAction = button;
        this.deviceRecycler = recyclerView;
        this.tagView = tagView2;
    }

    public abstract void setViewModel(@Nullable AirSwitchDetailFragment airSwitchDetailFragment);
}
