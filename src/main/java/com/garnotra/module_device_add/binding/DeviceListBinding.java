/*
 * Abstract base for the Wi-Fi step layout. It exposes four views that the concrete binding
 * receives from mapped slots, and holds two view models. deviceListViewModel goes to the included
 * step layout. deviceAddViewModel supplies texts, status, step and commands.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_device_add.view.DeviceAddStepViewModel;
import com.garnotra.module_device_add.view.panel.DeviceFrequencyResultFragment;

public abstract class DeviceListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Forwarded to the included step binding rather than read for this layout's own views.
     */
    protected DeviceAddStepViewModel deviceListViewModel;

    /**
     * Source of the title, subtitle, status image, step index and both button commands in the
     * concrete binding.
     */
    protected DeviceFrequencyResultFragment deviceAddViewModel;

    /**
     * The concrete binding passes slots 11, 12, 7 and 4 here, in parameter order.
     */
    protected DeviceListBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setDeviceListViewModel(@Nullable DeviceAddStepViewModel deviceListViewModel);

    public abstract void setDeviceAddViewModel(@Nullable DeviceFrequencyResultFragment deviceAddViewModel);
}
