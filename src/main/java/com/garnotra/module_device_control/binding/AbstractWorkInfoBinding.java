/*
 * Base type for a data binding of one work info entry: it exposes the clickable row layout and the
 * status image as public views, and holds the ControlWorkInfo that the subclass's setViewModel
 * stores and binds.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garnotra.module_device_control.model.ControlWorkInfo;

public abstract class AbstractWorkInfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView statusImage;
    protected ControlWorkInfo viewModel;

    public abstract void setViewModel(@Nullable ControlWorkInfo controlWorkInfo);

    protected AbstractWorkInfoBinding(Object component, View view, int id, RelativeLayout rootLayout, ImageView statusImage) {
        super(component, view, id);
        this.rootLayout = rootLayout;
        this.statusImage = statusImage;
    }
}
