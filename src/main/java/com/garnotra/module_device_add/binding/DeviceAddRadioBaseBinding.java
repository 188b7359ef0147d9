/*
 * Declares the views shared by the radio-panel binding: two text views, a radio group and two
 * radio buttons, each assigned once by a subclass constructor from its mapped view array. It also
 * holds a protected DevicePanelFragment that subclasses store through the abstract setViewModel
 * and read when binding.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class DeviceAddRadioBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.RadioButton xinfengRadio;
    @NonNull
    public final android.widget.RadioButton zhongyangRadio;
    @NonNull
    public final android.widget.RadioGroup radioPanel;
    /**
     * Null until a subclass's setViewModel runs; DeviceAddRadioPanelBinding assigns it there and
     * reads it in executeBindings.
     */
    protected com.garnotra.module_device_add.view.panel.DevicePanelFragment viewModel;

    protected DeviceAddRadioBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView hintText
        , android.widget.RadioGroup radioPanel
        , android.widget.TextView typeText
        , android.widget.RadioButton xinfengRadio
        , android.widget.RadioButton zhongyangRadio
        ) {
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
        this.radioPanel = radioPanel;
        this.typeText = typeText;
        this.xinfengRadio = xinfengRadio;
        this.zhongyangRadio = zhongyangRadio;
    }

    public abstract void setViewModel(@Nullable com.garnotra.module_device_add.view.panel.DevicePanelFragment viewModel);
}
