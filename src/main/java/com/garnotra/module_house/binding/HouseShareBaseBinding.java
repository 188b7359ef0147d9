/*
 * Abstract base for the house-name form binding. It holds the text input, clear icon and submit
 * button passed in by a subclass, plus the HouseNameUpdateFragment being bound, and it leaves
 * setViewModel for the subclass to implement.
 */
package com.garnotra.module_house.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.garnotra.module_house.view.HouseNameUpdateFragment;

public abstract class HouseShareBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText textInput;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final Button submitButton;

    /**
     * Stored by the subclass's setViewModel and read by its binding pass and write-back listener.
     */
    protected HouseNameUpdateFragment viewModel;

    protected HouseShareBaseBinding(Object bindingComponent, View root, int localFieldCount,
            EditText textInput, ImageView clearIcon, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.textInput = textInput;
        this.clearIcon = clearIcon;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(
            @Nullable HouseNameUpdateFragment viewModel);
}
