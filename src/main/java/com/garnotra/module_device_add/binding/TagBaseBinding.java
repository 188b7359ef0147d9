/*
 * Abstract base for a tag layout: it exposes a confirm button, a linear layout and a TagView, and
 * holds a DeviceHintFragment view model that concrete bindings set through setViewModel.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_device_add.view.DeviceHintFragment;

public abstract class TagBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TagView tagView;

    protected DeviceHintFragment viewModel;

    /**
     * The three views are stored as given; localFieldCount sets how many observable slots the
     * concrete binding may register.
     */
    protected TagBaseBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, LinearLayout tagLayout, TagView tagView) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.tagLayout = tagLayout;
        this.tagView = tagView;
    }

    public abstract void setViewModel(@Nullable DeviceHintFragment viewModel);
}
