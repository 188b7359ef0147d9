/*
 * Abstract data-binding base that only holds a protected DeviceAirSwitch variable for subclasses
 * and passes its constructor arguments straight to ViewDataBinding; it declares no views and no
 * setter.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.module_device.model.DeviceAirSwitch;

public abstract class DeviceAirSwitchBinding2 extends ViewDataBinding {

    // variables
    protected DeviceAirSwitch deviceAirSwitch;

    protected DeviceAirSwitchBinding2(Object bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }
}
