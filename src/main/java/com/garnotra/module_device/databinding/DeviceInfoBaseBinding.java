/*
 * Abstract data-binding base for a layout with an icon, an action button and a title view, which
 * it exposes as public final fields. It also holds a DeviceCameraDetailFragment view model, which
 * the concrete binding sets through setViewModel.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_device.view.viewmodel.DeviceCameraDetailFragment;

public abstract class DeviceInfoBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final Button btnAction;
    @NonNull
    public final TextView tvTitle;
    protected DeviceCameraDetailFragment viewModel;

    protected DeviceInfoBaseBinding(Object _bindingComponent, View root, int localFieldCount
            , ImageView ivIcon
            , Button btnAction
            , TextView tvTitle
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.btnAction = btnAction;
        this.tvTitle = tvTitle;
    }

    /**
     * DeviceInfoBinding2 implements this by storing the model, setting bit 32 and requesting a
     * rebind, and it accepts null.
     */
    public abstract void setViewModel(@Nullable DeviceCameraDetailFragment viewModel);
}
