/*
 * Declares the views and view model slot of the device detail screen binding: the online state
 * icon, the action button and the state text, which the subclass passes in from its mapped views.
 * Subclasses implement setViewModel to store the view model and schedule a rebind.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_device.view.viewmodel.DeviceMagnetometerDetailFragment;

public abstract class DeviceDetailBaseBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and read on each binding pass.
     */
    protected DeviceMagnetometerDetailFragment viewModel;
    @NonNull
    public final ImageView iconOnlineState;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView stateText;

    protected DeviceDetailBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView iconOnlineState, Button actionButton, TextView stateText) {
        super(bindingComponent, view, localFieldCount);
        this.iconOnlineState = iconOnlineState;
        this.actionButton = actionButton;
        this.stateText = stateText;
    }

    public abstract void setViewModel(@Nullable DeviceMagnetometerDetailFragment viewModel);

}
