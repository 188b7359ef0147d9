/*
 * Abstract base for a binding with one ImageView, supplied through the subclass constructor, and a
 * protected slot for a FrequencyTempPanelFragment view model.
 */
package com.garnotra.module_infrared.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class SwitchPanelLayoutBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView powerButton;
    // variables
    protected com.garnotra.module_infrared.view.FrequencyTempPanelFragment mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding to size its observer slots.
     */
    protected SwitchPanelLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView powerButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.powerButton = powerButton;
    }
    /**
     * Left to subclasses, which decide how storing a model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.garnotra.module_infrared.view.FrequencyTempPanelFragment ViewModel);
}
