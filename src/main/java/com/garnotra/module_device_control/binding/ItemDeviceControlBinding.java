/*
 * Abstract binding base for a device-control item layout: it exposes thirteen views as public
 * final fields that the constructor assigns once from its arguments, and holds a SocketFragment as
 * the view model, which a concrete subclass stores through setViewModel.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ItemDeviceControlBinding extends ViewDataBinding {

    /**
     * Views arrive already located in the inflated root and are stored in the order given; the
     * base constructor first receives the binding component, root and observable slot count.
     */
    protected ItemDeviceControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, ImageView iconImage, ImageView arrowImage
        , TextView valueText, RelativeLayout itemContainer, LinearLayout rowContainer
        , TextView countDownText, TextView statusText, TextView startText, TextView endText, TextView unitText, TextView hintText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.valueText = valueText;
        this.itemContainer = itemContainer;
        this.rowContainer = rowContainer;
        this.countDownText = countDownText;
        this.statusText = statusText;
        this.startText = startText;
        this.endText = endText;
        this.unitText = unitText;
        this.hintText = hintText;
    }

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final RelativeLayout itemContainer;

    @NonNull
    public final LinearLayout rowContainer;

    @NonNull
    public final TextView countDownText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView startText;

    @NonNull
    public final TextView endText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView hintText;

    /**
     * Typed as SocketFragment, so the fragment object itself, not a separate view-model class, is
     * the binding variable.
     */
    protected com.garnotra.module_device_control.view.fragment.socket.SocketFragment viewModel;

    /**
     * Subclasses implement this to assign viewModel; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable com.garnotra.module_device_control.view.fragment.socket.SocketFragment ViewModel);

}
