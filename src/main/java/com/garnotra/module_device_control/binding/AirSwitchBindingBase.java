/*
 * Abstract binding for an air switch row that holds the bound ControlAirSwitchData;
 * AirSwitchBindingImpl extends it and performs all view updates.
 */
package com.garnotra.module_device_control.binding;

import android.view.View;

import com.garnotra.module_device_control.model.ControlAirSwitchData;

public abstract class AirSwitchBindingBase extends android.databinding.ViewDataBinding {
    // variables
    protected ControlAirSwitchData mData;

    protected AirSwitchBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
