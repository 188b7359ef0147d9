/*
 * Base for the device item binding that holds the bound device, which the subclass sets in
 * setDevice and reads on each rebind.
 */
package com.garnotra.module_lock.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.module_lock.bean.LockBlueToothDevice;

public abstract class DeviceItemBindingBase extends ViewDataBinding {
    protected LockBlueToothDevice device;

    protected DeviceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
