/*
 * Abstract data-binding base for a layout with an icon, an action button, a TagView and a title
 * view, which it exposes as public final fields. It keeps a protected slot for a
 * DeviceRedDetailFragment view model.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_device.view.viewmodel.DeviceRedDetailFragment;

public abstract class DeviceTagBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final Button btnAction;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView tvTitle;
    protected DeviceRedDetailFragment viewModel;

    protected DeviceTagBaseBinding(Object _bindingComponent, View root, int localFieldCount
            , ImageView ivIcon
            , Button btnAction
            , TagView tagView
            , TextView tvTitle
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.btnAction = btnAction;
        this.tagView = tagView;
        this.tvTitle = tvTitle;
    }

    /**
     * The base never assigns the protected viewModel field itself and leaves that to the
     * implementation of this method, which may receive null, as its annotation allows.
     */
    public abstract void setViewModel(@Nullable DeviceRedDetailFragment viewModel);
}
