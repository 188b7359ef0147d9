/*
 * Base type for an item layout binding: it exposes four views a subclass finds and passes in, and
 * the view model they are bound to. Callers reach the views through the public final fields, and
 * setViewModel is implemented by each subclass.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_device.view.viewmodel.WaterFlowerDetailFragment;

public abstract class DeviceItemBaseBinding extends ViewDataBinding {

    /**
     * Holds the bound view model for subclasses. This class never writes it.
     */
    protected WaterFlowerDetailFragment mViewModel;

    // views
    @NonNull
    public final ImageView deviceIcon;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView titleText;

    /**
     * localFieldCount tells the base class how many observable listener slots the subclass will
     * use.
     */
    protected DeviceItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView deviceIcon, Button actionButton, TagView tagView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.deviceIcon = deviceIcon;
        this.actionButton = actionButton;
        this.tagView = tagView;
        this.titleText = titleText;
    }

    /**
     * Implementations store the object and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable WaterFlowerDetailFragment ViewModel);
}
