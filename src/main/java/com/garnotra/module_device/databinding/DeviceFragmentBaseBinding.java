/*
 * Base type for a fragment layout binding: it holds the five views a subclass finds and hands
 * over, and the view model those views are bound to. The view fields are public and final, so
 * callers use the views directly, while setViewModel is left for each subclass to implement with
 * its own rebind logic.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_device.view.viewmodel.DeviceMultfutionSwitchDetailFragment;

public abstract class DeviceFragmentBaseBinding extends ViewDataBinding {

    /**
     * Holds the current view model for subclasses. Nothing here assigns it.
     */
    protected DeviceMultfutionSwitchDetailFragment mViewModel;

    // views
    @NonNull
    public final ImageView deviceIcon;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView deviceList;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView titleText;

    /**
     * The views arrive already found and cast by the subclass. localFieldCount is the number of
     * observable listener slots the subclass will register.
     */
    protected DeviceFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView deviceIcon, Button actionButton, RecyclerView deviceList, TagView tagView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.deviceIcon = deviceIcon;
        this.actionButton = actionButton;
        this.deviceList = deviceList;
        this.tagView = tagView;
        this.titleText = titleText;
    }

    /**
     * Implementations store the object and schedule a rebind of the views above; null is
     * permitted.
     */
    public abstract void setViewModel(@Nullable DeviceMultfutionSwitchDetailFragment ViewModel);
}
