/*
 * Abstract data-binding base for a layout with three image buttons: the constructor stores the
 * left, center and right buttons, and a concrete subclass binds the ControlWindowFragment view
 * model to them.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;

public abstract class ControlButtonsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnLeft;
    @NonNull
    public final ImageButton btnCenter;
    @NonNull
    public final ImageButton btnRight;
    protected com.garnotra.module_device_control.view.control.ControlWindowFragment viewModel;

    protected ControlButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnLeft
        , ImageButton btnCenter
        , ImageButton btnRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnCenter = btnCenter;
        this.btnRight = btnRight;
    }
    /**
     * Abstract, so each concrete binding decides how a new or null view model is stored and when
     * its views are rebound.
     */
    public abstract void setViewModel(@Nullable com.garnotra.module_device_control.view.control.ControlWindowFragment viewModel);
}
