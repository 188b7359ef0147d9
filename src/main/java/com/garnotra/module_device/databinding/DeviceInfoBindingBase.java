/*
 * Declares the abstract binding for a switch-module detail layout. Its action button, tag
 * RecyclerView, state icon, state text, TagView, name and sn text views are final fields set once
 * in the constructor. The DeviceSwitchModuleDetailFragment view model is stored and rebound by
 * subclasses in setViewModel.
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
import com.garnotra.module_device.view.viewmodel.DeviceSwitchModuleDetailFragment;

public abstract class DeviceInfoBindingBase extends ViewDataBinding {

    protected DeviceSwitchModuleDetailFragment mViewModel;
    @NonNull
    public final Button btnAction;
    @NonNull
    public final RecyclerView deviceTagRecycler;
    @NonNull
    public final ImageView ivDeviceState;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView tvDeviceState;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSn;

    /**
     * Subclasses must pass views in this parameter order, not field order. The three TextViews are
     * told apart only by position: state first, then name, then sn.
     */
    protected DeviceInfoBindingBase(Object iBind, View view, int i, ImageView imageView, Button button, TextView textView, RecyclerView recyclerView, TagView tagView2, TextView textView2, TextView textView3) {
        super(iBind, view, i);
        this.ivDeviceState = imageView;
        this.btnAction = button;
        this.tvDeviceState = textView;
        this.deviceTagRecycler = recyclerView;
        this.tagView = tagView2;
        this.tvName = textView2;
        this.tvSn = textView3;
    }

    public abstract void setViewModel(@Nullable DeviceSwitchModuleDetailFragment deviceSwitchModuleDetailFragment);
}
