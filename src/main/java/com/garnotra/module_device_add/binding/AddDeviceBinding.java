/*
 * Base binding for an add-device step screen: it stores five views handed in by a concrete
 * subclass and declares two variables, a step navigator and a device view model, that subclasses
 * must expose through setters.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_device_add.view.DeviceAddStepViewModel;
import com.garnotra.module_device_add.view.actuator.WifiActuatorFragment;

public abstract class AddDeviceBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView hintView;
    // variables
    protected DeviceAddStepViewModel navigator;
    /**
     * Subclasses store the values passed to the abstract setters into these two fields and read
     * them when binding.
     */
    protected WifiActuatorFragment deviceViewModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding and must equal the number of
     * observable slots the subclass registers.
     */
    protected AddDeviceBinding(Object bindingComponent, View root, int localFieldCount
        , Button confirmButton
        , EditText inputEdit
        , ImageView iconImage
        , TextView titleView
        , TextView hintView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.inputEdit = inputEdit;
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.hintView = hintView;
    }
    /**
     * Both setters accept null, so implementations must handle a missing navigator or view model.
     */
    public abstract void setNavigator(@Nullable DeviceAddStepViewModel navigator);
    public abstract void setDeviceViewModel(@Nullable WifiActuatorFragment deviceViewModel);
}
