/*
 * Declares an abstract data-binding base class for a layout with a button, an edit field, an
 * image, a linear layout and two texts, kept as final public fields assigned once by the
 * constructor. Subclasses implement two setters, one for a WifiInfoInputFragment and one for a
 * DeviceAddStepViewModel, both annotated as accepting null.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class WifiInputFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    protected com.garnotra.module_device_add.view.smartconfig.WifiInfoInputFragment viewModel;
    /**
     * The handler is typed as DeviceAddStepViewModel while viewModel holds a fragment type; each
     * has its own setter, so the two are set independently.
     */
    protected com.garnotra.module_device_add.view.DeviceAddStepViewModel handler;
    protected WifiInputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, EditText editText, ImageView imageView, LinearLayout linearLayout, TextView titleText
        , TextView hintText) {
        // The base constructor runs first with the binding component, root view and
        // _localFieldCount, before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.hintText = hintText;
    }
    public abstract void setViewModel(@Nullable com.garnotra.module_device_add.view.smartconfig.WifiInfoInputFragment viewModel);

    public abstract void setHandler(@Nullable com.garnotra.module_device_add.view.DeviceAddStepViewModel handler);

}
