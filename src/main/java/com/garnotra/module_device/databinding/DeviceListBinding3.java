/*
 * Abstract binding base for a detail layout with an icon, an action Button, a RecyclerView, a
 * TagView and an empty-state TextView, each supplied by the concrete subclass's constructor and
 * kept as a non-null public field. The DeviceSwitchDetailFragment view model sits in a protected
 * field that subclasses fill through setViewModel; this class only stores the references and
 * forwards the root view and observable-field count to ViewDataBinding.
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
import com.garnotra.module_device.view.viewmodel.DeviceSwitchDetailFragment;

public abstract class DeviceListBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnAction;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView tvEmpty;


    // variables
    protected DeviceSwitchDetailFragment viewModel;

    protected DeviceListBinding3(Object bindingComponent, View root, int localFieldCount
            , ImageView ivIcon, Button btnAction, RecyclerView rvList
            , TagView tagView, TextView tvEmpty
            ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.btnAction = btnAction;
        this.rvList = rvList;
        this.tagView = tagView;
        this.tvEmpty = tvEmpty;
    }
    public abstract void setViewModel(@Nullable DeviceSwitchDetailFragment viewModel);
}
