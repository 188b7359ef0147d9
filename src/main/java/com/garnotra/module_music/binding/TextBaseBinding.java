/*
 * Abstract binding base exposing one TextView of the layout as titleText. Concrete bindings locate
 * the view and pass it to the constructor.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    protected TextBaseBinding(Object bindingComponent, View root, int localFieldCount,
        TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
