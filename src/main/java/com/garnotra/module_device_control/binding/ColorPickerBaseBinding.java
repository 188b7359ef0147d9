/*
 * Abstract base for a color-picker binding that exposes four views as public final fields and
 * keeps an IrControlFragment presenter, which concrete subclasses set through setPresenter.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_device_control.view.ir.IrControlFragment;
import com.garnotra.module_device_control.weight.ColorPickerView;

public abstract class ColorPickerBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ColorPickerView colorPicker;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TextView titleText;
    // variables
    protected IrControlFragment presenter;

    /**
     * Subclasses must pass the views in the order colorPicker, previewImage, closeButton,
     * titleText, which differs from the order the fields are declared in.
     */
    protected ColorPickerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ColorPickerView colorPicker
            , ImageView previewImage
            , ImageButton closeButton
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.colorPicker = colorPicker;
        this.previewImage = previewImage;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    public abstract void setPresenter(@Nullable IrControlFragment presenter);
}
