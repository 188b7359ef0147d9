/*
 * Declares an abstract data-binding base class for a layout holding nine views, exposed as final
 * public fields that the constructor assigns once from arguments passed in by a subclass. The
 * subclass also implements setViewModel, which takes an ActuatorFragment and is annotated as
 * accepting null.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextPanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final TextView topText;
    @NonNull
    public final TextView bottomText;
    /**
     * Protected store for the ActuatorFragment, visible only to subclasses and this package.
     */
    protected com.garnotra.module_device_add.view.actuator.ActuatorFragment viewModel;
    protected ImageTextPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView titleText, ImageView statusIcon, FrameLayout container
        , ImageView leftIcon, ImageView centerIcon, ImageView bottomIcon, TextView topText
        , TextView bottomText) {
        // The base constructor runs first with the binding component, root view and
        // _localFieldCount, before the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.container = container;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.bottomIcon = bottomIcon;
        this.topText = topText;
        this.bottomText = bottomText;
    }
    /**
     * Accepts null, per its annotation.
     */
    public abstract void setViewModel(@Nullable com.garnotra.module_device_add.view.actuator.ActuatorFragment viewModel);

}
