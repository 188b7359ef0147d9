package com.garnotra.module_lock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_lock.viewmodel.LockSettingViewModel;

/**
 * Base for the lock settings page (lock_fragment_manager): its public views and the bound
 * LockSettingViewModel.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView actionImageview;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView lableTextview;

    protected LockSettingViewModel viewModel;

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView actionImageview,
                              TextView labelText, TextView lableTextview) {
        super(bindingComponent, root, localFieldCount);
        this.actionImageview = actionImageview;
        this.labelText = labelText;
        this.lableTextview = lableTextview;
    }

    public abstract void setViewModel(@Nullable LockSettingViewModel viewModel);
}
