/*
 * Declares the view references and view model slot for a device list layout bound to a
 * DevicePanelDetailFragment: an icon, a confirm button, a RecyclerView, a tag view and a title.
 * The constructor only stores the views handed to it and passes the local field count to
 * ViewDataBinding. Subclasses implement setViewModel and the actual binding logic.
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
import com.garnotra.module_device.view.viewmodel.DevicePanelDetailFragment;

public abstract class DeviceListBinding extends ViewDataBinding {
    protected DevicePanelDetailFragment viewModel;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView textTitle;

    protected DeviceListBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon, Button buttonConfirm, RecyclerView recyclerList, TagView tagView, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.buttonConfirm = buttonConfirm;
        this.recyclerList = recyclerList;
        this.tagView = tagView;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(@Nullable DevicePanelDetailFragment viewModel);
}
