/*
 * Holds the icon, confirm button and title views for a device settings layout, and the
 * DeviceBoxDetailFragment it is bound to. Concrete subclasses implement setViewModel and the
 * binding itself, while this constructor just keeps the view references passed in and forwards the
 * local field count.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_device.view.viewmodel.DeviceBoxDetailFragment;

public abstract class DeviceSettingBinding extends ViewDataBinding {
    protected DeviceBoxDetailFragment viewModel;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final TextView textTitle;

    protected DeviceSettingBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon, Button buttonConfirm, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.buttonConfirm = buttonConfirm;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(@Nullable DeviceBoxDetailFragment viewModel);
}
