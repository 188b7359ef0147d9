/*
 * Abstract binding base for a layout with an icon ImageView, an action Button and a title
 * TextView, which the concrete subclass passes to the constructor and which stay fixed as non-null
 * public fields. The DeviceIRDetailFragment view model lives in a protected field that subclasses
 * set through setViewModel and read while binding.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_device.view.viewmodel.DeviceIRDetailFragment;

public abstract class DeviceInfoBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnAction;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;


    // variables
    protected DeviceIRDetailFragment viewModel;

    protected DeviceInfoBinding3(Object bindingComponent, View root, int localFieldCount
            , ImageView ivIcon, Button btnAction, TextView tvTitle
            ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.btnAction = btnAction;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable DeviceIRDetailFragment viewModel);
}
