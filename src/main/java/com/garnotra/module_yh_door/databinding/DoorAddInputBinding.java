/*
 * Declares the abstract binding for the Wi-Fi input layout. It exposes the submit button and text
 * field as public final views and holds two nullable view models, a StepStyle and a
 * WifiInputFragment. A subclass such as DoorAddNameBinding implements their setters to store the
 * model, mark state dirty and schedule a rebind.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garnotra.module_yh_door.view.adddevice.StepStyle;
import com.garnotra.module_yh_door.view.adddevice.WifiInputFragment;

public abstract class DoorAddInputBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText nameEdit;

    protected DoorAddInputBinding(Object bindingComponent, View root, int localFieldCount
            , Button submitButton
            , EditText nameEdit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.nameEdit = nameEdit;
    }

    protected StepStyle stepViewModel;

    public abstract void setStepViewModel(@Nullable StepStyle stepViewModel);

    protected WifiInputFragment inputViewModel;

    public abstract void setInputViewModel(@Nullable WifiInputFragment inputViewModel);
}
