/*
 * Abstract data-binding base for a camera card. It keeps the card's image view and container
 * layout as public final fields, plus a protected CameraModel variable that a concrete subclass
 * binds.
 */
package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class CameraCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout container;
    // variables
    protected com.garnotra.module_camera.model.CameraModel model;

    /**
     * The subclass must locate both views before calling this. localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected CameraCardBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }
}
