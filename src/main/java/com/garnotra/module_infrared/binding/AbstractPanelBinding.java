/*
 * Base for a binding whose only variable is a FrequencySymdAirFragment. It exposes no views, so
 * subclasses keep their own view fields and implement setViewModel to store the fragment and
 * rebind.
 */
package com.garnotra.module_infrared.binding;

import android.support.annotation.Nullable;
import android.view.View;

public abstract class AbstractPanelBinding extends android.databinding.ViewDataBinding {
    protected com.garnotra.module_infrared.view.FrequencySymdAirFragment viewModel;

    protected AbstractPanelBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.garnotra.module_infrared.view.FrequencySymdAirFragment viewModel);
}
