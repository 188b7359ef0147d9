/*
 * Base for a binding whose layout holds one image view, kept as a public final field, and whose
 * variable is a FrequencyXfAirFragment that subclasses store through setViewModel.
 */
package com.garnotra.module_infrared.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AbstractImageBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Written only by subclasses in setViewModel. It may be null, since that setter accepts null.
     */
    protected com.garnotra.module_infrared.view.FrequencyXfAirFragment viewModel;

    protected AbstractImageBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable com.garnotra.module_infrared.view.FrequencyXfAirFragment viewModel);
}
