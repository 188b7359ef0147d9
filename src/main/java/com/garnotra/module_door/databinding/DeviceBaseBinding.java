/*
 * Abstract data-binding base that keeps a protected NetworkConfigStyle reference as its view
 * model, requires subclasses to implement setViewModel, and passes its constructor arguments
 * unchanged to ViewDataBinding.
 */
package com.garnotra.module_door.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_door.view.add.NetworkConfigStyle;

public abstract class DeviceBaseBinding extends android.databinding.ViewDataBinding {

    protected DeviceBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable NetworkConfigStyle ViewModel);

    protected NetworkConfigStyle deviceViewModel;

}
