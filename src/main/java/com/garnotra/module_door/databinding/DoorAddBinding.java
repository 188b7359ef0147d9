/*
 * Abstract binding for a Wi-Fi input form that holds the next button and text field passed in by a
 * subclass constructor. It also keeps the form and step view models, which subclasses store
 * through the two abstract setters and read when they bind.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public abstract class DoorAddBinding extends ViewDataBinding {


    @NonNull
    public final Button nextButton;
    @NonNull
    public final EditText inputEdit;
    /**
     * Stays null until the subclass setter stores a value.
     */
    protected com.garnotra.module_door.view.add.DoorWifiInputFragment viewModel;
    protected com.garnotra.module_door.view.add.NetworkConfigStyle stepViewModel;

    protected DoorAddBinding(Object bindingComponent, View root, int localFieldCount,
                             Button nextButton, EditText inputEdit) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.inputEdit = inputEdit;
    }

    public abstract void setViewModel(@Nullable com.garnotra.module_door.view.add.DoorWifiInputFragment viewModel);

    public abstract void setStepViewModel(@Nullable com.garnotra.module_door.view.add.NetworkConfigStyle stepViewModel);

}
