/*
 * Abstract binding base exposing the layout's icon ImageView and its TextView as public final
 * fields. Concrete bindings find both views and pass them into the constructor.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;

    protected IconTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView icon
        , TextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
    }
}
